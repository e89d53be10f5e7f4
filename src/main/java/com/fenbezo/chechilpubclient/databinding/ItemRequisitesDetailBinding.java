/*
 * Binds the item_requisites_detail layout, a ConstraintLayout root holding twelve text views, to
 * typed fields. inflate builds the tree and hands its root to bind. bind first takes the root
 * itself as clickItem, then searches the twelve text views in a fixed order and throws on the
 * first absent one. The returned instance exposes the root twice, through getRoot and through
 * clickItem.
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

public final class ItemRequisitesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view. bind assigns the root ConstraintLayout here, so clickItem and getRoot()
   * return the same object, and a click listener set on either covers the whole item.
   */
  @NonNull
  public final ConstraintLayout clickItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvBIK;

  @NonNull
  public final TextView tvBIKDetails;

  @NonNull
  public final TextView tvBINIIN;

  @NonNull
  public final TextView tvBINIINDetails;

  @NonNull
  public final TextView tvBankAccountNumber;

  @NonNull
  public final TextView tvBankAccountNumberDetails;

  @NonNull
  public final TextView tvMailText;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final TextView tvPhoneNumberText;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  /**
   * Private. bind is the only caller, and it passes the root as both the first and the second
   * argument.
   */
  private ItemRequisitesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickItem, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvBIK, @NonNull TextView tvBIKDetails,
      @NonNull TextView tvBINIIN, @NonNull TextView tvBINIINDetails,
      @NonNull TextView tvBankAccountNumber, @NonNull TextView tvBankAccountNumberDetails,
      @NonNull TextView tvMailText, @NonNull TextView tvMailTitle,
      @NonNull TextView tvPhoneNumberText, @NonNull TextView tvPhoneNumberTitle) {
    this.rootView = rootView;
    this.clickItem = clickItem;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvBIK = tvBIK;
    this.tvBIKDetails = tvBIKDetails;
    this.tvBINIIN = tvBINIIN;
    this.tvBINIINDetails = tvBINIINDetails;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankAccountNumberDetails = tvBankAccountNumberDetails;
    this.tvMailText = tvMailText;
    this.tvMailTitle = tvMailTitle;
    this.tvPhoneNumberText = tvPhoneNumberText;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequisitesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequisitesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. The addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_requisites_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequisitesDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // id is set just before each search, so when a lookup returns null the break leaves id naming
    // that view for the message after the block.
    missingId: {
      // Taken from rootView with no lookup and no id set, so it can never trigger the missing-view
      // error. A root of another type throws ClassCastException here, before any text view is
      // searched.
      ConstraintLayout clickItem = (ConstraintLayout) rootView;

      // Searches run in this order and stop at the first miss. If tv_address through tv_mail_text
      // exist but tv_mail_title does not, the error names tv_mail_title and the two phone views
      // are never checked.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_BIK;
      TextView tvBIK = ViewBindings.findChildViewById(rootView, id);
      if (tvBIK == null) {
        break missingId;
      }

      id = R.id.tv_BIK_details;
      TextView tvBIKDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBIKDetails == null) {
        break missingId;
      }

      id = R.id.tv_BIN_IIN;
      TextView tvBINIIN = ViewBindings.findChildViewById(rootView, id);
      if (tvBINIIN == null) {
        break missingId;
      }

      id = R.id.tv_BIN_IIN_details;
      TextView tvBINIINDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBINIINDetails == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_number;
      TextView tvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_number_details;
      TextView tvBankAccountNumberDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumberDetails == null) {
        break missingId;
      }

      id = R.id.tv_mail_text;
      TextView tvMailText = ViewBindings.findChildViewById(rootView, id);
      if (tvMailText == null) {
        break missingId;
      }

      id = R.id.tv_mail_title;
      TextView tvMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_text;
      TextView tvPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_title;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already stored as
      // clickItem.
      return new ItemRequisitesDetailBinding((ConstraintLayout) rootView, clickItem, tvAddress,
          tvAddressDetails, tvBIK, tvBIKDetails, tvBINIIN, tvBINIINDetails, tvBankAccountNumber,
          tvBankAccountNumberDetails, tvMailText, tvMailTitle, tvPhoneNumberText,
          tvPhoneNumberTitle);
    }
    // getResourceName gives the package-qualified resource name of id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
