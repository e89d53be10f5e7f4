/*
 * Wraps the view tree of the fragment_bonus_info layout in an object whose final fields give typed
 * access to twenty required child views, with the NestedScrollView at the top exposed through
 * getRoot. Both inflate overloads end in bind. bind looks up each child by resource id in a fixed
 * order and passes them all to the private constructor, so an instance exists only when every
 * lookup succeeded. If the layout lacks any of these ids, bind throws a NullPointerException
 * naming the first absent one instead of returning a partly filled object.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.ScrollingTextView;

public final class FragmentBonusInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view handed to bind, the same tree every public field
   * below was found in.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout cardGetBonuses;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageButton ivArrowBack;

  @NonNull
  public final ImageView ivDish;

  @NonNull
  public final ImageView ivGift;

  /**
   * Declared with the project's ScrollingTextView type, so the view carrying this id must be of
   * that class; otherwise the assignment in bind fails with a ClassCastException rather than the
   * absent-view exception.
   */
  @NonNull
  public final ScrollingTextView scrollingText;

  @NonNull
  public final TextView tvAllBonuses;

  @NonNull
  public final TextView tvAllBonusesHelper;

  @NonNull
  public final TextView tvBonusConvertHelper;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvBonusesAmount;

  @NonNull
  public final TextView tvBonusesAmountHelper;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentSum;

  @NonNull
  public final TextView tvCurrentSumHelper;

  @NonNull
  public final TextView tvDishForBonuses;

  @NonNull
  public final TextView tvGetBonusHelper;

  @NonNull
  public final TextView tvGetBonusHelperText;

  @NonNull
  public final TextView tvGetDishForBonus;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field be
   * marked non-null: bind reaches this call only after all twenty lookups returned a view.
   */
  private FragmentBonusInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout cardGetBonuses, @NonNull View divider,
      @NonNull ConstraintLayout frame, @NonNull ImageButton ivArrowBack, @NonNull ImageView ivDish,
      @NonNull ImageView ivGift, @NonNull ScrollingTextView scrollingText,
      @NonNull TextView tvAllBonuses, @NonNull TextView tvAllBonusesHelper,
      @NonNull TextView tvBonusConvertHelper, @NonNull TextView tvBonusTitle,
      @NonNull TextView tvBonusesAmount, @NonNull TextView tvBonusesAmountHelper,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvCurrentSum,
      @NonNull TextView tvCurrentSumHelper, @NonNull TextView tvDishForBonuses,
      @NonNull TextView tvGetBonusHelper, @NonNull TextView tvGetBonusHelperText,
      @NonNull TextView tvGetDishForBonus) {
    this.rootView = rootView;
    this.cardGetBonuses = cardGetBonuses;
    this.divider = divider;
    this.frame = frame;
    this.ivArrowBack = ivArrowBack;
    this.ivDish = ivDish;
    this.ivGift = ivGift;
    this.scrollingText = scrollingText;
    this.tvAllBonuses = tvAllBonuses;
    this.tvAllBonusesHelper = tvAllBonusesHelper;
    this.tvBonusConvertHelper = tvBonusConvertHelper;
    this.tvBonusTitle = tvBonusTitle;
    this.tvBonusesAmount = tvBonusesAmount;
    this.tvBonusesAmountHelper = tvBonusesAmountHelper;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentSum = tvCurrentSum;
    this.tvCurrentSumHelper = tvCurrentSumHelper;
    this.tvDishForBonuses = tvDishForBonuses;
    this.tvGetBonusHelper = tvGetBonusHelper;
    this.tvGetBonusHelperText = tvGetBonusHelperText;
    this.tvGetDishForBonus = tvGetDishForBonus;
  }

  /**
   * Returns the top of the bound tree typed as NestedScrollView, narrower than the View the
   * ViewBinding interface asks for, so callers need no cast to use scroll-view methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent, the
   * layout_ attributes on the layout's top element get no LayoutParams until something adds the
   * view to a parent.
   */
  @NonNull
  public static FragmentBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching matters: LayoutInflater returns the parent itself when
    // asked to attach, but here root must be the layout's own top view for bind and its cast to
    // work. The parent is still passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_bonus_info, parent, false);
    // Attaching is done by hand afterwards, so a true attachToParent needs a non-null parent or
    // addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips the return and
    // lands on the throw below, while id still holds the resource id just searched for.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both tvBonusTitle and
      // tvCurrentSum were absent, only tvBonusTitle would be reported.
      id = R.id.cardGetBonuses;
      FrameLayout cardGetBonuses = ViewBindings.findChildViewById(rootView, id);
      if (cardGetBonuses == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageButton ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivDish;
      ImageView ivDish = ViewBindings.findChildViewById(rootView, id);
      if (ivDish == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.scrollingText;
      ScrollingTextView scrollingText = ViewBindings.findChildViewById(rootView, id);
      if (scrollingText == null) {
        break missingId;
      }

      id = R.id.tvAllBonuses;
      TextView tvAllBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBonuses == null) {
        break missingId;
      }

      id = R.id.tvAllBonusesHelper;
      TextView tvAllBonusesHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBonusesHelper == null) {
        break missingId;
      }

      id = R.id.tvBonusConvertHelper;
      TextView tvBonusConvertHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusConvertHelper == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      TextView tvBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvBonusesAmount;
      TextView tvBonusesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesAmount == null) {
        break missingId;
      }

      id = R.id.tvBonusesAmountHelper;
      TextView tvBonusesAmountHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesAmountHelper == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvCurrentSum;
      TextView tvCurrentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSum == null) {
        break missingId;
      }

      id = R.id.tvCurrentSumHelper;
      TextView tvCurrentSumHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSumHelper == null) {
        break missingId;
      }

      id = R.id.tvDishForBonuses;
      TextView tvDishForBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvDishForBonuses == null) {
        break missingId;
      }

      id = R.id.tvGetBonusHelper;
      TextView tvGetBonusHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBonusHelper == null) {
        break missingId;
      }

      id = R.id.tvGetBonusHelperText;
      TextView tvGetBonusHelperText = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBonusHelperText == null) {
        break missingId;
      }

      id = R.id.tvGetDishForBonus;
      TextView tvGetDishForBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDishForBonus == null) {
        break missingId;
      }

      // The cast assumes bind was handed the layout's top view; any other kind of view as rootView
      // ends in a ClassCastException here even when all children were found.
      return new FragmentBonusInfoBinding((NestedScrollView) rootView, cardGetBonuses, divider,
          frame, ivArrowBack, ivDish, ivGift, scrollingText, tvAllBonuses, tvAllBonusesHelper,
          tvBonusConvertHelper, tvBonusTitle, tvBonusesAmount, tvBonusesAmountHelper, tvCurrentLevel,
          tvCurrentSum, tvCurrentSumHelper, tvDishForBonuses, tvGetBonusHelper,
          tvGetBonusHelperText, tvGetDishForBonus);
    }
    // Turns the failing id back into its full resource name, of the form package:type/entry, so an
    // absent ivGift yields a message ending in id/ivGift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
