/*
 * Wraps an inflated item_dish_search layout and exposes its ConstraintLayout root, a
 * DishAdditionButton, an image and two text views. These use the same ids and types as
 * ItemDishBinding, but the views come from the item_dish_search layout. The inflate overloads
 * produce the root and delegate to bind. bind finds the four children in order and returns an
 * instance only when all resolve, otherwise throwing with the first missing id.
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

public final class ItemDishSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to DishAdditionButton, so the view with this id in item_dish_search
   * must be that class or a subclass.
   */
  @NonNull
  public final DishAdditionButton dishAdditionBtn;

  @NonNull
  public final ImageView imgDishItemForBonus;

  @NonNull
  public final TextView tvBonusesPrice;

  @NonNull
  public final TextView tvDishesTitle;

  private ItemDishSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives this layout's root; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_dish_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. If only tvDishesTitle is absent, the first three
    // succeed and the message names tvDishesTitle.
    missingId: {
      id = R.id.dishAdditionBtn;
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

      // The cast throws ClassCastException if item_dish_search's root is not a ConstraintLayout.
      return new ItemDishSearchBinding((ConstraintLayout) rootView, dishAdditionBtn,
          imgDishItemForBonus, tvBonusesPrice, tvDishesTitle);
    }
    // Reached only via a break; the numeric id becomes a full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
