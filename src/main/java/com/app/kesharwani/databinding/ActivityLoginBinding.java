/*
 * Inflates the login screen's layout and holds typed references to its inputs and tappable views.
 * Both inflate overloads build the tree and hand it to bind, which resolves every required view
 * below the root and constructs the binding only when all are present; bind also accepts a tree
 * inflated elsewhere. The root must be a NestedScrollView, and getRoot returns that same object.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout buttonLogin;

  @NonNull
  public final TextView buttonRegister;

  @NonNull
  public final TextView buttonResendOtp;

  @NonNull
  public final TextView buttonVerifyOtp;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Private, so instances come only from bind, after each view was checked non-null.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout buttonLogin, @NonNull TextView buttonRegister,
      @NonNull TextView buttonResendOtp, @NonNull TextView buttonVerifyOtp,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.buttonResendOtp = buttonResendOtp;
    this.buttonVerifyOtp = buttonVerifyOtp;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters, so layout_* attributes on
    // the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater, which would then return the parent instead of the
    // new root; attachToParent true needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_login;
      // Searches below rootView; the generic result is cast at this assignment, so a view with
      // this id but another type throws ClassCastException rather than reaching the null check.
      RelativeLayout buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      TextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.button_resend_otp;
      TextView buttonResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendOtp == null) {
        break missingId;
      }

      id = R.id.button_verify_otp;
      TextView buttonVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyOtp == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout root is not a NestedScrollView, even though
      // every child was found.
      return new ActivityLoginBinding((NestedScrollView) rootView, buttonLogin, buttonRegister,
          buttonResendOtp, buttonVerifyOtp, etPassword, etPhoneNumber, tvForgotPassword);
    }
    // Views are checked in the order above, so id names the first missing one; if
    // tv_forgot_password alone is absent, the message ends in id/tv_forgot_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
