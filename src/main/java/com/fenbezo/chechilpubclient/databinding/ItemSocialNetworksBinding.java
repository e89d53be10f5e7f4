/*
 * Binds the item_social_networks layout, whose root is a LinearLayoutCompat holding three
 * AppCompatImageView icons. inflate builds the views and defers to bind. bind resolves the icons
 * one by one by id and returns a binding only if all three are found. A missing icon ends in a
 * NullPointerException that carries its resource name.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

/**
 * getRoot returns LinearLayoutCompat rather than ConstraintLayout, unlike several other bindings,
 * so code that adds the root elsewhere gets that type.
 */
public final class ItemSocialNetworksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivInsta;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivTripAdvisor;

  private ItemSocialNetworksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivInsta, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivTripAdvisor) {
    this.rootView = rootView;
    this.ivInsta = ivInsta;
    this.ivLocation = ivLocation;
    this.ivTripAdvisor = ivTripAdvisor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; a true attachToParent triggers
    // addView on parent, so it must not be null in that case.
    View root = inflater.inflate(R.layout.item_social_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialNetworksBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // Icons are checked in the order ivInsta, ivLocation, ivTripAdvisor; with ivInsta and
    // ivTripAdvisor both absent, only ivInsta is reported.
    missingId: {
      id = R.id.ivInsta;
      AppCompatImageView ivInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivTripAdvisor;
      AppCompatImageView ivTripAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (ivTripAdvisor == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException before any
      // binding exists.
      return new ItemSocialNetworksBinding((LinearLayoutCompat) rootView, ivInsta, ivLocation,
          ivTripAdvisor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so code that binds a view from another layout gets it at runtime
    // with no compile-time warning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
