/*
 * Holds typed references to the review details screen inside a scrolling root. The screen includes
 * a paged view with a circle indicator and two included sub-layouts, each exposed through its own
 * binding. inflate creates the view tree and defers to bind. bind checks twelve children in
 * declaration order, wraps the included ones, and returns a populated immutable holder, or throws
 * with the resource name of the first child it could not find.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenbezo.chechilpubclient.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentReviewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final ImageView icCalendar;

  /**
   * Typed as the circle indicator widget from the me.relex library, so callers can work with it
   * without casting.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  /**
   * Included rating list layout, exposed through its own binding rather than as a plain View.
   */
  @NonNull
  public final ItemRatingListBinding rating;

  /**
   * Included review item layout, wrapped the same way as rating.
   */
  @NonNull
  public final ItemUserReviewBinding restaurantView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabelToolBar;

  @NonNull
  public final TextView tvWaiterLabel;

  @NonNull
  public final TextView tvWaiterName;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentReviewsDetailsBinding(@NonNull ScrollView rootView,
      @NonNull View btnToolBarArrowBack, @NonNull ImageView icCalendar,
      @NonNull CircleIndicator3 indicator, @NonNull ItemRatingListBinding rating,
      @NonNull ItemUserReviewBinding restaurantView, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvDescription, @NonNull TextView tvLabelToolBar,
      @NonNull TextView tvWaiterLabel, @NonNull TextView tvWaiterName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.icCalendar = icCalendar;
    this.indicator = indicator;
    this.rating = rating;
    this.restaurantView = restaurantView;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvLabelToolBar = tvLabelToolBar;
    this.tvWaiterLabel = tvWaiterLabel;
    this.tvWaiterName = tvWaiterName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach. A supplied parent still shapes layout params,
    // and attachToParent decides whether addView runs, which throws if the parent is null.
    View root = inflater.inflate(R.layout.fragment_reviews_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnToolBarArrowBack;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.icCalendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested binding always receives an
      // existing view.
      ItemRatingListBinding binding_rating = ItemRatingListBinding.bind(rating);

      id = R.id.restaurantView;
      View restaurantView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantView == null) {
        break missingId;
      }
      ItemUserReviewBinding binding_restaurantView = ItemUserReviewBinding.bind(restaurantView);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabelToolBar;
      TextView tvLabelToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelToolBar == null) {
        break missingId;
      }

      id = R.id.tvWaiterLabel;
      TextView tvWaiterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiterLabel == null) {
        break missingId;
      }

      id = R.id.tvWaiterName;
      TextView tvWaiterName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiterName == null) {
        break missingId;
      }

      // The layout id view_pager uses an underscore, while the field is named viewPager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor is positional, and five TextView arguments sit side by side from tvDate to
      // tvWaiterName. Their order must mirror the constructor, or fields would be bound to the
      // wrong views without a compile error.
      return new FragmentReviewsDetailsBinding((ScrollView) rootView, btnToolBarArrowBack,
          icCalendar, indicator, binding_rating, binding_restaurantView, tvDate, tvDelete,
          tvDescription, tvLabelToolBar, tvWaiterLabel, tvWaiterName, viewPager);
    }
    // For example, if tvDescription is absent while every earlier lookup succeeded, id holds
    // R.id.tvDescription, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
