/*
 * Binds the referral bonus screen, holding ten children under a ConstraintLayout root. Two of them
 * are included layouts, an invited-friend item and the toolbar, each kept as its own nested
 * binding rather than as a View. inflate loads the layout and passes its root to bind, which looks
 * up every child by id in field order. bind wraps the two included views in their bindings and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentReferalBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgReferalBonusGift;

  @NonNull
  public final ImageView imgSeparator;

  /**
   * Nested binding for the included invited-friend layout, created in bind from the view whose id
   * is invitedFriend.
   */
  @NonNull
  public final ItemInvitedFriendsBinding invitedFriend;

  @NonNull
  public final TextView textView3;

  /**
   * Nested binding for the included toolbar, created in bind from the view whose id is toolBar.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvBonusesAmount;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvReferalBonusTitle;

  private FragmentReferalBonusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cardView, @NonNull ImageView imgReferalBonusGift,
      @NonNull ImageView imgSeparator, @NonNull ItemInvitedFriendsBinding invitedFriend,
      @NonNull TextView textView3, @NonNull CustomToolbarBinding toolBar,
      @NonNull TextView tvBonusesAmount, @NonNull TextView tvInvite,
      @NonNull TextView tvReferalBonusTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.imgReferalBonusGift = imgReferalBonusGift;
    this.imgSeparator = imgSeparator;
    this.invitedFriend = invitedFriend;
    this.textView3 = textView3;
    this.toolBar = toolBar;
    this.tvBonusesAmount = tvBonusesAmount;
    this.tvInvite = tvInvite;
    this.tvReferalBonusTitle = tvReferalBonusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferalBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferalBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referal_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferalBonusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The layout id btn_next maps to field btnNext, fetched here as a plain Button.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgReferalBonusGift;
      ImageView imgReferalBonusGift = ViewBindings.findChildViewById(rootView, id);
      if (imgReferalBonusGift == null) {
        break missingId;
      }

      id = R.id.imgSeparator;
      ImageView imgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imgSeparator == null) {
        break missingId;
      }

      id = R.id.invitedFriend;
      // The include is fetched as a plain View, and its children are reached through the binding
      // created from it next.
      View invitedFriend = ViewBindings.findChildViewById(rootView, id);
      if (invitedFriend == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so this nested binding exists even if a later view
      // then turns out to be missing.
      ItemInvitedFriendsBinding binding_invitedFriend = ItemInvitedFriendsBinding.bind(invitedFriend);

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the included toolbar's root; as with invitedFriend, this happens before the later
      // checks run.
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvBonusesAmount;
      TextView tvBonusesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesAmount == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvReferalBonusTitle;
      TextView tvReferalBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferalBonusTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentReferalBonusBinding((ConstraintLayout) rootView, btnNext, cardView,
          imgReferalBonusGift, imgSeparator, binding_invitedFriend, textView3, binding_toolBar,
          tvBonusesAmount, tvInvite, tvReferalBonusTitle);
    }
    // Turns the first missing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
