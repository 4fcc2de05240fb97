/*
 * Binds the item_news_events layout: a CardView root with an image and five text views for the
 * name, the description, who posted it, the created time and the status. inflate creates the tree
 * and hands its root to bind. bind finds each child in order, casts the root after the image
 * lookup, and either builds the binding or throws naming the first absent view.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ItemNewsEventsBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same CardView as the public rootView field.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind after all six child lookups return views.
   */
  private ItemNewsEventsBinding(@NonNull CardView root, @NonNull ImageView imgView,
      @NonNull CardView rootView, @NonNull TextView tvCreatedAt, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvPostedBy, @NonNull TextView tvStatus) {
    this.root = root;
    this.imgView = imgView;
    this.rootView = rootView;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPostedBy = tvPostedBy;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, then added only if attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_news_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsEventsBinding bind(@NonNull View rootView) {
    int id;
    // Order is imgView, tvCreatedAt, tvDescription, tvName, tvPostedBy, tvStatus. If both tvName
    // and tvStatus are missing, the error names tvName.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Sits between the image and text lookups, so a missing imgView is reported before a
      // non-CardView root.
      CardView rootView_ = (CardView) rootView;

      id = R.id.tvCreatedAt;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPostedBy;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemNewsEventsBinding((CardView) rootView, imgView, rootView_, tvCreatedAt,
          tvDescription, tvName, tvPostedBy, tvStatus);
    }
    // id holds the ID of the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
