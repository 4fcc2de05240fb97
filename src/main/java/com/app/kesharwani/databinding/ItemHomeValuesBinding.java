/*
 * Wraps the item_home_values layout in an object that holds its root LinearLayout and thirteen
 * public view fields, one of which is the root again. Callers reach each view through a field
 * instead of repeated lookups. Both inflate overloads create the view tree and pass its root to
 * bind. bind resolves every required child by ID in a fixed order and throws as soon as one is
 * absent. All fields are final and set once in the private constructor, so a binding always
 * reflects a single inflated tree.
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

public final class ItemHomeValuesBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same LinearLayout object as the public rootView field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout btnContactRequest;

  @NonNull
  public final LinearLayout btnMoreInfo;

  @NonNull
  public final ImageView imgItemUser;

  @NonNull
  public final ImageView imgPremioum;

  /**
   * Not filled by an ID lookup: bind stores the root view itself here, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgeHeight;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvPostedOn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private ItemHomeValuesBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout btnContactRequest, @NonNull LinearLayout btnMoreInfo,
      @NonNull ImageView imgItemUser, @NonNull ImageView imgPremioum,
      @NonNull LinearLayout rootView, @NonNull TextView tvAgeHeight, @NonNull TextView tvCareer,
      @NonNull TextView tvDate, @NonNull TextView tvEducation, @NonNull TextView tvLocation,
      @NonNull TextView tvPostedBy, @NonNull TextView tvPostedOn, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnContactRequest = btnContactRequest;
    this.btnMoreInfo = btnMoreInfo;
    this.imgItemUser = imgItemUser;
    this.imgPremioum = imgPremioum;
    this.rootView = rootView;
    this.tvAgeHeight = tvAgeHeight;
    this.tvCareer = tvCareer;
    this.tvDate = tvDate;
    this.tvEducation = tvEducation;
    this.tvLocation = tvLocation;
    this.tvPostedBy = tvPostedBy;
    this.tvPostedOn = tvPostedOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false even when attaching. That way the returned View
    // is the layout's own root rather than the parent, while its layout params are still generated
    // for that container. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeValuesBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // means all twelve child lookups found a view.
    missingId: {
      id = R.id.btn_contact_request;
      // The search runs beneath the root, not on the root itself. The first miss in this order
      // decides the error: if both btn_more_info and tv_date are absent, only btn_more_info is
      // reported.
      RelativeLayout btnContactRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnContactRequest == null) {
        break missingId;
      }

      id = R.id.btn_more_info;
      LinearLayout btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.img_item_user;
      ImageView imgItemUser = ViewBindings.findChildViewById(rootView, id);
      if (imgItemUser == null) {
        break missingId;
      }

      id = R.id.img_premioum;
      ImageView imgPremioum = ViewBindings.findChildViewById(rootView, id);
      if (imgPremioum == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast. If it is not a LinearLayout, this throws
      // ClassCastException before the remaining text views are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_age_height;
      TextView tvAgeHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeHeight == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_posted_by;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tv_posted_on;
      TextView tvPostedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeValuesBinding((LinearLayout) rootView, btnContactRequest, btnMoreInfo,
          imgItemUser, imgPremioum, rootView_, tvAgeHeight, tvCareer, tvDate, tvEducation,
          tvLocation, tvPostedBy, tvPostedOn, tvTitle);
    }
    // getResourceName turns the int ID into a readable name, for example
    // com.app.kesharwani:id/tv_date, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
