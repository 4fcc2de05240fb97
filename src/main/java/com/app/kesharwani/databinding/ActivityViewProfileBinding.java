/*
 * Gives typed, final references to the views of the activity_view_profile layout, so callers reach
 * them as fields instead of looking each one up by id. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves the sixteen child views by id in a fixed order and
 * hands them to the private constructor, or throws naming the first id it cannot find. The
 * constructor is private and called only from bind, so every instance has all sixteen views
 * present.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface still call getRoot on this
 * binding.
 */
public final class ActivityViewProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot, which narrows its type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RelativeLayout btnEditprofile;

  @NonNull
  public final TextView tvAboutme;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJobProfile;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Found under the user_image id; assigning the lookup result to this type inserts a cast, so a
   * layout view of another class fails in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final LinearLayout viewPersonalInfo;

  @NonNull
  public final TabLayout viewProfileTabLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityViewProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnDelete,
      @NonNull RelativeLayout btnEditprofile, @NonNull TextView tvAboutme, @NonNull TextView tvCity,
      @NonNull TextView tvDesignation, @NonNull TextView tvEditProfile, @NonNull TextView tvEmail,
      @NonNull TextView tvJobProfile, @NonNull TextView tvMobile, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull CircleImageView userImage,
      @NonNull LinearLayout viewPersonalInfo, @NonNull TabLayout viewProfileTabLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEditprofile = btnEditprofile;
    this.tvAboutme = tvAboutme;
    this.tvCity = tvCity;
    this.tvDesignation = tvDesignation;
    this.tvEditProfile = tvEditProfile;
    this.tvEmail = tvEmail;
    this.tvJobProfile = tvJobProfile;
    this.tvMobile = tvMobile;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.userImage = userImage;
    this.viewPersonalInfo = viewPersonalInfo;
    this.viewProfileTabLayout = viewProfileTabLayout;
  }

  /**
   * Returns the exact view that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when attachToParent is true, so it returns the
   * layout's own root rather than the parent, and bind searches the right tree. A non-null parent
   * still lets the inflater build layout params for the root. attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it contains every required id and its
   * top-level view is a RelativeLayout.
   */
  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // id always holds the most recent id tried, so after a break it identifies the missing view;
    // because checks run in field order, only the first absent view is reported even if several
    // are missing.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_editprofile;
      RelativeLayout btnEditprofile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditprofile == null) {
        break missingId;
      }

      id = R.id.tv_aboutme;
      TextView tvAboutme = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutme == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_EditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_job_profile;
      TextView tvJobProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvJobProfile == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.view_personal_info;
      LinearLayout viewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfo == null) {
        break missingId;
      }

      id = R.id.view_profile_tab_layout;
      TabLayout viewProfileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTabLayout == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityViewProfileBinding((RelativeLayout) rootView, btnBack, btnDelete,
          btnEditprofile, tvAboutme, tvCity, tvDesignation, tvEditProfile, tvEmail, tvJobProfile,
          tvMobile, tvStatus, tvTitle, tvUserName, userImage, viewPersonalInfo, viewProfileTabLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing back
    // button yields a message ending in id/btn_back instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and id mismatch therefore surfaces as a NullPointerException at bind time, not
    // during inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
