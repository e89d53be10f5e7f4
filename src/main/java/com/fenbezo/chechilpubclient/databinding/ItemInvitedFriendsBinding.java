/*
 * Gives typed access to the children of the item_invited_friends layout: two images and two text
 * views under a ConstraintLayout root. Both inflate overloads load the layout and hand its root to
 * bind. bind looks up each child by ID and either builds the binding or throws, naming the first
 * ID it could not find.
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

public final class ItemInvitedFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSeparator;

  @NonNull
  public final ImageView imgUsers;

  @NonNull
  public final TextView tvCountFriend;

  @NonNull
  public final TextView tvFriend;

  private ItemInvitedFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSeparator, @NonNull ImageView imgUsers,
      @NonNull TextView tvCountFriend, @NonNull TextView tvFriend) {
    this.rootView = rootView;
    this.imgSeparator = imgSeparator;
    this.imgUsers = imgUsers;
    this.tvCountFriend = tvCountFriend;
    this.tvFriend = tvFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitedFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitedFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_invited_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitedFriendsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    // Lookups run in field order and stop at the first null, so if imgUsers and tvFriend are both
    // absent only imgUsers is reported.
    missingId: {
      id = R.id.imgSeparator;
      ImageView imgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imgSeparator == null) {
        break missingId;
      }

      id = R.id.imgUsers;
      ImageView imgUsers = ViewBindings.findChildViewById(rootView, id);
      if (imgUsers == null) {
        break missingId;
      }

      id = R.id.tvCountFriend;
      TextView tvCountFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFriend == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, else the cast throws ClassCastException.
      return new ItemInvitedFriendsBinding((ConstraintLayout) rootView, imgSeparator, imgUsers,
          tvCountFriend, tvFriend);
    }
    // id still holds the ID that failed, turned into a full name such as
    // com.fenbezo.chechilpubclient:id/tvFriend for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
