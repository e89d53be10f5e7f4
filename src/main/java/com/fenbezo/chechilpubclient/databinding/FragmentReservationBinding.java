/*
 * Gives typed, non-null handles to the views of the fragment_reservation layout. Either inflate
 * method builds the layout and passes its root to bind. bind looks up each required child id in a
 * fixed order. It stops at the first id it cannot find and reports it by resource name; otherwise
 * it hands all the views to the private constructor. Callers then read the public fields directly
 * and use getRoot as the view to show, and each instance holds the views of one inflated tree.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.NonSwipeableViewPager;

/**
 * Instances exist only through bind, so every public field below refers to a view that was present
 * in the tree handed to bind.
 */
public final class FragmentReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final View btnToolBarExit;

  @NonNull
  public final ImageView resIcon1;

  @NonNull
  public final ImageView resIcon2;

  @NonNull
  public final ImageView resIcon4;

  @NonNull
  public final TextView resInfo;

  @NonNull
  public final ImageView resLine1;

  @NonNull
  public final ImageView resLine2;

  @NonNull
  public final NonSwipeableViewPager resPages;

  @NonNull
  public final LinearLayout resPagesIcons;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tvLabelToolBar;

  private FragmentReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnToolBarArrowBack, @NonNull View btnToolBarExit, @NonNull ImageView resIcon1,
      @NonNull ImageView resIcon2, @NonNull ImageView resIcon4, @NonNull TextView resInfo,
      @NonNull ImageView resLine1, @NonNull ImageView resLine2,
      @NonNull NonSwipeableViewPager resPages, @NonNull LinearLayout resPagesIcons,
      @NonNull RelativeLayout toolBar, @NonNull TextView tvLabelToolBar) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.btnToolBarExit = btnToolBarExit;
    this.resIcon1 = resIcon1;
    this.resIcon2 = resIcon2;
    this.resIcon4 = resIcon4;
    this.resInfo = resInfo;
    this.resLine1 = resLine1;
    this.resLine2 = resLine2;
    this.resPages = resPages;
    this.resPagesIcons = resPagesIcons;
    this.toolBar = toolBar;
    this.tvLabelToolBar = tvLabelToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container-based layout params are built
    // for the root; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // needs. A non-null parent is still used by LayoutInflater to build layout params for root,
    // and attaching, if asked, happens just below through addView.
    View root = inflater.inflate(R.layout.fragment_reservation, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // required view that was not found. For example, if resIcon1 and resIcon2 are both absent, the
    // break happens at resIcon1 and only that name is reported.
    missingId: {
      id = R.id.btnToolBarArrowBack;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.btnToolBarExit;
      View btnToolBarExit = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarExit == null) {
        break missingId;
      }

      id = R.id.resIcon1;
      ImageView resIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (resIcon1 == null) {
        break missingId;
      }

      id = R.id.resIcon2;
      ImageView resIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (resIcon2 == null) {
        break missingId;
      }

      id = R.id.resIcon4;
      ImageView resIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (resIcon4 == null) {
        break missingId;
      }

      id = R.id.resInfo;
      TextView resInfo = ViewBindings.findChildViewById(rootView, id);
      if (resInfo == null) {
        break missingId;
      }

      id = R.id.resLine1;
      ImageView resLine1 = ViewBindings.findChildViewById(rootView, id);
      if (resLine1 == null) {
        break missingId;
      }

      id = R.id.resLine2;
      ImageView resLine2 = ViewBindings.findChildViewById(rootView, id);
      if (resLine2 == null) {
        break missingId;
      }

      id = R.id.resPages;
      NonSwipeableViewPager resPages = ViewBindings.findChildViewById(rootView, id);
      if (resPages == null) {
        break missingId;
      }

      id = R.id.resPagesIcons;
      LinearLayout resPagesIcons = ViewBindings.findChildViewById(rootView, id);
      if (resPagesIcons == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvLabelToolBar;
      TextView tvLabelToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelToolBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentReservationBinding((ConstraintLayout) rootView, btnToolBarArrowBack,
          btnToolBarExit, resIcon1, resIcon2, resIcon4, resInfo, resLine1, resLine2, resPages,
          resPagesIcons, toolBar, tvLabelToolBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/resInfo when resInfo is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
