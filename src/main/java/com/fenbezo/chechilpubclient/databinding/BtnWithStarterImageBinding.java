/*
 * Binds btn_with_starter_image, a LinearLayout holding an image and a card-number text. Unlike the
 * child lookups, userVisaCardLayout is the root view itself, taken by cast before any search. bind
 * then finds starterImage and tvCardNumber among the root's descendants and throws a
 * NullPointerException with the missing id's resource name; inflate only produces the root and
 * defers to bind.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class BtnWithStarterImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView starterImage;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Refers to the same object as getRoot(), so changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout userVisaCardLayout;

  private BtnWithStarterImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView starterImage, @NonNull TextView tvCardNumber,
      @NonNull LinearLayout userVisaCardLayout) {
    this.rootView = rootView;
    this.starterImage = starterImage;
    this.tvCardNumber = tvCardNumber;
    this.userVisaCardLayout = userVisaCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnWithStarterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnWithStarterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_with_starter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnWithStarterImageBinding bind(@NonNull View rootView) {
    // The root carries this id, and findChildViewById searches only below the root, so a lookup
    // would not find it; the cast takes the root directly.
    LinearLayout userVisaCardLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.starterImage;
      ImageView starterImage = ViewBindings.findChildViewById(rootView, id);
      if (starterImage == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as userVisaCardLayout.
      return new BtnWithStarterImageBinding((LinearLayout) rootView, starterImage, tvCardNumber,
          userVisaCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
