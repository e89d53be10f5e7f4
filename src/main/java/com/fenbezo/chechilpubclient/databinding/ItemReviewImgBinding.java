/*
 * Binds the item_review_img layout to a close-button image, a photo image and the ConstraintLayout
 * root, which is also exposed as imageLayout. inflate builds the tree, and bind takes the two
 * image views from it, throwing on the first one missing.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemReviewImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The root view itself, not a child. bind assigns the cast root here, so imageLayout and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivPhoto;

  private ItemReviewImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageLayout = imageLayout;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. The addView below attaches when requested, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_review_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewImgBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException after btn_close is found but before ivPhoto is searched. It sets no id
      // and cannot raise the missing-view error.
      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ItemReviewImgBinding((ConstraintLayout) rootView, btnClose, imageLayout, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
