/*
 * Gives typed access to the views of the item_chat_history layout: a LinearLayout root containing
 * a TextView, two RelativeLayouts and four message TextViews. The inflate overloads build the
 * layout and delegate to bind. bind resolves all seven children by id and rejects the tree with an
 * exception naming the first absent one, so a returned instance always holds seven non-null views.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class ItemChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateShow;

  /**
   * Looked up by id anywhere under the root. bind requires it to exist even if a caller hides it.
   */
  @NonNull
  public final RelativeLayout liMyView;

  /**
   * Required by bind just like liMyView; a layout lacking either one cannot be bound.
   */
  @NonNull
  public final RelativeLayout liThere;

  @NonNull
  public final TextView myMessageBody;

  @NonNull
  public final TextView myMessageTime;

  @NonNull
  public final TextView thereMessageBody;

  @NonNull
  public final TextView thereMessageTime;

  private ItemChatHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView dateShow,
      @NonNull RelativeLayout liMyView, @NonNull RelativeLayout liThere,
      @NonNull TextView myMessageBody, @NonNull TextView myMessageTime,
      @NonNull TextView thereMessageBody, @NonNull TextView thereMessageTime) {
    this.rootView = rootView;
    this.dateShow = dateShow;
    this.liMyView = liMyView;
    this.liThere = liThere;
    this.myMessageBody = myMessageBody;
    this.myMessageTime = myMessageTime;
    this.thereMessageBody = thereMessageBody;
    this.thereMessageTime = thereMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, using parent only for layout params, and is attached by
    // addView only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups, each preceded by setting id. When one returns null, the break
    // leaves id pointing at that view. For example, if date_show, li_myView and li_there are found
    // but my_message_body is not, the exception names my_message_body.
    missingId: {
      id = R.id.date_show;
      TextView dateShow = ViewBindings.findChildViewById(rootView, id);
      if (dateShow == null) {
        break missingId;
      }

      id = R.id.li_myView;
      RelativeLayout liMyView = ViewBindings.findChildViewById(rootView, id);
      if (liMyView == null) {
        break missingId;
      }

      id = R.id.li_there;
      RelativeLayout liThere = ViewBindings.findChildViewById(rootView, id);
      if (liThere == null) {
        break missingId;
      }

      id = R.id.my_message_body;
      TextView myMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (myMessageBody == null) {
        break missingId;
      }

      id = R.id.my_message_time;
      TextView myMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (myMessageTime == null) {
        break missingId;
      }

      id = R.id.there_message_body;
      TextView thereMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (thereMessageBody == null) {
        break missingId;
      }

      id = R.id.there_message_time;
      TextView thereMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (thereMessageTime == null) {
        break missingId;
      }

      // This runs only after every lookup succeeds. A root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new ItemChatHistoryBinding((LinearLayout) rootView, dateShow, liMyView, liThere,
          myMessageBody, myMessageTime, thereMessageBody, thereMessageTime);
    }
    // Reached only through a break from the block above; the id left there is converted to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
