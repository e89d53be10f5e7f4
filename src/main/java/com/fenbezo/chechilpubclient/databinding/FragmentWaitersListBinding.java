/*
 * Gives typed access to the waiters list layout, rooted at a ConstraintLayout. Inflating delegates
 * to bind, which finds the list, the toolbar and the empty-list text by id in that order. The
 * toolbar is wrapped in a nested CustomToolbarBinding rather than kept as a view. If any of the
 * three ids is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentWaitersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * The nested binding built from the toolbar view; its children are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentWaitersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull CustomToolbarBinding toolBar,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.list = list;
    this.toolBar = toolBar;
    this.tvEmptyList = tvEmptyList;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_waiters_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitersListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar is found, before tvEmptyList is looked up.
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; ClassCastException is thrown
      // otherwise.
      return new FragmentWaitersListBinding((ConstraintLayout) rootView, list, binding_toolBar,
          tvEmptyList);
    }
    // Only a break reaches here, leaving id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
