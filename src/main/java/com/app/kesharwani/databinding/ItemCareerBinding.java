/*
 * Binds the item_career layout, a CardView holding eight TextViews, to typed final fields.
 * Inflation always goes through bind. bind first casts the root, then searches for each TextView
 * by id in a fixed order, and throws with the resource name of the first one not found. A
 * successful call returns an instance with no null fields.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ItemCareerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same CardView that bind also stores in the public
   * rootView field.
   */
  @NonNull
  private final CardView root;

  /**
   * This is the root view itself, not a child found by id, so it is exactly the object getRoot
   * returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJobEmail;

  @NonNull
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobPostedBy;

  @NonNull
  public final TextView tvJobQualification;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvJobType;

  private ItemCareerBinding(@NonNull CardView root, @NonNull CardView rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvJobEmail,
      @NonNull TextView tvJobLocation, @NonNull TextView tvJobName,
      @NonNull TextView tvJobPostedBy, @NonNull TextView tvJobQualification,
      @NonNull TextView tvJobStatus, @NonNull TextView tvJobType) {
    this.root = root;
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvJobEmail = tvJobEmail;
    this.tvJobLocation = tvJobLocation;
    this.tvJobName = tvJobName;
    this.tvJobPostedBy = tvJobPostedBy;
    this.tvJobQualification = tvJobQualification;
    this.tvJobStatus = tvJobStatus;
    this.tvJobType = tvJobType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView, gives the same attached result
    // when requested, but a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_career, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any child is checked.
      CardView rootView_ = (CardView) rootView;

      // The lookups run in a fixed order: tvDescription, tvJobEmail, tvJobLocation, tvJobName,
      // tvJobPostedBy, tvJobQualification, tvJobStatus, tvJobType. The first null ends the block
      // with id set to that view's id.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvJobEmail;
      TextView tvJobEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvJobEmail == null) {
        break missingId;
      }

      id = R.id.tvJobLocation;
      TextView tvJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLocation == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tvJobPostedBy;
      TextView tvJobPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPostedBy == null) {
        break missingId;
      }

      id = R.id.tvJobQualification;
      TextView tvJobQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvJobQualification == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tvJobType;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      // This return is reached only when all eight TextViews were found. The root is cast a second
      // time here, but it is the same object as rootView_.
      return new ItemCareerBinding((CardView) rootView, rootView_, tvDescription, tvJobEmail,
          tvJobLocation, tvJobName, tvJobPostedBy, tvJobQualification, tvJobStatus, tvJobType);
    }
    // This is reached only through a break, and it turns the stored id into its resource name for
    // the message. For example, a missing tvJobStatus gives a message ending in id/tvJobStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
