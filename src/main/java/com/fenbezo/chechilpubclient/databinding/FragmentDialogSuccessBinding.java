/*
 * Maps the success dialog layout to typed fields: inflate builds the tree from
 * fragment_dialog_success, then bind finds four child views by id and stores them with the
 * ConstraintLayout root. A binding exists only once all four were found; otherwise bind throws
 * with the first absent id.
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

public final class FragmentDialogSuccessBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it out unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUnderstand;

  @NonNull
  public final View dialogHatView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccessHandler;

  /**
   * Private; bind is the sole caller, after null checks on each view.
   */
  private FragmentDialogSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUnderstand, @NonNull View dialogHatView,
      @NonNull ImageView ivSuccess, @NonNull TextView tvSuccessHandler) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.dialogHatView = dialogHatView;
    this.ivSuccess = ivSuccess;
    this.tvSuccessHandler = tvSuccessHandler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the view is not added twice; addView below does the attaching,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Order matters for the message only: ids are tried btnUnderstand, dialogHatView, ivSuccess,
    // tvSuccessHandler, and the first missing one is the one reported.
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

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccessHandler;
      TextView tvSuccessHandler = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessHandler == null) {
        break missingId;
      }

      return new FragmentDialogSuccessBinding((ConstraintLayout) rootView, btnUnderstand,
          dialogHatView, ivSuccess, tvSuccessHandler);
    }
    // getResourceName expands the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
