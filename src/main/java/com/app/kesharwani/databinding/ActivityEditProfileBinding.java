/*
 * Gives typed access to the nine views of the activity_edit_profile layout, whose root is a
 * ScrollView. Inflation and binding follow one path: inflate builds the tree, optionally adds it
 * to a parent, then calls bind. bind looks up every required view, fails fast on the first absent
 * one, and returns an immutable holder. Most input fields, including those with a tv prefix, are
 * EditText, so their text can be changed by the user.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Typed as ScrollView, matching the cast in bind; getRoot is the only way to reach it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnUpdateprofile;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Declared as EditText despite its prefix, so text read from it reflects user edits.
   */
  @NonNull
  public final EditText tvAboutme;

  @NonNull
  public final EditText tvDesignation;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvJobProfile;

  @NonNull
  public final EditText tvUserName;

  /**
   * Private; bind calls it only once all nine lookups have succeeded, so no field is ever null.
   */
  private ActivityEditProfileBinding(@NonNull ScrollView rootView, @NonNull TextView btnBack,
      @NonNull Button btnUpdateprofile, @NonNull EditText etLocation,
      @NonNull ImageView imgLocation, @NonNull EditText tvAboutme, @NonNull EditText tvDesignation,
      @NonNull EditText tvEmail, @NonNull EditText tvJobProfile, @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUpdateprofile = btnUpdateprofile;
    this.etLocation = etLocation;
    this.imgLocation = imgLocation;
    this.tvAboutme = tvAboutme;
    this.tvDesignation = tvDesignation;
    this.tvEmail = tvEmail;
    this.tvJobProfile = tvJobProfile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here, and the parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Adding the root by hand keeps root as the inflated ScrollView. A true flag with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name it.
    int id;
    // A break from any check below skips the return and lands on the error path.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_updateprofile;
      // The lookup matches only descendants of rootView and yields null when no view carries this
      // ID.
      Button btnUpdateprofile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateprofile == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.tv_aboutme;
      EditText tvAboutme = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutme == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      EditText tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_email;
      EditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_job_profile;
      EditText tvJobProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvJobProfile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityEditProfileBinding((ScrollView) rootView, btnBack, btnUpdateprofile,
          etLocation, imgLocation, tvAboutme, tvDesignation, tvEmail, tvJobProfile, tvUserName);
    }
    // If, say, et_location is the first absent view, id equals R.id.et_location, and
    // getResourceName turns it into a readable name ending in id/et_location for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
