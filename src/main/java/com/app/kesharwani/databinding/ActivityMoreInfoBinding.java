/*
 * Inflates a details screen's layout and exposes typed references to its toolbar, tabs, pager,
 * section containers and the many text views that show its data. Both inflate overloads create the
 * view tree and pass it to bind, which looks up each required view below the root in a fixed
 * order, stops at the first one absent and otherwise hands all of them to the private constructor.
 * bind also works on a tree inflated elsewhere, as long as its root is a RelativeLayout and every
 * id is present with a compatible type. Instances are immutable; the fields stay pointed at the
 * same views for the binding's lifetime.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.kesharwani.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMoreInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once from a view that bind already found, so none is null;
   * holding the binding keeps these views, and the tree they sit in, reachable.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * backBtn and btnBack are separate required views with different ids and types; the layout must
   * contain both, a RelativeLayout under back_btn and an ImageView under btn_back.
   */
  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnContactRequest;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A second TabLayout distinct from tabLayout; each has its own id and both are required, so a
   * layout keeping only one of them fails in bind.
   */
  @NonNull
  public final TabLayout tabMatrimonyInfo;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view with id
   * toolbar must be that class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarHeaderView;

  /**
   * All tv* fields are typed TextView, so views carrying these ids may be a TextView or any
   * subclass, but another type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView tvAboutme;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgeFrom;

  @NonNull
  public final TextView tvAgeHeightMoreinfo;

  @NonNull
  public final TextView tvAgeTo;

  @NonNull
  public final TextView tvBoccupation;

  @NonNull
  public final TextView tvComplexion;

  @NonNull
  public final TextView tvDob;

  /**
   * Only located here; the binding sets no text or listener on this or any other view, leaving
   * that to its users.
   */
  @NonNull
  public final TextView tvEditProfile;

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
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVegNonveg;

  /**
   * Typed ImageView, so user_image must be an ImageView or a subclass in the layout.
   */
  @NonNull
  public final ImageView userImage;

  /**
   * viewExpectationInfo, viewFamilyInfo and viewPersonalInfo are all LinearLayout; bind requires
   * each of them even if one is hidden, since visibility does not affect lookup by id.
   */
  @NonNull
  public final LinearLayout viewExpectationInfo;

  @NonNull
  public final LinearLayout viewFamilyInfo;

  /**
   * This is the androidx.viewpager ViewPager class, so the view with id viewPager must be that
   * class or a subclass of it; a ViewPager2 would fail the cast.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPersonalInfo;

  /**
   * Parameters follow field order, and many share the type TextView, so two swapped arguments in
   * bind's call would compile and bind the wrong views without any error.
   */
  private ActivityMoreInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout backBtn, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnContactRequest, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout mainContent, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabMatrimonyInfo, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarHeaderView, @NonNull TextView tvAboutme,
      @NonNull TextView tvAddress, @NonNull TextView tvAgeFrom,
      @NonNull TextView tvAgeHeightMoreinfo, @NonNull TextView tvAgeTo,
      @NonNull TextView tvBoccupation, @NonNull TextView tvComplexion, @NonNull TextView tvDob,
      @NonNull TextView tvEditProfile, @NonNull TextView tvEducation, @NonNull TextView tvFname,
      @NonNull TextView tvFoccupation, @NonNull TextView tvGender, @NonNull TextView tvGotra,
      @NonNull TextView tvHeightFrom, @NonNull TextView tvHeightTo, @NonNull TextView tvHobby,
      @NonNull TextView tvIncome, @NonNull TextView tvJobProfile, @NonNull TextView tvMStatus,
      @NonNull TextView tvManglik, @NonNull TextView tvMname, @NonNull TextView tvMoccupation,
      @NonNull TextView tvOccupation, @NonNull TextView tvPostedBy, @NonNull TextView tvPostedFor,
      @NonNull TextView tvPreferredLocation, @NonNull TextView tvPreferredService,
      @NonNull TextView tvSoccupation, @NonNull TextView tvStatus, @NonNull TextView tvUser,
      @NonNull TextView tvUserName, @NonNull TextView tvVegNonveg, @NonNull ImageView userImage,
      @NonNull LinearLayout viewExpectationInfo, @NonNull LinearLayout viewFamilyInfo,
      @NonNull ViewPager viewPager, @NonNull LinearLayout viewPersonalInfo) {
    // Only stores references; no view is read or modified here.
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.btnBack = btnBack;
    this.btnContactRequest = btnContactRequest;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tabMatrimonyInfo = tabMatrimonyInfo;
    this.toolbar = toolbar;
    this.toolbarHeaderView = toolbarHeaderView;
    this.tvAboutme = tvAboutme;
    this.tvAddress = tvAddress;
    this.tvAgeFrom = tvAgeFrom;
    this.tvAgeHeightMoreinfo = tvAgeHeightMoreinfo;
    this.tvAgeTo = tvAgeTo;
    this.tvBoccupation = tvBoccupation;
    this.tvComplexion = tvComplexion;
    this.tvDob = tvDob;
    this.tvEditProfile = tvEditProfile;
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
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
    this.tvVegNonveg = tvVegNonveg;
    this.userImage = userImage;
    this.viewExpectationInfo = viewExpectationInfo;
    this.viewFamilyInfo = viewFamilyInfo;
    this.viewPager = viewPager;
    this.viewPersonalInfo = viewPersonalInfo;
  }

  /**
   * Returns the root that was passed to bind, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root, so layout_* attributes on
    // the layout's outermost element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because it would then
    // return the parent rather than the new root; the parent here only shapes layout parameters,
    // and bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_more_info, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this calls addView on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any means; rootView must be the layout's root, since its own id is
   * never checked and only its descendants are searched.
   */
  @NonNull
  public static ActivityMoreInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first one is named;
    // if tv_dob and tv_gotra were both absent, the message would report tv_dob.
    missingId: {
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // AppBarLayout at this assignment, so a view with this id but a different type throws
      // ClassCastException before the null check runs.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_contact_request;
      RelativeLayout btnContactRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnContactRequest == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout and the views inside it are all searched from rootView, so nesting
      // depth in the layout does not matter; only the id and type do.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A separate lookup from tabLayout above; a missing tab_matrimony_info is reported even when
      // tabLayout was found.
      id = R.id.tab_matrimony_info;
      TabLayout tabMatrimonyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabMatrimonyInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_header_view;
      LinearLayout toolbarHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeaderView == null) {
        break missingId;
      }

      // First of the text views; from here the lookups follow the tv_ ids in field order, each
      // breaking out on its own null.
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

      id = R.id.tv_age_height_moreinfo;
      TextView tvAgeHeightMoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeHeightMoreinfo == null) {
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

      id = R.id.tv_EditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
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

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // tv_user and tv_user_name are two separate required TextViews; finding one does not satisfy
      // the other.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vegNonveg;
      TextView tvVegNonveg = ViewBindings.findChildViewById(rootView, id);
      if (tvVegNonveg == null) {
        break missingId;
      }

      // Unlike the surrounding TextView lookups, this one expects an ImageView; a TextView placed
      // under user_image would fail the cast.
      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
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

      // Expects the androidx ViewPager; a pager of another class under this id fails the cast
      // rather than returning null.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control fall through to construction below.
      id = R.id.view_personal_info;
      LinearLayout viewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast then requires the root itself to be a
      // RelativeLayout, and argument order must match the constructor's parameter order.
      return new ActivityMoreInfoBinding((RelativeLayout) rootView, appbar, backBtn, btnBack,
          btnContactRequest, collapsingToolbar, mainContent, scrollView, tabLayout, tabMatrimonyInfo,
          toolbar, toolbarHeaderView, tvAboutme, tvAddress, tvAgeFrom, tvAgeHeightMoreinfo, tvAgeTo,
          tvBoccupation, tvComplexion, tvDob, tvEditProfile, tvEducation, tvFname, tvFoccupation,
          tvGender, tvGotra, tvHeightFrom, tvHeightTo, tvHobby, tvIncome, tvJobProfile, tvMStatus,
          tvManglik, tvMname, tvMoccupation, tvOccupation, tvPostedBy, tvPostedFor,
          tvPreferredLocation, tvPreferredService, tvSoccupation, tvStatus, tvUser, tvUserName,
          tvVegNonveg, userImage, viewExpectationInfo, viewFamilyInfo, viewPager, viewPersonalInfo);
    }
    // id holds the id of the lookup that failed; getResourceName turns it into a package:id/name
    // string, and the exception carries it, so nothing is returned when any view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
