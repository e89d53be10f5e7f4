/*
 * Binds the fragment_delivery_info layout to typed fields under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind, which looks up twelve required children by id in
 * declaration order and passes them to the private constructor. The toolbar is an included layout,
 * so it is stored as a CustomToolbarBinding built from the found view. As soon as one lookup
 * returns null, binding stops and a NullPointerException names that view's resource id; no
 * partially filled instance is created.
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

public final class FragmentDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCallPhone;

  @NonNull
  public final ImageView imgFirstSeparator;

  @NonNull
  public final ImageView imgSecondSeparator;

  /**
   * Binding of the included toolbar rather than the view itself; its inner views live on that
   * object.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvCallFromPhone;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSecondWorkDate;

  @NonNull
  public final TextView tvWorkDate;

  @NonNull
  public final TextView tvWorkTimeNonWorkingDay;

  @NonNull
  public final TextView tvWorkTimeWeekDays;

  /**
   * Only bind reaches this constructor, and only after all lookups succeeded, so every field is
   * non-null once the object exists.
   */
  private FragmentDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCallPhone, @NonNull ImageView imgFirstSeparator,
      @NonNull ImageView imgSecondSeparator, @NonNull CustomToolbarBinding toolBar,
      @NonNull TextView tvCallFromPhone, @NonNull TextView tvDeliveryInfo,
      @NonNull TextView tvOrder, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvSecondWorkDate, @NonNull TextView tvWorkDate,
      @NonNull TextView tvWorkTimeNonWorkingDay, @NonNull TextView tvWorkTimeWeekDays) {
    this.rootView = rootView;
    this.imgCallPhone = imgCallPhone;
    this.imgFirstSeparator = imgFirstSeparator;
    this.imgSecondSeparator = imgSecondSeparator;
    this.toolBar = toolBar;
    this.tvCallFromPhone = tvCallFromPhone;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvOrder = tvOrder;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSecondWorkDate = tvSecondWorkDate;
    this.tvWorkDate = tvWorkDate;
    this.tvWorkTimeNonWorkingDay = tvWorkTimeNonWorkingDay;
    this.tvWorkTimeWeekDays = tvWorkTimeWeekDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent; parent is still used
    // to build the root's layout params when it is non-null.
    View root = inflater.inflate(R.layout.fragment_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id naming the missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the failed view; for example,
    // with tvOrder missing, tvPhoneNumber and later views are never looked up.
    missingId: {
      id = R.id.imgCallPhone;
      ImageView imgCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgCallPhone == null) {
        break missingId;
      }

      id = R.id.imgFirstSeparator;
      ImageView imgFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstSeparator == null) {
        break missingId;
      }

      id = R.id.imgSecondSeparator;
      ImageView imgSecondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondSeparator == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's own bind runs only after the toolbar view has been found, so a missing
      // toolbar is reported here, under R.id.toolBar.
      CustomToolbarBinding binddtoolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvCallFromPhone;
      TextView tvCallFromPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFromPhone == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSecondWorkDate;
      TextView tvSecondWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondWorkDate == null) {
        break missingId;
      }

      id = R.id.tvWorkDate;
      TextView tvWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDate == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeNonWorkingDay;
      TextView tvWorkTimeNonWorkingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeNonWorkingDay == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeWeekDays;
      TextView tvWorkTimeWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeWeekDays == null) {
        break missingId;
      }

      // The argument order follows the field order; the toolbar slot receives the wrapped binding,
      // not the raw view found above.
      return new FragmentDeliveryInfoBinding((ConstraintLayout) rootView, imgCallPhone,
          imgFirstSeparator, imgSecondSeparator, binddtoolBar, tvCallFromPhone, tvDeliveryInfo,
          tvOrder, tvPhoneNumber, tvSecondWorkDate, tvWorkDate, tvWorkTimeNonWorkingDay,
          tvWorkTimeWeekDays);
    }
    // getResourceName yields the package:id/name form of the failed lookup, so the message
    // identifies the view in the layout, for example ending in :id/tvWorkDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
