/*
 * Maps the dish details layout, rooted in a ScrollView, to typed fields: inflate builds the tree
 * from fragment_dish_details and bind resolves ten ids, one of which is an included toolbar
 * wrapped as CustomToolbarBinding. bind returns only when every lookup succeeds and otherwise
 * throws naming the first absent id, so callers can use each field without null checks.
 */
package com.fenbezo.chechilpubclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbezo.chechilpubclient.R;
import com.fenbezo.chechilpubclient.custom_view.CustomMainButton;

public final class FragmentDishDetailsBinding implements ViewBinding {
  /**
   * A ScrollView, unlike the dialog bindings' ConstraintLayout roots; bind casts to it, so the
   * layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * CustomMainButton is an app class; a view of another type at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CustomMainButton btnAddToCart;

  @NonNull
  public final ImageView imgDishForBonus;

  @NonNull
  public final ImageView imgWeight;

  /**
   * Binding for the included toolbar layout rather than a view; its children are reached through
   * this object.
   */
  @NonNull
  public final CustomToolbarBinding toolBar;

  @NonNull
  public final TextView tvBonusDishTitle;

  @NonNull
  public final TextView tvBonusDishWeight;

  @NonNull
  public final TextView tvBonusesNeed;

  @NonNull
  public final TextView tvDishBonuses;

  @NonNull
  public final TextView tvDishDescription;

  /**
   * Typed LinearLayout, so TextView methods such as setText do not apply to it.
   */
  @NonNull
  public final LinearLayout tvDishPrice;

  /**
   * Private; bind supplies every argument, with the toolbar already wrapped.
   */
  private FragmentDishDetailsBinding(@NonNull ScrollView rootView,
      @NonNull CustomMainButton btnAddToCart, @NonNull ImageView imgDishForBonus,
      @NonNull ImageView imgWeight, @NonNull CustomToolbarBinding toolBar,
      @NonNull TextView tvBonusDishTitle, @NonNull TextView tvBonusDishWeight,
      @NonNull TextView tvBonusesNeed, @NonNull TextView tvDishBonuses,
      @NonNull TextView tvDishDescription, @NonNull LinearLayout tvDishPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.imgDishForBonus = imgDishForBonus;
    this.imgWeight = imgWeight;
    this.toolBar = toolBar;
    this.tvBonusDishTitle = tvBonusDishTitle;
    this.tvBonusDishWeight = tvBonusDishWeight;
    this.tvBonusesNeed = tvBonusesNeed;
    this.tvDishBonuses = tvDishBonuses;
    this.tvDishDescription = tvDishDescription;
    this.tvDishPrice = tvDishPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only lends layout params; addView below attaches,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_dish_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Ids are tried btnAddToCart first and tvDishPrice last; with both imgWeight and
    // tvDishDescription absent, only imgWeight is reported.
    missingId: {
      id = R.id.btnAddToCart;
      CustomMainButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.imgDishForBonus;
      ImageView imgDishForBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgDishForBonus == null) {
        break missingId;
      }

      id = R.id.imgWeight;
      ImageView imgWeight = ViewBindings.findChildViewById(rootView, id);
      if (imgWeight == null) {
        break missingId;
      }

      // The include root is looked up as a plain View, so a missing toolbar is reported under the
      // toolBar id.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built from the toolbar sub-tree only, before tvBonusDishTitle and the later ids are
      // checked, so anything it throws comes first.
      CustomToolbarBinding bindtoolBar = CustomToolbarBinding.bind(toolBar);

      id = R.id.tvBonusDishTitle;
      TextView tvBonusDishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusDishTitle == null) {
        break missingId;
      }

      id = R.id.tvBonusDishWeight;
      TextView tvBonusDishWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusDishWeight == null) {
        break missingId;
      }

      id = R.id.tvBonusesNeed;
      TextView tvBonusesNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesNeed == null) {
        break missingId;
      }

      id = R.id.tvDishBonuses;
      TextView tvDishBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvDishBonuses == null) {
        break missingId;
      }

      id = R.id.tvDishDescription;
      TextView tvDishDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDishDescription == null) {
        break missingId;
      }

      id = R.id.tvDishPrice;
      LinearLayout tvDishPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDishPrice == null) {
        break missingId;
      }

      // Cast to ScrollView; reached only once all ten ids resolved.
      return new FragmentDishDetailsBinding((ScrollView) rootView, btnAddToCart, imgDishForBonus,
          imgWeight, bindtoolBar, tvBonusDishTitle, tvBonusDishWeight, tvBonusesNeed, tvDishBonuses,
          tvDishDescription, tvDishPrice);
    }
    // getResourceName turns the int id into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
