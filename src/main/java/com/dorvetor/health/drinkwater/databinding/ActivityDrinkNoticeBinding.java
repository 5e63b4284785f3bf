/*
 * Holds direct, typed references to the views of the activity_drink_notice layout so callers can
 * reach them without repeated lookups. An instance is made either by inflating the layout through
 * one of the two inflate methods or by handing an already inflated root to bind; both paths end in
 * bind. bind looks up each of the twenty-nine required child views by ID in a fixed order and
 * passes every view it finds to the private constructor. The root must be a NestedScrollView. If
 * any child ID is absent, no binding is built and a NullPointerException naming that ID is thrown
 * instead.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding keeps pointing
 * at the view tree it was built from. Inflating again yields a new tree and needs a new binding.
 */
public final class ActivityDrinkNoticeBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached through getRoot rather than as a public field. bind
   * obtains it by casting the root it was given to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This and all the public view fields below are non-null by construction, because bind only
   * calls the constructor after every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout bgTvValueWaterCups;

  @NonNull
  public final Button btnAddDrinkWater;

  @NonNull
  public final EditText edtNumberValueWaterCupsDialog;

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
  public final AppCompatImageView imgCloseNotify;

  @NonNull
  public final AppCompatImageView imgIconSubtraction;

  @NonNull
  public final AppCompatImageView imgIconSummation;

  @NonNull
  public final LinearLayout llValueWaterDaily;

  @NonNull
  public final LinearLayout llViewChooseTypeWater;

  @NonNull
  public final HorizontalScrollView templateChat;

  @NonNull
  public final TextView tvDrinkingWaterNotice;

  @NonNull
  public final TextView tvRangeValueWaterCupsDialog;

  @NonNull
  public final TextView tvTypeUnitWaterDrink;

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

  @NonNull
  public final ImageView waveViewWaterDaily;

  /**
   * Only bind calls this, and only after all lookups succeeded. It just stores references, so
   * arguments must stay in the same order as the parameters. Many parameters share a type (eleven
   * TextView, nine AppCompatImageView), so a swapped pair would still compile and silently bind
   * the wrong view.
   */
  private ActivityDrinkNoticeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bgTvValueWaterCups, @NonNull Button btnAddDrinkWater,
      @NonNull EditText edtNumberValueWaterCupsDialog, @NonNull AppCompatImageView imgChooseCafeDrink,
      @NonNull AppCompatImageView imgChooseCocaDrink,
      @NonNull AppCompatImageView imgChooseMilkTeaDrink,
      @NonNull AppCompatImageView imgChooseTeaDrink,
      @NonNull AppCompatImageView imgChooseWaterBottlesDrink,
      @NonNull AppCompatImageView imgChooseWaterContainerDrink,
      @NonNull AppCompatImageView imgCloseNotify,
      @NonNull AppCompatImageView imgIconSubtraction,
      @NonNull AppCompatImageView imgIconSummation, @NonNull LinearLayout llValueWaterDaily,
      @NonNull LinearLayout llViewChooseTypeWater,
      @NonNull HorizontalScrollView templateChat, @NonNull TextView tvDrinkingWaterNotice,
      @NonNull TextView tvRangeValueWaterCupsDialog, @NonNull TextView tvTypeUnitWaterDrink,
      @NonNull TextView tvUnitValueWaterDrink, @NonNull TextView tvValueCafeDrink,
      @NonNull TextView tvValueCocaDrink, @NonNull TextView tvValueMilkTeaDrink,
      @NonNull TextView tvValueTeaDrink, @NonNull TextView tvValueWaterBottlesDrink,
      @NonNull TextView tvValueWaterContainerDrink, @NonNull TextView tvWaterDailyPercent,
      @NonNull TextView valueWaterDrink, @NonNull TextView valueWaterDrinkDailyGoal,
      @NonNull ImageView waveViewWaterDaily) {
    this.rootView = rootView;
    this.bgTvValueWaterCups = bgTvValueWaterCups;
    this.btnAddDrinkWater = btnAddDrinkWater;
    this.edtNumberValueWaterCupsDialog = edtNumberValueWaterCupsDialog;
    this.imgChooseCafeDrink = imgChooseCafeDrink;
    this.imgChooseCocaDrink = imgChooseCocaDrink;
    this.imgChooseMilkTeaDrink = imgChooseMilkTeaDrink;
    this.imgChooseTeaDrink = imgChooseTeaDrink;
    this.imgChooseWaterBottlesDrink = imgChooseWaterBottlesDrink;
    this.imgChooseWaterContainerDrink = imgChooseWaterContainerDrink;
    this.imgCloseNotify = imgCloseNotify;
    this.imgIconSubtraction = imgIconSubtraction;
    this.imgIconSummation = imgIconSummation;
    this.llValueWaterDaily = llValueWaterDaily;
    this.llViewChooseTypeWater = llViewChooseTypeWater;
    this.templateChat = templateChat;
    this.tvDrinkingWaterNotice = tvDrinkingWaterNotice;
    this.tvRangeValueWaterCupsDialog = tvRangeValueWaterCupsDialog;
    this.tvTypeUnitWaterDrink = tvTypeUnitWaterDrink;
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

  /**
   * Returns the same root object that bind received, under which every bound view sits.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * parent, and the caller must attach it themselves.
   */
  @NonNull
  public static ActivityDrinkNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so that inflate returns the new
    // root itself rather than the parent. Passing parent still lets the root's layout attributes
    // be turned into layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_drink_notice, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs. So if a required view is missing, the exception is thrown
    // with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated. rootView must be a NestedScrollView.
   * Otherwise the cast at construction throws ClassCastException, and that only happens after all
   * the lookups have passed.
   */
  @NonNull
  public static ActivityDrinkNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores the ID in id and then looks it up. On the first null it breaks out of
    // this labeled block, so id still holds exactly the ID that failed and the code after the
    // block can name it. The block's last statement returns, so control reaches the code after it
    // only through a break.
    missingId: {
      id = R.id.bgTvValueWaterCups;
      // findChildViewById searches among rootView's children and their descendants, not rootView
      // itself. Its generic result is cast to the declared variable type. If the view carrying
      // this ID has an incompatible class, a ClassCastException is thrown here rather than the
      // missing-ID error.
      ConstraintLayout bgTvValueWaterCups = ViewBindings.findChildViewById(rootView, id);
      if (bgTvValueWaterCups == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first one in
      // the sequence is reported. For example, if both btnAddDrinkWater and imgCloseNotify are
      // missing, the message names btnAddDrinkWater.
      id = R.id.btnAddDrinkWater;
      Button btnAddDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDrinkWater == null) {
        break missingId;
      }

      id = R.id.edtNumberValueWaterCupsDialog;
      EditText edtNumberValueWaterCupsDialog = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberValueWaterCupsDialog == null) {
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

      id = R.id.imgCloseNotify;
      AppCompatImageView imgCloseNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseNotify == null) {
        break missingId;
      }

      id = R.id.imgIconSubtraction;
      AppCompatImageView imgIconSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSubtraction == null) {
        break missingId;
      }

      id = R.id.imgIconSummation;
      AppCompatImageView imgIconSummation = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSummation == null) {
        break missingId;
      }

      id = R.id.llValueWaterDaily;
      LinearLayout llValueWaterDaily = ViewBindings.findChildViewById(rootView, id);
      if (llValueWaterDaily == null) {
        break missingId;
      }

      id = R.id.llViewChooseTypeWater;
      LinearLayout llViewChooseTypeWater = ViewBindings.findChildViewById(rootView, id);
      if (llViewChooseTypeWater == null) {
        break missingId;
      }

      id = R.id.templateChat;
      // Requires the view under this ID to be a HorizontalScrollView or a subclass of it. Changing
      // the widget class in the layout means changing this type, the field and the constructor
      // parameter together.
      HorizontalScrollView templateChat = ViewBindings.findChildViewById(rootView, id);
      if (templateChat == null) {
        break missingId;
      }

      id = R.id.tvDrinkingWaterNotice;
      TextView tvDrinkingWaterNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkingWaterNotice == null) {
        break missingId;
      }

      id = R.id.tvRangeValueWaterCupsDialog;
      TextView tvRangeValueWaterCupsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValueWaterCupsDialog == null) {
        break missingId;
      }

      id = R.id.tvTypeUnitWaterDrink;
      TextView tvTypeUnitWaterDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUnitWaterDrink == null) {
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
      // Declared as a plain ImageView, unlike the image views above, so any ImageView subclass
      // under this ID is accepted here.
      ImageView waveViewWaterDaily = ViewBindings.findChildViewById(rootView, id);
      if (waveViewWaterDaily == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned non-null. The cast of rootView here is
      // the only place where the root's class is checked.
      return new ActivityDrinkNoticeBinding((NestedScrollView) rootView, bgTvValueWaterCups,
          btnAddDrinkWater, edtNumberValueWaterCupsDialog, imgChooseCafeDrink, imgChooseCocaDrink,
          imgChooseMilkTeaDrink, imgChooseTeaDrink, imgChooseWaterBottlesDrink,
          imgChooseWaterContainerDrink, imgCloseNotify, imgIconSubtraction, imgIconSummation,
          llValueWaterDaily, llViewChooseTypeWater, templateChat, tvDrinkingWaterNotice,
          tvRangeValueWaterCupsDialog, tvTypeUnitWaterDrink, tvUnitValueWaterDrink,
          tvValueCafeDrink, tvValueCocaDrink, tvValueMilkTeaDrink, tvValueTeaDrink,
          tvValueWaterBottlesDrink, tvValueWaterContainerDrink, tvWaterDailyPercent,
          valueWaterDrink, valueWaterDrinkDailyGoal, waveViewWaterDaily);
    }
    // Runs only after a break, with id holding the failing ID. getResourceName expands it to the
    // full package:type/entry name, so a missing btnAddDrinkWater gives a message ending in
    // :id/btnAddDrinkWater.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
