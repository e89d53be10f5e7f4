/*
 * Binds the orders history screen's layout to its back control, its order list and two empty-state
 * views plus a title label, holding them in final fields. inflate builds the view tree and passes
 * it to bind, which looks up each id in a fixed order and creates the instance only when all are
 * found, throwing a NullPointerException that names the first missing id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentOrdersHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final ImageView icOrderHistoryEmpty;

  @NonNull
  public final RecyclerView orderHistoryList;

  @NonNull
  public final TextView tvOrderHistoryEmpty;

  @NonNull
  public final TextView tvOrders;

  private FragmentOrdersHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnToolBarArrowBack, @NonNull ImageView icOrderHistoryEmpty,
      @NonNull RecyclerView orderHistoryList, @NonNull TextView tvOrderHistoryEmpty,
      @NonNull TextView tvOrders) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.icOrderHistoryEmpty = icOrderHistoryEmpty;
    this.orderHistoryList = orderHistoryList;
    this.tvOrderHistoryEmpty = tvOrderHistoryEmpty;
    this.tvOrders = tvOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the ConstraintLayout root; parent only supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnToolBarArrowBack;
      // Typed as plain View, so any widget class carrying this id satisfies the lookup.
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      // The id is written with underscores while the field is camel case; the lookup must use the
      // id's own spelling.
      id = R.id.ic_order_history_empty;
      ImageView icOrderHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (icOrderHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.orderHistoryList;
      RecyclerView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_order_history_empty;
      TextView tvOrderHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and runs only
      // after all five lookups succeed.
      return new FragmentOrdersHistoryBinding((ConstraintLayout) rootView, btnToolBarArrowBack,
          icOrderHistoryEmpty, orderHistoryList, tvOrderHistoryEmpty, tvOrders);
    }
    // Example: with tv_order_history_empty missing, id still holds R.id.tv_order_history_empty, so
    // the message ends with package:id/tv_order_history_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
