/*
 * Binds the views of the fragment_detail_history_day layout to typed final fields, so callers get
 * each child once instead of searching the tree again. A caller either inflates the layout through
 * one of the two inflate overloads, which both finish in bind, or passes an already inflated root
 * straight to bind. bind looks up every required child by id in a fixed order and wraps the header
 * child in its own LayoutHeaderBinding. It builds the binding only when every lookup succeeds; the
 * first id not found stops the search and is named in a NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvetor.health.drinkwater.R;

public final class FragmentDetailHistoryDayBinding implements ViewBinding {
  /**
   * Holds the inflated root, which is exposed only through getRoot; the public fields are its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LineChart chartHistory;

  /**
   * Holds a nested binding for the header child rather than the header View, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final AppCompatImageView imgAddHistoryDrink;

  @NonNull
  public final AppCompatImageView imgArrowLeftHistory;

  @NonNull
  public final AppCompatImageView imgArrowRightHistory;

  @NonNull
  public final LinearLayout llValueWaterHistory;

  @NonNull
  public final RecyclerView rcvTodayRecords;

  @NonNull
  public final TextView tvHistoryDay;

  @NonNull
  public final TextView tvLineDrink;

  @NonNull
  public final TextView tvLineGoal;

  @NonNull
  public final TextView tvTimerHistory;

  @NonNull
  public final TextView tvUnitValueWater;

  @NonNull
  public final TextView tvUnitValueWaterSecond;

  @NonNull
  public final TextView valueWaterDrinkDailyGoalHistory;

  @NonNull
  public final TextView valueWaterDrinkHistory;

  private FragmentDetailHistoryDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LineChart chartHistory,
      @NonNull LayoutHeaderBinding header, @NonNull AppCompatImageView imgAddHistoryDrink,
      @NonNull AppCompatImageView imgArrowLeftHistory,
      @NonNull AppCompatImageView imgArrowRightHistory,
      @NonNull LinearLayout llValueWaterHistory, @NonNull RecyclerView rcvTodayRecords,
      @NonNull TextView tvHistoryDay, @NonNull TextView tvLineDrink, @NonNull TextView tvLineGoal,
      @NonNull TextView tvTimerHistory, @NonNull TextView tvUnitValueWater,
      @NonNull TextView tvUnitValueWaterSecond, @NonNull TextView valueWaterDrinkDailyGoalHistory,
      @NonNull TextView valueWaterDrinkHistory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chartHistory = chartHistory;
    this.header = header;
    this.imgAddHistoryDrink = imgAddHistoryDrink;
    this.imgArrowLeftHistory = imgArrowLeftHistory;
    this.imgArrowRightHistory = imgArrowRightHistory;
    this.llValueWaterHistory = llValueWaterHistory;
    this.rcvTodayRecords = rcvTodayRecords;
    this.tvHistoryDay = tvHistoryDay;
    this.tvLineDrink = tvLineDrink;
    this.tvLineGoal = tvLineGoal;
    this.tvTimerHistory = tvTimerHistory;
    this.tvUnitValueWater = tvUnitValueWater;
    this.tvUnitValueWaterSecond = tvUnitValueWaterSecond;
    this.valueWaterDrinkDailyGoalHistory = valueWaterDrinkDailyGoalHistory;
    this.valueWaterDrinkHistory = valueWaterDrinkHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is detached and gets no layout params
   * from any container.
   */
  @NonNull
  public static FragmentDetailHistoryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailHistoryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent instead of the layout's root, and bind needs that root; the parent is still
    // passed so its layout params apply.
    View root = inflater.inflate(R.layout.fragment_detail_history_day, parent, false);
    // When attachToParent is true the parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailHistoryDayBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    // Any break out of this block skips the return and falls through to the exception below, so
    // the binding exists only when every view was found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chartHistory;
      LineChart chartHistory = ViewBindings.findChildViewById(rootView, id);
      if (chartHistory == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is handed straight to LayoutHeaderBinding.bind on the
      // next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.imgAddHistoryDrink;
      AppCompatImageView imgAddHistoryDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgAddHistoryDrink == null) {
        break missingId;
      }

      id = R.id.imgArrowLeftHistory;
      AppCompatImageView imgArrowLeftHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeftHistory == null) {
        break missingId;
      }

      id = R.id.imgArrowRightHistory;
      AppCompatImageView imgArrowRightHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRightHistory == null) {
        break missingId;
      }

      id = R.id.llValueWaterHistory;
      LinearLayout llValueWaterHistory = ViewBindings.findChildViewById(rootView, id);
      if (llValueWaterHistory == null) {
        break missingId;
      }

      id = R.id.rcvTodayRecords;
      RecyclerView rcvTodayRecords = ViewBindings.findChildViewById(rootView, id);
      if (rcvTodayRecords == null) {
        break missingId;
      }

      id = R.id.tvHistoryDay;
      TextView tvHistoryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDay == null) {
        break missingId;
      }

      id = R.id.tvLineDrink;
      TextView tvLineDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDrink == null) {
        break missingId;
      }

      id = R.id.tvLineGoal;
      TextView tvLineGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvLineGoal == null) {
        break missingId;
      }

      id = R.id.tvTimerHistory;
      TextView tvTimerHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHistory == null) {
        break missingId;
      }

      id = R.id.tvUnitValueWater;
      TextView tvUnitValueWater = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValueWater == null) {
        break missingId;
      }

      id = R.id.tvUnitValueWaterSecond;
      TextView tvUnitValueWaterSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValueWaterSecond == null) {
        break missingId;
      }

      id = R.id.valueWaterDrinkDailyGoalHistory;
      TextView valueWaterDrinkDailyGoalHistory = ViewBindings.findChildViewById(rootView, id);
      if (valueWaterDrinkDailyGoalHistory == null) {
        break missingId;
      }

      id = R.id.valueWaterDrinkHistory;
      TextView valueWaterDrinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (valueWaterDrinkHistory == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type ends in a
      // ClassCastException even after every child was found.
      return new FragmentDetailHistoryDayBinding((ConstraintLayout) rootView, appBarLayout,
          chartHistory, binding_header, imgAddHistoryDrink, imgArrowLeftHistory,
          imgArrowRightHistory, llValueWaterHistory, rcvTodayRecords, tvHistoryDay, tvLineDrink,
          tvLineGoal, tvTimerHistory, tvUnitValueWater, tvUnitValueWaterSecond,
          valueWaterDrinkDailyGoalHistory, valueWaterDrinkHistory);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry; for example, a
    // missing chart reports the entry chartHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
