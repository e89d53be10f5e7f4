/*
 * Maps the order dialog layout to typed fields: inflate builds the view tree from
 * fragment_dialog_order, and bind resolves nineteen plain views plus one included sub-layout by
 * id, storing them in final public fields beside the ConstraintLayout root. The included block is
 * wrapped in its own ItemDishCounterBinding, so callers reach its children through itemDishCounter
 * rather than directly. bind either returns a binding with every field set or throws, naming the
 * first id it could not find, so a partly filled binding is never returned.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomQRView;

public final class FragmentDialogOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardQR;

  @NonNull
  public final CustomQRView customQr;

  /**
   * A FrameLayout here, whereas the failure, success and review dialogs declare their
   * dialogHatView as plain View.
   */
  @NonNull
  public final FrameLayout dialogHatView;

  @NonNull
  public final FrameLayout flDishListContainer;

  @NonNull
  public final FrameLayout flNoDishes;

  /**
   * Holds a binding, not a view: the included layout's root is found by the itemDishCounter id and
   * its children are reached through this object.
   */
  @NonNull
  public final ItemDishCounterBinding itemDishCounter;

  @NonNull
  public final LinearLayout llContainerOneDish;

  @NonNull
  public final ProgressBar progress;

  /**
   * bind sets no adapter on it, so it shows no items until one is supplied elsewhere.
   */
  @NonNull
  public final RecyclerView rvDishList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout toastContainer;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvDishPrice;

  @NonNull
  public final TextView tvDishesCount;

  @NonNull
  public final TextView tvDishesPrise;

  @NonNull
  public final TextView tvQRDishesHelper;

  @NonNull
  public final TextView tvQRHelper;

  @NonNull
  public final TextView tvRestaurantHelper;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vMargin;

  /**
   * Private; only bind builds an instance, passing the included layout already wrapped as
   * ItemDishCounterBinding.
   */
  private FragmentDialogOrderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardQR,
      @NonNull CustomQRView customQr, @NonNull FrameLayout dialogHatView,
      @NonNull FrameLayout flDishListContainer, @NonNull FrameLayout flNoDishes,
      @NonNull ItemDishCounterBinding itemDishCounter, @NonNull LinearLayout llContainerOneDish,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvDishList,
      @NonNull NestedScrollView scrollView, @NonNull CoordinatorLayout toastContainer,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDishName, @NonNull TextView tvDishPrice,
      @NonNull TextView tvDishesCount, @NonNull TextView tvDishesPrise,
      @NonNull TextView tvQRDishesHelper, @NonNull TextView tvQRHelper,
      @NonNull TextView tvRestaurantHelper, @NonNull View vMargin) {
    this.rootView = rootView;
    this.cardQR = cardQR;
    this.customQr = customQr;
    this.dialogHatView = dialogHatView;
    this.flDishListContainer = flDishListContainer;
    this.flNoDishes = flNoDishes;
    this.itemDishCounter = itemDishCounter;
    this.llContainerOneDish = llContainerOneDish;
    this.progress = progress;
    this.rvDishList = rvDishList;
    this.scrollView = scrollView;
    this.toastContainer = toastContainer;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDishName = tvDishName;
    this.tvDishPrice = tvDishPrice;
    this.tvDishesCount = tvDishesCount;
    this.tvDishesPrise = tvDishesPrise;
    this.tvQRDishesHelper = tvQRDishesHelper;
    this.tvQRHelper = tvQRHelper;
    this.tvRestaurantHelper = tvRestaurantHelper;
    this.vMargin = vMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params; the manual addView
    // then attaches, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup result is cast to the local's declared type, so a view of the wrong class at an
    // id throws ClassCastException instead of breaking out. Ids are tried in field order, cardQR
    // first and vMargin last, and a layout missing both progress and vMargin reports only
    // progress.
    missingId: {
      id = R.id.cardQR;
      CardView cardQR = ViewBindings.findChildViewById(rootView, id);
      if (cardQR == null) {
        break missingId;
      }

      id = R.id.customQr;
      CustomQRView customQr = ViewBindings.findChildViewById(rootView, id);
      if (customQr == null) {
        break missingId;
      }

      id = R.id.dialogHatView;
      FrameLayout dialogHatView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHatView == null) {
        break missingId;
      }

      id = R.id.flDishListContainer;
      FrameLayout flDishListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDishListContainer == null) {
        break missingId;
      }

      id = R.id.flNoDishes;
      FrameLayout flNoDishes = ViewBindings.findChildViewById(rootView, id);
      if (flNoDishes == null) {
        break missingId;
      }

      // The include root is fetched as a plain View; a missing include is reported under the
      // itemDishCounter id.
      id = R.id.itemDishCounter;
      View itemDishCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemDishCounter == null) {
        break missingId;
      }
      // The nested binding is built from that sub-tree alone, before any later id here is checked,
      // so anything it throws surfaces ahead of the checks for llContainerOneDish and the rest.
      ItemDishCounterBinding binditemDishCounter = ItemDishCounterBinding.bind(itemDishCounter);

      id = R.id.llContainerOneDish;
      LinearLayout llContainerOneDish = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOneDish == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvDishList;
      RecyclerView rvDishList = ViewBindings.findChildViewById(rootView, id);
      if (rvDishList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toastContainer;
      CoordinatorLayout toastContainer = ViewBindings.findChildViewById(rootView, id);
      if (toastContainer == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDishName;
      TextView tvDishName = ViewBindings.findChildViewById(rootView, id);
      if (tvDishName == null) {
        break missingId;
      }

      id = R.id.tvDishPrice;
      TextView tvDishPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDishPrice == null) {
        break missingId;
      }

      id = R.id.tvDishesCount;
      TextView tvDishesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesCount == null) {
        break missingId;
      }

      id = R.id.tvDishesPrise;
      TextView tvDishesPrise = ViewBindings.findChildViewById(rootView, id);
      if (tvDishesPrise == null) {
        break missingId;
      }

      id = R.id.tvQRDishesHelper;
      TextView tvQRDishesHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvQRDishesHelper == null) {
        break missingId;
      }

      id = R.id.tvQRHelper;
      TextView tvQRHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvQRHelper == null) {
        break missingId;
      }

      id = R.id.tvRestaurantHelper;
      TextView tvRestaurantHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantHelper == null) {
        break missingId;
      }

      id = R.id.vMargin;
      View vMargin = ViewBindings.findChildViewById(rootView, id);
      if (vMargin == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null.
      return new FragmentDialogOrderBinding((ConstraintLayout) rootView, cardQR, customQr,
          dialogHatView, flDishListContainer, flNoDishes, binditemDishCounter, llContainerOneDish,
          progress, rvDishList, scrollView, toastContainer, tvDialogTitle, tvDishName, tvDishPrice,
          tvDishesCount, tvDishesPrise, tvQRDishesHelper, tvQRHelper, tvRestaurantHelper, vMargin);
    }
    // getResourceName expands the int id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
