/*
 * Holds typed references to the views of the activity_details layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind, which finds
 * each required child by ID and returns a new instance. bind can also be called on a tree inflated
 * elsewhere. The fields are final and set once, and getRoot returns the top view to display.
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

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDescriptionAboutUs;

  @NonNull
  public final TextView tvDescriptionTermsCond;

  @NonNull
  public final TextView tvMailus;

  @NonNull
  public final LinearLayout viewAboutUs;

  @NonNull
  public final LinearLayout viewContactUs;

  @NonNull
  public final LinearLayout viewTermsCond;

  /**
   * Private, so an instance comes only from bind, after every view has been found.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView tvCall, @NonNull TextView tvDescriptionAboutUs,
      @NonNull TextView tvDescriptionTermsCond, @NonNull TextView tvMailus,
      @NonNull LinearLayout viewAboutUs, @NonNull LinearLayout viewContactUs,
      @NonNull LinearLayout viewTermsCond) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvCall = tvCall;
    this.tvDescriptionAboutUs = tvDescriptionAboutUs;
    this.tvDescriptionTermsCond = tvDescriptionTermsCond;
    this.tvMailus = tvMailus;
    this.viewAboutUs = viewAboutUs;
    this.viewContactUs = viewContactUs;
    this.viewTermsCond = viewTermsCond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. A non-null parent still lets the inflater build the
    // root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // Attaching here keeps root pointing at the layout's own top view, since inflating with attach
    // true would return the parent instead. attachToParent true needs a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Lookups run in field order and break out at the first missing view, so only that one is
    // reported. Falling through to the return means all eight were found.
    missingId: {
      id = R.id.btn_back;
      // Searches the views under rootView; rootView itself is not matched.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_description_about_us;
      TextView tvDescriptionAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_description_terms_cond;
      TextView tvDescriptionTermsCond = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTermsCond == null) {
        break missingId;
      }

      id = R.id.tv_mailus;
      TextView tvMailus = ViewBindings.findChildViewById(rootView, id);
      if (tvMailus == null) {
        break missingId;
      }

      id = R.id.view_about_us;
      LinearLayout viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.view_contact_us;
      LinearLayout viewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (viewContactUs == null) {
        break missingId;
      }

      id = R.id.view_terms_cond;
      LinearLayout viewTermsCond = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsCond == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new ActivityDetailsBinding((LinearLayout) rootView, btnBack, tvCall,
          tvDescriptionAboutUs, tvDescriptionTermsCond, tvMailus, viewAboutUs, viewContactUs,
          viewTermsCond);
    }
    // Reached only by a break. For example, if btn_back is found but tv_call is absent, id holds
    // R.id.tv_call and the message ends with id/tv_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
