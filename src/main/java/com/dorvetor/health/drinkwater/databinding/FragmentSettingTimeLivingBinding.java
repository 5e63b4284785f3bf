/*
 * Binds the fragment_setting_time_living layout, whose root is a NestedScrollView, exposing
 * eighteen views beneath it: one ConstraintLayout, one Guideline, seven image views and nine text
 * views. inflate builds the tree and passes it to bind, or bind is called on an existing tree.
 * bind looks up the ids one by one in field order and builds the instance only when all eighteen
 * are present. The first null lookup ends the search and becomes the id named in the thrown
 * exception.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentSettingTimeLivingBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the inflated root to that class; getRoot returns
   * it with the same type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a TextView, so the view under R.id.btnNextStep must be a TextView or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final ConstraintLayout constraintLayoutLiving;

  /**
   * A Guideline is a View in the tree, so it must be present like any other child; its absence
   * makes bind throw just as a missing text view would.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatImageView imgBackStep;

  @NonNull
  public final AppCompatImageView imgIconBreakfast;

  @NonNull
  public final AppCompatImageView imgIconDinner;

  @NonNull
  public final AppCompatImageView imgIconLunch;

  @NonNull
  public final AppCompatImageView imgIconSleep;

  @NonNull
  public final AppCompatImageView imgIconWakeUp;

  /**
   * Typed as a plain ImageView, unlike the other icons, so any ImageView subclass under
   * R.id.imgIconWeight binds here.
   */
  @NonNull
  public final ImageView imgIconWeight;

  @NonNull
  public final TextView tvSettingTimeLiving;

  @NonNull
  public final TextView tvSkipTutorial;

  @NonNull
  public final TextView tvTimerBreakfast;

  @NonNull
  public final TextView tvTimerDinner;

  @NonNull
  public final TextView tvTimerLunch;

  @NonNull
  public final TextView tvTimerSleep;

  @NonNull
  public final TextView tvTimerWakeUp;

  @NonNull
  public final TextView tvTitleSettingTimeLiving;

  private FragmentSettingTimeLivingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnNextStep, @NonNull ConstraintLayout constraintLayoutLiving,
      @NonNull Guideline guidelineVertical, @NonNull AppCompatImageView imgBackStep,
      @NonNull AppCompatImageView imgIconBreakfast, @NonNull AppCompatImageView imgIconDinner,
      @NonNull AppCompatImageView imgIconLunch, @NonNull AppCompatImageView imgIconSleep,
      @NonNull AppCompatImageView imgIconWakeUp, @NonNull ImageView imgIconWeight,
      @NonNull TextView tvSettingTimeLiving, @NonNull TextView tvSkipTutorial,
      @NonNull TextView tvTimerBreakfast, @NonNull TextView tvTimerDinner,
      @NonNull TextView tvTimerLunch, @NonNull TextView tvTimerSleep, @NonNull TextView tvTimerWakeUp,
      @NonNull TextView tvTitleSettingTimeLiving) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.constraintLayoutLiving = constraintLayoutLiving;
    this.guidelineVertical = guidelineVertical;
    this.imgBackStep = imgBackStep;
    this.imgIconBreakfast = imgIconBreakfast;
    this.imgIconDinner = imgIconDinner;
    this.imgIconLunch = imgIconLunch;
    this.imgIconSleep = imgIconSleep;
    this.imgIconWakeUp = imgIconWakeUp;
    this.imgIconWeight = imgIconWeight;
    this.tvSettingTimeLiving = tvSettingTimeLiving;
    this.tvSkipTutorial = tvSkipTutorial;
    this.tvTimerBreakfast = tvTimerBreakfast;
    this.tvTimerDinner = tvTimerDinner;
    this.tvTimerLunch = tvTimerLunch;
    this.tvTimerSleep = tvTimerSleep;
    this.tvTimerWakeUp = tvTimerWakeUp;
    this.tvTitleSettingTimeLiving = tvTitleSettingTimeLiving;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingTimeLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent-specific layout params; the
    // caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingTimeLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent with a null parent fails at addView, so a true flag needs a real
    // parent.
    View root = inflater.inflate(R.layout.fragment_setting_time_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingTimeLivingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after it can still read the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.btnNextStep;
      // findChildViewById is generic, so the returned view is cast to TextView on assignment. A
      // view of an unrelated class with this id throws a ClassCastException here instead of taking
      // the missing-id path.
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLiving;
      ConstraintLayout constraintLayoutLiving = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLiving == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.imgBackStep;
      AppCompatImageView imgBackStep = ViewBindings.findChildViewById(rootView, id);
      if (imgBackStep == null) {
        break missingId;
      }

      id = R.id.imgIconBreakfast;
      AppCompatImageView imgIconBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBreakfast == null) {
        break missingId;
      }

      id = R.id.imgIconDinner;
      AppCompatImageView imgIconDinner = ViewBindings.findChildViewById(rootView, id);
      if (imgIconDinner == null) {
        break missingId;
      }

      id = R.id.imgIconLunch;
      AppCompatImageView imgIconLunch = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLunch == null) {
        break missingId;
      }

      id = R.id.imgIconSleep;
      AppCompatImageView imgIconSleep = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSleep == null) {
        break missingId;
      }

      id = R.id.imgIconWakeUp;
      AppCompatImageView imgIconWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (imgIconWakeUp == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds but this one returns null, the remaining eight
      // text views are never searched and the exception names R.id.imgIconWeight.
      id = R.id.imgIconWeight;
      ImageView imgIconWeight = ViewBindings.findChildViewById(rootView, id);
      if (imgIconWeight == null) {
        break missingId;
      }

      id = R.id.tvSettingTimeLiving;
      TextView tvSettingTimeLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTimeLiving == null) {
        break missingId;
      }

      id = R.id.tvSkipTutorial;
      TextView tvSkipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTutorial == null) {
        break missingId;
      }

      id = R.id.tvTimerBreakfast;
      TextView tvTimerBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerBreakfast == null) {
        break missingId;
      }

      id = R.id.tvTimerDinner;
      TextView tvTimerDinner = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDinner == null) {
        break missingId;
      }

      id = R.id.tvTimerLunch;
      TextView tvTimerLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerLunch == null) {
        break missingId;
      }

      id = R.id.tvTimerSleep;
      TextView tvTimerSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerSleep == null) {
        break missingId;
      }

      id = R.id.tvTimerWakeUp;
      TextView tvTimerWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerWakeUp == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required view exists.
      id = R.id.tvTitleSettingTimeLiving;
      TextView tvTitleSettingTimeLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSettingTimeLiving == null) {
        break missingId;
      }

      // Reached only with all eighteen references non-null. The NestedScrollView cast is the last
      // check and throws a ClassCastException for a root of another type.
      return new FragmentSettingTimeLivingBinding((NestedScrollView) rootView, btnNextStep,
          constraintLayoutLiving, guidelineVertical, imgBackStep, imgIconBreakfast, imgIconDinner,
          imgIconLunch, imgIconSleep, imgIconWakeUp, imgIconWeight, tvSettingTimeLiving,
          tvSkipTutorial, tvTimerBreakfast, tvTimerDinner, tvTimerLunch, tvTimerSleep, tvTimerWakeUp,
          tvTitleSettingTimeLiving);
    }
    // getResourceName turns the numeric id into its resource name so the message can be read, for
    // example a name ending in id/tvTimerSleep when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
