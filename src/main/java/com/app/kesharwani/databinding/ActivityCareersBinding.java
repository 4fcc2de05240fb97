/*
 * Binds the activity_careers layout: its LinearLayout root and one button_back TextView. Both
 * inflate overloads pass the new tree to bind, and bind refuses to build a binding without
 * button_back, so the field never holds null.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ActivityCareersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBack;

  private ActivityCareersBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonBack) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation instead of by the inflater, so the
    // returned root is always the layout's own view.
    View root = inflater.inflate(R.layout.activity_careers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_back;
      // Searches the root's children and their descendants, not the root itself; a miss breaks out
      // to the error below.
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      return new ActivityCareersBinding((LinearLayout) rootView, buttonBack);
    }
    // Names the missing id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
