/*
 * Binds the item_chat_user_list layout: a LinearLayout root with a TextView, two ImageViews and a
 * LinearLayout found by id. The inflate overloads build the tree and pass it to bind. bind finds
 * each child in a fixed order and throws with the name of the first missing id, so a returned
 * binding has all fields set.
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

public final class ItemChatUserListBinding implements ViewBinding {
  /**
   * getRoot returns this field, the cast root. It is kept separate from the public rootView field,
   * which bind fills by searching for an id.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView chatUserName;

  @NonNull
  public final ImageView imgChatUser;

  @NonNull
  public final ImageView imgStatus;

  /**
   * This view is found by id through a lookup, unlike the root-cast rootView fields in the card
   * item bindings, so it can be a different view from getRoot. If it is absent, binding fails.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemChatUserListBinding(@NonNull LinearLayout root, @NonNull TextView chatUserName,
      @NonNull ImageView imgChatUser, @NonNull ImageView imgStatus,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.chatUserName = chatUserName;
    this.imgChatUser = imgChatUser;
    this.imgStatus = imgStatus;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so attaching happens only through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_user_name;
      TextView chatUserName = ViewBindings.findChildViewById(rootView, id);
      if (chatUserName == null) {
        break missingId;
      }

      id = R.id.img_chat_user;
      ImageView imgChatUser = ViewBindings.findChildViewById(rootView, id);
      if (imgChatUser == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // This is the last lookup. A failure here sets the exception message to the rootView id
      // after the other three views were found.
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The first argument is the inflated root cast to LinearLayout. rootView_ is the separately
      // looked-up child, so the two fields may hold different objects.
      return new ItemChatUserListBinding((LinearLayout) rootView, chatUserName, imgChatUser,
          imgStatus, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
