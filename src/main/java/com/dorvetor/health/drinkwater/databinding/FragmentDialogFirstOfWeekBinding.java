/*
 * Binds the layout R.layout.fragment_dialog_first_of_week to typed view references. Either inflate
 * overload builds the view tree and hands its root to bind, which finds every required child by id
 * and passes them all to the private constructor. The root also fills bgDialogDailyGoal, so that
 * field and getRoot() return one object. A caller gets either a complete binding with every field
 * set, or a NullPointerException naming the first id that was not found.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogFirstOfWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * searching for it; ViewBindings.findChildViewById looks only below the view it is given, so it
   * could never return the root itself.
   */
  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final TextView imgTextCancelDialog;

  @NonNull
  public final TextView imgTextOkDialog;

  @NonNull
  public final TextView tvChooseMonday;

  @NonNull
  public final TextView tvChooseSunday;

  @NonNull
  public final TextView tvDialogFirstOffWeek;

  @NonNull
  public final View viewLineDialog;

  @NonNull
  public final View viewLineThreeDialog;

  @NonNull
  public final View viewLineTwoDialog;

  /**
   * Private, so an instance comes only from bind, which has already checked every argument for
   * null.
   */
  private FragmentDialogFirstOfWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialogDailyGoal, @NonNull TextView imgTextCancelDialog,
      @NonNull TextView imgTextOkDialog, @NonNull TextView tvChooseMonday,
      @NonNull TextView tvChooseSunday, @NonNull TextView tvDialogFirstOffWeek,
      @NonNull View viewLineDialog, @NonNull View viewLineThreeDialog,
      @NonNull View viewLineTwoDialog) {
    this.rootView = rootView;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.imgTextCancelDialog = imgTextCancelDialog;
    this.imgTextOkDialog = imgTextOkDialog;
    this.tvChooseMonday = tvChooseMonday;
    this.tvChooseSunday = tvChooseSunday;
    this.tvDialogFirstOffWeek = tvDialogFirstOffWeek;
    this.viewLineDialog = viewLineDialog;
    this.viewLineThreeDialog = viewLineThreeDialog;
    this.viewLineTwoDialog = viewLineTwoDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFirstOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFirstOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so that inflate returns the layout's
    // own root, which bind needs; parent only supplies layout params here. Attaching is then done
    // by hand, and if attachToParent is true with a null parent, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_first_of_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFirstOfWeekBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Every lookup stores its id before searching, so after a break the variable id names the
    // child that was absent. The checks run in field order and stop at the first miss.
    missingId: {
      // This cast is unchecked and runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;

      id = R.id.imgTextCancelDialog;
      TextView imgTextCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextCancelDialog == null) {
        break missingId;
      }

      id = R.id.imgTextOkDialog;
      TextView imgTextOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextOkDialog == null) {
        break missingId;
      }

      id = R.id.tvChooseMonday;
      TextView tvChooseMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMonday == null) {
        break missingId;
      }

      id = R.id.tvChooseSunday;
      TextView tvChooseSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSunday == null) {
        break missingId;
      }

      id = R.id.tvDialogFirstOffWeek;
      TextView tvDialogFirstOffWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogFirstOffWeek == null) {
        break missingId;
      }

      id = R.id.viewLineDialog;
      View viewLineDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDialog == null) {
        break missingId;
      }

      id = R.id.viewLineThreeDialog;
      View viewLineThreeDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThreeDialog == null) {
        break missingId;
      }

      id = R.id.viewLineTwoDialog;
      View viewLineTwoDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwoDialog == null) {
        break missingId;
      }

      return new FragmentDialogFirstOfWeekBinding((ConstraintLayout) rootView, bgDialogDailyGoal,
          imgTextCancelDialog, imgTextOkDialog, tvChooseMonday, tvChooseSunday, tvDialogFirstOffWeek,
          viewLineDialog, viewLineThreeDialog, viewLineTwoDialog);
    }
    // For example, if tvChooseMonday were absent, id would still hold R.id.tvChooseMonday, and
    // getResourceName would turn it into a name of the form package:id/tvChooseMonday for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
