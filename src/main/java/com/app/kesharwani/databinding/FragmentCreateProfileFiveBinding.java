/*
 * Binds the fragment_create_profile_five layout, a FrameLayout root, to typed final fields for
 * four RelativeLayout buttons, an image and a containing LinearLayout. The inflate overloads build
 * the tree and hand its root to bind. bind resolves the six children in declaration order and
 * passes them to the private constructor, or throws naming the first missing id. No listeners or
 * images are set here; the binding only holds references.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class FragmentCreateProfileFiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All four btn fields are RelativeLayouts, so they expose View and RelativeLayout methods, not
   * Button ones.
   */
  @NonNull
  public final RelativeLayout btnUploadAdditionalImage;

  @NonNull
  public final RelativeLayout btnUploadImage;

  @NonNull
  public final RelativeLayout btnViewDone;

  @NonNull
  public final RelativeLayout btnViewFive;

  /**
   * Only the ImageView reference is held; its drawable is whatever the layout sets until callers
   * change it.
   */
  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout layoutViewFive;

  private FragmentCreateProfileFiveBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnUploadAdditionalImage, @NonNull RelativeLayout btnUploadImage,
      @NonNull RelativeLayout btnViewDone, @NonNull RelativeLayout btnViewFive,
      @NonNull ImageView imgPic, @NonNull LinearLayout layoutViewFive) {
    this.rootView = rootView;
    this.btnUploadAdditionalImage = btnUploadAdditionalImage;
    this.btnUploadImage = btnUploadImage;
    this.btnViewDone = btnViewDone;
    this.btnViewFive = btnViewFive;
    this.imgPic = imgPic;
    this.layoutViewFive = layoutViewFive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProfileFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's FrameLayout; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_create_profile_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProfileFiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // Checks run btn_upload_additional_image, btn_upload_image, btn_view_done, btn_view_five,
    // img_pic, layout_view_five, so with both image views missing the exception names
    // btn_upload_additional_image's neighbour img_pic only if all four buttons were found.
    missingId: {
      id = R.id.btn_upload_additional_image;
      RelativeLayout btnUploadAdditionalImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAdditionalImage == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      RelativeLayout btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.btn_view_done;
      RelativeLayout btnViewDone = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDone == null) {
        break missingId;
      }

      id = R.id.btn_view_five;
      RelativeLayout btnViewFive = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFive == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.layout_view_five;
      LinearLayout layoutViewFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFive == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a FrameLayout.
      return new FragmentCreateProfileFiveBinding((FrameLayout) rootView, btnUploadAdditionalImage,
          btnUploadImage, btnViewDone, btnViewFive, imgPic, layoutViewFive);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
