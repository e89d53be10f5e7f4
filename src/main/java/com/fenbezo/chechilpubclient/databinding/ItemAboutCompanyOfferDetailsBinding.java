/*
 * Gives typed access to the two text views of the offer-details item layout, rooted at a
 * ConstraintLayout. Inflating delegates to bind, which looks up the title first and then
 * tvCompanyThesis, and builds an immutable holder from them. If either is absent, bind throws a
 * NullPointerException naming the first missing id.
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

public final class ItemAboutCompanyOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is camel case while its resource id is tv_about_company_offer_details_title.
   */
  @NonNull
  public final TextView tvAboutCompanyOfferDetailsTitle;

  @NonNull
  public final TextView tvCompanyThesis;

  private ItemAboutCompanyOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAboutCompanyOfferDetailsTitle, @NonNull TextView tvCompanyThesis) {
    this.rootView = rootView;
    this.tvAboutCompanyOfferDetailsTitle = tvAboutCompanyOfferDetailsTitle;
    this.tvCompanyThesis = tvCompanyThesis;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutCompanyOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutCompanyOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_about_company_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutCompanyOfferDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // If this view is missing, the message shows the underscored resource name, not the field
      // name.
      id = R.id.tv_about_company_offer_details_title;
      TextView tvAboutCompanyOfferDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompanyOfferDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyThesis;
      TextView tvCompanyThesis = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyThesis == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ItemAboutCompanyOfferDetailsBinding((ConstraintLayout) rootView,
          tvAboutCompanyOfferDetailsTitle, tvCompanyThesis);
    }
    // id is whichever of the two lookups returned null; the title is reported if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
