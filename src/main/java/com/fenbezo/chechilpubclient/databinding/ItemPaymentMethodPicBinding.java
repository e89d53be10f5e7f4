/*
 * Gives typed access to the two images, icMasterCardNoBg and icVisaNoBg, in the
 * item_payment_method_pic layout under a ConstraintLayout root. Both inflate overloads load the
 * layout and pass its root to bind. bind resolves the images by ID and either wraps them or
 * throws, naming the first missing one.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemPaymentMethodPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icMasterCardNoBg;

  @NonNull
  public final ImageView icVisaNoBg;

  private ItemPaymentMethodPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icMasterCardNoBg, @NonNull ImageView icVisaNoBg) {
    this.rootView = rootView;
    this.icMasterCardNoBg = icMasterCardNoBg;
    this.icVisaNoBg = icVisaNoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, so attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_payment_method_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodPicBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    missingId: {
      // The layout IDs are snake_case (ic_master_card_no_bg, ic_visa_no_bg), while the fields
      // carry camelCase forms of the same names.
      id = R.id.ic_master_card_no_bg;
      ImageView icMasterCardNoBg = ViewBindings.findChildViewById(rootView, id);
      if (icMasterCardNoBg == null) {
        break missingId;
      }

      id = R.id.ic_visa_no_bg;
      ImageView icVisaNoBg = ViewBindings.findChildViewById(rootView, id);
      if (icVisaNoBg == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root for this cast.
      return new ItemPaymentMethodPicBinding((ConstraintLayout) rootView, icMasterCardNoBg,
          icVisaNoBg);
    }
    // If both images are absent, id still holds ic_master_card_no_bg, the first checked, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
