/*
 * Ties the item_photo_title_match_parent layout to typed references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which finds one image view and two text
 * views under it. Every instance comes out of bind, so a caller holding one can use all three
 * fields and the LinearLayoutCompat root without null checks.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemPhotoTitleMatchParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivNews;

  @NonNull
  public final TextView tvNewsSubtitle;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view.
   */
  private ItemPhotoTitleMatchParentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivNews, @NonNull TextView tvNewsSubtitle,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.tvNewsSubtitle = tvNewsSubtitle;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoTitleMatchParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoTitleMatchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only, and attaching happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_title_match_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoTitleMatchParentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // Full success returns from inside the block.
    missingId: {
      id = R.id.ivNews;
      AppCompatImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.tvNewsSubtitle;
      TextView tvNewsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ItemPhotoTitleMatchParentBinding((LinearLayoutCompat) rootView, ivNews,
          tvNewsSubtitle, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
