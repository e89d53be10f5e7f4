/*
 * Gives typed access to the back button, title and thesis text of the scrolling
 * fragment_base_about_company_details layout. inflate builds the tree and hands the root to bind.
 * bind resolves these three children in order and constructs the instance, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;

public final class FragmentBaseAboutCompanyDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View btnToolBarArrowBack;

  @NonNull
  public final TextView tvAboutCompanyTitle;

  @NonNull
  public final TextView tvCompanyThesis;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private FragmentBaseAboutCompanyDetailsBinding(@NonNull ScrollView rootView,
      @NonNull View btnToolBarArrowBack, @NonNull TextView tvAboutCompanyTitle,
      @NonNull TextView tvCompanyThesis) {
    this.rootView = rootView;
    this.btnToolBarArrowBack = btnToolBarArrowBack;
    this.tvAboutCompanyTitle = tvAboutCompanyTitle;
    this.tvCompanyThesis = tvCompanyThesis;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseAboutCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseAboutCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off in the inflater so the returned view is the ScrollView root bind
    // expects; addView attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_base_about_company_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseAboutCompanyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Uses the same two IDs as the requisites binding, but each lookup searches only under the
      // given rootView, so each binding finds the views of its own tree.
      id = R.id.btn_tool_bar_arrow_back;
      View btnToolBarArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolBarArrowBack == null) {
        break missingId;
      }

      id = R.id.tv_about_company_title;
      TextView tvAboutCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyThesis;
      TextView tvCompanyThesis = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyThesis == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, otherwise ClassCastException is thrown.
      return new FragmentBaseAboutCompanyDetailsBinding((ScrollView) rootView, btnToolBarArrowBack,
          tvAboutCompanyTitle, tvCompanyThesis);
    }
    // If only tvCompanyThesis is absent, the first two lookups succeed and the message names
    // tvCompanyThesis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
