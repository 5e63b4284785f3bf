/*
 * Binds the views of the fragment_history_day layout into one object whose public final fields
 * give typed access to its child views, with the CoordinatorLayout root returned by getRoot. Both
 * inflate overloads inflate that layout and pass the result to bind. bind looks up each child by
 * id in a fixed order and throws at the first one it cannot find, naming it in the message. When
 * every lookup succeeds, bind hands all the views to the private constructor, so an instance
 * exists only with every field set. The object holds no other state: callers read the fields and
 * show the view that getRoot returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvetor.health.drinkwater.R;

public final class FragmentHistoryDayBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reachable only through getRoot, which returns
   * this same instance on every call.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bgTopHistoryDay;

  /**
   * Typed as the charting library's LineChart, so the view under this id must be a LineChart or a
   * subclass; any other type makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final LineChart chartHistory;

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

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing and only stores each reference.
   */
  private FragmentHistoryDayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bgTopHistoryDay,
      @NonNull LineChart chartHistory, @NonNull AppCompatImageView imgAddHistoryDrink,
      @NonNull AppCompatImageView imgArrowLeftHistory,
      @NonNull AppCompatImageView imgArrowRightHistory, @NonNull LinearLayout llValueWaterHistory,
      @NonNull RecyclerView rcvTodayRecords, @NonNull TextView tvHistoryDay,
      @NonNull TextView tvLineDrink, @NonNull TextView tvLineGoal, @NonNull TextView tvTimerHistory,
      @NonNull TextView tvUnitValueWater, @NonNull TextView tvUnitValueWaterSecond,
      @NonNull TextView valueWaterDrinkDailyGoalHistory, @NonNull TextView valueWaterDrinkHistory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgTopHistoryDay = bgTopHistoryDay;
    this.chartHistory = chartHistory;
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

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout through a covariant
   * override, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static FragmentHistoryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it. If
   * a parent is given with false, it only supplies layout params for the inflated root.
   */
  @NonNull
  public static FragmentHistoryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the returned View
    // is the layout's own top view rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_history_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any listed id is absent below rootView. Throws
   * ClassCastException if rootView is not a CoordinatorLayout or a found view does not match its
   * field's type.
   */
  @NonNull
  public static FragmentHistoryDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup break to the throw below, while the success path
    // returns from inside it; Java keeps labels apart from variables, so the later String local of
    // the same name does not clash.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches among the views beneath rootView, so this id placed on rootView
      // itself would not satisfy the lookup.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bgTopHistoryDay;
      ConstraintLayout bgTopHistoryDay = ViewBindings.findChildViewById(rootView, id);
      if (bgTopHistoryDay == null) {
        break missingId;
      }

      id = R.id.chartHistory;
      LineChart chartHistory = ViewBindings.findChildViewById(rootView, id);
      if (chartHistory == null) {
        break missingId;
      }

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

      // The cast to CoordinatorLayout runs only after every lookup has passed, so a missing child
      // is reported before a wrong root type would be.
      return new FragmentHistoryDayBinding((CoordinatorLayout) rootView, appBarLayout,
          bgTopHistoryDay, chartHistory, imgAddHistoryDrink, imgArrowLeftHistory,
          imgArrowRightHistory, llValueWaterHistory, rcvTodayRecords, tvHistoryDay, tvLineDrink,
          tvLineGoal, tvTimerHistory, tvUnitValueWater, tvUnitValueWaterSecond,
          valueWaterDrinkDailyGoalHistory, valueWaterDrinkHistory);
    }
    // id still holds the last lookup attempted, so the message names the missing view, e.g.
    // "com.dorvetor.health.drinkwater:id/chartHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
