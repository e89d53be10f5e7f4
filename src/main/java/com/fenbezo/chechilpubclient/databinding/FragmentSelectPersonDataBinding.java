/*
 * Gives typed access to the views of the personal-data form layout, rooted at a ConstraintLayout.
 * The inflate overloads build the tree and delegate to bind. bind looks up seven required children
 * by id, in the order the fields are declared, and passes them to the private constructor. The
 * name and phone inputs appear as two separate pairs, a TextInputLayout and an EditText each, all
 * found directly from the root. A missing id stops bind with a NullPointerException naming the
 * first absent one, so no partly filled binding is returned.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSelectPersonDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnReservationInfo;

  @NonNull
  public final TextInputLayout ennResName;

  @NonNull
  public final TextInputLayout ennResPhone;

  @NonNull
  public final TextView enterrPersonData;

  @NonNull
  public final EditText ettResName;

  @NonNull
  public final EditText ettResPhone;

  @NonNull
  public final TextView selecttPesonDataTitle;

  /**
   * Only bind calls this, after confirming that none of the seven views is null.
   */
  private FragmentSelectPersonDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnReservationInfo, @NonNull TextInputLayout ennResName,
      @NonNull TextInputLayout ennResPhone, @NonNull TextView enterrPersonData,
      @NonNull EditText ettResName, @NonNull EditText ettResPhone,
      @NonNull TextView selecttPesonDataTitle) {
    this.rootView = rootView;
    this.btnReservationInfo = btnReservationInfo;
    this.ennResName = ennResName;
    this.ennResPhone = ennResPhone;
    this.enterrPersonData = enterrPersonData;
    this.ettResName = ettResName;
    this.ettResPhone = ettResPhone;
    this.selecttPesonDataTitle = selecttPesonDataTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by hand below; with attachToParent
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_select_person_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPersonDataBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnReservationInfo;
      CustomMainButton btnReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationInfo == null) {
        break missingId;
      }

      id = R.id.ennResName;
      // Each TextInputLayout and its EditText are found independently from the root; bind does not
      // check that the EditText sits inside the matching TextInputLayout.
      TextInputLayout ennResName = ViewBindings.findChildViewById(rootView, id);
      if (ennResName == null) {
        break missingId;
      }

      id = R.id.ennResPhone;
      TextInputLayout ennResPhone = ViewBindings.findChildViewById(rootView, id);
      if (ennResPhone == null) {
        break missingId;
      }

      id = R.id.enterrPersonData;
      TextView enterrPersonData = ViewBindings.findChildViewById(rootView, id);
      if (enterrPersonData == null) {
        break missingId;
      }

      id = R.id.ettResName;
      EditText ettResName = ViewBindings.findChildViewById(rootView, id);
      if (ettResName == null) {
        break missingId;
      }

      id = R.id.ettResPhone;
      EditText ettResPhone = ViewBindings.findChildViewById(rootView, id);
      if (ettResPhone == null) {
        break missingId;
      }

      id = R.id.selecttPesonDataTitle;
      TextView selecttPesonDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (selecttPesonDataTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // though all seven children were found.
      return new FragmentSelectPersonDataBinding((ConstraintLayout) rootView, btnReservationInfo,
          ennResName, ennResPhone, enterrPersonData, ettResName, ettResPhone, selecttPesonDataTitle);
    }
    // id still holds the resource that failed; for example, if ettResPhone alone is missing, the
    // message carries the full resource name of R.id.ettResPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
