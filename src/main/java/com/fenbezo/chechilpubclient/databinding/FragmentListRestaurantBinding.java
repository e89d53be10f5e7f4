/*
 * Wraps the fragment_list_restaurant layout, a RelativeLayout root with a single required
 * RecyclerView child. inflate produces the root and always hands it to bind. bind builds the
 * binding, or throws if rvRestaurantList is absent.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentListRestaurantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRestaurantList;

  private FragmentListRestaurantBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRestaurantList) {
    this.rootView = rootView;
    this.rvRestaurantList = rvRestaurantList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the parent shape the layout params
    // without changing which view inflate returns.
    View root = inflater.inflate(R.layout.fragment_list_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRestaurantBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the labeled block has a single exit, so an error thrown here
    // always names rvRestaurantList.
    missingId: {
      id = R.id.rvRestaurantList;
      RecyclerView rvRestaurantList = ViewBindings.findChildViewById(rootView, id);
      if (rvRestaurantList == null) {
        break missingId;
      }

      return new FragmentListRestaurantBinding((RelativeLayout) rootView, rvRestaurantList);
    }
    // getResourceName converts the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
