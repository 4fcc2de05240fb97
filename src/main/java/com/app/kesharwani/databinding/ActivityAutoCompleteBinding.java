/*
 * Wraps the activity_auto_complete layout, whose LinearLayout root is its only exposed view; both
 * inflate overloads hand the inflated tree to bind, which casts it.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kesharwani.R;

public final class ActivityAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAutoCompleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding to parent by hand keeps root as the layout's own view,
    // not parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoCompleteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityAutoCompleteBinding((LinearLayout) rootView);
  }
}
