/*
 * Gives typed access to the views of the custom-tips layout, whose root is a CardView. Each
 * inflate overload builds the tree and passes the root to bind. bind looks up seven required
 * children by id, one after another, and builds an immutable holder from them plus the cast root.
 * Callers reach the tip input, the pay button, two TextViews, two ConstraintLayout containers and
 * a plain View through the public fields. Any absent id ends bind with a NullPointerException that
 * names the first id missing in lookup order.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentSendCustomTipsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final View dialogHatView;

  @NonNull
  public final EditText etCustomTips;

  @NonNull
  public final ConstraintLayout orderDetails;

  @NonNull
  public final ConstraintLayout tipsAmountLoaderView;

  @NonNull
  public final TextView tvOrdersNum;

  @NonNull
  public final TextView tvTipsAmountTooSmall;

  /**
   * Reached only from bind, which has already rejected every null lookup.
   */
  private FragmentSendCustomTipsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnPay, @NonNull View dialogHatView,
      @NonNull EditText etCustomTips, @NonNull ConstraintLayout orderDetails,
      @NonNull ConstraintLayout tipsAmountLoaderView, @NonNull TextView tvOrdersNum,
      @NonNull TextView tvTipsAmountTooSmall) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.dialogHatView = dialogHatView;
    this.etCustomTips = etCustomTips;
    this.orderDetails = orderDetails;
    this.tipsAmountLoaderView = tipsAmountLoaderView;
    this.tvOrdersNum = tvOrdersNum;
    this.tvTipsAmountTooSmall = tvTipsAmountTooSmall;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendCustomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendCustomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_send_custom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendCustomTipsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.dialogHatView;
      View dialogHatView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHatView == null) {
        break missingId;
      }

      id = R.id.etCustomTips;
      EditText etCustomTips = ViewBindings.findChildViewById(rootView, id);
      if (etCustomTips == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      // orderDetails and tipsAmountLoaderView share the ConstraintLayout type but are separate
      // lookups with separate ids; a missing one is reported under its own name.
      ConstraintLayout orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.tipsAmountLoaderView;
      ConstraintLayout tipsAmountLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (tipsAmountLoaderView == null) {
        break missingId;
      }

      id = R.id.tvOrdersNum;
      TextView tvOrdersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersNum == null) {
        break missingId;
      }

      id = R.id.tvTipsAmountTooSmall;
      TextView tvTipsAmountTooSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsAmountTooSmall == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new FragmentSendCustomTipsBinding((CardView) rootView, btnPay, dialogHatView,
          etCustomTips, orderDetails, tipsAmountLoaderView, tvOrdersNum, tvTipsAmountTooSmall);
    }
    // id is the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
