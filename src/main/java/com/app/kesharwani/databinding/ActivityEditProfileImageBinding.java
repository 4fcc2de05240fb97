/*
 * Binds the activity_edit_profile_image layout, a LinearLayout root holding a back view, an upload
 * button and a profile image. inflate creates the tree and hands it to bind, which requires all
 * three children and returns a holder with final fields.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ActivityEditProfileImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnUploadImage;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Reached only from bind, after all three views were found non-null.
   */
  private ActivityEditProfileImageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull Button btnUploadImage, @NonNull ImageView imgProfile) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUploadImage = btnUploadImage;
    this.imgProfile = imgProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The optional parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_profile_image, parent, false);
    // The root is added manually so bind receives the layout's top view and not the parent.
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileImageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order btn_back, btn_upload_image, img_profile; the first one missing ends the
    // block.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      Button btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ActivityEditProfileImageBinding((LinearLayout) rootView, btnBack, btnUploadImage,
          imgProfile);
    }
    // id still names the failed lookup; for example, a missing img_profile yields a message ending
    // in id/img_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
