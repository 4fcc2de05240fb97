/*
 * Wraps the component_tabbar_badge layout, a FrameLayout holding one TextView, and exposes that
 * TextView as a field. inflate builds the tree and passes its root to bind. bind finds
 * chatBadgeTextView and constructs the binding, or throws with the id's resource name.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ComponentTabbarBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatBadgeTextView;

  private ComponentTabbarBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatBadgeTextView) {
    this.rootView = rootView;
    this.chatBadgeTextView = chatBadgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabbarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTabbarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind receives the FrameLayout itself; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_tabbar_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabbarBadgeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // With a single lookup, chatBadgeTextView is the only id that can reach the exception below.
    missingId: {
      id = R.id.chatBadgeTextView;
      TextView chatBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatBadgeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or passed root is not a FrameLayout.
      return new ComponentTabbarBadgeBinding((FrameLayout) rootView, chatBadgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
