/*
 * Binds the fragment_email_otp_code layout. It holds typed references to a PinView from an
 * external library, a resend button of the app's CustomMainButton type, four text labels and an
 * included toolbar. bind is reached either directly or through either inflate overload. It
 * resolves the seven children in a fixed order and then returns a complete holder, or throws
 * naming the first absent id.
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

public final class FragmentEmailOtpCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnResent;

  /**
   * Typed as the library's PinView, so callers reach its own API directly; a view of another class
   * under this id would throw ClassCastException when bind assigns it.
   */
  @NonNull
  public final PinView otpCodeView;

  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvEmailOtpTitle;

  @NonNull
  public final TextView tvLabelOtpSend;

  @NonNull
  public final TextView tvOtpTextDescription;

  @NonNull
  public final TextView tvOtpTitleText;

  private FragmentEmailOtpCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnResent, @NonNull PinView otpCodeView,
      @NonNull CustomToolbarBinding toolBar, @NonNull TextView tvEmailOtpTitle,
      @NonNull TextView tvLabelOtpSend, @NonNull TextView tvOtpTextDescription,
      @NonNull TextView tvOtpTitleText) {
    this.rootView = rootView;
    this.btnResent = btnResent;
    this.otpCodeView = otpCodeView;
    this.toolBar = toolBar;
    this.tvEmailOtpTitle = tvEmailOtpTitle;
    this.tvLabelOtpSend = tvLabelOtpSend;
    this.tvOtpTextDescription = tvOtpTextDescription;
    this.tvOtpTitleText = tvOtpTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML are not turned into layout
   * parameters; callers that need them use the three-argument overload.
   */
  @NonNull
  public static FragmentEmailOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; attaching happens below
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_otp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailOtpCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolBar id marks an included layout, so its root is wrapped in its own binding rather
      // than stored as a plain View.
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvEmailOtpTitle;
      TextView tvEmailOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOtpTitle == null) {
        break missingId;
      }

      id = R.id.tvLabelOtpSend;
      TextView tvLabelOtpSend = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOtpSend == null) {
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

      // The cast requires a ConstraintLayout root. The four TextView arguments share a type, so
      // their order must match the constructor or the labels end up crossed.
      return new FragmentEmailOtpCodeBinding((ConstraintLayout) rootView, btnResent, otpCodeView,
          binding_toolBar, tvEmailOtpTitle, tvLabelOtpSend, tvOtpTextDescription, tvOtpTitleText);
    }
    // For example, if tvOtpTitleText, the last lookup, is missing, every earlier view was found,
    // id holds R.id.tvOtpTitleText, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
