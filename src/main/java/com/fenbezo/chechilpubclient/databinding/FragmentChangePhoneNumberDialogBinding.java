/*
 * Binds the fragment_change_phone_number_dialog layout, whose top is a ConstraintLayout, to six
 * typed fields. It follows the same inflate-then-bind path, where bind checks each id in turn and
 * throws on the first one the layout lacks.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePhoneNumberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final View dialogHatView;

  /**
   * etEnterPhone and tlEnterPhone are looked up separately by their own ids, so both must be
   * present below the root even if one sits inside the other in the layout.
   */
  @NonNull
  public final EditText etEnterPhone;

  @NonNull
  public final TextInputLayout tlEnterPhone;

  @NonNull
  public final TextView tvDialogTitle;

  private FragmentChangePhoneNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSend,
      @NonNull View dialogHatView, @NonNull EditText etEnterPhone,
      @NonNull TextInputLayout tlEnterPhone, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.dialogHatView = dialogHatView;
    this.etEnterPhone = etEnterPhone;
    this.tlEnterPhone = tlEnterPhone;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the ConstraintLayout itself rather
    // than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_change_phone_number_dialog, parent, false);
    // A true attachToParent with a null parent fails on addView before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break below jumps to the throw with id left at the failed lookup; for instance, an
    // absent btnSend after a found btnCancel reports btnSend.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.dialogHatView;
      View dialogHatView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHatView == null) {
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

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every field passed here is non-null.
      return new FragmentChangePhoneNumberDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnSend, dialogHatView, etEnterPhone, tlEnterPhone, tvDialogTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the absent view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
