/*
 * Gives typed, immutable access to the views of the fragment_gift_and_card layout. Both inflate
 * overloads inflate the layout and pass its root to bind, which callers can also call on a root
 * they inflated themselves. bind looks up every required child by id and wraps the toolbar view in
 * a CustomToolbarBinding. It constructs the object only after all lookups succeed.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentGiftAndCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnTakeGift;

  @NonNull
  public final ImageView imgSteak;

  /**
   * Holds the nested binding that bind builds from the toolBar view, not the view itself.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSecondDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentGiftAndCardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnTakeGift, @NonNull ImageView imgSteak,
      @NonNull CustomToolbarBinding toolBar, @NonNull TextView tvDescription,
      @NonNull TextView tvSecondDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTakeGift = btnTakeGift;
    this.imgSteak = imgSteak;
    this.toolBar = toolBar;
    this.tvDescription = tvDescription;
    this.tvSecondDescription = tvSecondDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftAndCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftAndCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated root that bind needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_gift_and_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftAndCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this variable names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnTakeGift;
      // findChildViewById checks only the root's descendants, so an id placed on the root itself
      // would never match.
      AppCompatButton btnTakeGift = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeGift == null) {
        break missingId;
      }

      id = R.id.imgSteak;
      ImageView imgSteak = ViewBindings.findChildViewById(rootView, id);
      if (imgSteak == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSecondDescription;
      TextView tvSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new FragmentGiftAndCardBinding((NestedScrollView) rootView, btnTakeGift, imgSteak,
          binding_toolBar, tvDescription, tvSecondDescription, tvTitle);
    }
    // For example, a layout without tvTitle ends here with id equal to R.id.tvTitle, and the
    // message ends in a name like com.fenbezo.chechilpubclient:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
