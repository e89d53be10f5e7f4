/*
 * Binds the fragment_email_enter layout, giving typed access to a next button of the app's
 * CustomMainButton type, a checkbox, an email input, three labels and an included toolbar. The
 * inflate overloads create the tree and pass its root to bind. bind looks up all seven children in
 * order and only then builds the holder. A missing child stops the search and throws with the
 * resource name of its id.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;

public final class FragmentEmailEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnNext;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatEditText etEditEmail;

  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvEmailEnterLabel;

  @NonNull
  public final TextView tvEmailEnterPolicyConf;

  @NonNull
  public final TextView tvEmailLabel;

  /**
   * Private, so instances come only from bind, after all seven children have been found.
   */
  private FragmentEmailEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnNext, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatEditText etEditEmail, @NonNull CustomToolbarBinding toolBar,
      @NonNull TextView tvEmailEnterLabel, @NonNull TextView tvEmailEnterPolicyConf,
      @NonNull TextView tvEmailLabel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkBox = checkBox;
    this.etEditEmail = etEditEmail;
    this.toolBar = toolBar;
    this.tvEmailEnterLabel = tvEmailEnterLabel;
    this.tvEmailEnterPolicyConf = tvEmailEnterPolicyConf;
    this.tvEmailLabel = tvEmailLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; attaching happens below
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailEnterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id constant is btn_next while the field is btnNext; the lookup follows the id as
      // spelled in the layout.
      id = R.id.btn_next;
      CustomMainButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // findChildViewById casts its result to the declared type, so a view of a different class
      // under this id throws ClassCastException on this assignment.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etEditEmail;
      AppCompatEditText etEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEditEmail == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolBar id marks an included layout, so its root is wrapped in its own binding rather
      // than kept as a plain View.
      CustomToolbarBinding binding_toolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvEmailEnterLabel;
      TextView tvEmailEnterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailEnterLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailEnterPolicyConf;
      TextView tvEmailEnterPolicyConf = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailEnterPolicyConf == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor; the three TextView arguments share a type,
      // so swapping them would compile but wire the wrong labels.
      return new FragmentEmailEnterBinding((ConstraintLayout) rootView, btnNext, checkBox,
          etEditEmail, binding_toolBar, tvEmailEnterLabel, tvEmailEnterPolicyConf, tvEmailLabel);
    }
    // For example, if checkBox were absent, id would still hold R.id.checkBox after the break, and
    // the message would end with :id/checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
