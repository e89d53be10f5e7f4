/*
 * Binds the notification list screen's layout by finding its list, its empty-state text and its
 * included toolbar by id and holding them in final fields. Callers either use inflate, which
 * builds the view tree and passes it to bind, or call bind on a view they already have. An
 * instance exists only once every lookup has succeeded; otherwise bind throws.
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

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvEmptyNotification;

  private FragmentNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotificationList, @NonNull CustomToolbarBinding toolBar,
      @NonNull TextView tvEmptyNotification) {
    this.rootView = rootView;
    this.rvNotificationList = rvNotificationList;
    this.toolBar = toolBar;
    this.tvEmptyNotification = tvEmptyNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout's own root, while passing parent
    // still lets that root take layout params from it; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so if several views are missing the first one here is the one
    // reported.
    missingId: {
      id = R.id.rvNotificationList;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The toolbar is an included layout, so it is found as a plain View and wrapped by
      // CustomToolbarBinding.bind, which can throw the same way for its own inner views.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvEmptyNotification;
      TextView tvEmptyNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentNotificationListBinding((ConstraintLayout) rootView, rvNotificationList,
          binding_toolBar, tvEmptyNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
