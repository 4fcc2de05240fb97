/*
 * Binds the dialog_connect_request layout, a RelativeLayout root with a send control, a message
 * field, a spinner and two TextViews, to typed final fields. inflate builds the tree and passes
 * its root to bind. bind finds six children in a fixed order and builds the binding, or throws
 * naming the first missing id. Only view references are set up here; no spinner adapter, text or
 * listener is touched.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogConnectRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout rather than a Button view, so only View and RelativeLayout methods are
   * available on it.
   */
  @NonNull
  public final RelativeLayout btnSend;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final RelativeLayout rlSpinnerState;

  /**
   * Only the Spinner reference is bound; its adapter and selection stay as the layout defines them
   * until callers set them.
   */
  @NonNull
  public final Spinner spinnerMatrimonyFor;

  @NonNull
  public final TextView tvCancel;

  /**
   * Uses the same tv_user_name id as the profile screen's binding, but each bind searches only
   * under its own root, so the two lookups never mix.
   */
  @NonNull
  public final TextView tvUserName;

  private DialogConnectRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSend, @NonNull TextInputEditText etMessage,
      @NonNull RelativeLayout rlSpinnerState, @NonNull Spinner spinnerMatrimonyFor,
      @NonNull TextView tvCancel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.rlSpinnerState = rlSpinnerState;
    this.spinnerMatrimonyFor = spinnerMatrimonyFor;
    this.tvCancel = tvCancel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, so bind receives this
    // layout's RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_connect_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectRequestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the exception below when its view is missing.
    int id;
    // The lookup order below fixes which id is reported when several views are missing, with
    // btn_send checked first.
    missingId: {
      id = R.id.btn_send;
      RelativeLayout btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_message;
      // Assigned to TextInputEditText, so a plain EditText under et_message would fail with
      // ClassCastException.
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.rl_spinner_state;
      RelativeLayout rlSpinnerState = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_matrimony_for;
      Spinner spinnerMatrimonyFor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMatrimonyFor == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout's top-level view is not a RelativeLayout.
      return new DialogConnectRequestBinding((RelativeLayout) rootView, btnSend, etMessage,
          rlSpinnerState, spinnerMatrimonyFor, tvCancel, tvUserName);
    }
    // The resource name, not the numeric id, goes into the message, so the failing view is named
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
