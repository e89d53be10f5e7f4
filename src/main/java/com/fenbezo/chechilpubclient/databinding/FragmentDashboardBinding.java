/*
 * Binds the fragment_dashboard layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id and hands the results to the private
 * constructor. The four included sub-layouts are wrapped in their own binding classes through
 * their bind methods, so their children are reached through itemSocialNetworks, mainNewsItemView,
 * mainToolbar and partBonuses. The root must be a SwipeRefreshLayout, and it also serves as the
 * swipeRefresh field. If any required view is absent, binding stops with a NullPointerException
 * naming the first missing id, so an instance exists only with every field filled.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;

/**
 * Holds the views of one inflated tree; every field is final and set once, so a fresh tree needs a
 * new inflate or bind call.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as SwipeRefreshLayout rather
   * than plain View.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final View btnGoNews;

  @NonNull
  public final ImageButton btnNews;

  @NonNull
  public final CustomMainButton btnReservation;

  @NonNull
  public final Guideline guidelineBonuses;

  @NonNull
  public final TextView header;

  @NonNull
  public final View imgNotificationSeparator;

  /**
   * Wraps the included view found under R.id.itemSocialNetworks; its inner views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ItemSocialNetworksBinding itemSocialNetworks;

  @NonNull
  public final AppCompatImageView ivDashBoardDish;

  @NonNull
  public final AppCompatImageView ivDashboardBackground;

  @NonNull
  public final AppCompatImageButton ivGift;

  @NonNull
  public final ItemPhotoTitleMatchParentBinding mainNewsItemView;

  @NonNull
  public final ItemDashboardToolbarBinding mainToolbar;

  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final RelativeLayout newsHeader;

  @NonNull
  public final ItemBonusesBinding partBonuses;

  @NonNull
  public final RelativeLayout rlDishesForBonuses;

  @NonNull
  public final FrameLayout rlGiftContainer;

  @NonNull
  public final RecyclerView rvNewsSales;

  /**
   * The same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDishForBonuses;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final View viewGuideline;

  @NonNull
  public final View viewNext;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is null; the arguments
   * arrive in the same order the fields are declared.
   */
  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView all,
      @NonNull View btnGoNews, @NonNull ImageButton btnNews, @NonNull CustomMainButton btnReservation,
      @NonNull Guideline guidelineBonuses, @NonNull TextView header,
      @NonNull View imgNotificationSeparator, @NonNull ItemSocialNetworksBinding itemSocialNetworks,
      @NonNull AppCompatImageView ivDashBoardDish, @NonNull AppCompatImageView ivDashboardBackground,
      @NonNull AppCompatImageButton ivGift, @NonNull ItemPhotoTitleMatchParentBinding mainNewsItemView,
      @NonNull ItemDashboardToolbarBinding mainToolbar, @NonNull LinearLayout newsContainer,
      @NonNull RelativeLayout newsHeader, @NonNull ItemBonusesBinding partBonuses,
      @NonNull RelativeLayout rlDishesForBonuses, @NonNull FrameLayout rlGiftContainer,
      @NonNull RecyclerView rvNewsSales, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvContacts, @NonNull TextView tvDishForBonuses, @NonNull TextView tvGiftName,
      @NonNull View viewGuideline, @NonNull View viewNext) {
    this.rootView = rootView;
    this.all = all;
    this.btnGoNews = btnGoNews;
    this.btnNews = btnNews;
    this.btnReservation = btnReservation;
    this.guidelineBonuses = guidelineBonuses;
    this.header = header;
    this.imgNotificationSeparator = imgNotificationSeparator;
    this.itemSocialNetworks = itemSocialNetworks;
    this.ivDashBoardDish = ivDashBoardDish;
    this.ivDashboardBackground = ivDashboardBackground;
    this.ivGift = ivGift;
    this.mainNewsItemView = mainNewsItemView;
    this.mainToolbar = mainToolbar;
    this.newsContainer = newsContainer;
    this.newsHeader = newsHeader;
    this.partBonuses = partBonuses;
    this.rlDishesForBonuses = rlDishesForBonuses;
    this.rlGiftContainer = rlGiftContainer;
    this.rvNewsSales = rvNewsSales;
    this.swipeRefresh = swipeRefresh;
    this.tvContacts = tvContacts;
    this.tvDishForBonuses = tvDishForBonuses;
    this.tvGiftName = tvGiftName;
    this.viewGuideline = viewGuideline;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // This is the top of the inflated tree, the view a caller attaches or uses as its content.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout params are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the new root rather
    // than parent, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id naming the missing view.
    int id;
    // Lookups run in field order and stop at the first miss; if header and tvContacts are both
    // absent, id holds R.id.header when the break fires, and only header is reported.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btnGoNews;
      View btnGoNews = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNews == null) {
        break missingId;
      }

      id = R.id.btnNews;
      ImageButton btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btnReservation;
      CustomMainButton btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.guidelineBonuses;
      Guideline guidelineBonuses = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBonuses == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgNotificationSeparator;
      View imgNotificationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationSeparator == null) {
        break missingId;
      }

      id = R.id.itemSocialNetworks;
      View itemSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (itemSocialNetworks == null) {
        break missingId;
      }
      // Delegates to the sub-layout's own bind, so the field holds a binding whose views are found
      // relative to this included view.
      ItemSocialNetworksBinding binditemSocialNetworks = ItemSocialNetworksBinding.bind(itemSocialNetworks);

      id = R.id.ivDashBoardDish;
      AppCompatImageView ivDashBoardDish = ViewBindings.findChildViewById(rootView, id);
      if (ivDashBoardDish == null) {
        break missingId;
      }

      id = R.id.ivDashboardBackground;
      AppCompatImageView ivDashboardBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardBackground == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageButton ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.mainNewsItemView;
      View mainNewsItemView = ViewBindings.findChildViewById(rootView, id);
      if (mainNewsItemView == null) {
        break missingId;
      }
      ItemPhotoTitleMatchParentBinding bindmainNewsItemView = ItemPhotoTitleMatchParentBinding.bind(mainNewsItemView);

      // The layout id uses an underscore while the field is camel case, so renaming the id in the
      // layout changes this constant, not the field.
      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      ItemDashboardToolbarBinding bindmainToolbar = ItemDashboardToolbarBinding.bind(mainToolbar);

      id = R.id.newsContainer;
      LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.newsHeader;
      RelativeLayout newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.partBonuses;
      View partBonuses = ViewBindings.findChildViewById(rootView, id);
      if (partBonuses == null) {
        break missingId;
      }
      ItemBonusesBinding bindpartBonuses = ItemBonusesBinding.bind(partBonuses);

      id = R.id.rlDishesForBonuses;
      RelativeLayout rlDishesForBonuses = ViewBindings.findChildViewById(rootView, id);
      if (rlDishesForBonuses == null) {
        break missingId;
      }

      id = R.id.rlGiftContainer;
      FrameLayout rlGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftContainer == null) {
        break missingId;
      }

      id = R.id.rvNewsSales;
      RecyclerView rvNewsSales = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsSales == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is used directly as
      // swipeRefresh; a root of another type fails this cast with ClassCastException instead of
      // the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvContacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvDishForBonuses;
      TextView tvDishForBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvDishForBonuses == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.viewGuideline;
      View viewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideline == null) {
        break missingId;
      }

      id = R.id.viewNext;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, which is the same object as swipeRefresh.
      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, all, btnGoNews, btnNews,
          btnReservation, guidelineBonuses, header, imgNotificationSeparator, binditemSocialNetworks,
          ivDashBoardDish, ivDashboardBackground, ivGift, bindmainNewsItemView, bindmainToolbar,
          newsContainer, newsHeader, bindpartBonuses, rlDishesForBonuses, rlGiftContainer, rvNewsSales,
          swipeRefresh, tvContacts, tvDishForBonuses, tvGiftName, viewGuideline, viewNext);
    }
    // getResourceName returns the full package:type/entry form, so a missing all view gives a
    // message ending in :id/all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
