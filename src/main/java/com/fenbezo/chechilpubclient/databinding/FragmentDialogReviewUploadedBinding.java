/*
 * Maps the review-uploaded dialog layout to typed fields: inflate builds the tree from
 * fragment_dialog_review_uploaded and bind resolves five child views by id, keeping them with the
 * ConstraintLayout root in final fields. bind either returns a fully filled binding or throws
 * naming the first absent id, so no field is ever null.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentDialogReviewUploadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View dialogHatView;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all five views have been found.
   */
  private FragmentDialogReviewUploadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull View dialogHatView, @NonNull ImageView ivSmile,
      @NonNull TextView tvContentText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dialogHatView = dialogHatView;
    this.ivSmile = ivSmile;
    this.tvContentText = tvContentText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReviewUploadedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view is created detached, and the layout params of its XML
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReviewUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; adding to it is left to the
    // check below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dialog_review_uploaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReviewUploadedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Checked btnContinue first and tvTitle last; with both ivSmile and tvTitle absent, the
    // exception names ivSmile.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dialogHatView;
      View dialogHatView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHatView == null) {
        break missingId;
      }

      id = R.id.ivSmile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.tvContentText;
      TextView tvContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentDialogReviewUploadedBinding((ConstraintLayout) rootView, btnContinue,
          dialogHatView, ivSmile, tvContentText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
