/*
 * Wraps an inflated item_discount_news layout and exposes its ConstraintLayout root, an inner
 * ConstraintLayout container, two images and three text views for a discount's title, description
 * and date. The inflate overloads produce the root view and delegate to bind. bind checks each
 * required child in a fixed order and returns an instance only when all six resolve; otherwise it
 * throws an exception naming the first missing id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemDiscountNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner container found by id like any other child, distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clDiscountLeftContainer;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView imgDiscountPhoto;

  @NonNull
  public final TextView tvDiscountDateLeft;

  @NonNull
  public final TextView tvDiscountDescription;

  @NonNull
  public final TextView tvDiscountTitle;

  private ItemDiscountNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscountLeftContainer, @NonNull ImageView icCalendar,
      @NonNull ImageView imgDiscountPhoto, @NonNull TextView tvDiscountDateLeft,
      @NonNull TextView tvDiscountDescription, @NonNull TextView tvDiscountTitle) {
    this.rootView = rootView;
    this.clDiscountLeftContainer = clDiscountLeftContainer;
    this.icCalendar = icCalendar;
    this.imgDiscountPhoto = imgDiscountPhoto;
    this.tvDiscountDateLeft = tvDiscountDateLeft;
    this.tvDiscountDescription = tvDiscountDescription;
    this.tvDiscountTitle = tvDiscountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so bind always gets the layout root rather than the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discount_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, so the order of the
    // blocks decides which view is reported. For example, if both imgDiscountPhoto and
    // tvDiscountTitle are missing, only imgDiscountPhoto is named, because it is checked first.
    missingId: {
      id = R.id.clDiscountLeftContainer;
      // The container is a nested ConstraintLayout; a view with this id of any other class fails
      // the implicit cast on assignment.
      ConstraintLayout clDiscountLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountLeftContainer == null) {
        break missingId;
      }

      id = R.id.icCalendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.imgDiscountPhoto;
      ImageView imgDiscountPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountPhoto == null) {
        break missingId;
      }

      id = R.id.tvDiscountDateLeft;
      TextView tvDiscountDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDateLeft == null) {
        break missingId;
      }

      id = R.id.tvDiscountDescription;
      TextView tvDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemDiscountNewsBinding((ConstraintLayout) rootView, clDiscountLeftContainer,
          icCalendar, imgDiscountPhoto, tvDiscountDateLeft, tvDiscountDescription, tvDiscountTitle);
    }
    // Runs only after a break and converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
