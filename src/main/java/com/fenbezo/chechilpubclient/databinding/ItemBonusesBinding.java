/*
 * Gives typed access to the bonuses item layout, whose root is a CardView. Inflating delegates to
 * bind, which first casts the root to serve as cardBonuses, then looks up three required children
 * by id and builds an immutable holder. getRoot and cardBonuses therefore return the same object.
 * A missing child id makes bind throw a NullPointerException naming the first absent one.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemBonusesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it is not a separate child lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final CardView cardBonuses;

  @NonNull
  public final FrameLayout flBonuses;

  @NonNull
  public final TextView tvBonusesAmount;

  @NonNull
  public final TextView tvCashbackPercentage;

  private ItemBonusesBinding(@NonNull CardView rootView, @NonNull CardView cardBonuses,
      @NonNull FrameLayout flBonuses, @NonNull TextView tvBonusesAmount,
      @NonNull TextView tvCashbackPercentage) {
    this.rootView = rootView;
    this.cardBonuses = cardBonuses;
    this.flBonuses = flBonuses;
    this.tvBonusesAmount = tvBonusesAmount;
    this.tvCashbackPercentage = tvCashbackPercentage;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true therefore requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusesBinding bind(@NonNull View rootView) {
    // The root view itself is the bonuses card.
    CardView cardBonuses = (CardView) rootView;

    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The cast above runs before any lookup, so a root that is not a CardView throws
    // ClassCastException before a missing child could be reported.
    missingId: {
      id = R.id.flBonuses;
      FrameLayout flBonuses = ViewBindings.findChildViewById(rootView, id);
      if (flBonuses == null) {
        break missingId;
      }

      id = R.id.tvBonusesAmount;
      TextView tvBonusesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesAmount == null) {
        break missingId;
      }

      id = R.id.tvCashbackPercentage;
      TextView tvCashbackPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackPercentage == null) {
        break missingId;
      }

      // The root is passed twice here, as rootView and as cardBonuses.
      return new ItemBonusesBinding((CardView) rootView, cardBonuses, flBonuses, tvBonusesAmount,
          tvCashbackPercentage);
    }
    // id holds the child lookup that failed, such as R.id.tvCashbackPercentage when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
