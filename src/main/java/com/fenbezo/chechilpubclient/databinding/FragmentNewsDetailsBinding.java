/*
 * Binds the fragment_news_details layout, a ConstraintLayout with an action button, two
 * ImageViews, an included toolbar, and three TextViews for a date, a description and a title.
 * Callers inflate through either inflate overload or pass an existing root to bind. bind checks
 * each required child in declaration order and turns the toolbar view into a CustomToolbarBinding
 * as soon as it is found. It builds the immutable instance only once all seven lookups succeed;
 * the first failure aborts with a NullPointerException naming that id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView imgDiscountPhoto;

  /**
   * Nested binding for the included toolbar, built by bind from the toolBar view.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvDiscountDate;

  @NonNull
  public final TextView tvDiscountDescription;

  @NonNull
  public final TextView tvDiscountTitle;

  private FragmentNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ImageView icCalendar,
      @NonNull ImageView imgDiscountPhoto, @NonNull CustomToolbarBinding toolBar,
      @NonNull TextView tvDiscountDate, @NonNull TextView tvDiscountDescription,
      @NonNull TextView tvDiscountTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.icCalendar = icCalendar;
    this.imgDiscountPhoto = imgDiscountPhoto;
    this.toolBar = toolBar;
    this.tvDiscountDate = tvDiscountDate;
    this.tvDiscountDescription = tvDiscountDescription;
    this.tvDiscountTitle = tvDiscountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument overload skips addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // Shared by every lookup below; its final value before a break identifies the missing view.
    int id;
    missingId: {
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.icCalendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.imgDiscountPhoto;
      ImageView imgDiscountPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscountPhoto == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining TextViews are checked, so any exception from
      // CustomToolbarBinding.bind propagates before those lookups run.
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvDiscountDate;
      TextView tvDiscountDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDate == null) {
        break missingId;
      }

      id = R.id.tvDiscountDescription;
      TextView tvDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      // Argument order must match the private constructor, which assigns fields one to one;
      // swapping the three TextViews would still compile but would bind the wrong views.
      return new FragmentNewsDetailsBinding((ConstraintLayout) rootView, btnAction, icCalendar,
          imgDiscountPhoto, binding_toolBar, tvDiscountDate, tvDiscountDescription,
          tvDiscountTitle);
    }
    // For example, a layout missing icCalendar breaks out right after the btnAction check, so the
    // message names icCalendar and no later view is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
