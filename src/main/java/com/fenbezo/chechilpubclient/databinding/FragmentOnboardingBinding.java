/*
 * Binds the onboarding screen's layout, exposing its start button, its list and its root. inflate
 * creates the view tree and hands it to bind, which finds each child by id and builds the instance
 * only when all are present, throwing otherwise.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartWork;

  @NonNull
  public final ConstraintLayout rootOnBoarding;

  @NonNull
  public final RecyclerView rvOnBoarding;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartWork, @NonNull ConstraintLayout rootOnBoarding,
      @NonNull RecyclerView rvOnBoarding) {
    this.rootView = rootView;
    this.btnStartWork = btnStartWork;
    this.rootOnBoarding = rootOnBoarding;
    this.rvOnBoarding = rvOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while bind
    // still gets the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // btnStartWork is checked first, so if it and rvOnBoarding are both missing, the error names
      // btnStartWork.
      id = R.id.btnStartWork;
      AppCompatButton btnStartWork = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWork == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // below rootView; rootOnBoarding and rootView always hold the same object, and a root of
      // another type fails with ClassCastException here, before rvOnBoarding is checked.
      ConstraintLayout rootOnBoarding = (ConstraintLayout) rootView;

      id = R.id.rvOnBoarding;
      RecyclerView rvOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (rvOnBoarding == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnStartWork, rootOnBoarding,
          rvOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
