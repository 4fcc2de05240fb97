/*
 * Binds the item_my_matrimonial layout: a LinearLayout root with a circular user image, an image
 * used as a more button, and three text views for the created time, the status and the title.
 * inflate creates the tree and passes it to bind. bind resolves the five children in order, casts
 * the root between the image and text lookups, and throws naming the first missing view.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyMatrimonialBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CircleImageView imgItemUser;

  @NonNull
  public final ImageView imgMoreButton;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only by bind once every child was found.
   */
  private ItemMyMatrimonialBinding(@NonNull LinearLayout root,
      @NonNull CircleImageView imgItemUser, @NonNull ImageView imgMoreButton,
      @NonNull LinearLayout rootView, @NonNull TextView tvCreatedAt, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.imgItemUser = imgItemUser;
    this.imgMoreButton = imgMoreButton;
    this.rootView = rootView;
    this.tvCreatedAt = tvCreatedAt;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyMatrimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMatrimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added with addView if requested, so the binding
    // always wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_my_matrimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMatrimonialBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_item_user, img_more_button, tv_created_at, tv_status, tv_title;
    // whichever is missing first is reported.
    missingId: {
      id = R.id.img_item_user;
      // findChildViewById is generic, so the real type check happens at this assignment: a view
      // with this ID that is not a CircleImageView throws ClassCastException.
      CircleImageView imgItemUser = ViewBindings.findChildViewById(rootView, id);
      if (imgItemUser == null) {
        break missingId;
      }

      id = R.id.img_more_button;
      ImageView imgMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreButton == null) {
        break missingId;
      }

      // Placed after the two image lookups, so a missing img_item_user or img_more_button is
      // reported before a root of the wrong type is noticed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyMatrimonialBinding((LinearLayout) rootView, imgItemUser, imgMoreButton,
          rootView_, tvCreatedAt, tvStatus, tvTitle);
    }
    // Converts the last assigned id into its resource name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
