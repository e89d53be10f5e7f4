/*
 * Inflates list_item_order_payments_detail and exposes its divider and two TextViews, for dish
 * name and current dish sum, as public fields. inflate always goes through bind, which resolves
 * divider, then tvCurrentDishSum, then tvDishName. The first one missing aborts binding, and its
 * resource name goes into the exception. The root must be a ConstraintLayout, since bind casts it
 * without a check.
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

public final class ListItemOrderPaymentsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCurrentDishSum;

  @NonNull
  public final TextView tvDishName;

  private ListItemOrderPaymentsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvCurrentDishSum, @NonNull TextView tvDishName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvCurrentDishSum = tvCurrentDishSum;
    this.tvDishName = tvDishName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderPaymentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderPaymentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; attaching is done separately so that bind
    // receives the inflated view, not the parent.
    View root = inflater.inflate(R.layout.list_item_order_payments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderPaymentsDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both divider and tvDishName are absent, the
      // message names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCurrentDishSum;
      TextView tvCurrentDishSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDishSum == null) {
        break missingId;
      }

      id = R.id.tvDishName;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ListItemOrderPaymentsDetailBinding((ConstraintLayout) rootView, divider,
          tvCurrentDishSum, tvDishName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
