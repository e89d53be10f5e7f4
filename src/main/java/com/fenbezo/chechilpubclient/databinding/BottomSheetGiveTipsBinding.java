/*
 * Holds the views of bottom_sheet_give_tips under a LinearLayout root: the HowMuchTips list, a
 * close button and the progress bar tipsAmountLoaderView. inflate builds the layout and hands its
 * root to bind, which resolves HowMuchTips, btnClose and tipsAmountLoaderView in that order; the
 * first that cannot be found stops the lookup and a NullPointerException reports its resource
 * name, so a returned binding never holds a null view.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class BottomSheetGiveTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView whose adapter and layout manager this class sets neither of; the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView HowMuchTips;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ProgressBar tipsAmountLoaderView;

  private BottomSheetGiveTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView HowMuchTips, @NonNull AppCompatButton btnClose,
      @NonNull ProgressBar tipsAmountLoaderView) {
    this.rootView = rootView;
    this.HowMuchTips = HowMuchTips;
    this.btnClose = btnClose;
    this.tipsAmountLoaderView = tipsAmountLoaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGiveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGiveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; attaching afterwards keeps
    // the binding rooted there rather than at the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_give_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGiveTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.HowMuchTips;
      RecyclerView HowMuchTips = ViewBindings.findChildViewById(rootView, id);
      if (HowMuchTips == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tipsAmountLoaderView;
      ProgressBar tipsAmountLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (tipsAmountLoaderView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here.
      return new BottomSheetGiveTipsBinding((LinearLayout) rootView, HowMuchTips, btnClose,
          tipsAmountLoaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
