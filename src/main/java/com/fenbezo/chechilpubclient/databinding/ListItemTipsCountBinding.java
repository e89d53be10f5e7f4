/*
 * Inflates list_item_tips_count, whose root is a CardView, and binds an inner ConstraintLayout
 * plus two TextViews for a payment amount and a payment percent. inflate runs the new view through
 * bind, which finds tipsConstraintLayout, tvPaymentAmountDescription and
 * tvPaymentPercentDescription in that order. If any is missing, bind throws a NullPointerException
 * naming the first one absent. getRoot returns the CardView, so callers adding the item to a
 * container work with that outer view.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ListItemTipsCountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id under the card, so unlike the root it is a separate child view.
   */
  @NonNull
  public final ConstraintLayout tipsConstraintLayout;

  @NonNull
  public final TextView tvPaymentAmountDescription;

  @NonNull
  public final TextView tvPaymentPercentDescription;

  private ListItemTipsCountBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout tipsConstraintLayout,
      @NonNull TextView tvPaymentAmountDescription,
      @NonNull TextView tvPaymentPercentDescription) {
    this.rootView = rootView;
    this.tipsConstraintLayout = tipsConstraintLayout;
    this.tvPaymentAmountDescription = tvPaymentAmountDescription;
    this.tvPaymentPercentDescription = tvPaymentPercentDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTipsCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the card's layout_ attributes are not turned into layout params
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTipsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so bind always searches the card itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.list_item_tips_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTipsCountBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's id.
    int id;
    missingId: {
      // Checked first, so a missing inner layout is reported even when the TextViews are also
      // absent.
      id = R.id.tipsConstraintLayout;
      ConstraintLayout tipsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmountDescription;
      TextView tvPaymentAmountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmountDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentPercentDescription;
      TextView tvPaymentPercentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPercentDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; the child lookups alone do not check
      // it.
      return new ListItemTipsCountBinding((CardView) rootView, tipsConstraintLayout,
          tvPaymentAmountDescription, tvPaymentPercentDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
