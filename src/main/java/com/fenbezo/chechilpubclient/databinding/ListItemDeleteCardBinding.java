/*
 * Binds the list_item_delete_card layout: a delete icon, a second image and a card number text.
 * inflate builds the tree and calls bind. bind resolves the three ids in order, throws on the
 * first one that is missing, and otherwise wraps the views with the ConstraintLayout root.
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

public final class ListItemDeleteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icDeleteCard;

  @NonNull
  public final ImageView starterMainImg;

  @NonNull
  public final TextView tvCardNumber;

  private ListItemDeleteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icDeleteCard, @NonNull ImageView starterMainImg,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.icDeleteCard = icDeleteCard;
    this.starterMainImg = starterMainImg;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's root; attaching happens by hand afterward
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeleteCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // Layout ids here use underscores, and the fields take camelCase names: ic_delete_card maps to
    // icDeleteCard, starter_main_img to starterMainImg and tv_card_number to tvCardNumber.
    // Renaming an id in the layout means changing the matching line below.
    missingId: {
      id = R.id.ic_delete_card;
      ImageView icDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (icDeleteCard == null) {
        break missingId;
      }

      id = R.id.starter_main_img;
      ImageView starterMainImg = ViewBindings.findChildViewById(rootView, id);
      if (starterMainImg == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ListItemDeleteCardBinding((ConstraintLayout) rootView, icDeleteCard, starterMainImg,
          tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With ic_delete_card found but starter_main_img missing, id holds R.id.starter_main_img here
    // and the message reports that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
