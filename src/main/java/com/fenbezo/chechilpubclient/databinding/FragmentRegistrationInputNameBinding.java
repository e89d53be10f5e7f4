/*
 * Binds the name-entry registration step: a next button, a name field, a CustomRadioButton, two
 * text views, and an included toolbar kept as a CustomToolbarBinding. inflate loads the layout and
 * passes its root to bind. bind finds each child by id in field order and wraps the toolbar's view
 * in its own binding. It throws a NullPointerException naming the first id not found.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;
import com.fenbezo.chechilpubclient.custom_view.CustomRadioButton;

public final class FragmentRegistrationInputNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnNext;

  @NonNull
  public final AppCompatEditText etPersonName;

  @NonNull
  public final CustomRadioButton genderRb;

  /**
   * Nested binding for the included toolbar, built in bind from the view whose id is toolBar.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvRegistrationDescription;

  @NonNull
  public final TextView tvRegistrationTitle;

  private FragmentRegistrationInputNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnNext, @NonNull AppCompatEditText etPersonName,
      @NonNull CustomRadioButton genderRb, @NonNull CustomToolbarBinding toolBar,
      @NonNull TextView tvRegistrationDescription, @NonNull TextView tvRegistrationTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPersonName = etPersonName;
    this.genderRb = genderRb;
    this.toolBar = toolBar;
    this.tvRegistrationDescription = tvRegistrationDescription;
    this.tvRegistrationTitle = tvRegistrationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent; attaching,
    // if requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_registration_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationInputNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The layout id btn_next maps to field btnNext; it is checked first, so an entirely wrong
      // root reports this id.
      id = R.id.btn_next;
      CustomMainButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPersonName;
      AppCompatEditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      // The layout id gender_rb maps to field genderRb and is expected to be a CustomRadioButton.
      id = R.id.gender_rb;
      CustomRadioButton genderRb = ViewBindings.findChildViewById(rootView, id);
      if (genderRb == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Only the include's root is fetched here; its children are found by
      // CustomToolbarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Bound straight after its null check, before the two text views are looked up.
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvRegistrationDescription;
      TextView tvRegistrationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDescription == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTitle;
      TextView tvRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentRegistrationInputNameBinding((ConstraintLayout) rootView, btnNext,
          etPersonName, genderRb, binding_toolBar, tvRegistrationDescription, tvRegistrationTitle);
    }
    // Converts the first missing id to its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
