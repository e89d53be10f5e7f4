/*
 * Holds typed references to the views of the fragment_about_company_offer_details layout under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * fetches nineteen children by id in a fixed order, wrapping seventeen of them in
 * ItemAboutCompanyOfferDetailsBinding and keeping the back button and the title as a View and a
 * TextView. A null lookup stops bind at once with a NullPointerException naming that id, so a
 * returned binding never holds a null field. Callers reach each row's inner views through the
 * nested binding stored in the matching field.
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

/**
 * Implements ViewBinding through getRoot alone. Everything else is static construction plus public
 * final fields fixed at construction.
 */
public final class FragmentAboutCompanyOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View-level calls such as setting a click listener work on it
   * without a cast.
   */
  @NonNull
  public final View btnToolBarArrowBack;

  /**
   * Like all the fields after tvAboutCompanyTitle, this holds a nested
   * ItemAboutCompanyOfferDetailsBinding rather than a view, so its inner views are reached one
   * level down.
   */
  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvAboutCompanyOfferDetails;

  /**
   * Apart from the back button, this is the only field held as a direct view, here a TextView.
   */
  @NonNull
  public final TextView tvAboutCompanyTitle;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvConfidentialityOfInformationReceivedByTheParties;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvCustomerStatus;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvDeliveryRules;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvGeneralProvisions;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvInfoAboutProduct;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvOfferSubject;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvOther;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvProcedureForService;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvProcedureOfConclusion;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvProductRefund;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvRequisites;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvResponsibility;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvRulesOfRefund;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvServicePayment;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvServicePrice;

  @NonNull
  public final ItemAboutCompanyOfferDetailsBinding tvSiteStatus;

  /**
   * Private, so instances come only from bind, which passes the values in the same order its
   * lookups ran.
   */
  private FragmentAboutCompanyOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnToolBarArrowBack,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvAboutCompanyOfferDetails,
      @NonNull TextView tvAboutCompanyTitle,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvConfidentialityOfInformationReceivedByTheParties,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvCustomerStatus,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvDeliveryRules,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvGeneralProvisions,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvInfoAboutProduct,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvOfferSubject,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvOther,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvProcedureForService,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvProcedureOfConclusion,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvProductRefund,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvRequisites,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvResponsibility,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvRulesOfRefund,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvServicePayment,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvServicePrice,
      @NonNull ItemAboutCompanyOfferDetailsBinding tvSiteStatus) {
    // These are plain assignments with no checks. Non-null holds only because bind rejects null
    // lookups before calling this.
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.tvAboutCompanyOfferDetails = tvAboutCompanyOfferDetails;
    this.tvAboutCompanyTitle = tvAboutCompanyTitle;
    this.tvConfidentialityOfInformationReceivedByTheParties = tvConfidentialityOfInformationReceivedByTheParties;
    this.tvCustomerStatus = tvCustomerStatus;
    this.tvDeliveryRules = tvDeliveryRules;
    this.tvGeneralProvisions = tvGeneralProvisions;
    this.tvInfoAboutProduct = tvInfoAboutProduct;
    this.tvOfferSubject = tvOfferSubject;
    this.tvOther = tvOther;
    this.tvProcedureForService = tvProcedureForService;
    this.tvProcedureOfConclusion = tvProcedureOfConclusion;
    this.tvProductRefund = tvProductRefund;
    this.tvRequisites = tvRequisites;
    this.tvResponsibility = tvResponsibility;
    this.tvRulesOfRefund = tvRulesOfRefund;
    this.tvServicePayment = tvServicePayment;
    this.tvServicePrice = tvServicePrice;
    this.tvSiteStatus = tvSiteStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutCompanyOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot generate layout params, so the root's layout_ attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutCompanyOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens in the next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_company_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutCompanyOfferDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The back-button id is spelled btn_tool_bar_arrow_back here, while the about-company
      // binding above looks it up as btnToolBarArrowBack, so the two layouts use different ids.
      id = R.id.btn_tool_bar_arrow_back;
      // Each lookup returns null instead of throwing when no descendant of rootView has the id,
      // which lets the break below report that id.
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      // This row is looked up before the title. The order only decides which missing id is
      // reported first when several are absent.
      id = R.id.tv_about_company_offer_details;
      View tvAboutCompanyOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompanyOfferDetails == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a view missing inside this row is reported by
      // ItemAboutCompanyOfferDetailsBinding before any later id here is looked up.
      ItemAboutCompanyOfferDetailsBinding binding_tvAboutCompanyOfferDetails = ItemAboutCompanyOfferDetailsBinding.bind(tvAboutCompanyOfferDetails);

      id = R.id.tv_about_company_title;
      // Assigned directly to TextView through the generic return type, so a non-TextView with this
      // id gives ClassCastException rather than the missing-view error.
      TextView tvAboutCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompanyTitle == null) {
        break missingId;
      }

      // Lookups run in field order. If this id and tv_site_status were both absent, the message
      // would name only this one.
      id = R.id.tv_confidentiality_of_information_received_by_the_parties;
      View tvConfidentialityOfInformationReceivedByTheParties = ViewBindings.findChildViewById(rootView, id);
      if (tvConfidentialityOfInformationReceivedByTheParties == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvConfidentialityOfInformationReceivedByTheParties = ItemAboutCompanyOfferDetailsBinding.bind(tvConfidentialityOfInformationReceivedByTheParties);

      id = R.id.tv_customer_status;
      View tvCustomerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerStatus == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvCustomerStatus = ItemAboutCompanyOfferDetailsBinding.bind(tvCustomerStatus);

      // Delivery, refund and payment rows all have separate ids. Removing one from the layout
      // makes bind throw at that step rather than leave the field null.
      id = R.id.tv_delivery_rules;
      View tvDeliveryRules = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRules == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvDeliveryRules = ItemAboutCompanyOfferDetailsBinding.bind(tvDeliveryRules);

      id = R.id.tv_general_provisions;
      View tvGeneralProvisions = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralProvisions == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvGeneralProvisions = ItemAboutCompanyOfferDetailsBinding.bind(tvGeneralProvisions);

      id = R.id.tv_info_about_product;
      View tvInfoAboutProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAboutProduct == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvInfoAboutProduct = ItemAboutCompanyOfferDetailsBinding.bind(tvInfoAboutProduct);

      id = R.id.tv_offer_subject;
      View tvOfferSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubject == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvOfferSubject = ItemAboutCompanyOfferDetailsBinding.bind(tvOfferSubject);

      id = R.id.tv_other;
      View tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvOther = ItemAboutCompanyOfferDetailsBinding.bind(tvOther);

      id = R.id.tv_procedure_for_service;
      View tvProcedureForService = ViewBindings.findChildViewById(rootView, id);
      if (tvProcedureForService == null) {
        break missingId;
      }
      // All seventeen rows go through the same ItemAboutCompanyOfferDetailsBinding.bind, so each
      // must contain the views that binding requires.
      ItemAboutCompanyOfferDetailsBinding binding_tvProcedureForService = ItemAboutCompanyOfferDetailsBinding.bind(tvProcedureForService);

      id = R.id.tv_procedure_of_conclusion;
      View tvProcedureOfConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvProcedureOfConclusion == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvProcedureOfConclusion = ItemAboutCompanyOfferDetailsBinding.bind(tvProcedureOfConclusion);

      // tv_product_refund and tv_rules_of_refund are distinct ids looked up at different steps, so
      // each must exist in the layout on its own.
      id = R.id.tv_product_refund;
      View tvProductRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRefund == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvProductRefund = ItemAboutCompanyOfferDetailsBinding.bind(tvProductRefund);

      id = R.id.tv_requisites;
      View tvRequisites = ViewBindings.findChildViewById(rootView, id);
      if (tvRequisites == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvRequisites = ItemAboutCompanyOfferDetailsBinding.bind(tvRequisites);

      id = R.id.tv_responsibility;
      View tvResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibility == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvResponsibility = ItemAboutCompanyOfferDetailsBinding.bind(tvResponsibility);

      id = R.id.tv_rules_of_refund;
      View tvRulesOfRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesOfRefund == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvRulesOfRefund = ItemAboutCompanyOfferDetailsBinding.bind(tvRulesOfRefund);

      id = R.id.tv_service_payment;
      View tvServicePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePayment == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvServicePayment = ItemAboutCompanyOfferDetailsBinding.bind(tvServicePayment);

      id = R.id.tv_service_price;
      View tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvServicePrice = ItemAboutCompanyOfferDetailsBinding.bind(tvServicePrice);

      // This is the last lookup, so getting past it means all nineteen children were found.
      id = R.id.tv_site_status;
      View tvSiteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteStatus == null) {
        break missingId;
      }
      ItemAboutCompanyOfferDetailsBinding binding_tvSiteStatus = ItemAboutCompanyOfferDetailsBinding.bind(tvSiteStatus);

      // The cast to ConstraintLayout runs only after all nineteen lookups succeed, so a root of
      // another type fails late with ClassCastException.
      return new FragmentAboutCompanyOfferDetailsBinding((ConstraintLayout) rootView,
          btnToolBarArrowBack, binding_tvAboutCompanyOfferDetails, tvAboutCompanyTitle,
          binding_tvConfidentialityOfInformationReceivedByTheParties, binding_tvCustomerStatus,
          binding_tvDeliveryRules, binding_tvGeneralProvisions, binding_tvInfoAboutProduct,
          binding_tvOfferSubject, binding_tvOther, binding_tvProcedureForService,
          binding_tvProcedureOfConclusion, binding_tvProductRefund, binding_tvRequisites,
          binding_tvResponsibility, binding_tvRulesOfRefund, binding_tvServicePayment,
          binding_tvServicePrice, binding_tvSiteStatus);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.fenbezo.chechilpubclient:id/tv_other".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
