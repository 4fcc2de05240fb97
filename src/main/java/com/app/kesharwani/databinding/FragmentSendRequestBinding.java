/*
 * Holds typed references to the views of the fragment_send_request layout: its FrameLayout root, a
 * TextView and a RecyclerView. Both inflate overloads end in bind, and a caller holding an already
 * inflated tree can call bind directly. bind finds each child by id and throws if one is absent,
 * so any instance it returns has every field set.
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

public final class FragmentSendRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvSendRequests;

  private FragmentSendRequestBinding(@NonNull FrameLayout rootView, @NonNull TextView noData,
      @NonNull RecyclerView rvSendRequests) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvSendRequests = rvSendRequests;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, but passing parent still lets it build matching layout
    // params for the root; attaching happens below only when asked. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_send_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRequestBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports the first missing view in lookup
    // order. For example, if no_data is found and rv_send_requests is not, the message names
    // rv_send_requests.
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rv_send_requests;
      RecyclerView rvSendRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvSendRequests == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a FrameLayout raises
      // ClassCastException instead of the missing-view message.
      return new FragmentSendRequestBinding((FrameLayout) rootView, noData, rvSendRequests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
