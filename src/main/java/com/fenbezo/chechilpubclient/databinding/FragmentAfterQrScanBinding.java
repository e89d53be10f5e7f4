/*
 * Gives typed access to the scrolling fragment_after_qr_scan layout through sixteen public fields.
 * Four of them, paymentPrice, tvServicePrice, tvSumBonuses and tvTips, are
 * ListItemOrderPaymentsDetailBinding wrappers around included rows rather than plain views.
 * inflate builds the tree and passes its root to bind. bind performs sixteen lookups in a fixed
 * order and wraps each included row as soon as it is found. It constructs the instance only if all
 * of them succeed, and otherwise throws a NullPointerException naming the first ID that was not
 * found.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentAfterQrScanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout OrderDetailsSum;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final View dialogHatView;

  @NonNull
  public final RecyclerView imgsList;

  @NonNull
  public final ImageView ivOrderPaymentDetailsBread;

  @NonNull
  public final ConstraintLayout orderDetails;

  /**
   * Holds a binding of an included row, not a view; the row's inner views are reached through it,
   * and the same holds for tvServicePrice, tvSumBonuses and tvTips.
   */
  @NonNull
  public final ListItemOrderPaymentsDetailBinding paymentPrice;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvOrdersNum;

  @NonNull
  public final ListItemOrderPaymentsDetailBinding tvServicePrice;

  @NonNull
  public final ListItemOrderPaymentsDetailBinding tvSumBonuses;

  @NonNull
  public final ListItemOrderPaymentsDetailBinding tvTips;

  @NonNull
  public final TextView tvTotalDishCount;

  @NonNull
  public final TextView tvTotalOrderPrice;

  @NonNull
  public final TextView tvTotalOrderTitle;

  /**
   * Parameters follow field order. bind passes the wrapped bindings, not raw views, for the four
   * included rows, so any change to this signature must be mirrored in bind's final call.
   */
  private FragmentAfterQrScanBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout OrderDetailsSum, @NonNull AppCompatButton btnPay,
      @NonNull View btnToolBarArrowBack, @NonNull View dialogHatView,
      @NonNull RecyclerView imgsList, @NonNull ImageView ivOrderPaymentDetailsBread,
      @NonNull ConstraintLayout orderDetails,
      @NonNull ListItemOrderPaymentsDetailBinding paymentPrice, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvOrdersNum, @NonNull ListItemOrderPaymentsDetailBinding tvServicePrice,
      @NonNull ListItemOrderPaymentsDetailBinding tvSumBonuses,
      @NonNull ListItemOrderPaymentsDetailBinding tvTips, @NonNull TextView tvTotalDishCount,
      @NonNull TextView tvTotalOrderPrice, @NonNull TextView tvTotalOrderTitle) {
    this.rootView = rootView;
    this.OrderDetailsSum = OrderDetailsSum;
    this.btnPay = btnPay;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.dialogHatView = dialogHatView;
    this.imgsList = imgsList;
    this.ivOrderPaymentDetailsBread = ivOrderPaymentDetailsBread;
    this.orderDetails = orderDetails;
    this.paymentPrice = paymentPrice;
    this.tvCurrentDate = tvCurrentDate;
    this.tvOrdersNum = tvOrdersNum;
    this.tvServicePrice = tvServicePrice;
    this.tvSumBonuses = tvSumBonuses;
    this.tvTips = tvTips;
    this.tvTotalDishCount = tvTotalDishCount;
    this.tvTotalOrderPrice = tvTotalOrderPrice;
    this.tvTotalOrderTitle = tvTotalOrderTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned binding's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the ScrollView root that bind casts;
    // asking it to attach would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_after_qr_scan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers must pass a parent when
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterQrScanBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the code after the block, where id names the lookup that
    // failed.
    missingId: {
      id = R.id.OrderDetailsSum;
      ConstraintLayout OrderDetailsSum = ViewBindings.findChildViewById(rootView, id);
      if (OrderDetailsSum == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnToolBarArrowBack;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.dialogHatView;
      View dialogHatView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHatView == null) {
        break missingId;
      }

      id = R.id.imgsList;
      RecyclerView imgsList = ViewBindings.findChildViewById(rootView, id);
      if (imgsList == null) {
        break missingId;
      }

      id = R.id.ivOrderPaymentDetailsBread;
      ImageView ivOrderPaymentDetailsBread = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPaymentDetailsBread == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      ConstraintLayout orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.paymentPrice;
      // Included rows are found as plain Views, and the binding is created only after the null
      // check, so ListItemOrderPaymentsDetailBinding.bind never receives null.
      View paymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice == null) {
        break missingId;
      }
      ListItemOrderPaymentsDetailBinding binding_paymentPrice = ListItemOrderPaymentsDetailBinding.bind(paymentPrice);

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvOrdersNum;
      TextView tvOrdersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersNum == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      View tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }
      // Each wrapper is created as soon as its row is found, so wrappers for earlier rows already
      // exist when a later lookup fails and are then discarded with the exception.
      ListItemOrderPaymentsDetailBinding binding_tvServicePrice = ListItemOrderPaymentsDetailBinding.bind(tvServicePrice);

      id = R.id.tvSumBonuses;
      View tvSumBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvSumBonuses == null) {
        break missingId;
      }
      ListItemOrderPaymentsDetailBinding binding_tvSumBonuses = ListItemOrderPaymentsDetailBinding.bind(tvSumBonuses);

      id = R.id.tvTips;
      View tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }
      ListItemOrderPaymentsDetailBinding binding_tvTips = ListItemOrderPaymentsDetailBinding.bind(tvTips);

      id = R.id.tvTotalDishCount;
      TextView tvTotalDishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDishCount == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderPrice;
      TextView tvTotalOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderTitle;
      TextView tvTotalOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a different root type throws
      // ClassCastException.
      return new FragmentAfterQrScanBinding((ScrollView) rootView, OrderDetailsSum, btnPay,
          btnToolBarArrowBack, dialogHatView, imgsList, ivOrderPaymentDetailsBread, orderDetails,
          binding_paymentPrice, tvCurrentDate, tvOrdersNum, binding_tvServicePrice,
          binding_tvSumBonuses, binding_tvTips, tvTotalDishCount, tvTotalOrderPrice,
          tvTotalOrderTitle);
    }
    // For example, if tvTips is absent, the twelve lookups before it succeed and three wrappers
    // are built. The message then names tvTips, and tvTotalDishCount, tvTotalOrderPrice and
    // tvTotalOrderTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
