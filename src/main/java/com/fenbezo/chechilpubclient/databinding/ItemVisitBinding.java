/*
 * Binds the item_visit layout, which has a LinearLayoutCompat root, top and bottom LinearLayout
 * rows, and four text views for a check sum, visit date, month label and restaurant address.
 * inflate makes the tree and calls bind. bind resolves six ids in turn before it builds the
 * instance. The first id it cannot find is reported by name in a NullPointerException.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

/**
 * Every view field is final and set once in the private constructor, so a binding never switches
 * to other views after bind returns.
 */
public final class ItemVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The two row containers are typed as LinearLayout, while the root is a LinearLayoutCompat; a
   * cast or assignment that mixes them up will not compile.
   */
  @NonNull
  public final LinearLayout itemVisitBottom;

  @NonNull
  public final LinearLayout itemVisitTop;

  @NonNull
  public final TextView tvCheckSum;

  @NonNull
  public final TextView tvDateOfVisit;

  @NonNull
  public final TextView tvMonthLabel;

  @NonNull
  public final TextView tvRestaurantAddress;

  private ItemVisitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout itemVisitBottom, @NonNull LinearLayout itemVisitTop,
      @NonNull TextView tvCheckSum, @NonNull TextView tvDateOfVisit, @NonNull TextView tvMonthLabel,
      @NonNull TextView tvRestaurantAddress) {
    this.rootView = rootView;
    this.itemVisitBottom = itemVisitBottom;
    this.itemVisitTop = itemVisitTop;
    this.tvCheckSum = tvCheckSum;
    this.tvDateOfVisit = tvDateOfVisit;
    this.tvMonthLabel = tvMonthLabel;
    this.tvRestaurantAddress = tvRestaurantAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params because attach is false; addView below
    // does the attaching and would be called on a null parent if attachToParent were true without
    // one.
    View root = inflater.inflate(R.layout.item_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // Lookups run itemVisitBottom before itemVisitTop, so a layout missing both rows reports
    // itemVisitBottom, not itemVisitTop.
    missingId: {
      id = R.id.itemVisitBottom;
      LinearLayout itemVisitBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitBottom == null) {
        break missingId;
      }

      id = R.id.itemVisitTop;
      LinearLayout itemVisitTop = ViewBindings.findChildViewById(rootView, id);
      if (itemVisitTop == null) {
        break missingId;
      }

      id = R.id.tvCheckSum;
      TextView tvCheckSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSum == null) {
        break missingId;
      }

      id = R.id.tvDateOfVisit;
      TextView tvDateOfVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfVisit == null) {
        break missingId;
      }

      id = R.id.tvMonthLabel;
      TextView tvMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLabel == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAddress;
      TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ItemVisitBinding((LinearLayoutCompat) rootView, itemVisitBottom, itemVisitTop,
          tvCheckSum, tvDateOfVisit, tvMonthLabel, tvRestaurantAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // After a failed lookup id names that view, so the thrown message points at the exact id to
    // restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
