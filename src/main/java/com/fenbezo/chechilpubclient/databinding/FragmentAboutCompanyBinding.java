/*
 * Holds typed references to the views of the fragment_about_company layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up eleven children by id in a fixed order, wraps seven of them in nested
 * ItemMenuProfileBinding objects, and only then calls the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming that id, so every instance it returns
 * has all fields set.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentAboutCompanyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * These row views are bound through ItemMenuProfileBinding, so callers reach each row's inner
   * views through this nested object rather than through a bare View.
   */
  @NonNull
  public final ItemMenuProfileBinding bonusRules;

  /**
   * Kept as a plain View, so only View-level calls such as setting a click listener work on it
   * without a cast.
   */
  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final ItemMenuProfileBinding deliveryRules;

  @NonNull
  public final ItemMenuProfileBinding offer;

  @NonNull
  public final ItemMenuProfileBinding paymentRules;

  @NonNull
  public final ItemMenuProfileBinding privacyPolicy;

  @NonNull
  public final ItemMenuProfileBinding requisites;

  @NonNull
  public final ItemMenuProfileBinding termsOfUse;

  @NonNull
  public final TextView tvAboutAppThesis;

  @NonNull
  public final TextView tvAboutCompanyLayer;

  @NonNull
  public final TextView tvCompanyThesis;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded.
   */
  private FragmentAboutCompanyBinding(@NonNull ScrollView rootView,
      @NonNull ItemMenuProfileBinding bonusRules, @NonNull View btnToolBarArrowBack,
      @NonNull ItemMenuProfileBinding deliveryRules, @NonNull ItemMenuProfileBinding offer,
      @NonNull ItemMenuProfileBinding paymentRules, @NonNull ItemMenuProfileBinding privacyPolicy,
      @NonNull ItemMenuProfileBinding requisites, @NonNull ItemMenuProfileBinding termsOfUse,
      @NonNull TextView tvAboutAppThesis, @NonNull TextView tvAboutCompanyLayer,
      @NonNull TextView tvCompanyThesis) {
    this.rootView = rootView;
    this.bonusRules = bonusRules;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.deliveryRules = deliveryRules;
    this.offer = offer;
    this.paymentRules = paymentRules;
    this.privacyPolicy = privacyPolicy;
    this.requisites = requisites;
    this.termsOfUse = termsOfUse;
    this.tvAboutAppThesis = tvAboutAppThesis;
    this.tvAboutCompanyLayer = tvAboutCompanyLayer;
    this.tvCompanyThesis = tvCompanyThesis;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from the root's layout_
    // attributes. Attaching is done separately below, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.bonusRules;
      // findChildViewById searches beneath rootView and returns null rather than throwing when no
      // view has the id.
      View bonusRules = ViewBindings.findChildViewById(rootView, id);
      if (bonusRules == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a view missing inside this row is reported
      // by ItemMenuProfileBinding before any later id here is checked.
      ItemMenuProfileBinding binding_bonusRules = ItemMenuProfileBinding.bind(bonusRules);

      id = R.id.btnToolBarArrowBack;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.deliveryRules;
      View deliveryRules = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRules == null) {
        break missingId;
      }
      ItemMenuProfileBinding binding_deliveryRules = ItemMenuProfileBinding.bind(deliveryRules);

      id = R.id.offer;
      View offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }
      ItemMenuProfileBinding binding_offer = ItemMenuProfileBinding.bind(offer);

      id = R.id.paymentRules;
      View paymentRules = ViewBindings.findChildViewById(rootView, id);
      if (paymentRules == null) {
        break missingId;
      }
      ItemMenuProfileBinding binding_paymentRules = ItemMenuProfileBinding.bind(paymentRules);

      id = R.id.privacy_policy;
      View privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }
      ItemMenuProfileBinding binding_privacyPolicy = ItemMenuProfileBinding.bind(privacyPolicy);

      id = R.id.requisites;
      View requisites = ViewBindings.findChildViewById(rootView, id);
      if (requisites == null) {
        break missingId;
      }
      ItemMenuProfileBinding binding_requisites = ItemMenuProfileBinding.bind(requisites);

      id = R.id.termsOfUse;
      View termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }
      ItemMenuProfileBinding binding_termsOfUse = ItemMenuProfileBinding.bind(termsOfUse);

      id = R.id.tvAboutAppThesis;
      // The generic lookup is assigned straight to TextView, so a view of another type with this
      // id throws ClassCastException instead of the missing-view error.
      TextView tvAboutAppThesis = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAppThesis == null) {
        break missingId;
      }

      id = R.id.tvAboutCompanyLayer;
      TextView tvAboutCompanyLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompanyLayer == null) {
        break missingId;
      }

      id = R.id.tvCompanyThesis;
      TextView tvCompanyThesis = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyThesis == null) {
        break missingId;
      }

      // The cast to ScrollView comes after all lookups, so a root of another type fails only once
      // every child was found.
      return new FragmentAboutCompanyBinding((ScrollView) rootView, binding_bonusRules,
          btnToolBarArrowBack, binding_deliveryRules, binding_offer, binding_paymentRules,
          binding_privacyPolicy, binding_requisites, binding_termsOfUse, tvAboutAppThesis,
          tvAboutCompanyLayer, tvCompanyThesis);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.fenbezo.chechilpubclient:id/offer" when the offer view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
