/*
 * Binds the item_edit_profile_image layout, a LinearLayout root with two ImageViews, to typed
 * fields. Either inflate overload inflates the layout and passes it to bind. bind looks up both
 * images by id and throws, naming the first missing id, if either is absent.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ItemEditProfileImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView imgProfile;

  private ItemEditProfileImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRemove,
      @NonNull ImageView imgProfile) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.imgProfile = imgProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView is used only on request. In that case
    // a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_edit_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditProfileImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if btn_remove is missing the message names btn_remove
    // and img_profile is never searched for.
    missingId: {
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once both images are found. A root of another type then
      // throws ClassCastException.
      return new ItemEditProfileImageBinding((LinearLayout) rootView, btnRemove, imgProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
