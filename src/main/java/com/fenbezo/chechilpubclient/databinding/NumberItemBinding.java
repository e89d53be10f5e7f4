/*
 * Wraps the number_item layout, whose root is a single Button, so callers get it typed through
 * getRoot.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenbezo.chechilpubclient.R;

public final class NumberItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private NumberItemBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, rejecting a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    return new NumberItemBinding((Button) rootView);
  }
}
