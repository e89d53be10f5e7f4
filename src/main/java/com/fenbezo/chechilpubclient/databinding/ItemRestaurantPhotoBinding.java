/*
 * Binds the item_restaurant_photo layout, a LinearLayout with one image view, to a typed field.
 * inflate builds the view, and bind checks that the image view exists before wrapping it.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemRestaurantPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRestaurantPhoto;

  private ItemRestaurantPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRestaurantPhoto) {
    this.rootView = rootView;
    this.ivRestaurantPhoto = ivRestaurantPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_restaurant_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantPhotoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // With a single child, the only id the error can ever report is R.id.ivRestaurantPhoto.
    missingId: {
      id = R.id.ivRestaurantPhoto;
      ImageView ivRestaurantPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantPhoto == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A different root type throws ClassCastException instead of
      // the missing-view error.
      return new ItemRestaurantPhotoBinding((LinearLayout) rootView, ivRestaurantPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
