/*
 * Binds the fragment_check_restaurant_dialog layout to typed fields: five plain views plus
 * viewRestaurant, a nested binding for an included sub-layout that bind builds before the outer
 * object. Both inflate overloads lead to bind, which throws on the first absent id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentCheckRestaurantDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final View dialogHatView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Holds a whole ItemRestaurantDialogBinding rather than a View, built from the view found under
   * the viewRestaurant id, so callers reach that sub-layout through it.
   */
  @NonNull
  public final ItemRestaurantDialogBinding viewRestaurant;

  private FragmentCheckRestaurantDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSend,
      @NonNull View dialogHatView, @NonNull View gradientView, @NonNull TextView tvDialogTitle,
      @NonNull ItemRestaurantDialogBinding viewRestaurant) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.dialogHatView = dialogHatView;
    this.gradientView = gradientView;
    this.tvDialogTitle = tvDialogTitle;
    this.viewRestaurant = viewRestaurant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckRestaurantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckRestaurantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ConstraintLayout itself, not parent, comes back and can be
    // cast in bind; attaching then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_restaurant_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckRestaurantDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.dialogHatView;
      View dialogHatView = ViewBindings.findChildViewById(rootView, id);
      if (dialogHatView == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Found as a plain View first; the null check comes before the nested bind so that an absent
      // include is reported under the viewRestaurant id.
      id = R.id.viewRestaurant;
      View viewRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (viewRestaurant == null) {
        break missingId;
      }
      // Hands the found view to the inner binding's bind; any failure there surfaces here, before
      // the outer object is built.
      ItemRestaurantDialogBinding binding_viewRestaurant = ItemRestaurantDialogBinding.bind(viewRestaurant);

      // The inner binding is passed in rather than the raw view, and rootView is cast on the
      // assumption that it is the layout's top ConstraintLayout.
      return new FragmentCheckRestaurantDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnSend, dialogHatView, gradientView, tvDialogTitle, binding_viewRestaurant);
    }
    // Names the failed id in package:type/entry form, for example ending in id/gradientView when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
