/*
 * Binds the item_restaurant_dialog layout to a logo image view, a separator image view and a title
 * text view under a ConstraintLayout root. Every instance goes through bind, either directly on an
 * existing view or via inflate, and bind returns only after all three children are found.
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

public final class ItemRestaurantDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogoRestaurant;

  @NonNull
  public final ImageView imgSeparator;

  @NonNull
  public final TextView tvTitleRestaurant;

  /**
   * Only bind builds an instance, so none of these references is ever null.
   */
  private ItemRestaurantDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogoRestaurant, @NonNull ImageView imgSeparator,
      @NonNull TextView tvTitleRestaurant) {
    this.rootView = rootView;
    this.imgLogoRestaurant = imgLogoRestaurant;
    this.imgSeparator = imgSeparator;
    this.tvTitleRestaurant = tvTitleRestaurant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below does that when asked, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_restaurant_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // If imgLogoRestaurant is found but imgSeparator is not, id is R.id.imgSeparator at the break
    // and tvTitleRestaurant is not searched.
    missingId: {
      id = R.id.imgLogoRestaurant;
      ImageView imgLogoRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoRestaurant == null) {
        break missingId;
      }

      id = R.id.imgSeparator;
      ImageView imgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imgSeparator == null) {
        break missingId;
      }

      id = R.id.tvTitleRestaurant;
      TextView tvTitleRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRestaurant == null) {
        break missingId;
      }

      return new ItemRestaurantDialogBinding((ConstraintLayout) rootView, imgLogoRestaurant,
          imgSeparator, tvTitleRestaurant);
    }
    // Builds the message from the resource name of whichever id was assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
