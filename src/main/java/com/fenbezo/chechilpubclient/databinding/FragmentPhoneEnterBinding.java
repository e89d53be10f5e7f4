/*
 * Wraps the phone-entry screen's layout and keeps direct, typed references to its eight child
 * views so callers need no id lookups of their own. Either inflate overload loads the layout and
 * hands its root to bind. bind looks up every child by id in a fixed order and builds the instance
 * only when all of them exist. Otherwise it throws a NullPointerException that names the first id
 * it could not find.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPhoneEnterBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; bind casts the passed view to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnNext;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText etEnterPhone;

  @NonNull
  public final TextInputLayout tlEnterPhone;

  @NonNull
  public final TextView tvEnterPhoneError;

  @NonNull
  public final TextView tvEnterPhoneHelper;

  @NonNull
  public final TextView tvPhoneNumberLabel;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  /**
   * Private, so instances come only from bind, after every lookup has already returned a non-null
   * view.
   */
  private FragmentPhoneEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnNext, @NonNull AppCompatCheckBox checkBox,
      @NonNull EditText etEnterPhone, @NonNull TextInputLayout tlEnterPhone,
      @NonNull TextView tvEnterPhoneError, @NonNull TextView tvEnterPhoneHelper,
      @NonNull TextView tvPhoneNumberLabel, @NonNull AppCompatTextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkBox = checkBox;
    this.etEnterPhone = etEnterPhone;
    this.tlEnterPhone = tlEnterPhone;
    this.tvEnterPhoneError = tvEnterPhoneError;
    this.tvEnterPhoneHelper = tvEnterPhoneHelper;
    this.tvPhoneNumberLabel = tvPhoneNumberLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a root without parent layout parameters, left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. The parent is passed only so the root gets layout parameters fitting that container.
    View root = inflater.inflate(R.layout.fragment_phone_enter, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater, so when attachToParent is true the
      // parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneEnterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the first
      // view not found, and no later views are checked.
      id = R.id.btn_next;
      CustomMainButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etEnterPhone;
      EditText etEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPhone == null) {
        break missingId;
      }

      id = R.id.tlEnterPhone;
      TextInputLayout tlEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tlEnterPhone == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneError;
      TextView tvEnterPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneError == null) {
        break missingId;
      }

      id = R.id.tvEnterPhoneHelper;
      TextView tvEnterPhoneHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPhoneHelper == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberLabel;
      TextView tvPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPhoneEnterBinding((ConstraintLayout) rootView, btnNext, checkBox,
          etEnterPhone, tlEnterPhone, tvEnterPhoneError, tvEnterPhoneHelper, tvPhoneNumberLabel,
          tvPrivacyPolicy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If the checkBox
    // lookup failed, for example, the message ends in id/checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
