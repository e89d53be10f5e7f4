/*
 * Gives typed access to the children of the item_menu_category layout: a FrameLayout container, an
 * image and two text views under a LinearLayoutCompat root. Callers inflate through either inflate
 * overload or wrap an existing view with bind. Both paths end in bind, which resolves every child
 * by ID before any binding exists, so a returned binding never has a null field.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemMenuCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flSelectedDishContainer;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvSelectedDishCount;

  private ItemMenuCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flSelectedDishContainer, @NonNull AppCompatImageView ivCategory,
      @NonNull TextView tvCategoryName, @NonNull TextView tvSelectedDishCount) {
    this.rootView = rootView;
    this.flSelectedDishContainer = flSelectedDishContainer;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvSelectedDishCount = tvSelectedDishCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCategoryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    // Order matters only for the error: with flSelectedDishContainer present and both
    // tvCategoryName and tvSelectedDishCount missing, the message names tvCategoryName.
    missingId: {
      id = R.id.flSelectedDishContainer;
      FrameLayout flSelectedDishContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedDishContainer == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvSelectedDishCount;
      TextView tvSelectedDishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDishCount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat for this cast to succeed.
      return new ItemMenuCategoryBinding((LinearLayoutCompat) rootView, flSelectedDishContainer,
          ivCategory, tvCategoryName, tvSelectedDishCount);
    }
    // Reports the failing ID by resource name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
