/*
 * Binds the custom_layout_update_profile layout, whose top-level element is a CardView, to typed
 * fields for three required children. inflate creates the tree and defers to bind. bind checks
 * each child id in order and throws naming the first one absent. body and getRoot both return the
 * root CardView.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class CustomLayoutUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; it is the root itself, so bind casts it rather than searching for
   * it.
   */
  @NonNull
  public final CardView body;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final RelativeLayout updateBtn;

  @NonNull
  public final LinearLayout viewTwoButton;

  private CustomLayoutUpdateProfileBinding(@NonNull CardView rootView, @NonNull CardView body,
      @NonNull TextView tvForgotPassword, @NonNull RelativeLayout updateBtn,
      @NonNull LinearLayout viewTwoButton) {
    this.rootView = rootView;
    this.body = body;
    this.tvForgotPassword = tvForgotPassword;
    this.updateBtn = updateBtn;
    this.viewTwoButton = viewTwoButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so bind gets the CardView
    // root.
    View root = inflater.inflate(R.layout.custom_layout_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutUpdateProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root of the wrong type fails with
      // ClassCastException rather than a missing-id message.
      CardView body = (CardView) rootView;

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      RelativeLayout updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.view_two_button;
      LinearLayout viewTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoButton == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as body, so both fields refer to one
      // CardView.
      return new CustomLayoutUpdateProfileBinding((CardView) rootView, body, tvForgotPassword,
          updateBtn, viewTwoButton);
    }
    // Only child ids can reach this point, because the root is cast and never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
