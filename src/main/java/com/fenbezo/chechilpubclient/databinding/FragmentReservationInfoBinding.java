/*
 * Holds the views of the fragment_reservation_info layout: a ConstraintLayout root, three
 * TextInputLayout and three EditText fields, a CustomMainButton and eleven TextViews. inflate
 * builds the tree and hands its root to bind. bind resolves all eighteen required ids in a fixed
 * order and either passes them to the private constructor or throws, naming the first id it could
 * not find. The fields are final and set once, so a binding reflects only the tree it was built
 * from; each inflate call produces a new, separate set of views.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentReservationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMainButton btnReservationCreate;

  /**
   * The TextInputLayout and EditText fields are looked up independently by their own ids; bind
   * does not check that an EditText sits inside any particular TextInputLayout.
   */
  @NonNull
  public final TextInputLayout enResComment;

  @NonNull
  public final TextInputLayout enResName;

  @NonNull
  public final TextInputLayout enResPhone;

  @NonNull
  public final TextView enterPersonData;

  @NonNull
  public final EditText etResComment;

  @NonNull
  public final EditText etResName;

  @NonNull
  public final EditText etResPhone;

  @NonNull
  public final TextView resAddress;

  @NonNull
  public final TextView resAddressTitle;

  @NonNull
  public final TextView resCount;

  @NonNull
  public final TextView resCountTitle;

  @NonNull
  public final TextView resDate;

  @NonNull
  public final TextView resDateTitle;

  @NonNull
  public final TextView resTime;

  @NonNull
  public final TextView resTimeTitle;

  @NonNull
  public final TextView reservationTreatment;

  @NonNull
  public final TextView selectDetailsTitle;

  /**
   * Private and only called from bind, after every argument has been checked for null. The
   * argument order must match the order bind passes, since many parameters share the TextView type
   * and a swap would still compile.
   */
  private FragmentReservationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMainButton btnReservationCreate, @NonNull TextInputLayout enResComment,
      @NonNull TextInputLayout enResName, @NonNull TextInputLayout enResPhone,
      @NonNull TextView enterPersonData, @NonNull EditText etResComment,
      @NonNull EditText etResName, @NonNull EditText etResPhone, @NonNull TextView resAddress,
      @NonNull TextView resAddressTitle, @NonNull TextView resCount,
      @NonNull TextView resCountTitle, @NonNull TextView resDate, @NonNull TextView resDateTitle,
      @NonNull TextView resTime, @NonNull TextView resTimeTitle,
      @NonNull TextView reservationTreatment, @NonNull TextView selectDetailsTitle) {
    this.rootView = rootView;
    this.btnReservationCreate = btnReservationCreate;
    this.enResComment = enResComment;
    this.enResName = enResName;
    this.enResPhone = enResPhone;
    this.enterPersonData = enterPersonData;
    this.etResComment = etResComment;
    this.etResName = etResName;
    this.etResPhone = etResPhone;
    this.resAddress = resAddress;
    this.resAddressTitle = resAddressTitle;
    this.resCount = resCount;
    this.resCountTitle = resCountTitle;
    this.resDate = resDate;
    this.resDateTitle = resDateTitle;
    this.resTime = resTime;
    this.resTimeTitle = resTimeTitle;
    this.reservationTreatment = reservationTreatment;
    this.selectDetailsTitle = selectDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs; with true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search so that, on break, it names the first missing view. If
    // etResPhone were absent, the seven earlier lookups succeed and the exception reports
    // etResPhone.
    missingId: {
      // Lookup order only decides which id is reported when several are missing; it has no effect
      // on a successful bind.
      id = R.id.btnReservationCreate;
      CustomMainButton btnReservationCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnReservationCreate == null) {
        break missingId;
      }

      id = R.id.enResComment;
      TextInputLayout enResComment = ViewBindings.findChildViewById(rootView, id);
      if (enResComment == null) {
        break missingId;
      }

      id = R.id.enResName;
      TextInputLayout enResName = ViewBindings.findChildViewById(rootView, id);
      if (enResName == null) {
        break missingId;
      }

      id = R.id.enResPhone;
      TextInputLayout enResPhone = ViewBindings.findChildViewById(rootView, id);
      if (enResPhone == null) {
        break missingId;
      }

      id = R.id.enterPersonData;
      TextView enterPersonData = ViewBindings.findChildViewById(rootView, id);
      if (enterPersonData == null) {
        break missingId;
      }

      id = R.id.etResComment;
      EditText etResComment = ViewBindings.findChildViewById(rootView, id);
      if (etResComment == null) {
        break missingId;
      }

      id = R.id.etResName;
      EditText etResName = ViewBindings.findChildViewById(rootView, id);
      if (etResName == null) {
        break missingId;
      }

      id = R.id.etResPhone;
      EditText etResPhone = ViewBindings.findChildViewById(rootView, id);
      if (etResPhone == null) {
        break missingId;
      }

      id = R.id.resAddress;
      TextView resAddress = ViewBindings.findChildViewById(rootView, id);
      if (resAddress == null) {
        break missingId;
      }

      id = R.id.resAddressTitle;
      TextView resAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (resAddressTitle == null) {
        break missingId;
      }

      id = R.id.resCount;
      TextView resCount = ViewBindings.findChildViewById(rootView, id);
      if (resCount == null) {
        break missingId;
      }

      id = R.id.resCountTitle;
      TextView resCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (resCountTitle == null) {
        break missingId;
      }

      id = R.id.resDate;
      TextView resDate = ViewBindings.findChildViewById(rootView, id);
      if (resDate == null) {
        break missingId;
      }

      id = R.id.resDateTitle;
      TextView resDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (resDateTitle == null) {
        break missingId;
      }

      id = R.id.resTime;
      TextView resTime = ViewBindings.findChildViewById(rootView, id);
      if (resTime == null) {
        break missingId;
      }

      id = R.id.resTimeTitle;
      TextView resTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (resTimeTitle == null) {
        break missingId;
      }

      id = R.id.reservationTreatment;
      TextView reservationTreatment = ViewBindings.findChildViewById(rootView, id);
      if (reservationTreatment == null) {
        break missingId;
      }

      id = R.id.selectDetailsTitle;
      TextView selectDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDetailsTitle == null) {
        break missingId;
      }

      // All eighteen views were found; the cast requires the root view passed to bind to be a
      // ConstraintLayout.
      return new FragmentReservationInfoBinding((ConstraintLayout) rootView, btnReservationCreate,
          enResComment, enResName, enResPhone, enterPersonData, etResComment, etResName,
          etResPhone, resAddress, resAddressTitle, resCount, resCountTitle, resDate, resDateTitle,
          resTime, resTimeTitle, reservationTreatment, selectDetailsTitle);
    }
    // Resolves the numeric id to its package:id/name form for the message; the thrown
    // NullPointerException ends bind without creating a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
