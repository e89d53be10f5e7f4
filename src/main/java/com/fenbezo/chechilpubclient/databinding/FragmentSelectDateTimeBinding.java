/*
 * Gives typed, ready-cast access to the views of the date-and-time selection layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up five required children by id and hands them, with the cast root, to the
 * private constructor. The fields are final and set once, so a binding always reflects the tree it
 * was made from. If any required id is absent, bind throws a NullPointerException naming the first
 * one missing in lookup order, and no binding is created.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;

public final class FragmentSelectDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMainButton btnNextPerson;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final TextView reservationDateHelp;

  @NonNull
  public final TextView selectDateTitle;

  @NonNull
  public final RecyclerView timeRecyclerView;

  /**
   * Private, so bind is the only way to obtain an instance, and bind checks every view for null
   * before calling it.
   */
  private FragmentSelectDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMainButton btnNextPerson, @NonNull RecyclerView dateRecyclerView,
      @NonNull TextView reservationDateHelp, @NonNull TextView selectDateTitle,
      @NonNull RecyclerView timeRecyclerView) {
    this.rootView = rootView;
    this.btnNextPerson = btnNextPerson;
    this.dateRecyclerView = dateRecyclerView;
    this.reservationDateHelp = reservationDateHelp;
    this.selectDateTitle = selectDateTitle;
    this.timeRecyclerView = timeRecyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, while attaching is
    // always left to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws when the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order: if both dateRecyclerView and timeRecyclerView are absent,
      // the break happens at dateRecyclerView and only that name reaches the message.
      id = R.id.btnNextPerson;
      CustomMainButton btnNextPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPerson == null) {
        break missingId;
      }

      id = R.id.dateRecyclerView;
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerView == null) {
        break missingId;
      }

      id = R.id.reservationDateHelp;
      TextView reservationDateHelp = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateHelp == null) {
        break missingId;
      }

      id = R.id.selectDateTitle;
      TextView selectDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTitle == null) {
        break missingId;
      }

      id = R.id.timeRecyclerView;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead.
      return new FragmentSelectDateTimeBinding((LinearLayout) rootView, btnNextPerson,
          dateRecyclerView, reservationDateHelp, selectDateTitle, timeRecyclerView);
    }
    // Reached only through a break, with id still holding the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
