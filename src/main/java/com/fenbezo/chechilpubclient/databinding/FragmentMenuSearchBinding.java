/*
 * Binds the fragment_menu_search layout: a back control, the results RecyclerView, a Material text
 * field made of a TextInputLayout and a TextInputEditText, and an empty-result TextView. Callers
 * get an instance only through inflate or bind. bind refuses to build one unless all five children
 * are present below the root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMenuSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View arrowBack;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * The edit text and its layout are bound separately, so callers read the typed text through
   * searchEditText while hint or error display goes through searchInputLayout.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final TextView tvEmptyResult;

  private FragmentMenuSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View arrowBack,
      @NonNull RecyclerView rvSearch, @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchInputLayout, @NonNull TextView tvEmptyResult) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.rvSearch = rvSearch;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
    this.tvEmptyResult = tvEmptyResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_search, parent, false);
    // When attaching, parent must be non-null; the view is added after inflation so that inflate's
    // return value stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowBack;
      View arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // findChildViewById searches nested descendants too, so searchEditText is found even when it
      // sits inside searchInputLayout.
      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyResult;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      return new FragmentMenuSearchBinding((ConstraintLayout) rootView, arrowBack, rvSearch,
          searchEditText, searchInputLayout, tvEmptyResult);
    }
    // If, say, tvEmptyResult is absent while the other four views exist, id still equals
    // R.id.tvEmptyResult here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
