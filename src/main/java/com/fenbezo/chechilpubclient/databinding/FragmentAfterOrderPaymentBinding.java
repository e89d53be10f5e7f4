/*
 * Gives typed access to the close button, header view, result icon and description text of the
 * fragment_after_order_payment card layout. inflate builds the tree and passes its root to bind.
 * bind resolves the four children in order and returns an instance only if all exist, otherwise
 * throwing a NullPointerException that names the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentAfterOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final View dialogHatView;

  @NonNull
  public final ImageView icPaymentResult;

  @NonNull
  public final TextView tvPaymentDescription;

  /**
   * Private; reached only from bind, after each argument has passed its null check.
   */
  private FragmentAfterOrderPaymentBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnClose, @NonNull View dialogHatView,
      @NonNull ImageView icPaymentResult, @NonNull TextView tvPaymentDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogHatView = dialogHatView;
    this.icPaymentResult = icPaymentResult;
    this.tvPaymentDescription = tvPaymentDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the card itself, which
    // bind needs; addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_after_order_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterOrderPaymentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves the labelled block past the return statement, so the code after the block
    // runs only when a lookup fails.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogHatView;
      View dialogHatView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHatView == null) {
        break missingId;
      }

      id = R.id.icPaymentResult;
      ImageView icPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentResult == null) {
        break missingId;
      }

      id = R.id.tvPaymentDescription;
      TextView tvPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or ClassCastException is thrown.
      return new FragmentAfterOrderPaymentBinding((CardView) rootView, btnClose, dialogHatView,
          icPaymentResult, tvPaymentDescription);
    }
    // With icPaymentResult missing, btnClose and dialogHatView are found first, so the message
    // names icPaymentResult, and tvPaymentDescription is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
