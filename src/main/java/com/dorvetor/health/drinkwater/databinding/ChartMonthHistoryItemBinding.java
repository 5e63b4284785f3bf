/*
 * Gives typed access to the chart_month_history_item layout: an MPAndroidChart line chart, a
 * LinearLayout and three text views under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind looks up each child by id and fails with a NullPointerException naming
 * the first id it cannot find. Otherwise it returns a binding whose fields refer to views inside
 * that root.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.dorvetor.health.drinkwater.R;

public final class ChartMonthHistoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the root to that type only at its
   * return, after all lookups, so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root; if the view with this id is not a LineChart, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LineChart chartHistory;

  @NonNull
  public final LinearLayout llValueWaterHistory;

  @NonNull
  public final TextView tvUnitValueWater;

  @NonNull
  public final TextView valueWaterDrinkDailyGoalHistory;

  @NonNull
  public final TextView valueWaterDrinkHistory;

  private ChartMonthHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartHistory, @NonNull LinearLayout llValueWaterHistory,
      @NonNull TextView tvUnitValueWater, @NonNull TextView valueWaterDrinkDailyGoalHistory,
      @NonNull TextView valueWaterDrinkHistory) {
    this.rootView = rootView;
    this.chartHistory = chartHistory;
    this.llValueWaterHistory = llValueWaterHistory;
    this.tvUnitValueWater = tvUnitValueWater;
    this.valueWaterDrinkDailyGoalHistory = valueWaterDrinkDailyGoalHistory;
    this.valueWaterDrinkHistory = valueWaterDrinkHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartMonthHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMonthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.chart_month_history_item, parent, false);
    if (attachToParent) {
      // Done by hand only when asked; a true flag with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMonthHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this block with id left on the missing view, which skips the
    // constructor call.
    missingId: {
      id = R.id.chartHistory;
      LineChart chartHistory = ViewBindings.findChildViewById(rootView, id);
      if (chartHistory == null) {
        break missingId;
      }

      id = R.id.llValueWaterHistory;
      LinearLayout llValueWaterHistory = ViewBindings.findChildViewById(rootView, id);
      if (llValueWaterHistory == null) {
        break missingId;
      }

      id = R.id.tvUnitValueWater;
      TextView tvUnitValueWater = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValueWater == null) {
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

      return new ChartMonthHistoryItemBinding((ConstraintLayout) rootView, chartHistory,
          llValueWaterHistory, tvUnitValueWater, valueWaterDrinkDailyGoalHistory,
          valueWaterDrinkHistory);
    }
    // Reached only through a break; for example, with no tvUnitValueWater child, id is
    // R.id.tvUnitValueWater and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
