/*
 * Maps the failure dialog layout to typed fields: inflate builds the view tree, and bind finds the
 * five required child views by id and keeps them, with the ConstraintLayout root, in final fields.
 * Callers read the public fields directly and use getRoot() where the whole layout is needed;
 * nothing else is stored.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentDialogFailureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUnderstand;

  @NonNull
  public final View dialogHatView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvFailureHandler;

  @NonNull
  public final TextView tvFailureText;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentDialogFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUnderstand, @NonNull View dialogHatView, @NonNull ImageView ivError,
      @NonNull TextView tvFailureHandler, @NonNull TextView tvFailureText) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.dialogHatView = dialogHatView;
    this.ivError = ivError;
    this.tvFailureHandler = tvFailureHandler;
    this.tvFailureText = tvFailureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so a given parent only supplies layout params; attaching
    // happens in addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFailureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order; the first null ends the block, so if ivError and tvFailureText
    // are both absent only ivError's id is named.
    missingId: {
      id = R.id.btnUnderstand;
      AppCompatButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.dialogHatView;
      View dialogHatView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHatView == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvFailureHandler;
      TextView tvFailureHandler = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureHandler == null) {
        break missingId;
      }

      id = R.id.tvFailureText;
      TextView tvFailureText = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureText == null) {
        break missingId;
      }

      return new FragmentDialogFailureBinding((ConstraintLayout) rootView, btnUnderstand,
          dialogHatView, ivError, tvFailureHandler, tvFailureText);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
