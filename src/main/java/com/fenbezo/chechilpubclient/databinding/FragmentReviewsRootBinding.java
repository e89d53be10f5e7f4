/*
 * Holds typed references to the reviews root screen, a constraint layout with two lists, a
 * divider, a search control and a title. inflate creates the layout and hands it to bind. bind
 * resolves each child by id, reuses the root itself for clRoot, and either returns the holder or
 * throws naming the first child it could not find.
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

public final class FragmentReviewsRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citiesList;

  /**
   * Refers to the same object as the root, under the root's own layout id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View searchBtn;

  @NonNull
  public final TextView title;

  private FragmentReviewsRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citiesList, @NonNull ConstraintLayout clRoot, @NonNull View divider,
      @NonNull RecyclerView list, @NonNull View searchBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.citiesList = citiesList;
    this.clRoot = clRoot;
    this.divider = divider;
    this.list = list;
    this.searchBtn = searchBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView below. The parent, if any, only gives layout
    // params, and asking to attach with no parent throws.
    View root = inflater.inflate(R.layout.fragment_reviews_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.citiesList;
      // A view with this id but not a RecyclerView fails with ClassCastException through the
      // unchecked generic cast, not through the missing-id break.
      RecyclerView citiesList = ViewBindings.findChildViewById(rootView, id);
      if (citiesList == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast rather than
      // looked up. A root of another class throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      // clRoot and the cast rootView are one reference, so getRoot() and clRoot return the same
      // view.
      return new FragmentReviewsRootBinding((ConstraintLayout) rootView, citiesList, clRoot, divider,
          list, searchBtn, title);
    }
    // id is the last lookup attempted. If divider and list resolve but searchBtn does not, the
    // message names searchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
