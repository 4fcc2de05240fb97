/*
 * Binds the fragment_create_profile_three layout, which has a FrameLayout root, to fifteen typed
 * fields. These are a button container, seven text inputs, two image views, a LinearLayout, and a
 * radio group together with three radio buttons. Callers reach bind either directly or through an
 * inflate overload. bind resolves each id in a fixed order and constructs the binding only when
 * every lookup returns a view. Otherwise it throws a NullPointerException naming the first id it
 * could not find, so a binding that is returned is always complete.
 */
package com.app.kesharwani.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.kesharwani.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreateProfileThreeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, so that view must be a FrameLayout for
   * the cast in bind to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnViewThree;

  @NonNull
  public final TextInputEditText etAboutDescription;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBirthplace;

  /**
   * Birth time and date of birth are plain text inputs here; any picker behaviour, such as the one
   * the imgBirthtime icon might trigger, has to be attached by the code using this binding.
   */
  @NonNull
  public final TextInputEditText etBirthtime;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etHobby;

  @NonNull
  public final TextInputEditText etMotherName;

  @NonNull
  public final ImageView imgBirthtime;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout layoutViewThree;

  /**
   * The group and its three buttons are looked up and stored separately. bind does not check that
   * the buttons sit inside radioGroupVegNonVeg, so the layout alone decides whether their checks
   * are mutually exclusive.
   */
  @NonNull
  public final RadioButton nonvegButton;

  @NonNull
  public final RadioGroup radioGroupVegNonVeg;

  @NonNull
  public final RadioButton vegButton;

  @NonNull
  public final RadioButton vegNonvegBothButton;

  /**
   * Private constructor that only stores the already-validated views; bind is its single caller.
   */
  private FragmentCreateProfileThreeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnViewThree, @NonNull TextInputEditText etAboutDescription,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etBirthplace,
      @NonNull TextInputEditText etBirthtime, @NonNull TextInputEditText etDateOfBirth,
      @NonNull TextInputEditText etHobby, @NonNull TextInputEditText etMotherName,
      @NonNull ImageView imgBirthtime, @NonNull ImageView imgLocation,
      @NonNull LinearLayout layoutViewThree, @NonNull RadioButton nonvegButton,
      @NonNull RadioGroup radioGroupVegNonVeg, @NonNull RadioButton vegButton,
      @NonNull RadioButton vegNonvegBothButton) {
    this.rootView = rootView;
    this.btnViewThree = btnViewThree;
    this.etAboutDescription = etAboutDescription;
    this.etAddress = etAddress;
    this.etBirthplace = etBirthplace;
    this.etBirthtime = etBirthtime;
    this.etDateOfBirth = etDateOfBirth;
    this.etHobby = etHobby;
    this.etMotherName = etMotherName;
    this.imgBirthtime = imgBirthtime;
    this.imgLocation = imgLocation;
    this.layoutViewThree = layoutViewThree;
    this.nonvegButton = nonvegButton;
    this.radioGroupVegNonVeg = radioGroupVegNonVeg;
    this.vegButton = vegButton;
    this.vegNonvegBothButton = vegNonvegBothButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProfileThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it;
    // the actual attach happens below.
    View root = inflater.inflate(R.layout.fragment_create_profile_three, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProfileThreeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // Each lookup either yields a view or breaks out with id still holding the id that failed. For
    // example, if etBirthplace is absent, the three views before it have already resolved, id
    // equals R.id.et_birthplace, and the thrown message names that resource. The ids are used
    // exactly as the layout declares them, mixing snake_case with radioGroupVegNonVeg and
    // vegButton, so renaming one in the layout means changing the matching lookup.
    missingId: {
      id = R.id.btn_view_three;
      RelativeLayout btnViewThree = ViewBindings.findChildViewById(rootView, id);
      if (btnViewThree == null) {
        break missingId;
      }

      id = R.id.et_about_description;
      TextInputEditText etAboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (etAboutDescription == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_birthplace;
      TextInputEditText etBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (etBirthplace == null) {
        break missingId;
      }

      id = R.id.et_birthtime;
      TextInputEditText etBirthtime = ViewBindings.findChildViewById(rootView, id);
      if (etBirthtime == null) {
        break missingId;
      }

      id = R.id.et_date_of_birth;
      TextInputEditText etDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.et_hobby;
      TextInputEditText etHobby = ViewBindings.findChildViewById(rootView, id);
      if (etHobby == null) {
        break missingId;
      }

      id = R.id.et_mother_name;
      TextInputEditText etMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etMotherName == null) {
        break missingId;
      }

      id = R.id.img_birthtime;
      ImageView imgBirthtime = ViewBindings.findChildViewById(rootView, id);
      if (imgBirthtime == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_view_three;
      LinearLayout layoutViewThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewThree == null) {
        break missingId;
      }

      id = R.id.nonveg_button;
      RadioButton nonvegButton = ViewBindings.findChildViewById(rootView, id);
      if (nonvegButton == null) {
        break missingId;
      }

      id = R.id.radioGroupVegNonVeg;
      RadioGroup radioGroupVegNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVegNonVeg == null) {
        break missingId;
      }

      id = R.id.vegButton;
      RadioButton vegButton = ViewBindings.findChildViewById(rootView, id);
      if (vegButton == null) {
        break missingId;
      }

      id = R.id.veg_nonveg_both_button;
      RadioButton vegNonvegBothButton = ViewBindings.findChildViewById(rootView, id);
      if (vegNonvegBothButton == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast fails with
      // ClassCastException if it is not a FrameLayout.
      return new FragmentCreateProfileThreeBinding((FrameLayout) rootView, btnViewThree,
          etAboutDescription, etAddress, etBirthplace, etBirthtime, etDateOfBirth, etHobby,
          etMotherName, imgBirthtime, imgLocation, layoutViewThree, nonvegButton,
          radioGroupVegNonVeg, vegButton, vegNonvegBothButton);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
