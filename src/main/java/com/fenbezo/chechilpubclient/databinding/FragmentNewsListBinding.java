/*
 * Binds the fragment_news_list layout, whose root is a SwipeRefreshLayout wrapping the news
 * RecyclerView and an included toolbar. bind finds the RecyclerView and the toolbar by id but
 * takes swipeRefresh straight from the root, so rootView and swipeRefresh end up as the same
 * object. Inflation always ends in bind, which throws on the first missing id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvDiscountAndNews;

  /**
   * Same reference as rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomToolbarBinding toolBar;

  private FragmentNewsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvDiscountAndNews, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomToolbarBinding toolBar) {
    this.rootView = rootView;
    this.rvDiscountAndNews = rvDiscountAndNews;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvDiscountAndNews;
      RecyclerView rvDiscountAndNews = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountAndNews == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only below the root; it
      // throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so CustomToolbarBinding.bind never receives
      // null.
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      return new FragmentNewsListBinding((SwipeRefreshLayout) rootView, rvDiscountAndNews,
          swipeRefresh, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
