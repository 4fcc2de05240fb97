/*
 * Binds the activity_get_otp layout, a LinearLayout root with a back view, a phone number input
 * and a title. inflate produces the tree and hands it to bind, which requires all three children.
 * It returns an immutable holder or throws naming the first missing ID.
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

public final class ActivityGetOTPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies three views already checked non-null.
   */
  private ActivityGetOTPBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonBack,
      @NonNull EditText etPhoneNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.etPhoneNumber = etPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a parent, if any, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_get_otp, parent, false);
    // Attaching here keeps root as the layout itself, not the parent. A true flag with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetOTPBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button_back, et_phone_number, tv_title; the first absent one breaks out.
    missingId: {
      id = R.id.button_back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityGetOTPBinding((LinearLayout) rootView, buttonBack, etPhoneNumber, tvTitle);
    }
    // A missing et_phone_number, for example, gives a message ending in id/et_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
