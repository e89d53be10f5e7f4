/*
 * Inflates view_fenbezo_fab, a FrameLayout holding an image button and a counter TextView, and
 * exposes both as typed fields. inflate delegates to bind, which resolves qrButton before
 * tvCounter. If one is missing, bind throws a NullPointerException with the resource name of the
 * first id it cannot find. getRoot hands back the FrameLayout for placing in a parent.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ViewFenbezoFabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with this id must be an AppCompatImageButton or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton qrButton;

  @NonNull
  public final TextView tvCounter;

  private ViewFenbezoFabBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton qrButton, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.qrButton = qrButton;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFenbezoFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFenbezoFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the inflated FrameLayout, not the parent, is passed to
    // bind.
    View root = inflater.inflate(R.layout.view_fenbezo_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFenbezoFabBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's id.
    int id;
    missingId: {
      // Checked before tvCounter, so with both absent the message names qrButton.
      id = R.id.qrButton;
      AppCompatImageButton qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; the child lookups do not
      // check it.
      return new ViewFenbezoFabBinding((FrameLayout) rootView, qrButton, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
