/*
 * Wraps the layout for one drink history entry, whose root doubles as the entry's background. bind
 * takes the root as that background without a search. It then finds the four remaining children in
 * order. If all are present it builds the holder; otherwise it throws, naming the first absent
 * view. Both inflate overloads end in bind.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class ItemHistoryDrinkNewBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot() as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through this field and through getRoot()
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout bgItemDrinkHistory;

  @NonNull
  public final AppCompatImageView imgWaterTypeDrink;

  @NonNull
  public final TextView tvTimerDrinkWater;

  @NonNull
  public final TextView tvValueWaterDrink;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewSelected;

  private ItemHistoryDrinkNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgItemDrinkHistory,
      @NonNull AppCompatImageView imgWaterTypeDrink, @NonNull TextView tvTimerDrinkWater,
      @NonNull TextView tvValueWaterDrink, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.bgItemDrinkHistory = bgItemDrinkHistory;
    this.imgWaterTypeDrink = imgWaterTypeDrink;
    this.tvTimerDrinkWater = tvTimerDrinkWater;
    this.tvValueWaterDrink = tvValueWaterDrink;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDrinkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDrinkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated layout, not parent; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_drink_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDrinkNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken from the root by a cast rather than looked up, since findChildViewById searches only
      // below the root. If the root is not a ConstraintLayout, this throws ClassCastException
      // before any child lookup.
      ConstraintLayout bgItemDrinkHistory = (ConstraintLayout) rootView;

      // From here each missing child breaks out of the block with id set to it. Example: if
      // viewSelected alone is absent, the three lookups before it pass and the message names
      // viewSelected.
      id = R.id.imgWaterTypeDrink;
      AppCompatImageView imgWaterTypeDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterTypeDrink == null) {
        break missingId;
      }

      id = R.id.tvTimerDrinkWater;
      TextView tvTimerDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDrinkWater == null) {
        break missingId;
      }

      id = R.id.tvValueWaterDrink;
      TextView tvValueWaterDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWaterDrink == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as bgItemDrinkHistory.
      return new ItemHistoryDrinkNewBinding((ConstraintLayout) rootView, bgItemDrinkHistory,
          imgWaterTypeDrink, tvTimerDrinkWater, tvValueWaterDrink, viewSelected);
    }
    // Runs only after a break, and turns the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
