/*
 * Gives typed access to the home_fragment_content_main layout: a ConstraintLayout root holding a
 * RecyclerView and a SwipeRefreshLayout. Each inflate overload inflates the layout and hands the
 * root to bind. bind checks both ids in a fixed order and either returns a fully filled instance
 * or throws with the resource name of the first view it could not find.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class HomeFragmentContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private HomeFragmentContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a root with no parent layout params and leaves it unattached; a caller
    // that later adds it to a container may need to supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView below. Because of this,
    // attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block is the only route to the exception below, and id then names the
    // lookup that failed. If rv_list is missing, swipeRefresh is never searched for.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookups, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new HomeFragmentContentMainBinding((ConstraintLayout) rootView, rvList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
