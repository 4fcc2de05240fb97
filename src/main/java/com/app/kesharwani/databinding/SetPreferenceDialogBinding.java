/*
 * Binds the set_preference_dialog layout: a RelativeLayout root holding an ImageView, a
 * RelativeLayout named btnSaveData, five Spinners and seven TextViews. inflate creates the tree
 * and passes it to bind, which finds each child by id in alphabetical order of the ids and builds
 * the object only when all fourteen are found. The fields are final and public, so callers read
 * them directly; this class attaches no adapters or listeners.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class SetPreferenceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnSaveData is a RelativeLayout, not a Button, so this field type and the lookup in bind must
   * change together if the layout uses another view class.
   */
  @NonNull
  public final RelativeLayout btnSaveData;

  /**
   * The five Spinner fields pair by name with the TextView fields below (genderArray with
   * tvGenderArray, and so on). The binding does not link them; each is a separate lookup.
   */
  @NonNull
  public final Spinner genderArray;

  @NonNull
  public final Spinner maxAgeSpinner;

  @NonNull
  public final Spinner maxHeight;

  @NonNull
  public final Spinner minAgeSpinner;

  @NonNull
  public final Spinner minHeight;

  @NonNull
  public final TextView tvGenderArray;

  @NonNull
  public final TextView tvMaxAgeSpinner;

  @NonNull
  public final TextView tvMaxHeight;

  @NonNull
  public final TextView tvMinAgeSpinner;

  @NonNull
  public final TextView tvMinHeight;

  @NonNull
  public final TextView tvSaveData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus fourteen child views in field order. Code outside this class cannot call
   * it, so every instance has passed bind's checks.
   */
  private SetPreferenceDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnSaveData, @NonNull Spinner genderArray,
      @NonNull Spinner maxAgeSpinner, @NonNull Spinner maxHeight, @NonNull Spinner minAgeSpinner,
      @NonNull Spinner minHeight, @NonNull TextView tvGenderArray,
      @NonNull TextView tvMaxAgeSpinner, @NonNull TextView tvMaxHeight,
      @NonNull TextView tvMinAgeSpinner, @NonNull TextView tvMinHeight,
      @NonNull TextView tvSaveData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSaveData = btnSaveData;
    this.genderArray = genderArray;
    this.maxAgeSpinner = maxAgeSpinner;
    this.maxHeight = maxHeight;
    this.minAgeSpinner = minAgeSpinner;
    this.minHeight = minHeight;
    this.tvGenderArray = tvGenderArray;
    this.tvMaxAgeSpinner = tvMaxAgeSpinner;
    this.tvMaxHeight = tvMaxHeight;
    this.tvMinAgeSpinner = tvMinAgeSpinner;
    this.tvMinHeight = tvMinHeight;
    this.tvSaveData = tvSaveData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPreferenceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPreferenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. With attachToParent true and a null parent,
    // addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.set_preference_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPreferenceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header binding uses the same btn_back id name, but each lookup searches only under its
      // own rootView, so neither binding picks up the other's view.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save_data;
      RelativeLayout btnSaveData = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveData == null) {
        break missingId;
      }

      id = R.id.gender_array;
      Spinner genderArray = ViewBindings.findChildViewById(rootView, id);
      if (genderArray == null) {
        break missingId;
      }

      id = R.id.max_age_spinner;
      Spinner maxAgeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maxAgeSpinner == null) {
        break missingId;
      }

      id = R.id.max_height;
      Spinner maxHeight = ViewBindings.findChildViewById(rootView, id);
      if (maxHeight == null) {
        break missingId;
      }

      // The min and max spinners are looked up separately, and nothing here compares their
      // selections, so the code that reads them must keep any order between minimum and maximum.
      id = R.id.min_age_spinner;
      Spinner minAgeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (minAgeSpinner == null) {
        break missingId;
      }

      id = R.id.min_height;
      Spinner minHeight = ViewBindings.findChildViewById(rootView, id);
      if (minHeight == null) {
        break missingId;
      }

      id = R.id.tv_gender_array;
      TextView tvGenderArray = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderArray == null) {
        break missingId;
      }

      id = R.id.tv_max_age_spinner;
      TextView tvMaxAgeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAgeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_max_height;
      TextView tvMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeight == null) {
        break missingId;
      }

      id = R.id.tv_min_age_spinner;
      TextView tvMinAgeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAgeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_min_height;
      TextView tvMinHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHeight == null) {
        break missingId;
      }

      id = R.id.tv_save_data;
      TextView tvSaveData = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to RelativeLayout, which throws a
      // ClassCastException if the layout's top view is another type.
      return new SetPreferenceDialogBinding((RelativeLayout) rootView, btnBack, btnSaveData,
          genderArray, maxAgeSpinner, maxHeight, minAgeSpinner, minHeight, tvGenderArray,
          tvMaxAgeSpinner, tvMaxHeight, tvMinAgeSpinner, tvMinHeight, tvSaveData, tvTitle);
    }
    // For example, a layout lacking only tv_title passes thirteen checks, leaves id at
    // R.id.tv_title, and throws with a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
