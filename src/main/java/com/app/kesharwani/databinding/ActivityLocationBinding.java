/*
 * Binds the activity_location layout, a LinearLayout root holding one AutoCompleteTextView for
 * address input. inflate builds the tree and calls bind, which requires that view and returns the
 * holder. If the view is absent, bind throws naming its ID.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoCompleteTextView, so callers can attach a suggestion adapter to it directly.
   */
  @NonNull
  public final AutoCompleteTextView etAddressLocation;

  /**
   * Private; reached only from bind once the address view exists.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView etAddressLocation) {
    this.rootView = rootView;
    this.etAddressLocation = etAddressLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only supplies root layout parameters.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // Adding manually keeps root as the inflated layout. attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // A single check: the return runs only if et_address_location is found under rootView.
    missingId: {
      id = R.id.et_address_location;
      AutoCompleteTextView etAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLocation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityLocationBinding((LinearLayout) rootView, etAddressLocation);
    }
    // Only a missing et_address_location gets here, so the message ends with
    // id/et_address_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
