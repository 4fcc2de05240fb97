/*
 * Wraps the root ConstraintLayout of the more_info_header_view layout and holds no child
 * references, so inflate and bind only build or accept the tree and keep its root.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.kesharwani.R;

public final class MoreInfoHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MoreInfoHeaderViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_info_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInfoHeaderViewBinding bind(@NonNull View rootView) {
    // No child lookup here would fail on a null root, so the null check is written out. The cast
    // below also requires the root to be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MoreInfoHeaderViewBinding((ConstraintLayout) rootView);
  }
}
