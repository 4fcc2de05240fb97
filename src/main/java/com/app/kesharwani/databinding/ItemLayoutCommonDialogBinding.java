/*
 * Gives typed access to the item_layout_common_dialog layout: a RelativeLayout root holding three
 * RelativeLayout buttons, two text views and two LinearLayout groups. inflate builds the view tree
 * and hands its root to bind. bind looks up the seven children in order and throws if any is
 * missing. The private constructor then stores the results in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ItemLayoutCommonDialogBinding implements ViewBinding {
  /**
   * The layout root. No public field duplicates it, so it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAccept;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnOk;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewSingleButton;

  @NonNull
  public final LinearLayout viewTwoButton;

  /**
   * Reached only from bind once all seven lookups have returned views.
   */
  private ItemLayoutCommonDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAccept, @NonNull RelativeLayout btnCancel,
      @NonNull RelativeLayout btnOk, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewSingleButton, @NonNull LinearLayout viewTwoButton) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewSingleButton = viewSingleButton;
    this.viewTwoButton = viewTwoButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the dialog layout's root even when it is
    // added to parent. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCommonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btn_accept, btn_cancel, btn_ok, tv_description, tv_title,
    // view_single_button, view_two_button. If btn_ok and tv_title are both missing, only btn_ok is
    // named.
    missingId: {
      id = R.id.btn_accept;
      RelativeLayout btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_single_button;
      LinearLayout viewSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSingleButton == null) {
        break missingId;
      }

      id = R.id.view_two_button;
      LinearLayout viewTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A root that is not a RelativeLayout but
      // has all seven children therefore fails here with ClassCastException rather than the
      // missing-view error.
      return new ItemLayoutCommonDialogBinding((RelativeLayout) rootView, btnAccept, btnCancel,
          btnOk, tvDescription, tvTitle, viewSingleButton, viewTwoButton);
    }
    // id still holds the failed lookup's ID, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
