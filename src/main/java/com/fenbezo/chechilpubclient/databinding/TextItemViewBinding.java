/*
 * Wraps text_item_view, a layout made of one TextView, and exposes that view both as the root and
 * as textItemView.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenbezo.chechilpubclient.R;

public final class TextItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child by id.
   */
  @NonNull
  public final TextView textItemView;

  private TextItemViewBinding(@NonNull TextView rootView, @NonNull TextView textItemView) {
    this.rootView = rootView;
    this.textItemView = textItemView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the TextView itself, not the parent, reaches bind; addView follows only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.text_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemViewBinding bind(@NonNull View rootView) {
    // Nothing else in bind would catch a null root, so it is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is not a TextView.
    TextView textItemView = (TextView) rootView;

    return new TextItemViewBinding((TextView) rootView, textItemView);
  }
}
