/*
 * Wraps an inflated item_dish_counter layout and exposes its LinearLayout root, minus and plus
 * image buttons and a count text view. The inflate overloads produce the root and pass it to bind.
 * bind finds all three children or throws an exception naming the first missing one.
 * ItemDishInCartBinding also calls bind on a nested view of this layout.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemDishCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final TextView tvDishCount;

  private ItemDishCounterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMinus,
      @NonNull ImageButton btnPlus, @NonNull TextView tvDishCount) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvDishCount = tvDishCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so bind sees the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dish_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishCounterBinding bind(@NonNull View rootView) {
    int id;
    // The checks run minus, plus, count. If btnPlus and tvDishCount are both missing, id stops at
    // btnPlus and only that id is reported.
    missingId: {
      id = R.id.btnMinus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tvDishCount;
      TextView tvDishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDishCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; this also applies
      // when another binding passes in a nested view.
      return new ItemDishCounterBinding((LinearLayout) rootView, btnMinus, btnPlus, tvDishCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
