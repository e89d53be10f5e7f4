/*
 * Binds the code entry screen's layout to its resend button, its PinView, its included toolbar and
 * two labels. inflate builds the tree and hands it to bind, which finds each id in turn and builds
 * the instance only when every view is present. The first missing view ends the search with a
 * NullPointerException naming its id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.fenbezo.chechilpubclient.R;

public final class FragmentOtpInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnResent;

  /**
   * PinView comes from an external library but is found and cast like the framework views.
   */
  @NonNull
  public final PinView otpCodeView;

  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvLabelOtpSend;

  @NonNull
  public final TextView tvOtpLabel;

  private FragmentOtpInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnResent, @NonNull PinView otpCodeView,
      @NonNull CustomToolbarBinding toolBar, @NonNull TextView tvLabelOtpSend,
      @NonNull TextView tvOtpLabel) {
    this.rootView = rootView;
    this.btnResent = btnResent;
    this.otpCodeView = otpCodeView;
    this.toolBar = toolBar;
    this.tvLabelOtpSend = tvLabelOtpSend;
    this.tvOtpLabel = tvOtpLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root reaches bind unattached; parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_otp_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnResent;
      AppCompatButton btnResent = ViewBindings.findChildViewById(rootView, id);
      if (btnResent == null) {
        break missingId;
      }

      id = R.id.otpCodeView;
      PinView otpCodeView = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The included toolbar is found as a plain View and wrapped by CustomToolbarBinding.bind,
      // which can itself throw for a missing inner view.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvLabelOtpSend;
      TextView tvLabelOtpSend = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOtpSend == null) {
        break missingId;
      }

      id = R.id.tvOtpLabel;
      TextView tvOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of any other type.
      return new FragmentOtpInputBinding((ConstraintLayout) rootView, btnResent, otpCodeView,
          binding_toolBar, tvLabelOtpSend, tvOtpLabel);
    }
    // Example: if btnResent and the toolbar are both missing, the search stops at btnResent, so
    // only its id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
