/*
 * Binds the list_item_order_details layout, which shows one dish line: its name, its count, its
 * sum and a divider. inflate builds the tree and defers to bind. bind looks up the four ids in a
 * fixed order and returns an instance only if all are present; otherwise it throws a
 * NullPointerException naming the first absent one.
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

public final class ListItemOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any widget type with the divider id passes bind, and only View methods
   * are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCurrentDishSum;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvDishesCount;

  private ListItemOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvCurrentDishSum, @NonNull TextView tvDishName,
      @NonNull TextView tvDishesCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvCurrentDishSum = tvCurrentDishSum;
    this.tvDishName = tvDishName;
    this.tvDishesCount = tvDishesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree without parent layout params, which suits code that adds the root
    // itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false applies its layout params but leaves attaching to
    // the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // Checks divider, tvCurrentDishSum, tvDishName, tvDishesCount in that order; if tvDishName and
    // tvDishesCount are both absent, only tvDishName is reported.
    missingId: {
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

      id = R.id.tvDishesCount;
      TextView tvDishesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesCount == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means this binding fits only a layout with that root type.
      return new ListItemOrderDetailsBinding((ConstraintLayout) rootView, divider, tvCurrentDishSum,
          tvDishName, tvDishesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id of the first missing view into its full name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
