/*
 * Binds the drink screen's layout, rooted at a CoordinatorLayout, exposing its app bar, beverage
 * picker images with their amount labels, the today-records RecyclerView, a HorizontalScrollView
 * and the wave ImageView as typed final fields. inflate builds R.layout.fragment_drink and passes
 * the root to bind, which resolves each child by id in a fixed order and hands the full set to the
 * private constructor; getRoot then returns the coordinator for the fragment to display. Binding
 * is all-or-nothing: the first absent id stops it with a NullPointerException naming that id, and
 * no partly filled instance is created.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvetor.health.drinkwater.R;

public final class FragmentDrinkBinding implements ViewBinding {
  /**
   * No public field aliases this root, so getRoot is the only way to reach the coordinator itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAppBarContent;

  @NonNull
  public final CardView cvListItemWaterType;

  /**
   * Despite its prefix this is a ConstraintLayout, so image methods such as setImageResource are
   * not available on it; treat it as a container or click target.
   */
  @NonNull
  public final ConstraintLayout imgAddNewCupsWater;

  @NonNull
  public final AppCompatImageView imgBellDrink;

  @NonNull
  public final AppCompatImageView imgChooseCafeDrink;

  @NonNull
  public final AppCompatImageView imgChooseCocaDrink;

  @NonNull
  public final AppCompatImageView imgChooseMilkTeaDrink;

  @NonNull
  public final AppCompatImageView imgChooseTeaDrink;

  @NonNull
  public final AppCompatImageView imgChooseWaterBottlesDrink;

  @NonNull
  public final AppCompatImageView imgChooseWaterContainerDrink;

  @NonNull
  public final AppCompatImageView imgFakeData;

  @NonNull
  public final AppCompatImageView imgIconAddNew;

  /**
   * A TextView despite its prefix, so text and click handling apply rather than image calls.
   */
  @NonNull
  public final TextView imgTextChangeDailyGoal;

  @NonNull
  public final LinearLayout llValueWaterDaily;

  /**
   * bind sets no adapter or layout manager on this list, so code using the binding must supply
   * both before any record rows can appear.
   */
  @NonNull
  public final RecyclerView rcvTodayRecords;

  /**
   * A HorizontalScrollView accepts only one direct child, so extra content has to be placed inside
   * that child rather than added to this view.
   */
  @NonNull
  public final HorizontalScrollView templateChat;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvNumberCupsWaterDrink;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayRecordDrink;

  @NonNull
  public final TextView tvUnitValueWaterDrink;

  @NonNull
  public final TextView tvValueCafeDrink;

  @NonNull
  public final TextView tvValueCocaDrink;

  @NonNull
  public final TextView tvValueMilkTeaDrink;

  @NonNull
  public final TextView tvValueTeaDrink;

  @NonNull
  public final TextView tvValueWaterBottlesDrink;

  @NonNull
  public final TextView tvValueWaterContainerDrink;

  @NonNull
  public final TextView tvWaterDailyPercent;

  @NonNull
  public final TextView valueWaterDrink;

  @NonNull
  public final TextView valueWaterDrinkDailyGoal;

  /**
   * Declared as plain ImageView, so a subclass placed under this id in the layout still binds, but
   * calling that subclass's own methods needs a cast.
   */
  @NonNull
  public final ImageView waveViewWaterDaily;

  /**
   * Reached only from bind once every argument is non-null; parameters are positional and many are
   * TextView or AppCompatImageView, so two swapped arguments compile cleanly yet attach the wrong
   * widget to a field.
   */
  private FragmentDrinkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clAppBarContent,
      @NonNull CardView cvListItemWaterType, @NonNull ConstraintLayout imgAddNewCupsWater,
      @NonNull AppCompatImageView imgBellDrink, @NonNull AppCompatImageView imgChooseCafeDrink,
      @NonNull AppCompatImageView imgChooseCocaDrink,
      @NonNull AppCompatImageView imgChooseMilkTeaDrink,
      @NonNull AppCompatImageView imgChooseTeaDrink,
      @NonNull AppCompatImageView imgChooseWaterBottlesDrink,
      @NonNull AppCompatImageView imgChooseWaterContainerDrink,
      @NonNull AppCompatImageView imgFakeData, @NonNull AppCompatImageView imgIconAddNew,
      @NonNull TextView imgTextChangeDailyGoal, @NonNull LinearLayout llValueWaterDaily,
      @NonNull RecyclerView rcvTodayRecords, @NonNull HorizontalScrollView templateChat,
      @NonNull TextView tvAddNew, @NonNull TextView tvNumberCupsWaterDrink,
      @NonNull TextView tvToday, @NonNull TextView tvTodayRecordDrink,
      @NonNull TextView tvUnitValueWaterDrink, @NonNull TextView tvValueCafeDrink,
      @NonNull TextView tvValueCocaDrink, @NonNull TextView tvValueMilkTeaDrink,
      @NonNull TextView tvValueTeaDrink, @NonNull TextView tvValueWaterBottlesDrink,
      @NonNull TextView tvValueWaterContainerDrink, @NonNull TextView tvWaterDailyPercent,
      @NonNull TextView valueWaterDrink, @NonNull TextView valueWaterDrinkDailyGoal,
      @NonNull ImageView waveViewWaterDaily) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clAppBarContent = clAppBarContent;
    this.cvListItemWaterType = cvListItemWaterType;
    this.imgAddNewCupsWater = imgAddNewCupsWater;
    this.imgBellDrink = imgBellDrink;
    this.imgChooseCafeDrink = imgChooseCafeDrink;
    this.imgChooseCocaDrink = imgChooseCocaDrink;
    this.imgChooseMilkTeaDrink = imgChooseMilkTeaDrink;
    this.imgChooseTeaDrink = imgChooseTeaDrink;
    this.imgChooseWaterBottlesDrink = imgChooseWaterBottlesDrink;
    this.imgChooseWaterContainerDrink = imgChooseWaterContainerDrink;
    this.imgFakeData = imgFakeData;
    this.imgIconAddNew = imgIconAddNew;
    this.imgTextChangeDailyGoal = imgTextChangeDailyGoal;
    this.llValueWaterDaily = llValueWaterDaily;
    this.rcvTodayRecords = rcvTodayRecords;
    this.templateChat = templateChat;
    this.tvAddNew = tvAddNew;
    this.tvNumberCupsWaterDrink = tvNumberCupsWaterDrink;
    this.tvToday = tvToday;
    this.tvTodayRecordDrink = tvTodayRecordDrink;
    this.tvUnitValueWaterDrink = tvUnitValueWaterDrink;
    this.tvValueCafeDrink = tvValueCafeDrink;
    this.tvValueCocaDrink = tvValueCocaDrink;
    this.tvValueMilkTeaDrink = tvValueMilkTeaDrink;
    this.tvValueTeaDrink = tvValueTeaDrink;
    this.tvValueWaterBottlesDrink = tvValueWaterBottlesDrink;
    this.tvValueWaterContainerDrink = tvValueWaterContainerDrink;
    this.tvWaterDailyPercent = tvWaterDailyPercent;
    this.valueWaterDrink = valueWaterDrink;
    this.valueWaterDrinkDailyGoal = valueWaterDrinkDailyGoal;
    this.waveViewWaterDaily = waveViewWaterDaily;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done manually
    // below, so the inflater is always told false and bind always receives the new root.
    View root = inflater.inflate(R.layout.fragment_drink, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names; the first missing id in that
      // order is the one reported, and lookups after it are not attempted.
      id = R.id.appBarLayout;
      // findChildViewById returns its result as the type of the variable it is assigned to, so a
      // view of another class under this id fails with ClassCastException at this assignment
      // instead of producing the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clAppBarContent;
      ConstraintLayout clAppBarContent = ViewBindings.findChildViewById(rootView, id);
      if (clAppBarContent == null) {
        break missingId;
      }

      id = R.id.cvListItemWaterType;
      CardView cvListItemWaterType = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemWaterType == null) {
        break missingId;
      }

      id = R.id.imgAddNewCupsWater;
      // The layout must hold a ConstraintLayout under this id; an image view placed there would
      // fail the cast at this assignment.
      ConstraintLayout imgAddNewCupsWater = ViewBindings.findChildViewById(rootView, id);
      if (imgAddNewCupsWater == null) {
        break missingId;
      }

      id = R.id.imgBellDrink;
      AppCompatImageView imgBellDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgBellDrink == null) {
        break missingId;
      }

      id = R.id.imgChooseCafeDrink;
      AppCompatImageView imgChooseCafeDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseCafeDrink == null) {
        break missingId;
      }

      id = R.id.imgChooseCocaDrink;
      AppCompatImageView imgChooseCocaDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseCocaDrink == null) {
        break missingId;
      }

      id = R.id.imgChooseMilkTeaDrink;
      AppCompatImageView imgChooseMilkTeaDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseMilkTeaDrink == null) {
        break missingId;
      }

      id = R.id.imgChooseTeaDrink;
      AppCompatImageView imgChooseTeaDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseTeaDrink == null) {
        break missingId;
      }

      id = R.id.imgChooseWaterBottlesDrink;
      AppCompatImageView imgChooseWaterBottlesDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseWaterBottlesDrink == null) {
        break missingId;
      }

      id = R.id.imgChooseWaterContainerDrink;
      AppCompatImageView imgChooseWaterContainerDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseWaterContainerDrink == null) {
        break missingId;
      }

      id = R.id.imgFakeData;
      AppCompatImageView imgFakeData = ViewBindings.findChildViewById(rootView, id);
      if (imgFakeData == null) {
        break missingId;
      }

      id = R.id.imgIconAddNew;
      AppCompatImageView imgIconAddNew = ViewBindings.findChildViewById(rootView, id);
      if (imgIconAddNew == null) {
        break missingId;
      }

      id = R.id.imgTextChangeDailyGoal;
      TextView imgTextChangeDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgTextChangeDailyGoal == null) {
        break missingId;
      }

      id = R.id.llValueWaterDaily;
      LinearLayout llValueWaterDaily = ViewBindings.findChildViewById(rootView, id);
      if (llValueWaterDaily == null) {
        break missingId;
      }

      id = R.id.rcvTodayRecords;
      // Must resolve to a RecyclerView; the field is handed out unconfigured, as bind adds nothing
      // beyond the lookup.
      RecyclerView rcvTodayRecords = ViewBindings.findChildViewById(rootView, id);
      if (rcvTodayRecords == null) {
        break missingId;
      }

      id = R.id.templateChat;
      HorizontalScrollView templateChat = ViewBindings.findChildViewById(rootView, id);
      if (templateChat == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvNumberCupsWaterDrink;
      TextView tvNumberCupsWaterDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCupsWaterDrink == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTodayRecordDrink;
      TextView tvTodayRecordDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRecordDrink == null) {
        break missingId;
      }

      id = R.id.tvUnitValueWaterDrink;
      TextView tvUnitValueWaterDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValueWaterDrink == null) {
        break missingId;
      }

      id = R.id.tvValueCafeDrink;
      TextView tvValueCafeDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCafeDrink == null) {
        break missingId;
      }

      id = R.id.tvValueCocaDrink;
      TextView tvValueCocaDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCocaDrink == null) {
        break missingId;
      }

      id = R.id.tvValueMilkTeaDrink;
      TextView tvValueMilkTeaDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMilkTeaDrink == null) {
        break missingId;
      }

      id = R.id.tvValueTeaDrink;
      TextView tvValueTeaDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTeaDrink == null) {
        break missingId;
      }

      id = R.id.tvValueWaterBottlesDrink;
      TextView tvValueWaterBottlesDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWaterBottlesDrink == null) {
        break missingId;
      }

      id = R.id.tvValueWaterContainerDrink;
      TextView tvValueWaterContainerDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWaterContainerDrink == null) {
        break missingId;
      }

      id = R.id.tvWaterDailyPercent;
      TextView tvWaterDailyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDailyPercent == null) {
        break missingId;
      }

      id = R.id.valueWaterDrink;
      TextView valueWaterDrink = ViewBindings.findChildViewById(rootView, id);
      if (valueWaterDrink == null) {
        break missingId;
      }

      id = R.id.valueWaterDrinkDailyGoal;
      TextView valueWaterDrinkDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (valueWaterDrinkDailyGoal == null) {
        break missingId;
      }

      id = R.id.waveViewWaterDaily;
      // Last lookup; reaching the constructor below means every earlier check found its view.
      ImageView waveViewWaterDaily = ViewBindings.findChildViewById(rootView, id);
      if (waveViewWaterDaily == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only here, after every child is found, so a root of
      // another ViewGroup type surfaces as ClassCastException only when no child is missing.
      return new FragmentDrinkBinding((CoordinatorLayout) rootView, appBarLayout, clAppBarContent,
          cvListItemWaterType, imgAddNewCupsWater, imgBellDrink, imgChooseCafeDrink,
          imgChooseCocaDrink, imgChooseMilkTeaDrink, imgChooseTeaDrink, imgChooseWaterBottlesDrink,
          imgChooseWaterContainerDrink, imgFakeData, imgIconAddNew, imgTextChangeDailyGoal,
          llValueWaterDaily, rcvTodayRecords, templateChat, tvAddNew, tvNumberCupsWaterDrink,
          tvToday, tvTodayRecordDrink, tvUnitValueWaterDrink, tvValueCafeDrink, tvValueCocaDrink,
          tvValueMilkTeaDrink, tvValueTeaDrink, tvValueWaterBottlesDrink,
          tvValueWaterContainerDrink, tvWaterDailyPercent, valueWaterDrink, valueWaterDrinkDailyGoal,
          waveViewWaterDaily);
    }
    // If the layout lacked both tvToday and waveViewWaterDaily, tvToday is checked first and
    // breaks out with id set to R.id.tvToday, so the message ends with that id's
    // package:id/tvToday name and waveViewWaterDaily is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
