/*
 * Binds the fragment_date_of_birth layout, a ConstraintLayout root, to typed fields. inflate
 * creates the tree and passes it to bind, which finds each required child by id in a fixed order.
 * The included toolbar is wrapped through CustomToolbarBinding.bind. The first missing view aborts
 * binding with a NullPointerException naming its id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomDateEditText;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;

public final class FragmentDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnContinue;

  @NonNull
  public final CustomDateEditText etBirthday;

  @NonNull
  public final ImageView imgAlert;

  /**
   * Holds the binding of the included toolbar view, not the raw view, so its children are reached
   * through this object.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvDateBirth;

  @NonNull
  public final TextView tvRegistrationDescription;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has found.
   */
  private FragmentDateOfBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnContinue, @NonNull CustomDateEditText etBirthday,
      @NonNull ImageView imgAlert, @NonNull CustomToolbarBinding toolBar,
      @NonNull TextView tvAlertDescription, @NonNull TextView tvDateBirth,
      @NonNull TextView tvRegistrationDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etBirthday = etBirthday;
    this.imgAlert = imgAlert;
    this.toolBar = toolBar;
    this.tvAlertDescription = tvAlertDescription;
    this.tvDateBirth = tvDateBirth;
    this.tvRegistrationDescription = tvRegistrationDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it instead of parent, and it is added
    // to parent afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateOfBirthBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id naming the missing view.
    int id;
    // Checks run from btnContinue to tvRegistrationDescription; when several views are absent,
    // only the first in this order is reported.
    missingId: {
      id = R.id.btnContinue;
      CustomMainButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      CustomDateEditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The found toolbar view is handed to the sub-layout's bind, which resolves the toolbar's
      // own children relative to it.
      CustomToolbarBinding binddtoolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvAlertDescription;
      TextView tvAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDescription == null) {
        break missingId;
      }

      id = R.id.tvDateBirth;
      TextView tvDateBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBirth == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDescription;
      TextView tvRegistrationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDescription == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element is another type.
      return new FragmentDateOfBirthBinding((ConstraintLayout) rootView, btnContinue, etBirthday,
          imgAlert, binddtoolBar, tvAlertDescription, tvDateBirth, tvRegistrationDescription);
    }
    // id still holds the constant of the lookup that failed, so the message names that view, such
    // as one ending in :id/tvDateBirth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
