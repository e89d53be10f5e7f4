/*
 * Binds the fragment_restaurant_info layout, whose root is a NestedScrollView, to typed fields for
 * its buttons, card, images, two RecyclerViews and text views. Either inflate method builds the
 * tree and calls bind, which resolves fifteen required ids in order and throws on the first that
 * is missing. One of them, itemSocialNetworks, is found as a plain View and then wrapped with
 * ItemSocialNetworksBinding.bind. The matching field therefore exposes that nested binding rather
 * than the view itself.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;

public final class FragmentRestaurantInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CustomMainButton btnReservationRestaurant;

  @NonNull
  public final CustomMainButton btnSelectRestaurant;

  @NonNull
  public final CardView cardRestaurant;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCallPhone;

  /**
   * Holds the nested binding built from the view with id itemSocialNetworks; views inside that
   * part of the tree are reached through this binding's own fields.
   */
  @NonNull
  public final ItemSocialNetworksBinding itemSocialNetworks;

  @NonNull
  public final RecyclerView rvRestaurantPhotos;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView tvContactsHelper;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantCity;

  @NonNull
  public final TextView tvRestaurantHelper;

  @NonNull
  public final TextView tvRestaurantSchedule;

  private FragmentRestaurantInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnBack, @NonNull CustomMainButton btnReservationRestaurant,
      @NonNull CustomMainButton btnSelectRestaurant, @NonNull CardView cardRestaurant,
      @NonNull View divider, @NonNull ImageView imgCallPhone,
      @NonNull ItemSocialNetworksBinding itemSocialNetworks,
      @NonNull RecyclerView rvRestaurantPhotos, @NonNull RecyclerView rvSchedule,
      @NonNull TextView tvContactsHelper, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvRestaurantAddress, @NonNull TextView tvRestaurantCity,
      @NonNull TextView tvRestaurantHelper, @NonNull TextView tvRestaurantSchedule) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReservationRestaurant = btnReservationRestaurant;
    this.btnSelectRestaurant = btnSelectRestaurant;
    this.cardRestaurant = cardRestaurant;
    this.divider = divider;
    this.imgCallPhone = imgCallPhone;
    this.itemSocialNetworks = itemSocialNetworks;
    this.rvRestaurantPhotos = rvRestaurantPhotos;
    this.rvSchedule = rvSchedule;
    this.tvContactsHelper = tvContactsHelper;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantCity = tvRestaurantCity;
    this.tvRestaurantHelper = tvRestaurantHelper;
    this.tvRestaurantSchedule = tvRestaurantSchedule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: nothing is attached and no container-based layout params are built for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the NestedScrollView root that bind expects;
    // attachment, when requested, is done next with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restaurant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, control leaves the block with id set to the view that was absent. For
    // example, with no tvPhoneNumber, the ten lookups before it succeed, the nested binding is
    // already built, and the message names tvPhoneNumber.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReservationRestaurant;
      CustomMainButton btnReservationRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationRestaurant == null) {
        break missingId;
      }

      id = R.id.btnSelectRestaurant;
      CustomMainButton btnSelectRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRestaurant == null) {
        break missingId;
      }

      id = R.id.cardRestaurant;
      CardView cardRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (cardRestaurant == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgCallPhone;
      ImageView imgCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgCallPhone == null) {
        break missingId;
      }

      id = R.id.itemSocialNetworks;
      // The null check comes before the nested bind so that a missing itemSocialNetworks view is
      // reported here by name, under this layout's id.
      View itemSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (itemSocialNetworks == null) {
        break missingId;
      }
      // Runs before id moves on, so the nested bind works on the view just checked; an exception
      // thrown inside ItemSocialNetworksBinding.bind propagates as is, not through the throw
      // below.
      ItemSocialNetworksBinding binditemSocialNetworks = ItemSocialNetworksBinding.bind(itemSocialNetworks);

      id = R.id.rvRestaurantPhotos;
      RecyclerView rvRestaurantPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvRestaurantPhotos == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tvContactsHelper;
      TextView tvContactsHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsHelper == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRestaurantAddress;
      TextView tvRestaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantAddress == null) {
        break missingId;
      }

      id = R.id.tvRestaurantCity;
      TextView tvRestaurantCity = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantCity == null) {
        break missingId;
      }

      id = R.id.tvRestaurantHelper;
      TextView tvRestaurantHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantHelper == null) {
        break missingId;
      }

      id = R.id.tvRestaurantSchedule;
      TextView tvRestaurantSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantSchedule == null) {
        break missingId;
      }

      // All fifteen lookups passed; the cast requires the root passed to bind to be a
      // NestedScrollView, and binditemSocialNetworks, not the raw view, goes to the constructor.
      return new FragmentRestaurantInfoBinding((NestedScrollView) rootView, btnBack,
          btnReservationRestaurant, btnSelectRestaurant, cardRestaurant, divider, imgCallPhone,
          binditemSocialNetworks, rvRestaurantPhotos, rvSchedule, tvContactsHelper, tvPhoneNumber,
          tvRestaurantAddress, tvRestaurantCity, tvRestaurantHelper, tvRestaurantSchedule);
    }
    // The resource name replaces the integer id in the message, so a missing btnBack shows up as a
    // name ending in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
