/*
 * Wraps an inflated item_dashboard_toolbar layout and exposes its ConstraintLayout root plus five
 * children: a plain clickable-area view, a notification checkbox, a logo image and two text views.
 * The inflate overloads create the root and pass it to bind. bind resolves each child in order and
 * either returns a fully populated instance or throws an exception naming the first id it could
 * not find.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemDashboardToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View addressClick;

  /**
   * Typed as AppCompatCheckBox, so the view with this id in the layout must be that class or a
   * subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final AppCompatCheckBox cbNotification;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatTextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantCity;

  private ItemDashboardToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressClick, @NonNull AppCompatCheckBox cbNotification,
      @NonNull ImageView logo, @NonNull AppCompatTextView tvRestaurantAddress,
      @NonNull TextView tvRestaurantCity) {
    this.rootView = rootView;
    this.addressClick = addressClick;
    this.cbNotification = cbNotification;
    this.logo = logo;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantCity = tvRestaurantCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects;
    // addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in declaration order, and id is left at the one that failed. If only
    // tvRestaurantCity is absent, the four earlier lookups succeed and the message names
    // tvRestaurantCity.
    missingId: {
      id = R.id.addressClick;
      View addressClick = ViewBindings.findChildViewById(rootView, id);
      if (addressClick == null) {
        break missingId;
      }

      id = R.id.cbNotification;
      AppCompatCheckBox cbNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbNotification == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAddress;
      AppCompatTextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.tvRestaurantCity;
      TextView tvRestaurantCity = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemDashboardToolbarBinding((ConstraintLayout) rootView, addressClick,
          cbNotification, logo, tvRestaurantAddress, tvRestaurantCity);
    }
    // getResourceName gives the full resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
