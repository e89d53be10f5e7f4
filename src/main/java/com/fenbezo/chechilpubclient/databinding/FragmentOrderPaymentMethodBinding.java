/*
 * Binds the order payment method layout, rooted in a CardView, to ten child views: the saved-card
 * list, four buttons, two loader containers, a PaymentView from the payment library, dialogHatView
 * and a label. inflate builds the tree and funnels into bind, which checks every id in a fixed
 * order and builds the instance only when all are present. The first missing view ends the search
 * with a NullPointerException that names its id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

import money.paybox.payboxsdk.view.PaymentView;

public final class FragmentOrderPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView addedCards;

  @NonNull
  public final AppCompatButton btnAddCard;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatImageButton btnGooglePay;

  @NonNull
  public final AppCompatButton btnUserCard;

  @NonNull
  public final View dialogHatView;

  @NonNull
  public final ConstraintLayout loaderView;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout userCardPaymentLoaderView;

  private FragmentOrderPaymentMethodBinding(@NonNull CardView rootView,
      @NonNull RecyclerView addedCards, @NonNull AppCompatButton btnAddCard,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatImageButton btnGooglePay,
      @NonNull AppCompatButton btnUserCard, @NonNull View dialogHatView,
      @NonNull ConstraintLayout loaderView, @NonNull PaymentView paymentView,
      @NonNull TextView textView, @NonNull ConstraintLayout userCardPaymentLoaderView) {
    this.rootView = rootView;
    this.addedCards = addedCards;
    this.btnAddCard = btnAddCard;
    this.btnBack = btnBack;
    this.btnGooglePay = btnGooglePay;
    this.btnUserCard = btnUserCard;
    this.dialogHatView = dialogHatView;
    this.loaderView = loaderView;
    this.paymentView = paymentView;
    this.textView = textView;
    this.userCardPaymentLoaderView = userCardPaymentLoaderView;
  }

  /**
   * Returns the root as CardView rather than plain View, so callers can use card properties
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the CardView root itself; parent, when given, only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addedCards;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing carries the id.
      RecyclerView addedCards = ViewBindings.findChildViewById(rootView, id);
      if (addedCards == null) {
        break missingId;
      }

      id = R.id.btnAddCard;
      AppCompatButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGooglePay;
      AppCompatImageButton btnGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePay == null) {
        break missingId;
      }

      id = R.id.btnUserCard;
      AppCompatButton btnUserCard = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCard == null) {
        break missingId;
      }

      id = R.id.dialogHatView;
      View dialogHatView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHatView == null) {
        break missingId;
      }

      id = R.id.loaderView;
      ConstraintLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      // PaymentView comes from an external library but is found and cast like any other view; a
      // different class under this id throws ClassCastException at the assignment.
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The id keeps its underscores in the lookup; only the field name is camel case.
      id = R.id.user_card_payment_loader_view;
      ConstraintLayout userCardPaymentLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (userCardPaymentLoaderView == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is given a root of another type.
      return new FragmentOrderPaymentMethodBinding((CardView) rootView, addedCards, btnAddCard,
          btnBack, btnGooglePay, btnUserCard, dialogHatView, loaderView, paymentView, textView,
          userCardPaymentLoaderView);
    }
    // Example: if btnGooglePay is missing, the search stops there, so later views such as
    // paymentView are never checked, and the message names R.id.btnGooglePay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
