/*
 * Binds the custom_layout_yes_no layout, a CardView holding the yesBtn and noBtn RelativeLayouts,
 * a TextView and a LinearLayout, to typed final fields. The two inflate overloads build the tree
 * and hand its root to bind. bind casts the root to CardView and looks up the four children in the
 * order noBtn, tv_forgot_password, view_two_button, yesBtn. It throws naming the first missing
 * one.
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

public final class CustomLayoutYesNoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView, taken from the same cast in bind.
   */
  @NonNull
  public final CardView body;

  /**
   * Typed as RelativeLayout, so a layout that gives noBtn another view class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout noBtn;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final LinearLayout viewTwoButton;

  @NonNull
  public final RelativeLayout yesBtn;

  private CustomLayoutYesNoBinding(@NonNull CardView rootView, @NonNull CardView body,
      @NonNull RelativeLayout noBtn, @NonNull TextView tvForgotPassword,
      @NonNull LinearLayout viewTwoButton, @NonNull RelativeLayout yesBtn) {
    this.rootView = rootView;
    this.body = body;
    this.noBtn = noBtn;
    this.tvForgotPassword = tvForgotPassword;
    this.viewTwoButton = viewTwoButton;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind searches the inflated CardView rather than the parent;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_layout_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutYesNoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    missingId: {
      // Cast first, so a root that is not a CardView fails here before any child is checked.
      CardView body = (CardView) rootView;

      id = R.id.noBtn;
      RelativeLayout noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Each view is found independently under the root; bind does not check that yesBtn and noBtn
      // sit inside view_two_button.
      id = R.id.view_two_button;
      LinearLayout viewTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoButton == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      RelativeLayout yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new CustomLayoutYesNoBinding((CardView) rootView, body, noBtn, tvForgotPassword,
          viewTwoButton, yesBtn);
    }
    // If both noBtn and yesBtn are absent, only noBtn is reported, since its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
