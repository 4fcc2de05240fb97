/*
 * Binds the fragment_additional_photos layout, a FrameLayout holding one ImageView, to a typed
 * field. inflate creates the tree and defers to bind, which finds photos_additional or throws with
 * its resource name. The private constructor is reached only from bind, so photosAdditional is
 * never null on a returned binding.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class FragmentAdditionalPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView; a view under photos_additional of an unrelated class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageView photosAdditional;

  private FragmentAdditionalPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView photosAdditional) {
    this.rootView = rootView;
    this.photosAdditional = photosAdditional;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the FrameLayout; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_additional_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalPhotosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // With one lookup, photos_additional is the only id that can reach the exception.
    missingId: {
      id = R.id.photos_additional;
      ImageView photosAdditional = ViewBindings.findChildViewById(rootView, id);
      if (photosAdditional == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentAdditionalPhotosBinding((FrameLayout) rootView, photosAdditional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
