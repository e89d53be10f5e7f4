/*
 * Gives typed access to the children of the item_notification layout: two AppCompatButtons, a
 * separator held as a plain View, and three text views under a ConstraintLayout root. Both inflate
 * overloads load the layout and funnel into bind. bind resolves the six children by ID in field
 * order and either builds the binding or throws, naming the first one missing.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnCheckReview;

  /**
   * Typed as View, so any widget with this ID satisfies the lookup, and only View methods are
   * reachable through it.
   */
  @NonNull
  public final View imgNotificationSeparator;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationDescription;

  @NonNull
  public final TextView tvNotificationTitle;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull AppCompatButton btnCheckReview,
      @NonNull View imgNotificationSeparator, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationDescription, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCheckReview = btnCheckReview;
    this.imgNotificationSeparator = imgNotificationSeparator;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attachToParent true adds the root explicitly and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its ID.
    int id;
    // Six lookups run in field order and one miss ends the block, so if btnCheckReview and
    // tvNotificationTitle are both absent only btnCheckReview is reported.
    missingId: {
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCheckReview;
      AppCompatButton btnCheckReview = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckReview == null) {
        break missingId;
      }

      id = R.id.imgNotificationSeparator;
      // Since the target type is plain View, this lookup fails only when the ID is absent, never
      // on a widget type difference.
      View imgNotificationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationSeparator == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Reached only with all six children found, and the root cast needs a ConstraintLayout.
      return new ItemNotificationBinding((ConstraintLayout) rootView, btnAction, btnCheckReview,
          imgNotificationSeparator, tvNotificationDate, tvNotificationDescription,
          tvNotificationTitle);
    }
    // id holds the failing ID, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
