/*
 * Gives typed access to the eight children of the item_menu_profile layout: two nested
 * ConstraintLayout containers, three images and three text views under a ConstraintLayout root.
 * Both inflate overloads load the layout and funnel into bind, which resolves each child by ID in
 * a fixed order. It builds the binding only when all eight are found. A binding keeps only final
 * references, so it stays tied to the one view tree it was built from and shares no state with
 * other instances.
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

public final class ItemMenuProfileBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two containers are themselves ConstraintLayouts found below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout additionalProfileContainer;

  @NonNull
  public final ConstraintLayout generalProfileContainer;

  @NonNull
  public final ImageView imgProfileGift;

  @NonNull
  public final ImageView imgProfileMenuArrow;

  @NonNull
  public final TextView profileMenuTitle;

  @NonNull
  public final ImageView profileSeparator;

  @NonNull
  public final TextView tvProfileAdditionalDescription;

  @NonNull
  public final TextView tvProfileAdditionalTitle;

  private ItemMenuProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalProfileContainer,
      @NonNull ConstraintLayout generalProfileContainer, @NonNull ImageView imgProfileGift,
      @NonNull ImageView imgProfileMenuArrow, @NonNull TextView profileMenuTitle,
      @NonNull ImageView profileSeparator, @NonNull TextView tvProfileAdditionalDescription,
      @NonNull TextView tvProfileAdditionalTitle) {
    this.rootView = rootView;
    this.additionalProfileContainer = additionalProfileContainer;
    this.generalProfileContainer = generalProfileContainer;
    this.imgProfileGift = imgProfileGift;
    this.imgProfileMenuArrow = imgProfileMenuArrow;
    this.profileMenuTitle = profileMenuTitle;
    this.profileSeparator = profileSeparator;
    this.tvProfileAdditionalDescription = tvProfileAdditionalDescription;
    this.tvProfileAdditionalTitle = tvProfileAdditionalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only and attaching is done explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuProfileBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    // Eight lookups run in field order, and the first null jumps past the return, so a later
    // missing view stays hidden until the earlier ones exist.
    missingId: {
      id = R.id.additionalProfileContainer;
      // findChildViewById searches the views below rootView, so a container nested inside another
      // still counts as found.
      ConstraintLayout additionalProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalProfileContainer == null) {
        break missingId;
      }

      id = R.id.generalProfileContainer;
      ConstraintLayout generalProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalProfileContainer == null) {
        break missingId;
      }

      id = R.id.imgProfileGift;
      ImageView imgProfileGift = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileGift == null) {
        break missingId;
      }

      id = R.id.imgProfileMenuArrow;
      ImageView imgProfileMenuArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileMenuArrow == null) {
        break missingId;
      }

      id = R.id.profileMenuTitle;
      TextView profileMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuTitle == null) {
        break missingId;
      }

      id = R.id.profileSeparator;
      ImageView profileSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileSeparator == null) {
        break missingId;
      }

      id = R.id.tvProfileAdditionalDescription;
      TextView tvProfileAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.tvProfileAdditionalTitle;
      TextView tvProfileAdditionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAdditionalTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, and the root itself must be a
      // ConstraintLayout for the cast.
      return new ItemMenuProfileBinding((ConstraintLayout) rootView, additionalProfileContainer,
          generalProfileContainer, imgProfileGift, imgProfileMenuArrow, profileMenuTitle,
          profileSeparator, tvProfileAdditionalDescription, tvProfileAdditionalTitle);
    }
    // Example: with only tvProfileAdditionalTitle absent, id ends as R.id.tvProfileAdditionalTitle
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
