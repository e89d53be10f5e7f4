/*
 * Typed view holder for activity_with_fragment, whose FrameLayout root holds a fragmentContainer
 * frame, a progress bar and the included no-connection block. Both inflate overloads end in bind;
 * the one without a parent inflates with no container, so the root's layout_ attributes are not
 * turned into layout params. bind checks fragmentContainer, then itemNoConnection, then progress,
 * and the first null result aborts with a NullPointerException carrying the resource name, so a
 * binding instance always holds all three.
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

public final class ActivityWithFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ItemNoConnectionBinding itemNoConnection;

  @NonNull
  public final ProgressBar progress;

  private ActivityWithFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ItemNoConnectionBinding itemNoConnection,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.itemNoConnection = itemNoConnection;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_with_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      // findChildViewById is generic, so the result takes this variable's type without an explicit
      // cast; a view of another class under this id fails at run time with ClassCastException.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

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

      return new ActivityWithFragmentBinding((FrameLayout) rootView, fragmentContainer,
          binding_itemNoConnection, progress);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
