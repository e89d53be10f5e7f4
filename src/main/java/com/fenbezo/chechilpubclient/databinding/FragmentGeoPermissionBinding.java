/*
 * Binds the fragment_geo_permission layout, exposing typed references to an accept button of the
 * app's CustomMainButton type, a cancel button, two images and two labels. No nested layout is
 * included, so every field is a direct view reference. The inflate overloads build the tree and
 * hand its root to bind. bind finds the six required children in order and throws, naming the id,
 * at the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;

public final class FragmentGeoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnAcceptPermission;

  @NonNull
  public final AppCompatButton btnCancelPermission;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView prikolView;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that all six children
   * exist.
   */
  private FragmentGeoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnAcceptPermission, @NonNull AppCompatButton btnCancelPermission,
      @NonNull ImageView imgLocation, @NonNull ImageView prikolView,
      @NonNull TextView tvLocationDescription, @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.btnAcceptPermission = btnAcceptPermission;
    this.btnCancelPermission = btnCancelPermission;
    this.imgLocation = imgLocation;
    this.prikolView = prikolView;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML are not turned into layout
   * parameters; callers that need them use the three-argument overload.
   */
  @NonNull
  public static FragmentGeoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; attaching happens below
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_geo_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeoPermissionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAcceptPermission;
      CustomMainButton btnAcceptPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPermission == null) {
        break missingId;
      }

      id = R.id.btnCancelPermission;
      AppCompatButton btnCancelPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPermission == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.prikolView;
      ImageView prikolView = ViewBindings.findChildViewById(rootView, id);
      if (prikolView == null) {
        break missingId;
      }

      id = R.id.tvLocationDescription;
      TextView tvLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The two ImageView and the two TextView
      // arguments each share a type, so a swap would compile but bind the wrong views.
      return new FragmentGeoPermissionBinding((ConstraintLayout) rootView, btnAcceptPermission,
          btnCancelPermission, imgLocation, prikolView, tvLocationDescription, tvLocationTitle);
    }
    // For example, if imgLocation is missing, id holds R.id.imgLocation after the break, and
    // getResourceName turns it into a package:id/imgLocation string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
