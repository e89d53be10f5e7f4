/*
 * Inflates list_item_orders_history, a row holding a month TextView and a nested RecyclerView, and
 * keeps typed references to both. bind looks up the RecyclerView first and then the TextView. It
 * stops at the first absent id and throws a NullPointerException with that id's resource name.
 * Callers reach the row's outer ConstraintLayout through getRoot.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ListItemOrdersHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a RecyclerView, the only child in this binding that is not a TextView;
   * findChildViewById's generic return is cast to this type at the assignment in bind.
   */
  @NonNull
  public final RecyclerView tvOrderHistoryDetailsList;

  @NonNull
  public final TextView tvOrderHistoryMonth;

  private ListItemOrdersHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tvOrderHistoryDetailsList, @NonNull TextView tvOrderHistoryMonth) {
    this.rootView = rootView;
    this.tvOrderHistoryDetailsList = tvOrderHistoryDetailsList;
    this.tvOrderHistoryMonth = tvOrderHistoryMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment, when requested, follows as a separate
    // addView call.
    View root = inflater.inflate(R.layout.list_item_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrdersHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's id.
    int id;
    missingId: {
      // With both children missing, the exception names tvOrderHistoryDetailsList because it is
      // checked first.
      id = R.id.tvOrderHistoryDetailsList;
      RecyclerView tvOrderHistoryDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryDetailsList == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryMonth;
      TextView tvOrderHistoryMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryMonth == null) {
        break missingId;
      }

      // The root cast is unchecked by the lookups, so the layout's top element must be a
      // ConstraintLayout.
      return new ListItemOrdersHistoryBinding((ConstraintLayout) rootView,
          tvOrderHistoryDetailsList, tvOrderHistoryMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
