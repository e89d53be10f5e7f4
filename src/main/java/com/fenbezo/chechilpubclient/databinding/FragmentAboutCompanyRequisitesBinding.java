/*
 * Gives typed access to the views of the fragment_about_company_requisites layout, so callers
 * never look them up by ID. Both inflate overloads build the view tree and hand its root to bind.
 * bind resolves each required child in a fixed order and wraps the included child
 * tvOrderHistoryDetailsList in an ItemRequisitesDetailBinding. It constructs the instance only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first missing
 * ID.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentAboutCompanyRequisitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final ConstraintLayout requisitesLayout;

  @NonNull
  public final TextView tvAboutCompanyTitle;

  @NonNull
  public final ItemRequisitesDetailBinding tvOrderHistoryDetailsList;

  @NonNull
  public final TextView tvOrderHistoryMonth;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAboutCompanyRequisitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnToolBarArrowBack, @NonNull ConstraintLayout requisitesLayout,
      @NonNull TextView tvAboutCompanyTitle, @NonNull ItemRequisitesDetailBinding tvOrderHistoryDetailsList,
      @NonNull TextView tvOrderHistoryMonth) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.requisitesLayout = requisitesLayout;
    this.tvAboutCompanyTitle = tvAboutCompanyTitle;
    this.tvOrderHistoryDetailsList = tvOrderHistoryDetailsList;
    this.tvOrderHistoryMonth = tvOrderHistoryMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutCompanyRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root gets no layout parameters from a parent
    // and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutCompanyRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; bind needs that root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_about_company_requisites, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutCompanyRequisitesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_tool_bar_arrow_back;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.requisites_layout;
      ConstraintLayout requisitesLayout = ViewBindings.findChildViewById(rootView, id);
      if (requisitesLayout == null) {
        break missingId;
      }

      id = R.id.tv_about_company_title;
      TextView tvAboutCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderHistoryDetailsList;
      View tvOrderHistoryDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryDetailsList == null) {
        break missingId;
      }
      // The included child is wrapped in its own binding, so its inner views are reached through
      // tvOrderHistoryDetailsList rather than through fields here.
      ItemRequisitesDetailBinding binding_tvOrderHistoryDetailsList = ItemRequisitesDetailBinding.bind(tvOrderHistoryDetailsList);

      id = R.id.tvOrderHistoryMonth;
      TextView tvOrderHistoryMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryMonth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAboutCompanyRequisitesBinding((ConstraintLayout) rootView,
          btnToolBarArrowBack, requisitesLayout, tvAboutCompanyTitle,
          binding_tvOrderHistoryDetailsList, tvOrderHistoryMonth);
    }
    // Reached only by a break, so id still holds the first ID in lookup order that was not found:
    // with requisites_layout absent, the message names it even though later views were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
