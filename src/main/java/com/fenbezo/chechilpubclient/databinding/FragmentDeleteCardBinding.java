/*
 * Binds the fragment_delete_card layout to five typed child views under a ConstraintLayout root.
 * inflate creates the tree and bind resolves btnToolBarArrowBack, icUserDontHaveCard, tvOrders,
 * tvUserDontHaveCard and userCardList in that order, failing with a NullPointerException on the
 * first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentDeleteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final ImageView icUserDontHaveCard;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvUserDontHaveCard;

  @NonNull
  public final RecyclerView userCardList;

  private FragmentDeleteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnToolBarArrowBack, @NonNull ImageView icUserDontHaveCard,
      @NonNull TextView tvOrders, @NonNull TextView tvUserDontHaveCard,
      @NonNull RecyclerView userCardList) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.icUserDontHaveCard = icUserDontHaveCard;
    this.tvOrders = tvOrders;
    this.tvUserDontHaveCard = tvUserDontHaveCard;
    this.userCardList = userCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id naming the missing view.
    int id;
    missingId: {
      id = R.id.btnToolBarArrowBack;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      // Layout ids with underscores map to camel-case fields, so the resource name in an error
      // message differs from the field name, for example ic_user_dont_have_card versus
      // icUserDontHaveCard.
      id = R.id.ic_user_dont_have_card;
      ImageView icUserDontHaveCard = ViewBindings.findChildViewById(rootView, id);
      if (icUserDontHaveCard == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tv_user_dont_have_card;
      TextView tvUserDontHaveCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDontHaveCard == null) {
        break missingId;
      }

      id = R.id.user_card_list;
      RecyclerView userCardList = ViewBindings.findChildViewById(rootView, id);
      if (userCardList == null) {
        break missingId;
      }

      // Reached only once all five lookups returned views; a root that is not a ConstraintLayout
      // fails this cast.
      return new FragmentDeleteCardBinding((ConstraintLayout) rootView, btnToolBarArrowBack,
          icUserDontHaveCard, tvOrders, tvUserDontHaveCard, userCardList);
    }
    // Turns the numeric id into its package:id/name form, so a missing list reports a message
    // ending in :id/user_card_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
