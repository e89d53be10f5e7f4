/*
 * Gives typed access to the views of the item_review_waiter layout: two image buttons, a tips
 * button, a photo and a name text. inflate builds the tree and hands it to bind. bind finds each
 * child by id in a fixed order and returns a binding only if all of them exist; otherwise it
 * throws and names the first one that is missing.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemReviewWaiterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDetails;

  @NonNull
  public final AppCompatButton btnGiveTips;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout waiterLayout;

  /**
   * All references are fixed at construction and the fields are final, so a binding keeps pointing
   * at the same views for its whole life.
   */
  private ItemReviewWaiterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnDetails,
      @NonNull AppCompatButton btnGiveTips, @NonNull ImageView ivPhoto, @NonNull TextView tvName,
      @NonNull ConstraintLayout waiterLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDetails = btnDetails;
    this.btnGiveTips = btnGiveTips;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.waiterLayout = waiterLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewWaiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewWaiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, because attach is false here; the
    // explicit addView below does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_waiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewWaiterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // Lookups run btnClose, btnDetails, btnGiveTips, ivPhoto, tvName; if both btnDetails and
    // tvName are absent, the exception names btnDetails, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      ImageButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnGiveTips;
      AppCompatButton btnGiveTips = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveTips == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // waiterLayout is not looked up among the children: the root itself is reused, so
      // waiterLayout and getRoot() return the same ConstraintLayout object.
      ConstraintLayout waiterLayout = (ConstraintLayout) rootView;

      return new ItemReviewWaiterBinding((ConstraintLayout) rootView, btnClose, btnDetails,
          btnGiveTips, ivPhoto, tvName, waiterLayout);
    }
    // getResourceName turns the numeric id still held in id into its full package:type/entry name,
    // which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
