/*
 * Binds the fragment_menu_root layout and exposes its ConstraintLayout root twice: through
 * getRoot() and as the clRoot field. bind takes clRoot directly from the root view instead of
 * searching for it. It then finds the divider, the menu RecyclerView, the search view, the title
 * and the description by id, and throws for the first one that is missing. The inflate overloads
 * inflate the layout and route the root through bind.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentMenuRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is exposed as a field so that callers can use the clRoot name as
   * well as getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rootMenuRv;

  /**
   * Typed as plain View, so callers get only View methods, such as click listeners, without a
   * cast.
   */
  @NonNull
  public final View searchBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  private FragmentMenuRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View divider, @NonNull RecyclerView rootMenuRv,
      @NonNull View searchBtn, @NonNull TextView title, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.divider = divider;
    this.rootMenuRv = rootMenuRv;
    this.searchBtn = searchBtn;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuRootBinding bind(@NonNull View rootView) {
    // The root is cast up front because findChildViewById never matches the root view itself; the
    // cast throws ClassCastException before any lookup if the root is not a ConstraintLayout.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rootMenuRv;
      RecyclerView rootMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (rootMenuRv == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      View searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // clRoot is passed for both rootView and clRoot, so both fields share one reference.
      return new FragmentMenuRootBinding(clRoot, clRoot, divider, rootMenuRv, searchBtn, title,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
