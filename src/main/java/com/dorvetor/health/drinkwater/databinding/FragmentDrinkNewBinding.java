/*
 * Looks up the views of the fragment_drink_new layout and holds typed references to them so
 * callers need not call findViewById themselves. Either inflate method builds the layout with a
 * LayoutInflater, optionally adds it to a parent, and hands the root to bind. bind searches the
 * tree for each of the twenty-three required ids in a fixed order. It passes the views to the
 * private constructor only when every lookup succeeds; otherwise it throws, naming the first id it
 * could not find. A caller must get an instance from inflate or bind before touching any field,
 * and the fields never change after that.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

/**
 * The constructor is private, so bind is the only way to create an instance. bind constructs one
 * only after all twenty-three lookups have returned non-null, so every public final field can be
 * used without a null check for the life of the object.
 */
public final class FragmentDrinkNewBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it only through getRoot, which
   * returns the same object bind cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgCvArrowLeftHistory;

  @NonNull
  public final LinearLayout bgCvArrowRightHistory;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView icCalendarDailyGoalTop;

  @NonNull
  public final AppCompatImageView imgArrowLeftHistory;

  @NonNull
  public final AppCompatImageView imgArrowRightHistory;

  @NonNull
  public final AppCompatImageView imgButtonAddValueWater;

  @NonNull
  public final AppCompatImageView imgEditDailyWaterGoal;

  @NonNull
  public final AppCompatImageView imgHeaderDailyGoal;

  @NonNull
  public final AppCompatImageView imgWaterFaceTopDrink;

  @NonNull
  public final LinearLayout llValueWaterDaily;

  @NonNull
  public final ContentLoadingProgressBar progressDrinkDailyGoal;

  @NonNull
  public final RecyclerView rcvListDrinkDailyTop;

  @NonNull
  public final TextView tvAddWaterDailyGoal;

  @NonNull
  public final TextView tvTimeDayDrink;

  @NonNull
  public final TextView tvTimeTodayRight;

  @NonNull
  public final TextView tvUnitValueWaterDrink;

  @NonNull
  public final TextView tvValueWaterType;

  @NonNull
  public final TextView valueWaterDrink;

  @NonNull
  public final TextView valueWaterDrinkDailyGoal;

  @NonNull
  public final View viewClickAddWaterType;

  @NonNull
  public final View viewTimerDailyGoal;

  @NonNull
  public final AppCompatImageView waterTypeDrinkAdd;

  /**
   * Only stores the references; it checks nothing itself, because bind calls it only after every
   * lookup has succeeded.
   */
  private FragmentDrinkNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgCvArrowLeftHistory, @NonNull LinearLayout bgCvArrowRightHistory,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView icCalendarDailyGoalTop,
      @NonNull AppCompatImageView imgArrowLeftHistory,
      @NonNull AppCompatImageView imgArrowRightHistory,
      @NonNull AppCompatImageView imgButtonAddValueWater,
      @NonNull AppCompatImageView imgEditDailyWaterGoal,
      @NonNull AppCompatImageView imgHeaderDailyGoal,
      @NonNull AppCompatImageView imgWaterFaceTopDrink, @NonNull LinearLayout llValueWaterDaily,
      @NonNull ContentLoadingProgressBar progressDrinkDailyGoal,
      @NonNull RecyclerView rcvListDrinkDailyTop, @NonNull TextView tvAddWaterDailyGoal,
      @NonNull TextView tvTimeDayDrink, @NonNull TextView tvTimeTodayRight,
      @NonNull TextView tvUnitValueWaterDrink, @NonNull TextView tvValueWaterType,
      @NonNull TextView valueWaterDrink, @NonNull TextView valueWaterDrinkDailyGoal,
      @NonNull View viewClickAddWaterType, @NonNull View viewTimerDailyGoal,
      @NonNull AppCompatImageView waterTypeDrinkAdd) {
    this.rootView = rootView;
    this.bgCvArrowLeftHistory = bgCvArrowLeftHistory;
    this.bgCvArrowRightHistory = bgCvArrowRightHistory;
    this.fragmentContainer = fragmentContainer;
    this.icCalendarDailyGoalTop = icCalendarDailyGoalTop;
    this.imgArrowLeftHistory = imgArrowLeftHistory;
    this.imgArrowRightHistory = imgArrowRightHistory;
    this.imgButtonAddValueWater = imgButtonAddValueWater;
    this.imgEditDailyWaterGoal = imgEditDailyWaterGoal;
    this.imgHeaderDailyGoal = imgHeaderDailyGoal;
    this.imgWaterFaceTopDrink = imgWaterFaceTopDrink;
    this.llValueWaterDaily = llValueWaterDaily;
    this.progressDrinkDailyGoal = progressDrinkDailyGoal;
    this.rcvListDrinkDailyTop = rcvListDrinkDailyTop;
    this.tvAddWaterDailyGoal = tvAddWaterDailyGoal;
    this.tvTimeDayDrink = tvTimeDayDrink;
    this.tvTimeTodayRight = tvTimeTodayRight;
    this.tvUnitValueWaterDrink = tvUnitValueWaterDrink;
    this.tvValueWaterType = tvValueWaterType;
    this.valueWaterDrink = valueWaterDrink;
    this.valueWaterDrinkDailyGoal = valueWaterDrinkDailyGoal;
    this.viewClickAddWaterType = viewClickAddWaterType;
    this.viewTimerDailyGoal = viewTimerDailyGoal;
    this.waterTypeDrinkAdd = waterTypeDrinkAdd;
  }

  /**
   * Returns the layout root with its concrete ConstraintLayout type, a narrower type than the View
   * the ViewBinding interface asks for, so no cast is needed by the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the inflater has no parent from which to
   * build layout parameters for the root.
   */
  @NonNull
  public static FragmentDrinkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can create matching layout parameters for the
   * root. Attaching is always refused there and done by addView below, so the returned binding
   * always wraps the inflated root, never the parent.
   */
  @NonNull
  public static FragmentDrinkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drink_new, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. When it is false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView has run, the inflated root stays attached to the parent
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example one built elsewhere from the same layout. Each
   * lookup runs in the order the fields are declared, so if several views are missing, only the
   * earliest one in this sequence is reported.
   */
  @NonNull
  public static FragmentDrinkNewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      // Worked case: if bgCvArrowLeftHistory is found but bgCvArrowRightHistory is not, id still
      // holds R.id.bgCvArrowRightHistory at the break, and that is the name put in the exception.
      id = R.id.bgCvArrowLeftHistory;
      LinearLayout bgCvArrowLeftHistory = ViewBindings.findChildViewById(rootView, id);
      if (bgCvArrowLeftHistory == null) {
        break missingId;
      }

      id = R.id.bgCvArrowRightHistory;
      LinearLayout bgCvArrowRightHistory = ViewBindings.findChildViewById(rootView, id);
      if (bgCvArrowRightHistory == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.icCalendarDailyGoalTop;
      AppCompatImageView icCalendarDailyGoalTop = ViewBindings.findChildViewById(rootView, id);
      if (icCalendarDailyGoalTop == null) {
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

      id = R.id.imgButtonAddValueWater;
      AppCompatImageView imgButtonAddValueWater = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonAddValueWater == null) {
        break missingId;
      }

      id = R.id.imgEditDailyWaterGoal;
      AppCompatImageView imgEditDailyWaterGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgEditDailyWaterGoal == null) {
        break missingId;
      }

      id = R.id.imgHeaderDailyGoal;
      AppCompatImageView imgHeaderDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderDailyGoal == null) {
        break missingId;
      }

      id = R.id.imgWaterFaceTopDrink;
      AppCompatImageView imgWaterFaceTopDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterFaceTopDrink == null) {
        break missingId;
      }

      id = R.id.llValueWaterDaily;
      LinearLayout llValueWaterDaily = ViewBindings.findChildViewById(rootView, id);
      if (llValueWaterDaily == null) {
        break missingId;
      }

      id = R.id.progressDrinkDailyGoal;
      // Each lookup is typed by the variable it is assigned to. If a view with this id is not a
      // ContentLoadingProgressBar, the failure is a ClassCastException rather than the
      // missing-view exception below.
      ContentLoadingProgressBar progressDrinkDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressDrinkDailyGoal == null) {
        break missingId;
      }

      id = R.id.rcvListDrinkDailyTop;
      RecyclerView rcvListDrinkDailyTop = ViewBindings.findChildViewById(rootView, id);
      if (rcvListDrinkDailyTop == null) {
        break missingId;
      }

      id = R.id.tvAddWaterDailyGoal;
      TextView tvAddWaterDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWaterDailyGoal == null) {
        break missingId;
      }

      id = R.id.tvTimeDayDrink;
      TextView tvTimeDayDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDayDrink == null) {
        break missingId;
      }

      id = R.id.tvTimeTodayRight;
      TextView tvTimeTodayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTodayRight == null) {
        break missingId;
      }

      id = R.id.tvUnitValueWaterDrink;
      TextView tvUnitValueWaterDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitValueWaterDrink == null) {
        break missingId;
      }

      id = R.id.tvValueWaterType;
      TextView tvValueWaterType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWaterType == null) {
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

      id = R.id.viewClickAddWaterType;
      View viewClickAddWaterType = ViewBindings.findChildViewById(rootView, id);
      if (viewClickAddWaterType == null) {
        break missingId;
      }

      id = R.id.viewTimerDailyGoal;
      View viewTimerDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (viewTimerDailyGoal == null) {
        break missingId;
      }

      id = R.id.waterTypeDrinkAdd;
      AppCompatImageView waterTypeDrinkAdd = ViewBindings.findChildViewById(rootView, id);
      if (waterTypeDrinkAdd == null) {
        break missingId;
      }

      // Reached only when every variable above is non-null. The cast throws a ClassCastException
      // if the root of the tree is not a ConstraintLayout.
      return new FragmentDrinkNewBinding((ConstraintLayout) rootView, bgCvArrowLeftHistory,
          bgCvArrowRightHistory, fragmentContainer, icCalendarDailyGoalTop, imgArrowLeftHistory,
          imgArrowRightHistory, imgButtonAddValueWater, imgEditDailyWaterGoal, imgHeaderDailyGoal,
          imgWaterFaceTopDrink, llValueWaterDaily, progressDrinkDailyGoal, rcvListDrinkDailyTop,
          tvAddWaterDailyGoal, tvTimeDayDrink, tvTimeTodayRight, tvUnitValueWaterDrink,
          tvValueWaterType, valueWaterDrink, valueWaterDrinkDailyGoal, viewClickAddWaterType,
          viewTimerDailyGoal, waterTypeDrinkAdd);
    }
    // Turns the numeric id left by the break into its resource name, in package:type/entry form. A
    // missing tvTimeDayDrink, for example, gives text ending in id/tvTimeDayDrink.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding can ever reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
