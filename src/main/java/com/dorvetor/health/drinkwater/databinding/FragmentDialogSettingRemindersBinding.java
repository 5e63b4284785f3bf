/*
 * Gives typed access to the views of the reminder settings dialog layout, whose root is a
 * NestedScrollView. The inflate methods build R.layout.fragment_dialog_setting_reminders and hand
 * its root to bind. bind looks up every required child by id, wraps the two included layouts in
 * their own bindings and returns an instance that holds them all in final fields. bind also works
 * on a view tree that was inflated elsewhere. If any child is absent, bind throws instead of
 * returning a partly filled binding, so code holding an instance can use every field without null
 * checks.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;
import com.library.admob.natives.NativeAdMediumView;

public final class FragmentDialogSettingRemindersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the root as its
   * declared NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This holds the binding of an included layout, not a raw View: bind wraps the found view with
   * AdNativeMediumAdsInfoShimmerBinding.bind, and the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final AdNativeMediumAdsInfoShimmerBinding adNativeSettingReminderShimmer;

  @NonNull
  public final ConstraintLayout bgCbDayReminders;

  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final CheckBox cbFridayReminders;

  @NonNull
  public final CheckBox cbMondayReminders;

  @NonNull
  public final CheckBox cbSaturdayReminders;

  @NonNull
  public final CheckBox cbSundayReminders;

  @NonNull
  public final CheckBox cbThursdayReminders;

  @NonNull
  public final CheckBox cbTuesdayReminders;

  @NonNull
  public final CheckBox cbWednesdayReminders;

  @NonNull
  public final ConstraintLayout clBgAds;

  @NonNull
  public final EditText edtTitleDialogReminders;

  @NonNull
  public final AppCompatImageView imgBackCloseReminder;

  @NonNull
  public final Button imgTextCancelDialog;

  @NonNull
  public final Button imgTextOkDialog;

  @NonNull
  public final NativeAdMediumView nativeAdsMediumSettingAddReminder;

  /**
   * Like the shimmer field, this is the binding of an included layout, built by
   * LayoutPickerTimeBinding.bind inside bind.
   */
  @NonNull
  public final LayoutPickerTimeBinding pickerTimer;

  @NonNull
  public final SwitchCompat switchDateReminder;

  @NonNull
  public final TextView tvListDayOnReminder;

  @NonNull
  public final TextView tvTitleDialogReminders;

  @NonNull
  public final TextView tvTitleRepeatDialogReminders;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The parameter order must match the argument order at the single call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentDialogSettingRemindersBinding(@NonNull NestedScrollView rootView,
      @NonNull AdNativeMediumAdsInfoShimmerBinding adNativeSettingReminderShimmer,
      @NonNull ConstraintLayout bgCbDayReminders, @NonNull ConstraintLayout bgDialogDailyGoal,
      @NonNull CheckBox cbFridayReminders, @NonNull CheckBox cbMondayReminders,
      @NonNull CheckBox cbSaturdayReminders, @NonNull CheckBox cbSundayReminders,
      @NonNull CheckBox cbThursdayReminders, @NonNull CheckBox cbTuesdayReminders,
      @NonNull CheckBox cbWednesdayReminders, @NonNull ConstraintLayout clBgAds,
      @NonNull EditText edtTitleDialogReminders, @NonNull AppCompatImageView imgBackCloseReminder,
      @NonNull Button imgTextCancelDialog, @NonNull Button imgTextOkDialog,
      @NonNull NativeAdMediumView nativeAdsMediumSettingAddReminder,
      @NonNull LayoutPickerTimeBinding pickerTimer, @NonNull SwitchCompat switchDateReminder,
      @NonNull TextView tvListDayOnReminder, @NonNull TextView tvTitleDialogReminders,
      @NonNull TextView tvTitleRepeatDialogReminders, @NonNull View viewClick,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.adNativeSettingReminderShimmer = adNativeSettingReminderShimmer;
    this.bgCbDayReminders = bgCbDayReminders;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.cbFridayReminders = cbFridayReminders;
    this.cbMondayReminders = cbMondayReminders;
    this.cbSaturdayReminders = cbSaturdayReminders;
    this.cbSundayReminders = cbSundayReminders;
    this.cbThursdayReminders = cbThursdayReminders;
    this.cbTuesdayReminders = cbTuesdayReminders;
    this.cbWednesdayReminders = cbWednesdayReminders;
    this.clBgAds = clBgAds;
    this.edtTitleDialogReminders = edtTitleDialogReminders;
    this.imgBackCloseReminder = imgBackCloseReminder;
    this.imgTextCancelDialog = imgTextCancelDialog;
    this.imgTextOkDialog = imgTextOkDialog;
    this.nativeAdsMediumSettingAddReminder = nativeAdsMediumSettingAddReminder;
    this.pickerTimer = pickerTimer;
    this.switchDateReminder = switchDateReminder;
    this.tvListDayOnReminder = tvListDayOnReminder;
    this.tvTitleDialogReminders = tvTitleDialogReminders;
    this.tvTitleRepeatDialogReminders = tvTitleRepeatDialogReminders;
    this.viewClick = viewClick;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSettingRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, LayoutInflater has nothing to make layout params
    // from, so the root's layout_ attributes take no effect until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSettingRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With false, parent only supplies layout
    // params, and the inflater returns the layout's own root rather than the parent, which is what
    // bind needs. Attaching is then done by the addView below. A true flag with a null parent
    // reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_setting_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSettingRemindersBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the view that failed. For
      // example, if only viewClick is missing, every earlier lookup succeeds, id is R.id.viewClick
      // when the break runs, and the message names that entry.
      id = R.id.adNativeSettingReminderShimmer;
      // Lookups stop at the first absent view, so views after it are never searched and only one
      // missing id is ever reported per call.
      View adNativeSettingReminderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adNativeSettingReminderShimmer == null) {
        break missingId;
      }
      // The wrapping happens right after the lookup, so anything
      // AdNativeMediumAdsInfoShimmerBinding.bind throws escapes before any later view of this
      // layout is searched.
      AdNativeMediumAdsInfoShimmerBinding binding_adNativeSettingReminderShimmer = AdNativeMediumAdsInfoShimmerBinding.bind(adNativeSettingReminderShimmer);

      id = R.id.bgCbDayReminders;
      ConstraintLayout bgCbDayReminders = ViewBindings.findChildViewById(rootView, id);
      if (bgCbDayReminders == null) {
        break missingId;
      }

      id = R.id.bgDialogDailyGoal;
      ConstraintLayout bgDialogDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogDailyGoal == null) {
        break missingId;
      }

      id = R.id.cbFridayReminders;
      CheckBox cbFridayReminders = ViewBindings.findChildViewById(rootView, id);
      if (cbFridayReminders == null) {
        break missingId;
      }

      id = R.id.cbMondayReminders;
      CheckBox cbMondayReminders = ViewBindings.findChildViewById(rootView, id);
      if (cbMondayReminders == null) {
        break missingId;
      }

      id = R.id.cbSaturdayReminders;
      CheckBox cbSaturdayReminders = ViewBindings.findChildViewById(rootView, id);
      if (cbSaturdayReminders == null) {
        break missingId;
      }

      id = R.id.cbSundayReminders;
      CheckBox cbSundayReminders = ViewBindings.findChildViewById(rootView, id);
      if (cbSundayReminders == null) {
        break missingId;
      }

      id = R.id.cbThursdayReminders;
      CheckBox cbThursdayReminders = ViewBindings.findChildViewById(rootView, id);
      if (cbThursdayReminders == null) {
        break missingId;
      }

      id = R.id.cbTuesdayReminders;
      CheckBox cbTuesdayReminders = ViewBindings.findChildViewById(rootView, id);
      if (cbTuesdayReminders == null) {
        break missingId;
      }

      id = R.id.cbWednesdayReminders;
      CheckBox cbWednesdayReminders = ViewBindings.findChildViewById(rootView, id);
      if (cbWednesdayReminders == null) {
        break missingId;
      }

      id = R.id.clBgAds;
      ConstraintLayout clBgAds = ViewBindings.findChildViewById(rootView, id);
      if (clBgAds == null) {
        break missingId;
      }

      id = R.id.edtTitleDialogReminders;
      EditText edtTitleDialogReminders = ViewBindings.findChildViewById(rootView, id);
      if (edtTitleDialogReminders == null) {
        break missingId;
      }

      id = R.id.imgBackCloseReminder;
      AppCompatImageView imgBackCloseReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCloseReminder == null) {
        break missingId;
      }

      id = R.id.imgTextCancelDialog;
      Button imgTextCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextCancelDialog == null) {
        break missingId;
      }

      id = R.id.imgTextOkDialog;
      Button imgTextOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextOkDialog == null) {
        break missingId;
      }

      id = R.id.nativeAdsMediumSettingAddReminder;
      NativeAdMediumView nativeAdsMediumSettingAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsMediumSettingAddReminder == null) {
        break missingId;
      }

      id = R.id.pickerTimer;
      // Found as a plain View because it is the root of an included layout; the next line turns it
      // into a LayoutPickerTimeBinding.
      View pickerTimer = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimer == null) {
        break missingId;
      }
      LayoutPickerTimeBinding binding_pickerTimer = LayoutPickerTimeBinding.bind(pickerTimer);

      id = R.id.switchDateReminder;
      SwitchCompat switchDateReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchDateReminder == null) {
        break missingId;
      }

      id = R.id.tvListDayOnReminder;
      TextView tvListDayOnReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvListDayOnReminder == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogReminders;
      TextView tvTitleDialogReminders = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogReminders == null) {
        break missingId;
      }

      id = R.id.tvTitleRepeatDialogReminders;
      TextView tvTitleRepeatDialogReminders = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRepeatDialogReminders == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast expects the layout root to be a
      // NestedScrollView; a root of another type throws ClassCastException here, after every child
      // was found.
      return new FragmentDialogSettingRemindersBinding((NestedScrollView) rootView,
          binding_adNativeSettingReminderShimmer, bgCbDayReminders, bgDialogDailyGoal,
          cbFridayReminders, cbMondayReminders, cbSaturdayReminders, cbSundayReminders,
          cbThursdayReminders, cbTuesdayReminders, cbWednesdayReminders, clBgAds,
          edtTitleDialogReminders, imgBackCloseReminder, imgTextCancelDialog, imgTextOkDialog,
          nativeAdsMediumSettingAddReminder, binding_pickerTimer, switchDateReminder,
          tvListDayOnReminder, tvTitleDialogReminders, tvTitleRepeatDialogReminders, viewClick,
          viewLine1, viewLine2);
    }
    // The label and this local are both named missingId without clashing, since Java keeps labels
    // and variables apart. The name has the form package:type/entry, e.g.
    // "com.dorvetor.health.drinkwater:id/viewLine2".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is raised as a NullPointerException even though nothing was
    // dereferenced, so callers that want to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
