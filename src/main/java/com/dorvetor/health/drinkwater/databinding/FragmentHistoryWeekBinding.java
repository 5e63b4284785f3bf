/*
 * Wraps the week-history layout so callers get typed, non-null references to its chart, arrows,
 * progress bars and text views instead of repeated lookups. Either inflate the layout or pass an
 * existing view to bind. bind resolves every required child by id once, stops at the first one
 * missing, and hands all of them to the private constructor. The root view is itself a
 * NestedScrollView and also fills the nestedScrollView field. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.dorvetor.health.drinkwater.R;

/**
 * Holds one reference per required view. The constructor is private and only bind calls it, so
 * every field comes from a lookup that succeeded.
 */
public final class FragmentHistoryWeekBinding implements ViewBinding {
  /**
   * The top node of the view tree, handed out through getRoot; it is private so callers reach it
   * through the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Line chart from the charting library, found by the id of the same name, as every public field
   * here is.
   */
  @NonNull
  public final LineChart chartHistory;

  @NonNull
  public final AppCompatImageView imgArrowLeftHistory;

  @NonNull
  public final AppCompatImageView imgArrowRightHistory;

  @NonNull
  public final AppCompatImageView imgDeleteDayInWeek;

  @NonNull
  public final LinearLayout llValueWaterHistory;

  /**
   * Not found by a child lookup: bind assigns the root itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressAverageCompletion;

  @NonNull
  public final ProgressBar progressBarGoal;

  @NonNull
  public final ProgressBar progressDrinkWeekHistory;

  @NonNull
  public final TextView tvAverageCompletionValue;

  @NonNull
  public final TextView tvAverageCompletionWeekHistory;

  @NonNull
  public final TextView tvDrinkWeekHistory;

  @NonNull
  public final TextView tvDrinkWeekHistoryValue;

  @NonNull
  public final TextView tvGoToDetail;

  @NonNull
  public final TextView tvGoalWeekHistory;

  @NonNull
  public final TextView tvGoalWeekHistoryValue;

  @NonNull
  public final TextView tvHistoryDay;

  @NonNull
  public final TextView tvLineDrink;

  @NonNull
  public final TextView tvLineGoal;

  @NonNull
  public final TextView tvTimerHistory;

  @NonNull
  public final TextView tvUnitTypeDayInWeekHistory;

  @NonNull
  public final TextView tvUnitValueWater;

  @NonNull
  public final TextView tvUnitValueWaterSecond;

  @NonNull
  public final TextView valueWaterDrinkDailyGoalHistory;

  @NonNull
  public final TextView valueWaterDrinkHistory;

  /**
   * Only stores its arguments. bind is the sole caller and has already rejected nulls, so nothing
   * here checks them again.
   */
  private FragmentHistoryWeekBinding(@NonNull NestedScrollView rootView,
      @NonNull LineChart chartHistory, @NonNull AppCompatImageView imgArrowLeftHistory,
      @NonNull AppCompatImageView imgArrowRightHistory,
      @NonNull AppCompatImageView imgDeleteDayInWeek, @NonNull LinearLayout llValueWaterHistory,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressAverageCompletion,
      @NonNull ProgressBar progressBarGoal, @NonNull ProgressBar progressDrinkWeekHistory,
      @NonNull TextView tvAverageCompletionValue,
      @NonNull TextView tvAverageCompletionWeekHistory, @NonNull TextView tvDrinkWeekHistory,
      @NonNull TextView tvDrinkWeekHistoryValue, @NonNull TextView tvGoToDetail,
      @NonNull TextView tvGoalWeekHistory, @NonNull TextView tvGoalWeekHistoryValue,
      @NonNull TextView tvHistoryDay, @NonNull TextView tvLineDrink, @NonNull TextView tvLineGoal,
      @NonNull TextView tvTimerHistory, @NonNull TextView tvUnitTypeDayInWeekHistory,
      @NonNull TextView tvUnitValueWater, @NonNull TextView tvUnitValueWaterSecond,
      @NonNull TextView valueWaterDrinkDailyGoalHistory,
      @NonNull TextView valueWaterDrinkHistory) {
    this.rootView = rootView;
    this.chartHistory = chartHistory;
    this.imgArrowLeftHistory = imgArrowLeftHistory;
    this.imgArrowRightHistory = imgArrowRightHistory;
    this.imgDeleteDayInWeek = imgDeleteDayInWeek;
    this.llValueWaterHistory = llValueWaterHistory;
    this.nestedScrollView = nestedScrollView;
    this.progressAverageCompletion = progressAverageCompletion;
    this.progressBarGoal = progressBarGoal;
    this.progressDrinkWeekHistory = progressDrinkWeekHistory;
    this.tvAverageCompletionValue = tvAverageCompletionValue;
    this.tvAverageCompletionWeekHistory = tvAverageCompletionWeekHistory;
    this.tvDrinkWeekHistory = tvDrinkWeekHistory;
    this.tvDrinkWeekHistoryValue = tvDrinkWeekHistoryValue;
    this.tvGoToDetail = tvGoToDetail;
    this.tvGoalWeekHistory = tvGoalWeekHistory;
    this.tvGoalWeekHistoryValue = tvGoalWeekHistoryValue;
    this.tvHistoryDay = tvHistoryDay;
    this.tvLineDrink = tvLineDrink;
    this.tvLineGoal = tvLineGoal;
    this.tvTimerHistory = tvTimerHistory;
    this.tvUnitTypeDayInWeekHistory = tvUnitTypeDayInWeekHistory;
    this.tvUnitValueWater = tvUnitValueWater;
    this.tvUnitValueWaterSecond = tvUnitValueWaterSecond;
    this.valueWaterDrinkDailyGoalHistory = valueWaterDrinkDailyGoalHistory;
    this.valueWaterDrinkHistory = valueWaterDrinkHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout params and the inflater
   * returns the new root rather than the parent. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentHistoryWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_week, parent, false);
    // Attaching here rather than through the inflater keeps root as the returned value, and bind
    // needs root as its starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view missing from the inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, alphabetical by field, and breaks out on the
   * first null with id still holding that view's id. Example: if chartHistory and
   * imgArrowLeftHistory resolve but imgArrowRightHistory does not, id stays at
   * R.id.imgArrowRightHistory, the message names it, and later views are never checked. rootView
   * must be a NestedScrollView, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentHistoryWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception below.
    int id;
    // The block never finishes normally: every path inside either returns a binding or breaks out
    // to the throw after it.
    missingId: {
      id = R.id.chartHistory;
      LineChart chartHistory = ViewBindings.findChildViewById(rootView, id);
      if (chartHistory == null) {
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

      id = R.id.imgDeleteDayInWeek;
      AppCompatImageView imgDeleteDayInWeek = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteDayInWeek == null) {
        break missingId;
      }

      id = R.id.llValueWaterHistory;
      LinearLayout llValueWaterHistory = ViewBindings.findChildViewById(rootView, id);
      if (llValueWaterHistory == null) {
        break missingId;
      }

      // This is a cast, not a lookup, and it runs after five lookups. A root of another type
      // therefore throws ClassCastException only once those five views have resolved.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.progressAverageCompletion;
      ProgressBar progressAverageCompletion = ViewBindings.findChildViewById(rootView, id);
      if (progressAverageCompletion == null) {
        break missingId;
      }

      id = R.id.progressBarGoal;
      ProgressBar progressBarGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGoal == null) {
        break missingId;
      }

