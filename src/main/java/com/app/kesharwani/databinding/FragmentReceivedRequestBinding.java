/*
 * Gives typed access to the fragment_received_request layout, a FrameLayout root holding a
 * TextView and a RecyclerView. inflate builds the tree and calls bind, which finds both children
 * by id. If either is absent, bind throws naming the first one missing; otherwise it casts the
 * root and builds the binding.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class FragmentReceivedRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvReceivedRequests;

  /**
   * Called only from bind, once both lookups have returned non-null.
   */
  private FragmentReceivedRequestBinding(@NonNull FrameLayout rootView, @NonNull TextView noData,
      @NonNull RecyclerView rvReceivedRequests) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvReceivedRequests = rvReceivedRequests;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root and not parent;
    // addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_received_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If no_data is missing, the block exits with id at R.id.no_data and rv_received_requests is
    // never searched; if only the RecyclerView is missing, its id is reported instead.
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rv_received_requests;
      RecyclerView rvReceivedRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivedRequests == null) {
        break missingId;
      }

      // The FrameLayout cast assumes this layout's root element is a FrameLayout and runs only
      // after both children were found.
      return new FragmentReceivedRequestBinding((FrameLayout) rootView, noData, rvReceivedRequests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
