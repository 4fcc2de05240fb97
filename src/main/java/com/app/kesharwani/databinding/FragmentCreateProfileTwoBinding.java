/*
 * Gives typed access to the views of the fragment_create_profile_two layout: a FrameLayout root
 * holding five TextInputEditTexts, five Spinners, five TextViews, a RelativeLayout and a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up all seventeen child ids in a fixed order and throws at the first one it cannot find,
 * naming that id's resource. Only when every lookup succeeds does bind cast the root to
 * FrameLayout and call the private constructor, so each public field is set once and is never null
 * afterwards.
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

public final class FragmentCreateProfileTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object that bind was given,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnViewTwo;

  @NonNull
  public final TextInputEditText etBrotherOccupation;

  @NonNull
  public final TextInputEditText etFatherOccupation;

  @NonNull
  public final TextInputEditText etIncome;

  @NonNull
  public final TextInputEditText etMotherOccupation;

  @NonNull
  public final TextInputEditText etSisterOccupation;

  @NonNull
  public final LinearLayout layoutViewTwo;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerManglik;

  @NonNull
  public final Spinner spinnerMaritalStatusFor;

  @NonNull
  public final Spinner spinnerSkinTypeFor;

  @NonNull
  public final Spinner spinnerWeightFor;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvManglik;

  @NonNull
  public final TextView tvMaritalStatusFor;

  @NonNull
  public final TextView tvSkinTypeFor;

  @NonNull
  public final TextView tvWeightFor;

  /**
   * Private so that instances come only from bind, which passes the root and all seventeen
   * children in this parameter order; swapping two arguments of the same type, such as two
   * Spinners, would still compile but would bind fields to the wrong views.
   */
  private FragmentCreateProfileTwoBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnViewTwo, @NonNull TextInputEditText etBrotherOccupation,
      @NonNull TextInputEditText etFatherOccupation, @NonNull TextInputEditText etIncome,
      @NonNull TextInputEditText etMotherOccupation, @NonNull TextInputEditText etSisterOccupation,
      @NonNull LinearLayout layoutViewTwo, @NonNull Spinner spinnerGender,
      @NonNull Spinner spinnerManglik, @NonNull Spinner spinnerMaritalStatusFor,
      @NonNull Spinner spinnerSkinTypeFor, @NonNull Spinner spinnerWeightFor,
      @NonNull TextView tvGender, @NonNull TextView tvManglik, @NonNull TextView tvMaritalStatusFor,
      @NonNull TextView tvSkinTypeFor, @NonNull TextView tvWeightFor) {
    this.rootView = rootView;
    this.btnViewTwo = btnViewTwo;
    this.etBrotherOccupation = etBrotherOccupation;
    this.etFatherOccupation = etFatherOccupation;
    this.etIncome = etIncome;
    this.etMotherOccupation = etMotherOccupation;
    this.etSisterOccupation = etSisterOccupation;
    this.layoutViewTwo = layoutViewTwo;
    this.spinnerGender = spinnerGender;
    this.spinnerManglik = spinnerManglik;
    this.spinnerMaritalStatusFor = spinnerMaritalStatusFor;
    this.spinnerSkinTypeFor = spinnerSkinTypeFor;
    this.spinnerWeightFor = spinnerWeightFor;
    this.tvGender = tvGender;
    this.tvManglik = tvManglik;
    this.tvMaritalStatusFor = tvMaritalStatusFor;
    this.tvSkinTypeFor = tvSkinTypeFor;
    this.tvWeightFor = tvWeightFor;
  }

  /**
   * Returns the root passed to bind, typed as FrameLayout rather than View so callers need no
   * cast; it is the top of the inflated tree, not a child found by id.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so no parent supplies
   * layout params for the root.
   */
  @NonNull
  public static FragmentCreateProfileTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is fixed at false, because with true the inflater would return parent and bind
    // would receive the wrong view; attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.fragment_create_profile_two, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a FrameLayout; the cast happens only after every
   * lookup succeeds, so a missing child is reported before a wrong root type would raise
   * ClassCastException.
   */
  @NonNull
  public static FragmentCreateProfileTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below while id still holds the id being searched; lookups run top to bottom, so only
    // the first missing view is named.
    missingId: {
      // findChildViewById searches the views beneath rootView, and its result is assigned to the
      // declared local type, so a view of another class under this id fails the assignment.
      id = R.id.btn_view_two;
      RelativeLayout btnViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTwo == null) {
        break missingId;
      }

      id = R.id.et_brother_occupation;
      TextInputEditText etBrotherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etBrotherOccupation == null) {
        break missingId;
      }

      id = R.id.et_father_occupation;
      TextInputEditText etFatherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etFatherOccupation == null) {
        break missingId;
      }

      id = R.id.et_income;
      TextInputEditText etIncome = ViewBindings.findChildViewById(rootView, id);
      if (etIncome == null) {
        break missingId;
      }

      id = R.id.et_mother_occupation;
      TextInputEditText etMotherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etMotherOccupation == null) {
        break missingId;
      }

      id = R.id.et_sister_occupation;
      TextInputEditText etSisterOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etSisterOccupation == null) {
        break missingId;
      }

      id = R.id.layout_view_two;
      LinearLayout layoutViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewTwo == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_manglik;
      Spinner spinnerManglik = ViewBindings.findChildViewById(rootView, id);
      if (spinnerManglik == null) {
        break missingId;
      }

      id = R.id.spinner_marital_status_for;
      Spinner spinnerMaritalStatusFor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaritalStatusFor == null) {
        break missingId;
      }

      id = R.id.spinner_skin_type_for;
      Spinner spinnerSkinTypeFor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSkinTypeFor == null) {
        break missingId;
      }

      id = R.id.spinner_weight_for;
      Spinner spinnerWeightFor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeightFor == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_manglik;
      TextView tvManglik = ViewBindings.findChildViewById(rootView, id);
      if (tvManglik == null) {
        break missingId;
      }

      id = R.id.tv_marital_status_for;
      TextView tvMaritalStatusFor = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatusFor == null) {
        break missingId;
      }

      id = R.id.tv_skin_type_for;
      TextView tvSkinTypeFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTypeFor == null) {
        break missingId;
      }

      id = R.id.tv_weight_for;
      TextView tvWeightFor = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightFor == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups returned non-null.
      return new FragmentCreateProfileTwoBinding((FrameLayout) rootView, btnViewTwo,
          etBrotherOccupation, etFatherOccupation, etIncome, etMotherOccupation,
          etSisterOccupation, layoutViewTwo, spinnerGender, spinnerManglik,
          spinnerMaritalStatusFor, spinnerSkinTypeFor, spinnerWeightFor, tvGender, tvManglik,
          tvMaritalStatusFor, tvSkinTypeFor, tvWeightFor);
    }
    // Example: if btn_view_two is found but et_brother_occupation is not, id still equals
    // R.id.et_brother_occupation, and getResourceName yields a name of the form
    // package:id/et_brother_occupation for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
