/*
 * Binds the views of the fragment_history_drink_water_new layout into one object whose public
 * final fields give typed access to its child views, including two BarChart instances and a plain
 * View, with a CoordinatorLayout root. Both inflate overloads inflate this layout and route the
 * result through bind. bind resolves every child by id in the same order the fields are declared
 * and aborts at the first id that yields null, throwing an exception that names it. Only when all
 * lookups succeed does the private constructor run, so every field of an instance is non-null. The
 * binding keeps no other state and does no work after creation.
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

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.dorvetor.health.drinkwater.R;

public final class FragmentHistoryDrinkWaterNewBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the object the caller attaches or hands to the system
   * as the screen's content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bgTopHistoryDay;

  /**
   * Declared as the charting library's BarChart, so the view with this id must be a BarChart or a
   * subclass, or bind fails on assignment with a ClassCastException.
   */
  @NonNull
  public final BarChart chartHistory;

  /**
   * Resolved under its own id, independently of chartHistory; it carries the same BarChart type
   * requirement.
   */
  @NonNull
  public final BarChart chartHistoryFake;

  @NonNull
  public final AppCompatImageView imgArrowLeftHistory;

  @NonNull
  public final AppCompatImageView imgArrowRightHistory;

  @NonNull
  public final AppCompatImageView imgBgDrinkHistoryNew;

  @NonNull
  public final AppCompatImageView imgBgGoalHistoryNew;

  @NonNull
  public final AppCompatImageView imgBgTotalHistoryNew;

  @NonNull
  public final LinearLayout llValueWaterHistory;

  @NonNull
  public final RecyclerView rcvTodayRecords;

  @NonNull
  public final TextView tvHistoryDay;

  @NonNull
  public final TextView tvNoDataHistory;

  @NonNull
  public final TextView tvNumberCupsWaterDrink;

  @NonNull
  public final TextView tvTimerHistory;

  @NonNull
  public final TextView tvUnitValueWater;

  @NonNull
  public final TextView tvUnitValueWaterSecond;

  @NonNull
  public final TextView tvWaterGoalOffDay;

  @NonNull
  public final TextView tvWaterTotalDayDrink;

  @NonNull
  public final TextView valueWaterDrinkHistory;

  /**
   * Typed as plain View, so a widget of any type under this id satisfies the assignment in bind;
   * only its absence causes a failure.
   */
  @NonNull
  public final View viewClickReturnFake;

  /**
   * Reachable only from bind, which has already checked every argument for null; the body just
   * copies each reference into its field.
   */
  private FragmentHistoryDrinkWaterNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bgTopHistoryDay,
      @NonNull BarChart chartHistory, @NonNull BarChart chartHistoryFake,
      @NonNull AppCompatImageView imgArrowLeftHistory,
      @NonNull AppCompatImageView imgArrowRightHistory,
      @NonNull AppCompatImageView imgBgDrinkHistoryNew,
      @NonNull AppCompatImageView imgBgGoalHistoryNew,
      @NonNull AppCompatImageView imgBgTotalHistoryNew, @NonNull LinearLayout llValueWaterHistory,
      @NonNull RecyclerView rcvTodayRecords, @NonNull TextView tvHistoryDay,
      @NonNull TextView tvNoDataHistory, @NonNull TextView tvNumberCupsWaterDrink,
      @NonNull TextView tvTimerHistory, @NonNull TextView tvUnitValueWater,
      @NonNull TextView tvUnitValueWaterSecond, @NonNull TextView tvWaterGoalOffDay,
      @NonNull TextView tvWaterTotalDayDrink, @NonNull TextView valueWaterDrinkHistory,
      @NonNull View viewClickReturnFake) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgTopHistoryDay = bgTopHistoryDay;
    this.chartHistory = chartHistory;
    this.chartHistoryFake = chartHistoryFake;
    this.imgArrowLeftHistory = imgArrowLeftHistory;
    this.imgArrowRightHistory = imgArrowRightHistory;
    this.imgBgDrinkHistoryNew = imgBgDrinkHistoryNew;
    this.imgBgGoalHistoryNew = imgBgGoalHistoryNew;
    this.imgBgTotalHistoryNew = imgBgTotalHistoryNew;
    this.llValueWaterHistory = llValueWaterHistory;
    this.rcvTodayRecords = rcvTodayRecords;
    this.tvHistoryDay = tvHistoryDay;
    this.tvNoDataHistory = tvNoDataHistory;
    this.tvNumberCupsWaterDrink = tvNumberCupsWaterDrink;
    this.tvTimerHistory = tvTimerHistory;
    this.tvUnitValueWater = tvUnitValueWater;
    this.tvUnitValueWaterSecond = tvUnitValueWaterSecond;
    this.tvWaterGoalOffDay = tvWaterGoalOffDay;
    this.tvWaterTotalDayDrink = tvWaterTotalDayDrink;
    this.valueWaterDrinkHistory = valueWaterDrinkHistory;
    this.viewClickReturnFake = viewClickReturnFake;
  }

  /**
   * Covariant override of ViewBinding.getRoot that exposes the CoordinatorLayout type without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentHistoryDrinkWaterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView with a
   * NullPointerException. A non-null parent with false is still passed to the inflater so the root
   * receives layout params suited to that parent.
   */
  @NonNull
  public static FragmentHistoryDrinkWaterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root; attachment happens below, so bind always receives the layout's own top
    // view.
    View root = inflater.inflate(R.layout.fragment_history_drink_water_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when any required id cannot be found beneath rootView. Fails
   * with ClassCastException when rootView is not a CoordinatorLayout or a found view has an
   * unexpected type.
   */
  @NonNull
  public static FragmentHistoryDrinkWaterNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup jumps out of this labeled block to the throw; reaching the end of the
    // lookups means returning from inside it, so the throw is reached only by a break.
    missingId: {
      id = R.id.appBarLayout;
      // The search covers the views below rootView, so giving rootView itself this id would not
      // satisfy it.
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
      BarChart chartHistory = ViewBindings.findChildViewById(rootView, id);
      if (chartHistory == null) {
        break missingId;
      }

      id = R.id.chartHistoryFake;
      BarChart chartHistoryFake = ViewBindings.findChildViewById(rootView, id);
      if (chartHistoryFake == null) {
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

      id = R.id.imgBgDrinkHistoryNew;
      AppCompatImageView imgBgDrinkHistoryNew = ViewBindings.findChildViewById(rootView, id);
      if (imgBgDrinkHistoryNew == null) {
        break missingId;
      }

      id = R.id.imgBgGoalHistoryNew;
      AppCompatImageView imgBgGoalHistoryNew = ViewBindings.findChildViewById(rootView, id);
      if (imgBgGoalHistoryNew == null) {
        break missingId;
      }

      id = R.id.imgBgTotalHistoryNew;
      AppCompatImageView imgBgTotalHistoryNew = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTotalHistoryNew == null) {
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

      id = R.id.tvNoDataHistory;
      TextView tvNoDataHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHistory == null) {
        break missingId;
      }

      id = R.id.tvNumberCupsWaterDrink;
      TextView tvNumberCupsWaterDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCupsWaterDrink == null) {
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

      id = R.id.tvWaterGoalOffDay;
      TextView tvWaterGoalOffDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterGoalOffDay == null) {
        break missingId;
      }

      id = R.id.tvWaterTotalDayDrink;
      TextView tvWaterTotalDayDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTotalDayDrink == null) {
        break missingId;
      }

      id = R.id.valueWaterDrinkHistory;
      TextView valueWaterDrinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (valueWaterDrinkHistory == null) {
        break missingId;
      }

      id = R.id.viewClickReturnFake;
      View viewClickReturnFake = ViewBindings.findChildViewById(rootView, id);
      if (viewClickReturnFake == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child lookup has passed, so a
      // missing child is reported before a wrong root type.
      return new FragmentHistoryDrinkWaterNewBinding((CoordinatorLayout) rootView, appBarLayout,
          bgTopHistoryDay, chartHistory, chartHistoryFake, imgArrowLeftHistory,
          imgArrowRightHistory, imgBgDrinkHistoryNew, imgBgGoalHistoryNew, imgBgTotalHistoryNew,
          llValueWaterHistory, rcvTodayRecords, tvHistoryDay, tvNoDataHistory,
          tvNumberCupsWaterDrink, tvTimerHistory, tvUnitValueWater, tvUnitValueWaterSecond,
          tvWaterGoalOffDay, tvWaterTotalDayDrink, valueWaterDrinkHistory, viewClickReturnFake);
    }
    // The resource name has the form "package:id/entry", e.g.
    // "com.dorvetor.health.drinkwater:id/viewClickReturnFake".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
