/*
 * Holds typed references to the views of the fragment_about_company_payment layout under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which finds six children by id in
 * a fixed order and throws NullPointerException naming the first one absent. No child here is
 * wrapped in a nested binding, so every field is a direct view.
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

public final class FragmentAboutCompanyPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnToolBarArrowBack;

  /**
   * This ConstraintLayout child is separate from the root. ivVisa is looked up from rootView
   * directly, not through this layout.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final TextView tvAboutCompanyPaymentTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private FragmentAboutCompanyPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnToolBarArrowBack, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView ivVisa, @NonNull TextView tvAboutCompanyPaymentTitle,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.imageLayout = imageLayout;
    this.ivVisa = ivVisa;
    this.tvAboutCompanyPaymentTitle = tvAboutCompanyPaymentTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAboutCompanyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutCompanyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching follows separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_company_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutCompanyPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Uses the snake-case back-button id, the same spelling as the offer-details layout.
      id = R.id.btn_tool_bar_arrow_back;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // The generic lookup is assigned straight to ConstraintLayout, so a view of another type
      // with this id throws ClassCastException.
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_visa;
      ImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = R.id.tv_about_company_payment_title;
      TextView tvAboutCompanyPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompanyPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // tv_title and tv_about_company_payment_title are separate ids, and both are required.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after every child was found.
      return new FragmentAboutCompanyPaymentBinding((ConstraintLayout) rootView,
          btnToolBarArrowBack, imageLayout, ivVisa, tvAboutCompanyPaymentTitle, tvText, tvTitle);
    }
    // Only the first missing id in lookup order is reported, for example
    // "com.fenbezo.chechilpubclient:id/iv_visa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
