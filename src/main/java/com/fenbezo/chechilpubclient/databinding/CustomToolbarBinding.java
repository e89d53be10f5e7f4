/*
 * Provides typed references to custom_toolbar's back ImageButton and label TextView under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which looks for
 * btnToolBarArrowBack first and tvLabelToolBar second; the first absent one ends the search and a
 * NullPointerException reports its resource name.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnToolBarArrowBack;

  @NonNull
  public final TextView tvLabelToolBar;

  private CustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnToolBarArrowBack, @NonNull TextView tvLabelToolBar) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.tvLabelToolBar = tvLabelToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into layout params; the caller
   * sets them when adding the view.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when both views are missing the message names the back
      // button.
      id = R.id.btnToolBarArrowBack;
      ImageButton btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.tvLabelToolBar;
      TextView tvLabelToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelToolBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new CustomToolbarBinding((LinearLayout) rootView, btnToolBarArrowBack, tvLabelToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
