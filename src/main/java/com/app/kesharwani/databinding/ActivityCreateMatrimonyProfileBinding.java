/*
 * Binds the activity_create_matrimony_profile layout's LinearLayout root to its btn_back and
 * tv_title TextViews. bind looks up both children in that order and returns a binding only when
 * both exist. This layout's back button id is btn_back, so renaming it in the layout to
 * button_back would make this lookup throw.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ActivityCreateMatrimonyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityCreateMatrimonyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMatrimonyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMatrimonyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added to parent when asked, so the root handed to
    // bind is this layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_create_matrimony_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMatrimonyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout missing both views breaks at btn_back, so the message names btn_back and
    // tv_title is never searched.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCreateMatrimonyProfileBinding((LinearLayout) rootView, btnBack, tvTitle);
    }
    // getResourceName gives the failed id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
