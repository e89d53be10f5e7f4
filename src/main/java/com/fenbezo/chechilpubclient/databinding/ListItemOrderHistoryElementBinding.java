/*
 * Inflates the list_item_order_history_element layout and holds typed references to its root
 * ConstraintLayout and three TextViews for address, date and sum. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. If a child is missing, bind fails at
 * once with a NullPointerException naming the first id it could not find. The root view itself is
 * cast and reused as clickItem, so the layout's root must be a ConstraintLayout.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ListItemOrderHistoryElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so a listener
   * set here covers the whole row.
   */
  @NonNull
  public final ConstraintLayout clickItem;

  @NonNull
  public final TextView tvOrderHistoryAddress;

  @NonNull
  public final TextView tvOrderHistoryDate;

  @NonNull
  public final TextView tvOrderHistorySum;

  private ListItemOrderHistoryElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickItem, @NonNull TextView tvOrderHistoryAddress,
      @NonNull TextView tvOrderHistoryDate, @NonNull TextView tvOrderHistorySum) {
    this.rootView = rootView;
    this.clickItem = clickItem;
    this.tvOrderHistoryAddress = tvOrderHistoryAddress;
    this.tvOrderHistoryDate = tvOrderHistoryDate;
    this.tvOrderHistorySum = tvOrderHistorySum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * layout params until a caller adds it to a container.
   */
  @NonNull
  public static ListItemOrderHistoryElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderHistoryElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned view is the inflated root;
    // passing true to LayoutInflater would return the parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.list_item_order_history_element, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHistoryElementBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's id.
    int id;
    missingId: {
      ConstraintLayout clickItem = (ConstraintLayout) rootView;

      id = R.id.tvOrderHistoryAddress;
      TextView tvOrderHistoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryDate;
      TextView tvOrderHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvOrderHistorySum;
      TextView tvOrderHistorySum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistorySum == null) {
        break missingId;
      }

      return new ListItemOrderHistoryElementBinding((ConstraintLayout) rootView, clickItem,
          tvOrderHistoryAddress, tvOrderHistoryDate, tvOrderHistorySum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
