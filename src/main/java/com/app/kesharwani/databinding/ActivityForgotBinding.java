/*
 * Binds the activity_forgot layout, a LinearLayout root with a back view, a title, three text
 * inputs and two nested LinearLayout containers. Callers inflate through inflate or pass an
 * existing tree to bind. bind checks all seven children in a fixed order and throws on the first
 * absent one, naming it, so a returned instance never has a null field.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * A LinearLayout container within the tree, held so its contents can be reached or shown as one
   * unit.
   */
  @NonNull
  public final LinearLayout liMainForgot;

  @NonNull
  public final LinearLayout liSecondForgot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs it, with all seven views found.
   */
  private ActivityForgotBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonBack,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhoneNumber,
      @NonNull LinearLayout liMainForgot, @NonNull LinearLayout liSecondForgot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.liMainForgot = liMainForgot;
    this.liSecondForgot = liSecondForgot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false is fixed here. A supplied parent is used only to build layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    // Attaching after inflation keeps root as the inflated layout, since inflate with attach true
    // returns the parent. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it identifies exactly which view was missing.
    int id;
    // Every check breaks to the same error path below, so the return is reached only when all
    // seven views are present.
    missingId: {
      id = R.id.button_back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // Nested containers are found the same way as leaf views, by searching under rootView.
      id = R.id.li_main_forgot;
      LinearLayout liMainForgot = ViewBindings.findChildViewById(rootView, id);
      if (liMainForgot == null) {
        break missingId;
      }

      id = R.id.li_second_forgot;
      LinearLayout liSecondForgot = ViewBindings.findChildViewById(rootView, id);
      if (liSecondForgot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityForgotBinding((LinearLayout) rootView, buttonBack, etEmail, etName,
          etPhoneNumber, liMainForgot, liSecondForgot, tvTitle);
    }
    // Example: if et_name is absent while button_back and et_email exist, id is R.id.et_name and
    // the message ends with id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
