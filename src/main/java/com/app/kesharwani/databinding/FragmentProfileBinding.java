/*
 * Gives typed access to the fragment_profile layout: a NestedScrollView root over seventeen child
 * views, namely five RelativeLayouts, five ImageViews, six TextViews and one LinearLayout.
 * Inflating goes through bind, which looks the children up in a fixed order. bind stops at the
 * first missing id and throws with that id's resource name. Otherwise it casts the root and builds
 * the binding once, with every field set.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout btnAboutUs;

  @NonNull
  public final RelativeLayout btnContactUs;

  @NonNull
  public final RelativeLayout btnRateUs;

  @NonNull
  public final RelativeLayout btnSubscription;

  @NonNull
  public final RelativeLayout btnTermsCondition;

  /**
   * Typed as TextView, unlike the RelativeLayout btn fields above, so the view under
   * R.id.btn_viewProfile must be a TextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnViewProfile;

  @NonNull
  public final ImageView imgArrowAboutUs;

  @NonNull
  public final ImageView imgArrowContactUs;

  @NonNull
  public final ImageView imgArrowRateUs;

  @NonNull
  public final ImageView imgArrowTerms;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout liSubscription;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSubscribed;

  /**
   * R.id.tv_title is also bound by FragmentMyMatrimonyBinding and FragmentRequestsBinding; each
   * binding searches only the tree it was given, so the shared id does not mix their views.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order must match the argument list in bind; several parameters share a type, such as
   * five RelativeLayouts and five ImageViews, so swapping two of them would compile yet attach
   * fields to the wrong views.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout btnAboutUs, @NonNull RelativeLayout btnContactUs,
      @NonNull RelativeLayout btnRateUs, @NonNull RelativeLayout btnSubscription,
      @NonNull RelativeLayout btnTermsCondition, @NonNull TextView btnViewProfile,
      @NonNull ImageView imgArrowAboutUs, @NonNull ImageView imgArrowContactUs,
      @NonNull ImageView imgArrowRateUs, @NonNull ImageView imgArrowTerms,
      @NonNull ImageView imgProfile, @NonNull LinearLayout liSubscription,
      @NonNull TextView tvAppVersion, @NonNull TextView tvLogout, @NonNull TextView tvSubscribed,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnContactUs = btnContactUs;
    this.btnRateUs = btnRateUs;
    this.btnSubscription = btnSubscription;
    this.btnTermsCondition = btnTermsCondition;
    this.btnViewProfile = btnViewProfile;
    this.imgArrowAboutUs = imgArrowAboutUs;
    this.imgArrowContactUs = imgArrowContactUs;
    this.imgArrowRateUs = imgArrowRateUs;
    this.imgArrowTerms = imgArrowTerms;
    this.imgProfile = imgProfile;
    this.liSubscription = liSubscription;
    this.tvAppVersion = tvAppVersion;
    this.tvLogout = tvLogout;
    this.tvSubscribed = tvSubscribed;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the NestedScrollView given to bind, which is the top of this tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing supplies layout params for the root and it is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params for the root, while
    // attachToRoot stays false so that bind receives the NestedScrollView itself rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // addView needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated fragment_profile root and inflates nothing itself.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in declaration order; the first null result breaks out with id naming
    // that view, and the views after it are not checked.
    missingId: {
      id = R.id.btn_about_us;
      RelativeLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      RelativeLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      RelativeLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      RelativeLayout btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.btn_terms_condition;
      RelativeLayout btnTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsCondition == null) {
        break missingId;
      }

      id = R.id.btn_viewProfile;
      TextView btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.img_arrow_about_us;
      ImageView imgArrowAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowAboutUs == null) {
        break missingId;
      }

      id = R.id.img_arrow_contact_us;
      ImageView imgArrowContactUs = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowContactUs == null) {
        break missingId;
      }

      id = R.id.img_arrow_rate_us;
      ImageView imgArrowRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRateUs == null) {
        break missingId;
      }

      id = R.id.img_arrow_terms;
      ImageView imgArrowTerms = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowTerms == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.li_subscription;
      LinearLayout liSubscription = ViewBindings.findChildViewById(rootView, id);
      if (liSubscription == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_subscribed;
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found; the NestedScrollView cast is the last
      // check, so a wrong root type shows up only when every child id is present.
      return new FragmentProfileBinding((NestedScrollView) rootView, btnAboutUs, btnContactUs,
          btnRateUs, btnSubscription, btnTermsCondition, btnViewProfile, imgArrowAboutUs,
          imgArrowContactUs, imgArrowRateUs, imgArrowTerms, imgProfile, liSubscription,
          tvAppVersion, tvLogout, tvSubscribed, tvTitle, tvUserName);
    }
    // Example: with img_arrow_rate_us absent but the eight ids before it present, id is
    // R.id.img_arrow_rate_us and the message ends with id/img_arrow_rate_us; getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
