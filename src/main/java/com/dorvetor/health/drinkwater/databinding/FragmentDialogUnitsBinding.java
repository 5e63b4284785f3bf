/*
 * Wraps the view tree inflated from R.layout.fragment_dialog_units and exposes each required
 * descendant as a typed final field, so callers reach the two radio groups, their buttons and the
 * labels without repeated lookups. Control runs from inflate to bind to the private constructor:
 * inflate builds the tree, bind resolves every child by id and stops at the first absent one with
 * a NullPointerException naming it, and only a complete set of views reaches the constructor. The
 * root and bgDialogDailyGoal end up as the same ConstraintLayout object, because bind casts the
 * root rather than searching for it.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogUnitsBinding implements ViewBinding {
  /**
   * Same object as bgDialogDailyGoal; getRoot hands it out as the view a dialog or fragment should
   * display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgClUnit;

  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final TextView imgTextOkDialog;

  @NonNull
  public final RadioButton rbFlOzWaterDialog;

  @NonNull
  public final RadioButton rbKgWeightDialog;

  /**
   * Filled from R.id.rb_lbs_weight_dialog, whose spelling differs from this field's, so a search
   * for the field name alone will not lead to its id in the layout.
   */
  @NonNull
  public final RadioButton rbLbsWeightDialog;

  @NonNull
  public final RadioButton rbMlWaterDialog;

  @NonNull
  public final RadioGroup rdGroupUnitWater;

  @NonNull
  public final RadioGroup rdGroupWeightDialog;

  @NonNull
  public final TextView tvDialogUnits;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  /**
   * Private so instances come only from bind, after every argument has passed its null check;
   * arguments are positional and several share a type, so swapping two RadioButton or TextView
   * arguments still compiles but wires the wrong widget to a field.
   */
  private FragmentDialogUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgClUnit, @NonNull ConstraintLayout bgDialogDailyGoal,
      @NonNull TextView imgTextOkDialog, @NonNull RadioButton rbFlOzWaterDialog,
      @NonNull RadioButton rbKgWeightDialog, @NonNull RadioButton rbLbsWeightDialog,
      @NonNull RadioButton rbMlWaterDialog, @NonNull RadioGroup rdGroupUnitWater,
      @NonNull RadioGroup rdGroupWeightDialog, @NonNull TextView tvDialogUnits,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.bgClUnit = bgClUnit;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.imgTextOkDialog = imgTextOkDialog;
    this.rbFlOzWaterDialog = rbFlOzWaterDialog;
    this.rbKgWeightDialog = rbKgWeightDialog;
    this.rbLbsWeightDialog = rbLbsWeightDialog;
    this.rbMlWaterDialog = rbMlWaterDialog;
    this.rdGroupUnitWater = rdGroupUnitWater;
    this.rdGroupWeightDialog = rdGroupWeightDialog;
    this.tvDialogUnits = tvDialogUnits;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params suited to that parent; attaching is
    // done by hand below, which is why the inflater is always told false.
    View root = inflater.inflate(R.layout.fragment_dialog_units, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUnitsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, when a check breaks out, it still holds the id of
      // the view that was missing.
      id = R.id.bgClUnit;
      ConstraintLayout bgClUnit = ViewBindings.findChildViewById(rootView, id);
      if (bgClUnit == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so this field takes
      // the root by cast; a root that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view error.
      ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;

      id = R.id.imgTextOkDialog;
      TextView imgTextOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextOkDialog == null) {
        break missingId;
      }

      id = R.id.rbFlOzWaterDialog;
      RadioButton rbFlOzWaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (rbFlOzWaterDialog == null) {
        break missingId;
      }

      id = R.id.rbKgWeightDialog;
      RadioButton rbKgWeightDialog = ViewBindings.findChildViewById(rootView, id);
      if (rbKgWeightDialog == null) {
        break missingId;
      }

      id = R.id.rb_lbs_weight_dialog;
      RadioButton rbLbsWeightDialog = ViewBindings.findChildViewById(rootView, id);
      if (rbLbsWeightDialog == null) {
        break missingId;
      }

      id = R.id.rbMlWaterDialog;
      RadioButton rbMlWaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (rbMlWaterDialog == null) {
        break missingId;
      }

      id = R.id.rdGroupUnitWater;
      RadioGroup rdGroupUnitWater = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupUnitWater == null) {
        break missingId;
      }

      id = R.id.rdGroupWeightDialog;
      RadioGroup rdGroupWeightDialog = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupWeightDialog == null) {
        break missingId;
      }

      id = R.id.tvDialogUnits;
      TextView tvDialogUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUnits == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      return new FragmentDialogUnitsBinding((ConstraintLayout) rootView, bgClUnit,
          bgDialogDailyGoal, imgTextOkDialog, rbFlOzWaterDialog, rbKgWeightDialog,
          rbLbsWeightDialog, rbMlWaterDialog, rdGroupUnitWater, rdGroupWeightDialog,
          tvDialogUnits, tvLine1, tvLine2);
    }
    // getResourceName gives the package:id/name form. For example, if rbKgWeightDialog and tvLine2
    // are both absent, rbKgWeightDialog is checked first, so only its name appears in the message
    // and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
