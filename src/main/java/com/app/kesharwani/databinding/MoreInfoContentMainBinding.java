/*
 * Wraps one inflated copy of the more_info_content_main layout and holds direct references to its
 * root LinearLayout and to the tabs, text views and section layouts found under it. A caller
 * either calls inflate, which builds the view tree and passes it to bind, or calls bind on a tree
 * it already has. bind looks up every required view in a fixed order and builds the object only
 * once all of them are found, so every field of any instance is non-null. After that the object is
 * read-only: getRoot and the public fields all point at views inside that single tree.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, because the constructor is private, and each instance keeps
 * references to every view it binds.
 */
public final class MoreInfoContentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TabItem fields and the TabLayout are each looked up separately under the root, so
   * each needs its own id in the layout, and bind throws if any one is absent.
   */
  @NonNull
  public final TabItem tabExpectation;

  @NonNull
  public final TabItem tabFamily;

  @NonNull
  public final TabLayout tabMatrimonyInfo;

  @NonNull
  public final TabItem tabPi;

  /**
   * Each TextView field below maps to one view id in the layout (tvAboutme to tv_aboutme, and so
   * on). The binding only holds the reference and never sets any text.
   */
  @NonNull
  public final TextView tvAboutme;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgeFrom;

  @NonNull
  public final TextView tvAgeTo;

  @NonNull
  public final TextView tvBoccupation;

  @NonNull
  public final TextView tvComplexion;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvFoccupation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGotra;

  @NonNull
  public final TextView tvHeightFrom;

  @NonNull
  public final TextView tvHeightTo;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvJobProfile;

  @NonNull
  public final TextView tvMStatus;

  @NonNull
  public final TextView tvManglik;

  @NonNull
  public final TextView tvMname;

  @NonNull
  public final TextView tvMoccupation;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvPostedBy;

  @NonNull
  public final TextView tvPostedFor;

  @NonNull
  public final TextView tvPreferredLocation;

  @NonNull
  public final TextView tvPreferredService;

  @NonNull
  public final TextView tvSoccupation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVegNonveg;

  /**
   * These three LinearLayout sections are looked up last in bind. A layout missing one of them is
   * reported only if every tab and text view before it was found.
   */
  @NonNull
  public final LinearLayout viewExpectationInfo;

  @NonNull
  public final LinearLayout viewFamilyInfo;

  @NonNull
  public final LinearLayout viewPersonalInfo;

  /**
   * Stores the views exactly as bind passes them, after bind has checked each for null. The
   * argument order must match the call at the end of bind, and because most parameters share the
   * TextView type, a swapped pair would still compile.
   */
  private MoreInfoContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabItem tabExpectation, @NonNull TabItem tabFamily,
      @NonNull TabLayout tabMatrimonyInfo, @NonNull TabItem tabPi, @NonNull TextView tvAboutme,
      @NonNull TextView tvAddress, @NonNull TextView tvAgeFrom, @NonNull TextView tvAgeTo,
      @NonNull TextView tvBoccupation, @NonNull TextView tvComplexion, @NonNull TextView tvDob,
      @NonNull TextView tvEducation, @NonNull TextView tvFname, @NonNull TextView tvFoccupation,
      @NonNull TextView tvGender, @NonNull TextView tvGotra, @NonNull TextView tvHeightFrom,
      @NonNull TextView tvHeightTo, @NonNull TextView tvHobby, @NonNull TextView tvIncome,
      @NonNull TextView tvJobProfile, @NonNull TextView tvMStatus, @NonNull TextView tvManglik,
      @NonNull TextView tvMname, @NonNull TextView tvMoccupation, @NonNull TextView tvOccupation,
      @NonNull TextView tvPostedBy, @NonNull TextView tvPostedFor,
      @NonNull TextView tvPreferredLocation, @NonNull TextView tvPreferredService,
      @NonNull TextView tvSoccupation, @NonNull TextView tvStatus, @NonNull TextView tvVegNonveg,
      @NonNull LinearLayout viewExpectationInfo, @NonNull LinearLayout viewFamilyInfo,
      @NonNull LinearLayout viewPersonalInfo) {
    this.rootView = rootView;
    this.tabExpectation = tabExpectation;
    this.tabFamily = tabFamily;
    this.tabMatrimonyInfo = tabMatrimonyInfo;
    this.tabPi = tabPi;
    this.tvAboutme = tvAboutme;
    this.tvAddress = tvAddress;
    this.tvAgeFrom = tvAgeFrom;
    this.tvAgeTo = tvAgeTo;
    this.tvBoccupation = tvBoccupation;
    this.tvComplexion = tvComplexion;
    this.tvDob = tvDob;
    this.tvEducation = tvEducation;
    this.tvFname = tvFname;
    this.tvFoccupation = tvFoccupation;
    this.tvGender = tvGender;
    this.tvGotra = tvGotra;
    this.tvHeightFrom = tvHeightFrom;
    this.tvHeightTo = tvHeightTo;
    this.tvHobby = tvHobby;
    this.tvIncome = tvIncome;
    this.tvJobProfile = tvJobProfile;
    this.tvMStatus = tvMStatus;
    this.tvManglik = tvManglik;
    this.tvMname = tvMname;
    this.tvMoccupation = tvMoccupation;
    this.tvOccupation = tvOccupation;
    this.tvPostedBy = tvPostedBy;
    this.tvPostedFor = tvPostedFor;
    this.tvPreferredLocation = tvPreferredLocation;
    this.tvPreferredService = tvPreferredService;
    this.tvSoccupation = tvSoccupation;
    this.tvStatus = tvStatus;
    this.tvVegNonveg = tvVegNonveg;
    this.viewExpectationInfo = viewExpectationInfo;
    this.viewFamilyInfo = viewFamilyInfo;
    this.viewPersonalInfo = viewPersonalInfo;
  }

  /**
   * Returns the layout's outermost view, which is the view a caller adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is inflated on its own and attached nowhere; the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static MoreInfoContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater uses parent only to build layout
   * params and returns the layout's own top view rather than parent. The root is then added by
   * hand when asked. If attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static MoreInfoContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_info_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInfoContentMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Labeled block used as a jump target. Any failed lookup breaks out to the error code after
    // the block, while the success path returns from inside it and never reaches that code.
    missingId: {
      id = R.id.tab_expectation;
      // Searches the views under rootView for this id. The result is cast to the declared type, so
      // a view with this id but another class fails with a ClassCastException before the null
      // check runs.
      TabItem tabExpectation = ViewBindings.findChildViewById(rootView, id);
      if (tabExpectation == null) {
        break missingId;
      }

      id = R.id.tab_family;
      TabItem tabFamily = ViewBindings.findChildViewById(rootView, id);
      if (tabFamily == null) {
        break missingId;
      }

      id = R.id.tab_matrimony_info;
      TabLayout tabMatrimonyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabMatrimonyInfo == null) {
        break missingId;
      }

      id = R.id.tab_pi;
      TabItem tabPi = ViewBindings.findChildViewById(rootView, id);
      if (tabPi == null) {
        break missingId;
      }

      id = R.id.tv_aboutme;
      TextView tvAboutme = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutme == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age_from;
      TextView tvAgeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeFrom == null) {
        break missingId;
      }

      id = R.id.tv_age_to;
      TextView tvAgeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTo == null) {
        break missingId;
      }

      id = R.id.tv_boccupation;
      TextView tvBoccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvBoccupation == null) {
        break missingId;
      }

      id = R.id.tv_complexion;
      TextView tvComplexion = ViewBindings.findChildViewById(rootView, id);
      if (tvComplexion == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_fname;
      TextView tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.tv_foccupation;
      TextView tvFoccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvFoccupation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gotra;
      TextView tvGotra = ViewBindings.findChildViewById(rootView, id);
      if (tvGotra == null) {
        break missingId;
      }

      id = R.id.tv_height_from;
      TextView tvHeightFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightFrom == null) {
        break missingId;
      }

      id = R.id.tv_height_to;
      TextView tvHeightTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTo == null) {
        break missingId;
      }

      id = R.id.tv_hobby;
      TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_job_profile;
      TextView tvJobProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvJobProfile == null) {
        break missingId;
      }

      // The same pattern continues. For example, if only tv_mStatus were absent, every earlier
      // lookup would succeed, id would be left holding R.id.tv_mStatus, and the exception message
      // would end in id/tv_mStatus.
      id = R.id.tv_mStatus;
      TextView tvMStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMStatus == null) {
        break missingId;
      }

      id = R.id.tv_manglik;
      TextView tvManglik = ViewBindings.findChildViewById(rootView, id);
      if (tvManglik == null) {
        break missingId;
      }

      id = R.id.tv_mname;
      TextView tvMname = ViewBindings.findChildViewById(rootView, id);
      if (tvMname == null) {
        break missingId;
      }

      id = R.id.tv_moccupation;
      TextView tvMoccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoccupation == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_posted_by;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tv_posted_for;
      TextView tvPostedFor = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedFor == null) {
        break missingId;
      }

      id = R.id.tv_preferred_location;
      TextView tvPreferredLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredLocation == null) {
        break missingId;
      }

      id = R.id.tv_preferred_service;
      TextView tvPreferredService = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredService == null) {
        break missingId;
      }

      id = R.id.tv_soccupation;
      TextView tvSoccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvSoccupation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vegNonveg;
      TextView tvVegNonveg = ViewBindings.findChildViewById(rootView, id);
      if (tvVegNonveg == null) {
        break missingId;
      }

      id = R.id.view_expectation_info;
      LinearLayout viewExpectationInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewExpectationInfo == null) {
        break missingId;
      }

      id = R.id.view_family_info;
      LinearLayout viewFamilyInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewFamilyInfo == null) {
        break missingId;
      }

      id = R.id.view_personal_info;
      LinearLayout viewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout's top view is
      // a LinearLayout and throws a ClassCastException otherwise.
      return new MoreInfoContentMainBinding((LinearLayout) rootView, tabExpectation, tabFamily,
          tabMatrimonyInfo, tabPi, tvAboutme, tvAddress, tvAgeFrom, tvAgeTo, tvBoccupation,
          tvComplexion, tvDob, tvEducation, tvFname, tvFoccupation, tvGender, tvGotra, tvHeightFrom,
          tvHeightTo, tvHobby, tvIncome, tvJobProfile, tvMStatus, tvManglik, tvMname, tvMoccupation,
          tvOccupation, tvPostedBy, tvPostedFor, tvPreferredLocation, tvPreferredService,
          tvSoccupation, tvStatus, tvVegNonveg, viewExpectationInfo, viewFamilyInfo,
          viewPersonalInfo);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. It
    // can itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type whichever view is
    // missing, and only the first missing one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