      id = R.id.progressDrinkWeekHistory;
      ProgressBar progressDrinkWeekHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressDrinkWeekHistory == null) {
        break missingId;
      }

      id = R.id.tvAverageCompletionValue;
      TextView tvAverageCompletionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCompletionValue == null) {
        break missingId;
      }

      id = R.id.tvAverageCompletionWeekHistory;
      TextView tvAverageCompletionWeekHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCompletionWeekHistory == null) {
        break missingId;
      }

      id = R.id.tvDrinkWeekHistory;
      TextView tvDrinkWeekHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWeekHistory == null) {
        break missingId;
      }

      id = R.id.tvDrinkWeekHistoryValue;
      TextView tvDrinkWeekHistoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWeekHistoryValue == null) {
        break missingId;
      }

      id = R.id.tvGoToDetail;
      TextView tvGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToDetail == null) {
        break missingId;
      }

      id = R.id.tvGoalWeekHistory;
      TextView tvGoalWeekHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalWeekHistory == null) {
        break missingId;
      }

      id = R.id.tvGoalWeekHistoryValue;
      TextView tvGoalWeekHistoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalWeekHistoryValue == null) {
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

      id = R.id.tvUnitTypeDayInWeekHistory;
      TextView tvUnitTypeDayInWeekHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTypeDayInWeekHistory == null) {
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

      // The root is cast again for the rootView field, so rootView and nestedScrollView hold the
      // same object.
      return new FragmentHistoryWeekBinding((NestedScrollView) rootView, chartHistory,
          imgArrowLeftHistory, imgArrowRightHistory, imgDeleteDayInWeek, llValueWaterHistory,
          nestedScrollView, progressAverageCompletion, progressBarGoal, progressDrinkWeekHistory,
          tvAverageCompletionValue, tvAverageCompletionWeekHistory, tvDrinkWeekHistory,
          tvDrinkWeekHistoryValue, tvGoToDetail, tvGoalWeekHistory, tvGoalWeekHistoryValue,
          tvHistoryDay, tvLineDrink, tvLineGoal, tvTimerHistory, tvUnitTypeDayInWeekHistory,
          tvUnitValueWater, tvUnitValueWaterSecond, valueWaterDrinkDailyGoalHistory,
          valueWaterDrinkHistory);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message names
    // the missing view. Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
