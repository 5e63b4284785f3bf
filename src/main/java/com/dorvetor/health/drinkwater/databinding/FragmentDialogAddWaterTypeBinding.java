/*
 * Binds the views of the fragment_dialog_add_water_type layout to typed fields, created either by
 * inflating through an inflate overload or by calling bind on a root inflated elsewhere. bind
 * checks each required child in turn and constructs the binding only when all are found; otherwise
 * it names the first missing id in a NullPointerException.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogAddWaterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final EditText edtValueWaterType;

  @NonNull
  public final AppCompatImageView imgSaveWaterType;

  @NonNull
  public final RecyclerView rcvListWaterType;

  @NonNull
  public final TextView tvRangeValueWaterCupsDialog;

  @NonNull
  public final TextView typeWaterSetting;

  private FragmentDialogAddWaterTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialogDailyGoal, @NonNull EditText edtValueWaterType,
      @NonNull AppCompatImageView imgSaveWaterType, @NonNull RecyclerView rcvListWaterType,
      @NonNull TextView tvRangeValueWaterCupsDialog, @NonNull TextView typeWaterSetting) {
    this.rootView = rootView;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.edtValueWaterType = edtValueWaterType;
    this.imgSaveWaterType = imgSaveWaterType;
    this.rcvListWaterType = rcvListWaterType;
    this.tvRangeValueWaterCupsDialog = tvRangeValueWaterCupsDialog;
    this.typeWaterSetting = typeWaterSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree, since the parent is null and nothing is attached.
   */
  @NonNull
  public static FragmentDialogAddWaterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddWaterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's root; attaching then happens
    // by hand in the next step.
    View root = inflater.inflate(R.layout.fragment_dialog_add_water_type, parent, false);
    // Fails with a NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddWaterTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any missing id can be reported.
      ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;

      id = R.id.edtValueWaterType;
      EditText edtValueWaterType = ViewBindings.findChildViewById(rootView, id);
      if (edtValueWaterType == null) {
        break missingId;
      }

      id = R.id.imgSaveWaterType;
      AppCompatImageView imgSaveWaterType = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveWaterType == null) {
        break missingId;
      }

      id = R.id.rcvListWaterType;
      RecyclerView rcvListWaterType = ViewBindings.findChildViewById(rootView, id);
      if (rcvListWaterType == null) {
        break missingId;
      }

      id = R.id.tvRangeValueWaterCupsDialog;
      TextView tvRangeValueWaterCupsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValueWaterCupsDialog == null) {
        break missingId;
      }

      id = R.id.typeWaterSetting;
      TextView typeWaterSetting = ViewBindings.findChildViewById(rootView, id);
      if (typeWaterSetting == null) {
        break missingId;
      }

      return new FragmentDialogAddWaterTypeBinding((ConstraintLayout) rootView, bgDialogDailyGoal,
          edtValueWaterType, imgSaveWaterType, rcvListWaterType, tvRangeValueWaterCupsDialog,
          typeWaterSetting);
    }
    // Reaches this point only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
