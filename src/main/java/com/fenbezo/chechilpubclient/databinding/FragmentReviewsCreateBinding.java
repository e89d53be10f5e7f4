/*
 * Holds typed references to every view on the review creation screen, which scrolls as a whole. It
 * includes two embedded sub-layouts, each exposed through its own binding. inflate builds the
 * layout and passes the root to bind. bind resolves fifteen children by id in a fixed order, wraps
 * the two included views, and then constructs the holder. Any child that cannot be found aborts
 * binding with an exception naming its resource.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentReviewsCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAddImage;

  @NonNull
  public final AppCompatButton btnAddWaiter;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  /**
   * Typed only as View, so callers get the base View API without a cast to a more specific widget.
   */
  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final EditText commentTextInput;

  @NonNull
  public final TextView commentTitleLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView imgsList;

  /**
   * Wraps the included review item layout, whose own views are reached through this nested
   * binding's fields.
   */
  @NonNull
  public final ItemUserReviewBinding restaurantView;

  @NonNull
  public final RecyclerView starList;

  @NonNull
  public final ConstraintLayout tipsLoaderView;

  @NonNull
  public final TextView tvLabelToolBar;

  @NonNull
  public final TextView tvSend;

  /**
   * Wraps the included waiter layout in the same way, bound from the view found under waiterView's
   * id.
   */
  @NonNull
  public final ItemReviewWaiterBinding waiterView;

  private FragmentReviewsCreateBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAddImage, @NonNull AppCompatButton btnAddWaiter,
      @NonNull AppCompatButton btnTakePhoto, @NonNull View btnToolBarArrowBack,
      @NonNull ConstraintLayout commentLayout, @NonNull EditText commentTextInput,
      @NonNull TextView commentTitleLabel, @NonNull View divider, @NonNull RecyclerView imgsList,
      @NonNull ItemUserReviewBinding restaurantView, @NonNull RecyclerView starList,
      @NonNull ConstraintLayout tipsLoaderView, @NonNull TextView tvLabelToolBar,
      @NonNull TextView tvSend, @NonNull ItemReviewWaiterBinding waiterView) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnAddWaiter = btnAddWaiter;
    this.btnTakePhoto = btnTakePhoto;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.commentLayout = commentLayout;
    this.commentTextInput = commentTextInput;
    this.commentTitleLabel = commentTitleLabel;
    this.divider = divider;
    this.imgsList = imgsList;
    this.restaurantView = restaurantView;
    this.starList = starList;
    this.tipsLoaderView = tipsLoaderView;
    this.tvLabelToolBar = tvLabelToolBar;
    this.tvSend = tvSend;
    this.waiterView = waiterView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent, when given, only supplies layout params, and
    // addView below performs the attachment, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reviews_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsCreateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the failure path after it can still read
    // the id that was being looked up.
    int id;
    missingId: {
      id = R.id.btnAddImage;
      AppCompatButton btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnAddWaiter;
      AppCompatButton btnAddWaiter = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWaiter == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      AppCompatButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnToolBarArrowBack;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      // The layout ids comment_layout, comment_text_input and comment_title_label are written with
      // underscores, while their fields use camel case; the R.id names here must match the layout
      // exactly.
      id = R.id.comment_layout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text_input;
      // The unchecked cast in the generic lookup means a view with this id but another class
      // throws ClassCastException instead of reaching the missing-view message.
      EditText commentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInput == null) {
        break missingId;
      }

      id = R.id.comment_title_label;
      TextView commentTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgsList;
      RecyclerView imgsList = ViewBindings.findChildViewById(rootView, id);
      if (imgsList == null) {
        break missingId;
      }

      id = R.id.restaurantView;
      View restaurantView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantView == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is confirmed present. Any failure inside
      // it comes from that binding, not from this block.
      ItemUserReviewBinding binding_restaurantView = ItemUserReviewBinding.bind(restaurantView);

      id = R.id.starList;
      RecyclerView starList = ViewBindings.findChildViewById(rootView, id);
      if (starList == null) {
        break missingId;
      }

      id = R.id.tipsLoaderView;
      ConstraintLayout tipsLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (tipsLoaderView == null) {
        break missingId;
      }

      id = R.id.tvLabelToolBar;
      TextView tvLabelToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelToolBar == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.waiterView;
      View waiterView = ViewBindings.findChildViewById(rootView, id);
      if (waiterView == null) {
        break missingId;
      }
      // Same pattern as restaurantView: find the included root, confirm it exists, then wrap it in
      // its binding.
      ItemReviewWaiterBinding binding_waiterView = ItemReviewWaiterBinding.bind(waiterView);

      // Arguments are positional and several neighbours share a type, such as tvLabelToolBar and
      // tvSend, both TextView. Swapping them would still compile but bind the wrong fields, so the
      // order must match the constructor.
      return new FragmentReviewsCreateBinding((ScrollView) rootView, btnAddImage, btnAddWaiter,
          btnTakePhoto, btnToolBarArrowBack, commentLayout, commentTextInput,
          commentTitleLabel, divider, imgsList, binding_restaurantView, starList,
          tipsLoaderView, tvLabelToolBar, tvSend, binding_waiterView);
    }
    // If everything up to tvSend resolves but waiterView is missing, id is R.id.waiterView and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
