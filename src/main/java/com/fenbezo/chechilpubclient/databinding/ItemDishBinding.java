/*
 * Wraps an inflated item_dish layout and exposes its ConstraintLayout root, a DishAdditionButton,
 * an image and two text views for a dish's title and bonus price. The inflate overloads build the
 * root and pass it to bind. bind finds the four children in order and either returns a complete
 * instance or throws an exception naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.DishAdditionButton;

public final class ItemDishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's view with this id must be a DishAdditionButton or a subclass, because the lookup
   * result is cast to that type.
   */
  @NonNull
  public final DishAdditionButton dishAdditionBtn;

  @NonNull
  public final ImageView imgDishItemForBonus;

  @NonNull
  public final TextView tvBonusesPrice;

  @NonNull
  public final TextView tvDishesTitle;

  private ItemDishBinding(@NonNull ConstraintLayout rootView,
      @NonNull DishAdditionButton dishAdditionBtn, @NonNull ImageView imgDishItemForBonus,
      @NonNull TextView tvBonusesPrice, @NonNull TextView tvDishesTitle) {
    this.rootView = rootView;
    this.dishAdditionBtn = dishAdditionBtn;
    this.imgDishItemForBonus = imgDishItemForBonus;
    this.tvBonusesPrice = tvBonusesPrice;
    this.tvDishesTitle = tvDishesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches, so bind receives the layout root; addView attaches it
    // afterwards and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishBinding bind(@NonNull View rootView) {
    int id;
    // id trails the lookups, so a break leaves it on the view that was not found. If
    // dishAdditionBtn resolves but imgDishItemForBonus does not, the message names
    // imgDishItemForBonus, and the two text views are not checked.
    missingId: {
      id = R.id.dishAdditionBtn;
      // A view with this id that is not a DishAdditionButton fails the implicit cast with
      // ClassCastException rather than yielding null.
      DishAdditionButton dishAdditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (dishAdditionBtn == null) {
        break missingId;
      }

      id = R.id.imgDishItemForBonus;
      ImageView imgDishItemForBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgDishItemForBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusesPrice;
      TextView tvBonusesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesPrice == null) {
        break missingId;
      }

      id = R.id.tvDishesTitle;
      TextView tvDishesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemDishBinding((ConstraintLayout) rootView, dishAdditionBtn, imgDishItemForBonus,
          tvBonusesPrice, tvDishesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
