/*
 * Holds typed references to the views of the restaurant map layout so callers reach them without
 * their own id lookups. inflate builds the layout and hands its root to bind; callers that already
 * have the view call bind directly. bind resolves each required child by id and returns an
 * immutable holder, or throws and names the first view it could not find.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentRestaurantMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View compass;

  /**
   * Wraps the included toolbar view in its own binding, so the toolbar's children are reached
   * through this field rather than through a raw View.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  private FragmentRestaurantMapBinding(@NonNull RelativeLayout rootView,
      @NonNull View compass, @NonNull CustomToolbarBinding toolBar) {
    this.rootView = rootView;
    this.compass = compass;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's XML layout params have no parent to be resolved against,
    // and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here and done by hand below, so a non-null parent still
    // supplies layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_restaurant_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id holds
    // exactly the id that came back null.
    missingId: {
      id = R.id.compass;
      View compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      return new FragmentRestaurantMapBinding((RelativeLayout) rootView, compass, binding_toolBar);
    }
    // If compass is found but toolBar is not, id is R.id.toolBar. getResourceName then yields a
    // "package:id/toolBar" style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
