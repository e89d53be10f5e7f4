/*
 * Binds the item_restaurant layout to typed fields: a photo image view, two text views and an
 * indicator view under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind searches the four children in order and throws on the first one absent.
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

public final class ItemRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRestaurantPhoto;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantWorkTime;

  /**
   * Declared as plain View, so a widget of any type with this id satisfies bind. The other three
   * fields need ImageView or TextView instances.
   */
  @NonNull
  public final View vRestaurantWorkIndicator;

  /**
   * Reached only through bind, once all four references are found.
   */
  private ItemRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRestaurantPhoto, @NonNull TextView tvRestaurantAddress,
      @NonNull TextView tvRestaurantWorkTime, @NonNull View vRestaurantWorkIndicator) {
    this.rootView = rootView;
    this.ivRestaurantPhoto = ivRestaurantPhoto;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantWorkTime = tvRestaurantWorkTime;
    this.vRestaurantWorkIndicator = vRestaurantWorkIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflated root. Attaching, if asked for, is done below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // On a miss, id still holds the id of the view just searched, so the error names exactly the
    // first absent child.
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

      id = R.id.tvRestaurantWorkTime;
      TextView tvRestaurantWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantWorkTime == null) {
        break missingId;
      }

      id = R.id.vRestaurantWorkIndicator;
      // Assigning the generic lookup to a View local adds no type check. The ImageView and
      // TextView locals above throw ClassCastException when the found view has another type.
      View vRestaurantWorkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vRestaurantWorkIndicator == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemRestaurantBinding((ConstraintLayout) rootView, ivRestaurantPhoto,
          tvRestaurantAddress, tvRestaurantWorkTime, vRestaurantWorkIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
