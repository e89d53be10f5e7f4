/*
 * Binds the list_item_added_card layout and exposes its pay button. inflate creates the
 * ConstraintLayout tree and passes it to bind, which checks that btnPayCard exists before wrapping
 * it.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ListItemAddedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPayCard;

  private ListItemAddedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPayCard) {
    this.rootView = rootView;
    this.btnPayCard = btnPayCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; passing attach as false keeps the returned
    // view as the layout root for bind.
    View root = inflater.inflate(R.layout.list_item_added_card, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddedCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    missingId: {
      id = R.id.btnPayCard;
      AppCompatButton btnPayCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ListItemAddedCardBinding((ConstraintLayout) rootView, btnPayCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when btnPayCard is absent, so the message always names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
