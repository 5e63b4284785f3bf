/*
 * Binds the views of the fragment_history_month layout into one object whose public final fields
 * expose its child views, with a ConstraintLayout root. Both inflate overloads inflate that layout
 * and delegate to bind. bind checks each id in field order, throws a NullPointerException naming
 * the first view it cannot find, and otherwise builds the instance through the private
 * constructor. No state beyond the stored views is kept.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentHistoryMonthBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the CoordinatorLayout roots of the other history bindings,
   * so this layout's top view must be a ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrowLeftHistory;

  @NonNull
  public final AppCompatImageView imgArrowRightHistory;

  @NonNull
  public final RecyclerView rcvMonthHistory;

  @NonNull
  public final TextView tvLineDrink;

  @NonNull
  public final TextView tvLineGoal;

  @NonNull
  public final TextView tvTimerHistory;

  @NonNull
  public final TextView tvUnitValueWater;

  /**
   * Private, so a binding can only come from bind, after every view has been found and is
   * non-null.
   */
  private FragmentHistoryMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrowLeftHistory,
      @NonNull AppCompatImageView imgArrowRightHistory, @NonNull RecyclerView rcvMonthHistory,
      @NonNull TextView tvLineDrink, @NonNull TextView tvLineGoal,
      @NonNull TextView tvTimerHistory, @NonNull TextView tvUnitValueWater) {
    this.rootView = rootView;
    this.imgArrowLeftHistory = imgArrowLeftHistory;
    this.imgArrowRightHistory = imgArrowRightHistory;
    this.rcvMonthHistory = rcvMonthHistory;
    this.tvLineDrink = tvLineDrink;
    this.tvLineGoal = tvLineGoal;
    this.tvTimerHistory = tvTimerHistory;
    this.tvUnitValueWater = tvUnitValueWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for parent.addView. The inflater never attaches,
   * so the View handed to bind is always the layout's own root.
   */
  @NonNull
  public static FragmentHistoryMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this labeled block to the throw; the success path
    // returns from inside it.
    missingId: {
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

      id = R.id.rcvMonthHistory;
      RecyclerView rcvMonthHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvMonthHistory == null) {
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

      // Casting the root last means a missing child is reported before any ClassCastException from
      // a root that is not a ConstraintLayout.
      return new FragmentHistoryMonthBinding((ConstraintLayout) rootView, imgArrowLeftHistory,
          imgArrowRightHistory, rcvMonthHistory, tvLineDrink, tvLineGoal, tvTimerHistory,
          tvUnitValueWater);
    }
    // id still holds the failed lookup, so the message names that view, e.g.
    // "com.dorvetor.health.drinkwater:id/rcvMonthHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
