/*
 * Holds typed references to a layout's root ConstraintLayout, a Button, an EditText, a
 * LinearLayout and two TextViews. Either inflate overload ends in bind, which finds the five
 * children by ID in field order. bind then builds the object, or throws naming the first ID it
 * could not find.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogDailyGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final Button btnSaveDailyGoal;

  @NonNull
  public final EditText edtValueDialogDailyGoal;

  @NonNull
  public final LinearLayout llEditDailyGoal;

  @NonNull
  public final TextView tvDialogDailyGoal;

  @NonNull
  public final TextView tvUnitTypeDialogDailyGoal;

  /**
   * Private; bind calls it only once all five lookups have returned views, so no field is ever
   * null.
   */
  private FragmentDialogDailyGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialogDailyGoal, @NonNull Button btnSaveDailyGoal,
      @NonNull EditText edtValueDialogDailyGoal, @NonNull LinearLayout llEditDailyGoal,
      @NonNull TextView tvDialogDailyGoal, @NonNull TextView tvUnitTypeDialogDailyGoal) {
    this.rootView = rootView;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.btnSaveDailyGoal = btnSaveDailyGoal;
    this.edtValueDialogDailyGoal = edtValueDialogDailyGoal;
    this.llEditDailyGoal = llEditDailyGoal;
    this.tvDialogDailyGoal = tvDialogDailyGoal;
    this.tvUnitTypeDialogDailyGoal = tvUnitTypeDialogDailyGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new root comes back rather than the parent. parent is
    // used only for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_daily_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDailyGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as bgDialogDailyGoal because findChildViewById looks only below the root.
      // This cast runs first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;

      id = R.id.btnSaveDailyGoal;
      Button btnSaveDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDailyGoal == null) {
        break missingId;
      }

      id = R.id.edtValueDialogDailyGoal;
      EditText edtValueDialogDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (edtValueDialogDailyGoal == null) {
        break missingId;
      }

      id = R.id.llEditDailyGoal;
      LinearLayout llEditDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (llEditDailyGoal == null) {
        break missingId;
      }

      id = R.id.tvDialogDailyGoal;
      TextView tvDialogDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDailyGoal == null) {
        break missingId;
      }

      // If this last lookup fails, id still holds R.id.tv_unit_type_dialog_daily_goal when the
      // block is left, and the exception names that resource.
      id = R.id.tv_unit_type_dialog_daily_goal;
      TextView tvUnitTypeDialogDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTypeDialogDailyGoal == null) {
        break missingId;
      }

      return new FragmentDialogDailyGoalBinding((ConstraintLayout) rootView, bgDialogDailyGoal,
          btnSaveDailyGoal, edtValueDialogDailyGoal, llEditDailyGoal, tvDialogDailyGoal,
          tvUnitTypeDialogDailyGoal);
    }
    // Reached only through a break. id holds the failed lookup's ID, which is turned into its
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
