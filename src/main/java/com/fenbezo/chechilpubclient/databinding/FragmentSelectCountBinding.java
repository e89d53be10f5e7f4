/*
 * Holds typed references to the screen for choosing a restaurant and a party size inside a linear
 * layout. Two of these views are the app's own custom view classes. inflate builds the layout and
 * passes the root to bind. bind resolves six children by id in a fixed order and returns a
 * complete immutable holder, or throws naming the first id that could not be found.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;
import com.fenbezo.chechilpubclient.custom_view.NonScrollableGridView;

public final class FragmentSelectCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's own button class, so the view in the layout must be of that class or
   * the lookup's cast fails.
   */
  @NonNull
  public final CustomMainButton btnNextDate;

  /**
   * Declared with the app's own grid class, with the same class requirement as btnNextDate.
   */
  @NonNull
  public final NonScrollableGridView numbersPlaces;

  @NonNull
  public final TextView reservationPersonsText;

  @NonNull
  public final TextView selectCountTitle;

  @NonNull
  public final TextView selectRestaurantTitle;

  @NonNull
  public final Spinner spinRestaurant;

  private FragmentSelectCountBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMainButton btnNextDate, @NonNull NonScrollableGridView numbersPlaces,
      @NonNull TextView reservationPersonsText, @NonNull TextView selectCountTitle,
      @NonNull TextView selectRestaurantTitle, @NonNull Spinner spinRestaurant) {
    this.rootView = rootView;
    this.btnNextDate = btnNextDate;
    this.numbersPlaces = numbersPlaces;
    this.reservationPersonsText = reservationPersonsText;
    this.selectCountTitle = selectCountTitle;
    this.selectRestaurantTitle = selectRestaurantTitle;
    this.spinRestaurant = spinRestaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. addView below does that only when asked, and it needs
    // a non-null parent; a parent also supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out, so later views are not searched
    // once one is missing.
    missingId: {
      id = R.id.btnNextDate;
      // The generic lookup casts to the declared type without a check at the call. A view with
      // this id but a different class throws ClassCastException rather than leaving the block.
      CustomMainButton btnNextDate = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDate == null) {
        break missingId;
      }

      id = R.id.numbersPlaces;
      NonScrollableGridView numbersPlaces = ViewBindings.findChildViewById(rootView, id);
      if (numbersPlaces == null) {
        break missingId;
      }

      id = R.id.reservationPersonsText;
      TextView reservationPersonsText = ViewBindings.findChildViewById(rootView, id);
      if (reservationPersonsText == null) {
        break missingId;
      }

      id = R.id.selectCountTitle;
      TextView selectCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCountTitle == null) {
        break missingId;
      }

      id = R.id.selectRestaurantTitle;
      TextView selectRestaurantTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectRestaurantTitle == null) {
        break missingId;
      }

      id = R.id.spinRestaurant;
      // spinRestaurant is the last lookup; once it is found, every field has been resolved.
      Spinner spinRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (spinRestaurant == null) {
        break missingId;
      }

      // Arguments are positional. The three TextView parameters are adjacent, so reordering them
      // would compile but attach each field to the wrong label.
      return new FragmentSelectCountBinding((LinearLayout) rootView, btnNextDate, numbersPlaces,
          reservationPersonsText, selectCountTitle, selectRestaurantTitle, spinRestaurant);
    }
    // If btnNextDate and numbersPlaces resolve but reservationPersonsText does not, id is
    // R.id.reservationPersonsText, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
