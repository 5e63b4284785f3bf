/*
 * Wraps the layout for one entry in a daily drink list, with a background view, two images and
 * three text fields under a constraint root. Inflation and binding follow one path: either inflate
 * overload produces the view and passes it to bind. bind checks the six children in order and only
 * then builds the holder. A missing child ends in an exception naming it, so no holder ever has
 * null fields.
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

public final class ItemDailyDrinkTopBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot() as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id passes the lookup
   * and its cast.
   */
  @NonNull
  public final View bgItemDrinkHistory;

  @NonNull
  public final AppCompatImageView imgViewReminderTimerPass;

  @NonNull
  public final AppCompatImageView imgWaterTypeDrink;

  @NonNull
  public final TextView tvTimeNextReminder;

  @NonNull
  public final TextView tvTimerDrinkWater;

  @NonNull
  public final TextView tvValueWaterDrink;

  /**
   * Private, so bind is the only route to an instance.
   */
  private ItemDailyDrinkTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgItemDrinkHistory, @NonNull AppCompatImageView imgViewReminderTimerPass,
      @NonNull AppCompatImageView imgWaterTypeDrink, @NonNull TextView tvTimeNextReminder,
      @NonNull TextView tvTimerDrinkWater, @NonNull TextView tvValueWaterDrink) {
    this.rootView = rootView;
    this.bgItemDrinkHistory = bgItemDrinkHistory;
    this.imgViewReminderTimerPass = imgViewReminderTimerPass;
    this.imgWaterTypeDrink = imgWaterTypeDrink;
    this.tvTimeNextReminder = tvTimeNextReminder;
    this.tvTimerDrinkWater = tvTimerDrinkWater;
    this.tvValueWaterDrink = tvValueWaterDrink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyDrinkTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyDrinkTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout rather than parent. A list adapter
    // would typically pass its parent with attachToParent false to get correct layout params
    // without attaching.
    View root = inflater.inflate(R.layout.item_daily_drink_top, parent, false);
    // parent is dereferenced when attachToParent is true, so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyDrinkTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The six lookups run in the listed order, and the first null breaks out of this block. The
    // error path below therefore reports only the earliest absent view, even if later ones are
    // absent too.
    missingId: {
      id = R.id.bgItemDrinkHistory;
      View bgItemDrinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (bgItemDrinkHistory == null) {
        break missingId;
      }

      id = R.id.imgViewReminderTimerPass;
      // The search covers rootView's descendants only; a wrong view class under this id throws
      // ClassCastException at this assignment rather than reaching the error path.
      AppCompatImageView imgViewReminderTimerPass = ViewBindings.findChildViewById(rootView, id);
      if (imgViewReminderTimerPass == null) {
        break missingId;
      }

      id = R.id.imgWaterTypeDrink;
      AppCompatImageView imgWaterTypeDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterTypeDrink == null) {
        break missingId;
      }

      id = R.id.tvTimeNextReminder;
      TextView tvTimeNextReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNextReminder == null) {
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

      // The root must be a ConstraintLayout, or this cast throws after all lookups have passed.
      return new ItemDailyDrinkTopBinding((ConstraintLayout) rootView, bgItemDrinkHistory,
          imgViewReminderTimerPass, imgWaterTypeDrink, tvTimeNextReminder, tvTimerDrinkWater,
          tvValueWaterDrink);
    }
    // Example: with imgWaterTypeDrink absent, id is R.id.imgWaterTypeDrink when the block is left,
    // so the message names that id and not the later text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
