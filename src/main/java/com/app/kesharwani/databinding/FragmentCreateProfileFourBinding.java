/*
 * Wraps the inflated fragment_create_profile_four layout, whose root is a FrameLayout, and exposes
 * twelve of its child views as final public fields: a button container, two text inputs, a
 * LinearLayout, four spinners and four text views. Callers either inflate the layout through one
 * of the two inflate overloads or pass an existing root to bind. Both routes end in bind, which
 * resolves every required id in a fixed order and only then calls the private constructor. As a
 * result an instance never holds a null view, and a missing id aborts with an exception that names
 * it.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreateProfileFourBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to FrameLayout, so that view must
   * really be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once, from a lookup that bind has already checked for null,
   * so callers can use it without null checks.
   */
  @NonNull
  public final RelativeLayout btnViewFour;

  @NonNull
  public final TextInputEditText etPreferredLocation;

  @NonNull
  public final TextInputEditText etProfession;

  @NonNull
  public final LinearLayout layoutViewFour;

  /**
   * Age and height are each picked as a From/To spinner pair. Nothing in this class ties the two
   * selections together, so any ordering check between From and To belongs to the code that reads
   * them.
   */
  @NonNull
  public final Spinner spinnerExpectedAgeFrom;

  @NonNull
  public final Spinner spinnerExpectedAgeTo;

  @NonNull
  public final Spinner spinnerExpectedHeightFrom;

  @NonNull
  public final Spinner spinnerExpectedHeightTo;

  @NonNull
  public final TextView tvExpectedAgeFrom;

  @NonNull
  public final TextView tvExpectedAgeTo;

  @NonNull
  public final TextView tvExpectedHeightFrom;

  @NonNull
  public final TextView tvExpectedHeightTo;

  /**
   * Private, so bind is the only way to build an instance; the constructor just stores views that
   * are already resolved.
   */
  private FragmentCreateProfileFourBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnViewFour, @NonNull TextInputEditText etPreferredLocation,
      @NonNull TextInputEditText etProfession, @NonNull LinearLayout layoutViewFour,
      @NonNull Spinner spinnerExpectedAgeFrom, @NonNull Spinner spinnerExpectedAgeTo,
      @NonNull Spinner spinnerExpectedHeightFrom, @NonNull Spinner spinnerExpectedHeightTo,
      @NonNull TextView tvExpectedAgeFrom, @NonNull TextView tvExpectedAgeTo,
      @NonNull TextView tvExpectedHeightFrom, @NonNull TextView tvExpectedHeightTo) {
    this.rootView = rootView;
    this.btnViewFour = btnViewFour;
    this.etPreferredLocation = etPreferredLocation;
    this.etProfession = etProfession;
    this.layoutViewFour = layoutViewFour;
    this.spinnerExpectedAgeFrom = spinnerExpectedAgeFrom;
    this.spinnerExpectedAgeTo = spinnerExpectedAgeTo;
    this.spinnerExpectedHeightFrom = spinnerExpectedHeightFrom;
    this.spinnerExpectedHeightTo = spinnerExpectedHeightTo;
    this.tvExpectedAgeFrom = tvExpectedAgeFrom;
    this.tvExpectedAgeTo = tvExpectedAgeTo;
    this.tvExpectedHeightFrom = tvExpectedHeightFrom;
    this.tvExpectedHeightTo = tvExpectedHeightTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentCreateProfileFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to that parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_create_profile_four, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel through bind, so they fail in the same way when a view is
    // missing.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProfileFourBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Ids are checked in declaration order and the block is left at the first one that is absent.
    // For example, if btn_view_four and et_preferred_location resolve but et_profession does not,
    // id still holds R.id.et_profession and the message names that resource. Only the first
    // missing view is reported, even when several are absent.
    missingId: {
      id = R.id.btn_view_four;
      RelativeLayout btnViewFour = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFour == null) {
        break missingId;
      }

      id = R.id.et_preferred_location;
      TextInputEditText etPreferredLocation = ViewBindings.findChildViewById(rootView, id);
      if (etPreferredLocation == null) {
        break missingId;
      }

      id = R.id.et_profession;
      TextInputEditText etProfession = ViewBindings.findChildViewById(rootView, id);
      if (etProfession == null) {
        break missingId;
      }

      id = R.id.layout_view_four;
      LinearLayout layoutViewFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFour == null) {
        break missingId;
      }

      id = R.id.spinner_expected_age_from;
      Spinner spinnerExpectedAgeFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpectedAgeFrom == null) {
        break missingId;
      }

      id = R.id.spinner_expected_age_to;
      Spinner spinnerExpectedAgeTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpectedAgeTo == null) {
        break missingId;
      }

      id = R.id.spinner_expected_height_from;
      Spinner spinnerExpectedHeightFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpectedHeightFrom == null) {
        break missingId;
      }

      id = R.id.spinner_expected_height_to;
      Spinner spinnerExpectedHeightTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExpectedHeightTo == null) {
        break missingId;
      }

      id = R.id.tv_expected_age_from;
      TextView tvExpectedAgeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedAgeFrom == null) {
        break missingId;
      }

      id = R.id.tv_expected_age_to;
      TextView tvExpectedAgeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedAgeTo == null) {
        break missingId;
      }

      id = R.id.tv_expected_height_from;
      TextView tvExpectedHeightFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedHeightFrom == null) {
        break missingId;
      }

      id = R.id.tv_expected_height_to;
      TextView tvExpectedHeightTo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedHeightTo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the bound root is not a FrameLayout.
      return new FragmentCreateProfileFourBinding((FrameLayout) rootView, btnViewFour,
          etPreferredLocation, etProfession, layoutViewFour, spinnerExpectedAgeFrom,
          spinnerExpectedAgeTo, spinnerExpectedHeightFrom, spinnerExpectedHeightTo,
          tvExpectedAgeFrom, tvExpectedAgeTo, tvExpectedHeightFrom, tvExpectedHeightTo);
    }
    // Converts the numeric id into its package-qualified resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
