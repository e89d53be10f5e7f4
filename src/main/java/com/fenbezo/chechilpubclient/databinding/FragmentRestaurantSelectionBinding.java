/*
 * Holds typed references to the views of the restaurant selection screen, whose root is itself the
 * pull-to-refresh container. inflate creates the layout and delegates to bind. bind looks up five
 * children by id in a fixed order, takes the sixth reference from the root itself, and either
 * returns a complete immutable holder or throws naming the first absent id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenbezo.chechilpubclient.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRestaurantSelectionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final View mapPicker;

  /**
   * Refers to the same object as the root, exposed again under the root's own layout name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tlSelectCity;

  @NonNull
  public final TextView tvLabelToolBar;

  @NonNull
  public final ViewPager2 vpCityList;

  private FragmentRestaurantSelectionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View btnToolBarArrowBack, @NonNull View mapPicker,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tlSelectCity,
      @NonNull TextView tvLabelToolBar, @NonNull ViewPager2 vpCityList) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.mapPicker = mapPicker;
    this.swipeRefresh = swipeRefresh;
    this.tlSelectCity = tlSelectCity;
    this.tvLabelToolBar = tvLabelToolBar;
    this.vpCityList = vpCityList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a non-null parent only provides layout params
    // unless attachToParent asks for addView below. With attachToParent true and no parent,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_restaurant_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If several views are absent, only the first one in this
    // sequence is reported.
    missingId: {
      id = R.id.btnToolBarArrowBack;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.mapPicker;
      View mapPicker = ViewBindings.findChildViewById(rootView, id);
      if (mapPicker == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only beneath rootView, so
      // it is cast directly instead. The cast throws ClassCastException if the layout's root is
      // some other class.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tlSelectCity;
      // The generic lookup returns the declared type through an unchecked cast. A view that has
      // this id but a different class therefore fails with ClassCastException here, not through
      // the missing-view path.
      TabLayout tlSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tlSelectCity == null) {
        break missingId;
      }

      id = R.id.tvLabelToolBar;
      TextView tvLabelToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelToolBar == null) {
        break missingId;
      }

      id = R.id.vpCityList;
      ViewPager2 vpCityList = ViewBindings.findChildViewById(rootView, id);
      if (vpCityList == null) {
        break missingId;
      }

      // rootView and swipeRefresh are the same reference, so getRoot() and swipeRefresh always
      // return one object.
      return new FragmentRestaurantSelectionBinding((SwipeRefreshLayout) rootView,
          btnToolBarArrowBack, mapPicker, swipeRefresh, tlSelectCity, tvLabelToolBar, vpCityList);
    }
    // id still holds the lookup that failed. For example, if btnToolBarArrowBack and mapPicker
    // resolve but tlSelectCity does not, the message names tlSelectCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
