/*
 * Binds the fragment_reservation_exit_dialog layout to four typed view fields plus its
 * ConstraintLayout root. The inflate methods build the tree and pass its root to bind, which
 * checks the four required ids in a fixed order and throws on the first that is absent.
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

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;

public final class FragmentReservationExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final View dialogHatView;

  @NonNull
  public final TextView tvDialogTitle;

  private FragmentReservationExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnCancel, @NonNull AppCompatButton btnSend,
      @NonNull View dialogHatView, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.dialogHatView = dialogHatView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching is done by addView only when
    // attachToParent is set; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservation_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationExitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to that view's id. For instance, a layout
    // without btnSend fails at the second check, and the message names btnSend even if later views
    // are also absent.
    missingId: {
      id = R.id.btnCancel;
      CustomMainButton btnCancel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null, which is what lets every public
      // field be non-null; the root must be a ConstraintLayout for the cast to succeed.
      return new FragmentReservationExitDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnSend, dialogHatView, tvDialogTitle);
    }
    // The exception is a NullPointerException carrying the resolved resource name rather than the
    // bare integer id, and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
