/*
 * Gives typed access to the views of the user-reviews list layout, rooted at a ConstraintLayout.
 * The inflate overloads build the tree and delegate to bind, which finds the add button, the list,
 * the toolbar and the empty-list text by id. The toolbar is not stored as a view: bind wraps it in
 * its own CustomToolbarBinding, so callers reach its children through toolBar. If any of the four
 * ids is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentUserReviewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddReview;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds a nested binding for the toolbar, not the toolbar view itself.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentUserReviewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddReview, @NonNull RecyclerView list,
      @NonNull CustomToolbarBinding toolBar, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.btnAddReview = btnAddReview;
    this.list = list;
    this.toolBar = toolBar;
    this.tvEmptyList = tvEmptyList;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserReviewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserReviewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true a null parent is not allowed, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_reviews_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserReviewsListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAddReview;
      AppCompatButton btnAddReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReview == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View and only then handed to CustomToolbarBinding.bind, which runs
      // before tvEmptyList is looked up, so its outcome comes first.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new FragmentUserReviewsListBinding((ConstraintLayout) rootView, btnAddReview, list,
          binding_toolBar, tvEmptyList);
    }
    // id holds the lookup that returned null, for example R.id.list when the RecyclerView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
