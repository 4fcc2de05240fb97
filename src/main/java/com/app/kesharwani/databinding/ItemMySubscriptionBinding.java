/*
 * Binds the item_my_subscription layout, whose root is a CardView holding a circular user image, a
 * startPayment container and two text views, tv_accountType and tv_duepaument. inflate builds the
 * tree and calls bind. bind finds the four children in order and builds the binding or throws for
 * the first one missing.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMySubscriptionBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; no public field repeats the CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgItemUser;

  @NonNull
  public final LinearLayout startPayment;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvDuepaument;

  /**
   * Called only from bind after all four lookups succeed.
   */
  private ItemMySubscriptionBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imgItemUser, @NonNull LinearLayout startPayment,
      @NonNull TextView tvAccountType, @NonNull TextView tvDuepaument) {
    this.rootView = rootView;
    this.imgItemUser = imgItemUser;
    this.startPayment = startPayment;
    this.tvAccountType = tvAccountType;
    this.tvDuepaument = tvDuepaument;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the CardView as the inflated result. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The IDs mix naming styles, such as startPayment and tv_accountType, so each lookup must use
    // the exact resource name. The order decides which missing view is reported first.
    missingId: {
      id = R.id.img_item_user;
      CircleImageView imgItemUser = ViewBindings.findChildViewById(rootView, id);
      if (imgItemUser == null) {
        break missingId;
      }

      id = R.id.startPayment;
      LinearLayout startPayment = ViewBindings.findChildViewById(rootView, id);
      if (startPayment == null) {
        break missingId;
      }

      id = R.id.tv_accountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_duepaument;
      TextView tvDuepaument = ViewBindings.findChildViewById(rootView, id);
      if (tvDuepaument == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup passes, so a wrong root type surfaces as
      // ClassCastException here.
      return new ItemMySubscriptionBinding((CardView) rootView, imgItemUser, startPayment,
          tvAccountType, tvDuepaument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
