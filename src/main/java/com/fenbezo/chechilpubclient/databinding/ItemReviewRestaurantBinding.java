/*
 * Binds the item_review_restaurant layout to a photo image view and two text views under a
 * ConstraintLayout root. inflate builds the tree and forwards the root to bind. bind searches the
 * three children in order and throws on the first absent one, so an instance always has all three.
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

public final class ItemReviewRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRestaurantPhoto;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvReviewsCount;

  /**
   * Private: every instance comes from bind after its three lookups succeed.
   */
  private ItemReviewRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRestaurantPhoto, @NonNull TextView tvRestaurantAddress,
      @NonNull TextView tvReviewsCount) {
    this.rootView = rootView;
    this.ivRestaurantPhoto = ivRestaurantPhoto;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvReviewsCount = tvReviewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the addView below does, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_review_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewRestaurantBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // If the photo and address views exist but tvReviewsCount does not, id is R.id.tvReviewsCount
    // when the block is left, and the error names it.
    missingId: {
      id = R.id.ivRestaurantPhoto;
      ImageView ivRestaurantPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantPhoto == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAddress;
      TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.tvReviewsCount;
      TextView tvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      return new ItemReviewRestaurantBinding((ConstraintLayout) rootView, ivRestaurantPhoto,
          tvRestaurantAddress, tvReviewsCount);
    }
    // Reached only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
