/*
 * Wraps custom_dish_addition_button, a FrameLayout stacking two images and a count text. inflate
 * builds it detached, optionally adds it to the parent, and calls bind. bind resolves addView,
 * blackBackground and tvCount in that order; a missing one breaks out of the labelled block and a
 * NullPointerException carries its resource name, so an instance exists only when all three are
 * present.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class CustomDishAdditionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field addView is an ImageView; the parent.addView call in inflate is the ViewGroup method,
   * not this field.
   */
  @NonNull
  public final ImageView addView;

  @NonNull
  public final ImageView blackBackground;

  /**
   * TextView for the count; this binding only holds it and sets no text.
   */
  @NonNull
  public final TextView tvCount;

  private CustomDishAdditionButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView addView,
      @NonNull ImageView blackBackground, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.addView = addView;
    this.blackBackground = blackBackground;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDishAdditionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDishAdditionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dish_addition_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDishAdditionButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addView;
      ImageView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.blackBackground;
      ImageView blackBackground = ViewBindings.findChildViewById(rootView, id);
      if (blackBackground == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException on this cast.
      return new CustomDishAdditionButtonBinding((FrameLayout) rootView, addView, blackBackground,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
