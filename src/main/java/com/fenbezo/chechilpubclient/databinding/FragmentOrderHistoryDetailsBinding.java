/*
 * Binds the order history details screen, whose root is a ScrollView, to ten child views plus an
 * included order list layout wrapped in its own binding. inflate builds the tree without attaching
 * and passes it to bind, which looks up each view in a fixed order. An instance is returned only
 * after all lookups succeed; the first missing view stops the search and becomes a
 * NullPointerException naming its id, so a caller never gets a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentOrderHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnIsHaveReview;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout is accepted without a
   * class check.
   */
  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final ConstraintLayout constraintPay;

  @NonNull
  public final ConstraintLayout detailsAddress;

  @NonNull
  public final ImageView ivHistoryBread;

  @NonNull
  public final ImageView ivOrderHistoryWaiter;

  /**
   * Holds the binding of the included layout rather than a view; the included root itself is
   * reached through orderList.getRoot().
   */
  @NonNull
  public final FragmentAfterQrScanBinding orderList;

  @NonNull
  public final TextView tvOrderHistoryAddress;

  @NonNull
  public final TextView tvOrderHistoryCity;

  @NonNull
  public final TextView tvOrderHistoryWaiterFullName;

  @NonNull
  public final TextView tvPaymentResult;

  private FragmentOrderHistoryDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnIsHaveReview, @NonNull View btnToolBarArrowBack,
      @NonNull ConstraintLayout constraintPay, @NonNull ConstraintLayout detailsAddress,
      @NonNull ImageView ivHistoryBread, @NonNull ImageView ivOrderHistoryWaiter,
      @NonNull FragmentAfterQrScanBinding orderList, @NonNull TextView tvOrderHistoryAddress,
      @NonNull TextView tvOrderHistoryCity, @NonNull TextView tvOrderHistoryWaiterFullName,
      @NonNull TextView tvPaymentResult) {
    this.rootView = rootView;
    this.btnIsHaveReview = btnIsHaveReview;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.constraintPay = constraintPay;
    this.detailsAddress = detailsAddress;
    this.ivHistoryBread = ivHistoryBread;
    this.ivOrderHistoryWaiter = ivOrderHistoryWaiter;
    this.orderList = orderList;
    this.tvOrderHistoryAddress = tvOrderHistoryAddress;
    this.tvOrderHistoryCity = tvOrderHistoryCity;
    this.tvOrderHistoryWaiterFullName = tvOrderHistoryWaiterFullName;
    this.tvPaymentResult = tvPaymentResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the layout's own ScrollView; passing parent still
    // gives it layout params from that container.
    View root = inflater.inflate(R.layout.fragment_order_history_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnIsHaveReview;
      // The lookup result is cast to the declared type at assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      AppCompatButton btnIsHaveReview = ViewBindings.findChildViewById(rootView, id);
      if (btnIsHaveReview == null) {
        break missingId;
      }

      id = R.id.btnToolBarArrowBack;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.constraintPay;
      ConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.detailsAddress;
      ConstraintLayout detailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.ivHistoryBread;
      ImageView ivHistoryBread = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryBread == null) {
        break missingId;
      }

      id = R.id.ivOrderHistoryWaiter;
      ImageView ivOrderHistoryWaiter = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHistoryWaiter == null) {
        break missingId;
      }

      id = R.id.orderList;
      // Found as a plain View because it is the root of an included layout;
      // FragmentAfterQrScanBinding.bind then resolves the views inside it and throws on its own if
      // one is missing.
      View orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }
      FragmentAfterQrScanBinding binding_orderList = FragmentAfterQrScanBinding.bind(orderList);

      id = R.id.tvOrderHistoryAddress;
      TextView tvOrderHistoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryCity;
      TextView tvOrderHistoryCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryCity == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryWaiterFullName;
      TextView tvOrderHistoryWaiterFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryWaiterFullName == null) {
        break missingId;
      }

      id = R.id.tvPaymentResult;
      TextView tvPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentResult == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a root of the wrong type is reported only after every
      // child lookup has succeeded.
      return new FragmentOrderHistoryDetailsBinding((ScrollView) rootView, btnIsHaveReview,
          btnToolBarArrowBack, constraintPay, detailsAddress, ivHistoryBread, ivOrderHistoryWaiter,
          binding_orderList, tvOrderHistoryAddress, tvOrderHistoryCity, tvOrderHistoryWaiterFullName,
          tvPaymentResult);
    }
    // Example: if ivHistoryBread is absent, id still holds R.id.ivHistoryBread, and the message
    // ends with its full resource name in the form package:id/ivHistoryBread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
