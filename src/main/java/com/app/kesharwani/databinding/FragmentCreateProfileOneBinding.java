/*
 * Binds the fragment_create_profile_one layout, which has a FrameLayout root, to eleven typed
 * fields: a button container, three text inputs, a LinearLayout, three spinners and the three text
 * views paired with them. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required id in sequence and builds the instance only after every lookup has
 * succeeded, so a fully constructed binding never exposes a null view.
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

public final class FragmentCreateProfileOneBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnViewOne;

  @NonNull
  public final TextInputEditText etFatherName;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etOccupation;

  @NonNull
  public final LinearLayout layoutViewOne;

  /**
   * Each spinner comes with a matching text view (education, height, profile). This class only
   * looks the views up and stores them, and does not link one to the other.
   */
  @NonNull
  public final Spinner spinnerEducationFor;

  @NonNull
  public final Spinner spinnerHeightFor;

  @NonNull
  public final Spinner spinnerProfileFor;

  @NonNull
  public final TextView tvEducationFor;

  @NonNull
  public final TextView tvHeightFor;

  @NonNull
  public final TextView tvSpinnerProfileFor;

  /**
   * Only bind calls this constructor, and only with views it has already checked for null.
   */
  private FragmentCreateProfileOneBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnViewOne, @NonNull TextInputEditText etFatherName,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etOccupation,
      @NonNull LinearLayout layoutViewOne, @NonNull Spinner spinnerEducationFor,
      @NonNull Spinner spinnerHeightFor, @NonNull Spinner spinnerProfileFor,
      @NonNull TextView tvEducationFor, @NonNull TextView tvHeightFor,
      @NonNull TextView tvSpinnerProfileFor) {
    this.rootView = rootView;
    this.btnViewOne = btnViewOne;
    this.etFatherName = etFatherName;
    this.etFullName = etFullName;
    this.etOccupation = etOccupation;
    this.layoutViewOne = layoutViewOne;
    this.spinnerEducationFor = spinnerEducationFor;
    this.spinnerHeightFor = spinnerHeightFor;
    this.spinnerProfileFor = spinnerProfileFor;
    this.tvEducationFor = tvEducationFor;
    this.tvHeightFor = tvHeightFor;
    this.tvSpinnerProfileFor = tvSpinnerProfileFor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProfileOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when the caller asks for attaching, the root is added by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_profile_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProfileOneBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the id that
    // failed. For example, if et_full_name is missing, btn_view_one and et_father_name have
    // already resolved, id equals R.id.et_full_name, and the message names it. Later views are
    // never looked up.
    missingId: {
      id = R.id.btn_view_one;
      RelativeLayout btnViewOne = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOne == null) {
        break missingId;
      }

      id = R.id.et_father_name;
      TextInputEditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_occupation;
      TextInputEditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.layout_view_one;
      LinearLayout layoutViewOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewOne == null) {
        break missingId;
      }

      id = R.id.spinner_education_for;
      Spinner spinnerEducationFor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEducationFor == null) {
        break missingId;
      }

      id = R.id.spinner_height_for;
      Spinner spinnerHeightFor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeightFor == null) {
        break missingId;
      }

      id = R.id.spinner_profile_for;
      Spinner spinnerProfileFor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProfileFor == null) {
        break missingId;
      }

      id = R.id.tv_education_for;
      TextView tvEducationFor = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationFor == null) {
        break missingId;
      }

      id = R.id.tv_height_for;
      TextView tvHeightFor = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightFor == null) {
        break missingId;
      }

      id = R.id.tv_spinner_profile_for;
      TextView tvSpinnerProfileFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerProfileFor == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root must itself be a FrameLayout or the
      // cast fails.
      return new FragmentCreateProfileOneBinding((FrameLayout) rootView, btnViewOne, etFatherName,
          etFullName, etOccupation, layoutViewOne, spinnerEducationFor, spinnerHeightFor,
          spinnerProfileFor, tvEducationFor, tvHeightFor, tvSpinnerProfileFor);
    }
    // The resource name is used instead of the raw integer so the failing view can be identified
    // from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
