/*
 * Binds the fragment_confidentiality_policy layout, whose top is a ConstraintLayout, to eleven
 * fields: a generic View, a TextView, and nine ItemAboutCompanyOfferDetailsBinding objects, one
 * per included copy of the same sub-layout. bind finds each id in order. For the nine includes, it
 * wraps the found view in its own nested binding before moving on, so inner bindings are built as
 * the outer lookups proceed. The first absent id stops the walk with a NullPointerException naming
 * it; only a full pass reaches the private constructor.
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

public final class FragmentConfidentialityPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, whatever widget
   * the layout uses for this id.
   */
  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final TextView tvAboutCompanyTitle;

  /**
   * Each of the nine nested bindings wraps a different view of the layout, so changes made through
   * one touch only the views under its own include, even though all share one binding class.
   */
  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvAboutTermsOfUse;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvAgreementStatus;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvCustomerRights;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvCustomerUseTheApplication;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvDurationOfTheAgreement;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvFeedback;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvIntellectualPropertyRights;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvLimitationOfResponsibility;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvThereminsInPage;

  /**
   * Private, reached only from bind after all eleven lookups succeeded, which is why each
   * parameter can be non-null.
   */
  private FragmentConfidentialityPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnToolBarArrowBack, @NonNull TextView tvAboutCompanyTitle,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvAboutTermsOfUse,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvAgreementStatus,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvCustomerRights,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvCustomerUseTheApplication,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvDurationOfTheAgreement,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvFeedback,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvIntellectualPropertyRights,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvLimitationOfResponsibility,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvThereminsInPage) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.tvAboutCompanyTitle = tvAboutCompanyTitle;
    this.tvAboutTermsOfUse = tvAboutTermsOfUse;
    this.tvAgreementStatus = tvAgreementStatus;
    this.tvCustomerRights = tvCustomerRights;
    this.tvCustomerUseTheApplication = tvCustomerUseTheApplication;
    this.tvDurationOfTheAgreement = tvDurationOfTheAgreement;
    this.tvFeedback = tvFeedback;
    this.tvIntellectualPropertyRights = tvIntellectualPropertyRights;
    this.tvLimitationOfResponsibility = tvLimitationOfResponsibility;
    this.tvThereminsInPage = tvThereminsInPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfidentialityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfidentialityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own ConstraintLayout, not parent,
    // which the cast in bind requires; parent is still passed so the LayoutParams match it.
    View root = inflater.inflate(R.layout.fragment_confidentiality_policy, parent, false);
    // A true attachToParent with a null parent throws from addView before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfidentialityPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Resource ids here use underscores, as in btn_tool_bar_arrow_back, while fields use the
    // camel-case form btnToolBarArrowBack; renaming an id in the layout needs the matching lookup
    // and field changed too.
    missingId: {
      id = R.id.btn_tool_bar_arrow_back;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.tv_about_company_title;
      TextView tvAboutCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompanyTitle == null) {
        break missingId;
      }

      // Each include follows the same three steps: look up the view, break out if it is null, then
      // bind it. Keeping the null check first means an absent include is reported by its own id.
      id = R.id.tv_about_terms_of_use;
      View tvAboutTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTermsOfUse == null) {
        break missingId;
      }
      // The nested bind runs at once, so this inner layout is bound even if a later outer lookup
      // fails and the whole call then throws.
      ItemAboutCompanyOfferDetailsBinding binding_tvAboutTermsOfUse = ItemAboutCompanyOfferDetailsBinding.bind(tvAboutTermsOfUse);

      id = R.id.tv_agreement_status;
      View tvAgreementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementStatus == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvAgreementStatus = ItemAboutCompanyOfferDetailsBinding.bind(tvAgreementStatus);

      id = R.id.tv_customer_rights;
      View tvCustomerRights = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerRights == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvCustomerRights = ItemAboutCompanyOfferDetailsBinding.bind(tvCustomerRights);

      id = R.id.tv_customer_use_the_application;
      View tvCustomerUseTheApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerUseTheApplication == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvCustomerUseTheApplication = ItemAboutCompanyOfferDetailsBinding.bind(tvCustomerUseTheApplication);

      id = R.id.tv_duration_of_the_agreement;
      View tvDurationOfTheAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationOfTheAgreement == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvDurationOfTheAgreement = ItemAboutCompanyOfferDetailsBinding.bind(tvDurationOfTheAgreement);

      id = R.id.tv_feedback;
      View tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvFeedback = ItemAboutCompanyOfferDetailsBinding.bind(tvFeedback);

      id = R.id.tv_intellectual_property_rights;
      View tvIntellectualPropertyRights = ViewBindings.findChildViewById(rootView, id);
      if (tvIntellectualPropertyRights == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvIntellectualPropertyRights = ItemAboutCompanyOfferDetailsBinding.bind(tvIntellectualPropertyRights);

      id = R.id.tv_limitation_of_responsibility;
      View tvLimitationOfResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitationOfResponsibility == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvLimitationOfResponsibility = ItemAboutCompanyOfferDetailsBinding.bind(tvLimitationOfResponsibility);

      id = R.id.tv_theremins_in_page;
      View tvThereminsInPage = ViewBindings.findChildViewById(rootView, id);
      if (tvThereminsInPage == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvThereminsInPage = ItemAboutCompanyOfferDetailsBinding.bind(tvThereminsInPage);

      // The nine binding_ locals go in, not the raw include views, in the constructor's parameter
      // order.
      return new FragmentConfidentialityPolicyBinding((ConstraintLayout) rootView,
          btnToolBarArrowBack, tvAboutCompanyTitle, binding_tvAboutTermsOfUse,
          binding_tvAgreementStatus, binding_tvCustomerRights, binding_tvCustomerUseTheApplication,
          binding_tvDurationOfTheAgreement, binding_tvFeedback, binding_tvIntellectualPropertyRights,
          binding_tvLimitationOfResponsibility, binding_tvThereminsInPage);
    }
    // With tv_feedback absent, id still equals R.id.tv_feedback here, so the message ends in
    // id/tv_feedback, the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
