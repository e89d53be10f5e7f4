/*
 * Binds the e-mail code screen: a resend button, a PinView for the code, three text views, and a
 * toolbar that comes from an included layout. inflate loads the layout and calls bind, which finds
 * each child by id in field order. The toolbar is found as a plain View and wrapped in its own
 * CustomToolbarBinding, so its inner views are reached through toolBar. Any view not found ends in
 * a NullPointerException that names its id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;

public final class FragmentProfileEmailCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnResent;

  @NonNull
  public final PinView otpCodeView;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view whose id is
   * toolBar.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvEmailOtpTitle;

  @NonNull
  public final TextView tvOtpTextDescription;

  @NonNull
  public final TextView tvOtpTitleText;

  private FragmentProfileEmailCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnResent, @NonNull PinView otpCodeView,
      @NonNull CustomToolbarBinding toolBar, @NonNull TextView tvEmailOtpTitle,
      @NonNull TextView tvOtpTextDescription, @NonNull TextView tvOtpTitleText) {
    this.rootView = rootView;
    this.btnResent = btnResent;
    this.otpCodeView = otpCodeView;
    this.toolBar = toolBar;
    this.tvEmailOtpTitle = tvEmailOtpTitle;
    this.tvOtpTextDescription = tvOtpTextDescription;
    this.tvOtpTitleText = tvOtpTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not the parent; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_profile_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEmailCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnResent;
      CustomMainButton btnResent = ViewBindings.findChildViewById(rootView, id);
      if (btnResent == null) {
        break missingId;
      }

      id = R.id.otpCodeView;
      PinView otpCodeView = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because only the include's root is needed here; its own children
      // are resolved by CustomToolbarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups, so the toolbar is bound
      // even when a later view then proves missing.
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvEmailOtpTitle;
      TextView tvEmailOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOtpTitle == null) {
        break missingId;
      }

      id = R.id.tvOtpTextDescription;
      TextView tvOtpTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTextDescription == null) {
        break missingId;
      }

      id = R.id.tvOtpTitleText;
      TextView tvOtpTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentProfileEmailCodeBinding((ConstraintLayout) rootView, btnResent, otpCodeView,
          binding_toolBar, tvEmailOtpTitle, tvOtpTextDescription, tvOtpTitleText);
    }
    // The message carries the full resource name of the first id not found, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
