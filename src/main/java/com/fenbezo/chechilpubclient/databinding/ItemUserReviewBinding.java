/*
 * Binds the item_user_review layout: a details button, a divider, a photo, a creation date and a
 * restaurant address. Either inflate overload produces the tree and calls bind. bind walks the
 * five ids in a fixed order and stops at the first absent one, reporting it by name. Otherwise it
 * wraps the views together with the ConstraintLayout root.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemUserReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDetails;

  /**
   * Typed as plain View, so bind accepts any widget class under R.id.divider and callers get only
   * View methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvRestaurantAddress;

  private ItemUserReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDetails, @NonNull View divider, @NonNull ImageView ivPhoto,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvRestaurantAddress) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.divider = divider;
    this.ivPhoto = ivPhoto;
    this.tvCreatedDate = tvCreatedDate;
    this.tvRestaurantAddress = tvRestaurantAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns a detached tree; the caller places getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root returned by the inflater is the layout's own root, which bind
    // needs; attaching is done separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // Order is btnDetails, divider, ivPhoto, tvCreatedDate, tvRestaurantAddress; if ivPhoto and
    // tvCreatedDate are both absent, the error names ivPhoto.
    missingId: {
      id = R.id.btnDetails;
      ImageButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAddress;
      TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding works only on a view whose root has
      // that type.
      return new ItemUserReviewBinding((ConstraintLayout) rootView, btnDetails, divider, ivPhoto,
          tvCreatedDate, tvRestaurantAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first unresolved view's id at this point, and getResourceName gives its full
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
