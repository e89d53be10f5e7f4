/*
 * Wraps the views of activity_nav_root: a FrameLayout root holding a progress bar and the included
 * no-connection block. inflate creates the tree without attaching it and calls bind, which
 * resolves itemNoConnection before progress; a missing child ends the labelled block early and
 * raises a NullPointerException with that view's resource name.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class ActivityNavRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built from the included layout's root view, found by the id the include carries.
   */
  @NonNull
  public final ItemNoConnectionBinding itemNoConnection;

  @NonNull
  public final ProgressBar progress;

  private ActivityNavRootBinding(@NonNull FrameLayout rootView,
      @NonNull ItemNoConnectionBinding itemNoConnection, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.itemNoConnection = itemNoConnection;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nav_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavRootBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one exit: only a complete set of views reaches the
    // return, and any break falls through to the throw below.
    missingId: {
      id = R.id.itemNoConnection;
      View itemNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (itemNoConnection == null) {
        break missingId;
      }
      ItemNoConnectionBinding binding_itemNoConnection = ItemNoConnectionBinding.bind(
          itemNoConnection);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityNavRootBinding((FrameLayout) rootView, binding_itemNoConnection, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
