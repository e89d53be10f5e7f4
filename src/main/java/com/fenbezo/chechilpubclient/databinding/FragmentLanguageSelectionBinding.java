/*
 * Binds the fragment_language_selection layout, a FrameLayout holding a RecyclerView and a title
 * TextView. The inflate overloads differ only in whether a parent supplies layout params and
 * receives the view. Both funnel into bind, which checks that both children exist before building
 * the instance.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView titleChooseLanguage;

  private FragmentLanguageSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLanguage, @NonNull TextView titleChooseLanguage) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
    this.titleChooseLanguage = titleChooseLanguage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no addView call, so this overload never
    // reaches the null-parent case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSelectionBinding bind(@NonNull View rootView) {
    // Holds whichever id was checked last; the error path reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.titleChooseLanguage;
      TextView titleChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleChooseLanguage == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the FrameLayout cast throws
      // ClassCastException if the layout root is another type.
      return new FragmentLanguageSelectionBinding((FrameLayout) rootView, rvLanguage,
          titleChooseLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
