/*
 * Binds the single-calendar dialog layout, whose root ConstraintLayout has no required children.
 * bind only checks the root for null and wraps it, and the inflate methods build the layout and
 * pass its root to bind.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogSingleCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  private FragmentDialogSingleCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialogDailyGoal) {
    this.rootView = rootView;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSingleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSingleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_single_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSingleCalendarBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull does not stop null at run time, and casting null
    // succeeds in Java. Without it, a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;

    return new FragmentDialogSingleCalendarBinding((ConstraintLayout) rootView, bgDialogDailyGoal);
  }
}
