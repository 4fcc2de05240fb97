/*
 * Binds the activity_gallery_details layout, a LinearLayout root with a back view, an image and
 * five text views. inflate creates the tree and passes it to bind, which finds all seven children
 * in order. bind returns a holder whose final fields are never null, or throws
 * NullPointerException naming the first missing ID.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ActivityGalleryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; only bind calls it, after each of the seven lookups returned a view.
   */
  private ActivityGalleryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonBack, @NonNull ImageView imgView, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvPostedBy,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.imgView = imgView;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPostedBy = tvPostedBy;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false. The parent, when given, only lets the inflater build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_gallery_details, parent, false);
    // Manual attach keeps root as the inflated LinearLayout; inflate with attach true would return
    // the parent. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path can name the view that was not found.
    int id;
    // Breaking from this block skips the return. Only a run where all seven views are found
    // reaches the constructor.
    missingId: {
      id = R.id.button_back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.img_view;
      // Each lookup searches views below rootView and returns null if none has the ID.
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_posted_by;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGalleryDetailsBinding((LinearLayout) rootView, buttonBack, imgView,
          tvCreatedAt, tvDescription, tvName, tvPostedBy, tvStatus);
    }
    // For example, with tv_created_at absent, img_view has already been found, id holds
    // R.id.tv_created_at, and the message ends in id/tv_created_at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
