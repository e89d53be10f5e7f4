/*
 * Wraps an inflated item_dish_in_cart layout and exposes its ConstraintLayout root, a name text, a
 * price text and an embedded dish counter. The embedded counter is bound through
 * ItemDishCounterBinding.bind, so its own buttons and count text are reached through the
 * itemDishCounter field. The inflate overloads create the root and call bind. bind either returns
 * a complete instance or throws an exception naming the first missing id.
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

public final class ItemDishInCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the counter's buttons and count
   * text through this field.
   */
  @NonNull
  public final ItemDishCounterBinding itemDishCounter;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvDishesPrise;

  private ItemDishInCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDishCounterBinding itemDishCounter, @NonNull TextView tvDishName,
      @NonNull TextView tvDishesPrise) {
    this.rootView = rootView;
    this.itemDishCounter = itemDishCounter;
    this.tvDishName = tvDishName;
    this.tvDishesPrise = tvDishesPrise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishInCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root; addView afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dish_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishInCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemDishCounter;
      // Looked up as a plain View because it is bound below by its own binding class rather than
      // used directly.
      View itemDishCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemDishCounter == null) {
        break missingId;
      }
      // The nested bind runs before the two text views are checked. If the counter lacks btnMinus,
      // that call throws with btnMinus in its message, and this method's later lookups never run.
      ItemDishCounterBinding binditemDishCounter = ItemDishCounterBinding.bind(itemDishCounter);

      id = R.id.tvDishName;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      id = R.id.tvDishesPrise;
      TextView tvDishesPrise = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesPrise == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemDishInCartBinding((ConstraintLayout) rootView, binditemDishCounter,
          tvDishName, tvDishesPrise);
    }
    // Only lookups in this method reach here; failures inside the nested bind throw from that
    // method instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
