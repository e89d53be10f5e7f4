/*
 * Binds the item_schedule layout and exposes its day and time text views. inflate creates the tree
 * and passes it to bind. bind checks tvScheduleDay first and tvScheduleTime second, then builds
 * the instance around a ConstraintLayout root.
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

/**
 * Holds no state beyond the view references; the private constructor leaves bind as the single
 * place instances are made.
 */
public final class ItemScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScheduleDay;

  @NonNull
  public final TextView tvScheduleTime;

  private ItemScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvScheduleDay,
      @NonNull TextView tvScheduleTime) {
    this.rootView = rootView;
    this.tvScheduleDay = tvScheduleDay;
    this.tvScheduleTime = tvScheduleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no parent layout params are applied, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false on purpose; attaching is done by hand below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    missingId: {
      id = R.id.tvScheduleDay;
      TextView tvScheduleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDay == null) {
        break missingId;
      }

      id = R.id.tvScheduleTime;
      TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemScheduleBinding((ConstraintLayout) rootView, tvScheduleDay, tvScheduleTime);
    }
    // If tvScheduleDay is missing, id still holds R.id.tvScheduleDay here, so the message names
    // that view even when tvScheduleTime is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
