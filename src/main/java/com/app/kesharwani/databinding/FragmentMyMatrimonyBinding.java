/*
 * Gives typed access to the fragment_my_matrimony layout, whose root is a NestedScrollView holding
 * a LinearLayout, a RelativeLayout, a RecyclerView and a TextView. The inflate overloads build the
 * tree and hand its root to bind. bind finds the four children by id in order and either
 * constructs the binding or throws, naming the first view it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class FragmentMyMatrimonyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final RelativeLayout btnAddClick;

  @NonNull
  public final RecyclerView rvMyMatrimonials;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups have succeeded, so none of the public fields is
   * null.
   */
  private FragmentMyMatrimonyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnAdd, @NonNull RelativeLayout btnAddClick,
      @NonNull RecyclerView rvMyMatrimonials, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddClick = btnAddClick;
    this.rvMyMatrimonials = rvMyMatrimonials;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMatrimonyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMatrimonyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives this layout's NestedScrollView root
    // rather than parent; attaching happens separately through addView when requested, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_matrimony, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMatrimonyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if btn_add and btn_add_click are found but rv_my_matrimonials is not, the break
    // leaves id at R.id.rv_my_matrimonials and the exception names that id; tv_title is never
    // looked up.
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_click;
      RelativeLayout btnAddClick = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClick == null) {
        break missingId;
      }

      id = R.id.rv_my_matrimonials;
      RecyclerView rvMyMatrimonials = ViewBindings.findChildViewById(rootView, id);
      if (rvMyMatrimonials == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element of this layout to be a NestedScrollView; if it is not,
      // ClassCastException is raised only after all four lookups have succeeded.
      return new FragmentMyMatrimonyBinding((NestedScrollView) rootView, btnAdd, btnAddClick,
          rvMyMatrimonials, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
