/*
 * Gives typed access to the views of activity_main. Callers inflate, which builds the view tree
 * and hands it to bind; bind looks up each required child by id, stops at the first one absent and
 * throws a NullPointerException naming it, otherwise wraps the views in one immutable instance.
 * The no-connection block is an included layout, so it is exposed as its own
 * ItemNoConnectionBinding rather than as a View.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomFenbezoFab;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main, the layout of MainActivity: the main_nav_graph host (a <fragment>
 * navHostFrame, not bound), the bottom tabs with the QR button, the progress overlay and the
 * no-connection overlay.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CustomFenbezoFab fabQr;

  @NonNull
  public final ItemNoConnectionBinding itemNoConnection;

  /**
   * Typed as a plain View, so callers reach only View members such as visibility.
   */
  @NonNull
  public final View progress;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CustomFenbezoFab fabQr,
      @NonNull ItemNoConnectionBinding itemNoConnection, @NonNull View progress) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fabQr = fabQr;
    this.itemNoConnection = itemNoConnection;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself: with attachment it would return the parent, and
   * bind would then search and cast the parent instead of the inflated root. Adding the root
   * afterwards keeps the layout params generated from the parent during inflation.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the message names the view that was
    // absent, for example the progress id when only that view is missing.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fabQr;
      CustomFenbezoFab fabQr = ViewBindings.findChildViewById(rootView, id);
      if (fabQr == null) {
        break missingId;
      }

      id = R.id.itemNoConnection;
      View itemNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (itemNoConnection == null) {
        break missingId;
      }
      ItemNoConnectionBinding binditemNoConnection = ItemNoConnectionBinding.bind(itemNoConnection);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, fabQr,
          binditemNoConnection, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
