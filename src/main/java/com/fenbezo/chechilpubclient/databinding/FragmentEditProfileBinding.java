/*
 * Binds the fragment_edit_profile layout into one object with typed references. These cover its
 * save and sign-out buttons, the name, email, phone and birthday inputs with their layouts and
 * labels, a coordinator, a phone container and two included layouts wrapped in their own bindings.
 * The inflate overloads build the view tree and hand its root to bind. bind looks up nineteen
 * required children one after another and passes them to the private constructor. The first child
 * that cannot be found aborts the whole lookup, so a partly filled binding is never returned.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveProfile;

  @NonNull
  public final ImageButton btnSignOut;

  /**
   * Typed as plain View, so callers get only View methods, such as setting a click listener,
   * without a cast.
   */
  @NonNull
  public final View clickedPhoneContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holds the binding of an included layout found under the id delete_Account, not the raw root
   * view of that layout.
   */
  @NonNull
  public final ItemMenuProfileBinding deleteAccount;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Unlike the other three text inputs this is a plain EditText rather than a TextInputEditText,
   * and no TextInputLayout field pairs with it.
   */
  @NonNull
  public final EditText etEditBirthday;

  @NonNull
  public final TextInputEditText etEditEmail;

  @NonNull
  public final TextInputEditText etEditPhone;

  @NonNull
  public final TextInputEditText etPersonName;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvBirthdayDescription;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvEditEmail;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEditPhoneNumber;

  @NonNull
  public final TextView tvEmailDescription;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists in the layout.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveProfile, @NonNull ImageButton btnSignOut,
      @NonNull View clickedPhoneContainer, @NonNull CoordinatorLayout coordinator,
      @NonNull ItemMenuProfileBinding deleteAccount, @NonNull TextInputLayout emailInputLayout,
      @NonNull EditText etEditBirthday, @NonNull TextInputEditText etEditEmail,
      @NonNull TextInputEditText etEditPhone, @NonNull TextInputEditText etPersonName,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextInputLayout phoneInputLayout,
      @NonNull CustomToolbarBinding toolBar, @NonNull TextView tvBirthdayDescription,
      @NonNull TextView tvBirthdayTitle, @NonNull TextView tvEditEmail,
      @NonNull TextView tvEditName, @NonNull TextView tvEditPhoneNumber,
      @NonNull TextView tvEmailDescription) {
    this.rootView = rootView;
    this.btnSaveProfile = btnSaveProfile;
    this.btnSignOut = btnSignOut;
    this.clickedPhoneContainer = clickedPhoneContainer;
    this.coordinator = coordinator;
    this.deleteAccount = deleteAccount;
    this.emailInputLayout = emailInputLayout;
    this.etEditBirthday = etEditBirthday;
    this.etEditEmail = etEditEmail;
    this.etEditPhone = etEditPhone;
    this.etPersonName = etPersonName;
    this.nameInputLayout = nameInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.toolBar = toolBar;
    this.tvBirthdayDescription = tvBirthdayDescription;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvEditEmail = tvEditEmail;
    this.tvEditName = tvEditName;
    this.tvEditPhoneNumber = tvEditPhoneNumber;
    this.tvEmailDescription = tvEmailDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; attaching happens below
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSaveProfile;
      AppCompatButton btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      ImageButton btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.clickedPhoneContainer;
      View clickedPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickedPhoneContainer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The id is spelled delete_Account while the field is deleteAccount; the lookup follows the
      // id exactly as the layout declares it.
      id = R.id.delete_Account;
      View deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; if a later child is missing, it
      // is dropped along with everything else and the method throws.
      ItemMenuProfileBinding binding_deleteAccount = ItemMenuProfileBinding.bind(deleteAccount);

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.etEditBirthday;
      EditText etEditBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etEditBirthday == null) {
        break missingId;
      }

      id = R.id.etEditEmail;
      TextInputEditText etEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.etEditPhone;
      TextInputEditText etEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEditPhone == null) {
        break missingId;
      }

      id = R.id.etPersonName;
      TextInputEditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolBar id marks an included layout, so its root gets its own binding rather than
      // being stored as a plain View.
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvBirthdayDescription;
      TextView tvBirthdayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayDescription == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTitle;
      TextView tvBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tvEditEmail;
      TextView tvEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEmail == null) {
        break missingId;
      }

      id = R.id.tvEditName;
      TextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tvEditPhoneNumber;
      TextView tvEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvEmailDescription;
      TextView tvEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDescription == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several arguments share a type
      // (TextInputEditText, TextInputLayout, TextView), so swapping two of them would still
      // compile but would wire the wrong views to the fields.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnSaveProfile, btnSignOut,
          clickedPhoneContainer, coordinator, binding_deleteAccount, emailInputLayout,
          etEditBirthday, etEditEmail, etEditPhone, etPersonName, nameInputLayout, phoneInputLayout,
          binding_toolBar, tvBirthdayDescription, tvBirthdayTitle, tvEditEmail, tvEditName,
          tvEditPhoneNumber, tvEmailDescription);
    }
    // Reached only through a break, with id still holding the constant that failed. For example,
    // if tvEditName is absent, id equals R.id.tvEditName and getResourceName gives a string of the
    // form package:id/tvEditName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
