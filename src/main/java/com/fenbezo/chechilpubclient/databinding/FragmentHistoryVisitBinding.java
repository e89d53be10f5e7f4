/*
 * Binds the fragment_history_visit layout, whose root is a LinearLayoutCompat, to fields for an
 * empty-state container, the visit RecyclerView and the included toolbar. inflate always delegates
 * to bind. bind either returns a fully populated instance or throws NullPointerException, so no
 * partially bound object is ever created.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentHistoryVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * llNoVisit and rvVisitHistory are both looked up as required, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat llNoVisit;

  @NonNull
  public final RecyclerView rvVisitHistory;

  @NonNull
  public final CustomToolbarBinding toolBar;

  private FragmentHistoryVisitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llNoVisit, @NonNull RecyclerView rvVisitHistory,
      @NonNull CustomToolbarBinding toolBar) {
    this.rootView = rootView;
    this.llNoVisit = llNoVisit;
    this.rvVisitHistory = rvVisitHistory;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_visit, parent, false);
    // Attaching is done by hand after inflation so that bind receives the layout root, not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several ids are absent the exception reports only the
      // first: llNoVisit is checked before rvVisitHistory, and rvVisitHistory before toolBar.
      id = R.id.llNoVisit;
      LinearLayoutCompat llNoVisit = ViewBindings.findChildViewById(rootView, id);
      if (llNoVisit == null) {
        break missingId;
      }

      id = R.id.rvVisitHistory;
      RecyclerView rvVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitHistory == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      return new FragmentHistoryVisitBinding((LinearLayoutCompat) rootView, llNoVisit,
          rvVisitHistory, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
