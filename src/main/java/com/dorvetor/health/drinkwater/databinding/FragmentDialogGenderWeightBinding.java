/*
 * Binds the layout R.layout.fragment_dialog_gender_weight, whose root is a NestedScrollView, to
 * typed references for its check boxes, image views, cards, weight-unit radio controls, text
 * fields and an included shimmer layout. Either inflate overload builds the view tree and passes
 * the root to bind. bind looks up each required descendant by id in field order, wraps the shimmer
 * child in its own AdBannerShimmerBinding, and hands all of them to the private constructor. If
 * any required id is not found, the first one missing is reported in a NullPointerException, and
 * no binding is built.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogGenderWeightBinding implements ViewBinding {
  /**
   * This is the object that getRoot() returns. Unlike the other fields, it is never searched for,
   * because bind receives it directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final CheckBox cbBreastFeeding;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final CheckBox cbPregnant;

  @NonNull
  public final FrameLayout frameBottomGenderWeightAds;

  @NonNull
  public final AppCompatImageView imgBackCloseGenderDialog;

  @NonNull
  public final AppCompatImageView imgBreastFeeding;

  @NonNull
  public final AppCompatImageView imgFemale;

  @NonNull
  public final AppCompatImageView imgMale;

  @NonNull
  public final AppCompatImageView imgPregnant;

  @NonNull
  public final RadioButton rbKgWeightGenderDialog;

  @NonNull
  public final RadioButton rbLbsWeightGenderDialog;

  @NonNull
  public final RadioGroup rdGroupWeightDialog;

  /**
   * Holds a nested binding rather than a View. Callers reach the included layout's own children
   * through this object.
   */
  @NonNull
  public final AdBannerShimmerBinding shimmerFrameLayout;

  @NonNull
  public final TextView tvBreastFeeding;

  @NonNull
  public final TextView tvDialogUnits;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Typed as EditText despite its prefix, so code reading or setting the entered weight goes
   * through the EditText API.
   */
  @NonNull
  public final EditText tvNumberWeightDialog;

  @NonNull
  public final TextView tvPregnant;

  @NonNull
  public final TextView tvSaveGender;

  @NonNull
  public final TextView tvTitleGenderDialog;

  @NonNull
  public final TextView tvTitleWeightDialog;

  @NonNull
  public final CardView viewBreastFeeding;

  @NonNull
  public final CardView viewFemale;

  @NonNull
  public final CardView viewMale;

  @NonNull
  public final CardView viewPregnant;

  /**
   * All 29 arguments are positional, and many share a type (nine TextView, four CheckBox, four
   * CardView, five AppCompatImageView). If the order here or at the call in bind changes, two
   * views of the same type can swap silently with no compile error.
   */
  private FragmentDialogGenderWeightBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bgDialogDailyGoal, @NonNull CheckBox cbBreastFeeding,
      @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale, @NonNull CheckBox cbPregnant,
      @NonNull FrameLayout frameBottomGenderWeightAds,
      @NonNull AppCompatImageView imgBackCloseGenderDialog,
      @NonNull AppCompatImageView imgBreastFeeding, @NonNull AppCompatImageView imgFemale,
      @NonNull AppCompatImageView imgMale, @NonNull AppCompatImageView imgPregnant,
      @NonNull RadioButton rbKgWeightGenderDialog, @NonNull RadioButton rbLbsWeightGenderDialog,
      @NonNull RadioGroup rdGroupWeightDialog, @NonNull AdBannerShimmerBinding shimmerFrameLayout,
      @NonNull TextView tvBreastFeeding, @NonNull TextView tvDialogUnits, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull EditText tvNumberWeightDialog,
      @NonNull TextView tvPregnant, @NonNull TextView tvSaveGender,
      @NonNull TextView tvTitleGenderDialog, @NonNull TextView tvTitleWeightDialog,
      @NonNull CardView viewBreastFeeding, @NonNull CardView viewFemale, @NonNull CardView viewMale,
      @NonNull CardView viewPregnant) {
    this.rootView = rootView;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.cbBreastFeeding = cbBreastFeeding;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.cbPregnant = cbPregnant;
    this.frameBottomGenderWeightAds = frameBottomGenderWeightAds;
    this.imgBackCloseGenderDialog = imgBackCloseGenderDialog;
    this.imgBreastFeeding = imgBreastFeeding;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.imgPregnant = imgPregnant;
    this.rbKgWeightGenderDialog = rbKgWeightGenderDialog;
    this.rbLbsWeightGenderDialog = rbLbsWeightGenderDialog;
    this.rdGroupWeightDialog = rdGroupWeightDialog;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvBreastFeeding = tvBreastFeeding;
    this.tvDialogUnits = tvDialogUnits;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNumberWeightDialog = tvNumberWeightDialog;
    this.tvPregnant = tvPregnant;
    this.tvSaveGender = tvSaveGender;
    this.tvTitleGenderDialog = tvTitleGenderDialog;
    this.tvTitleWeightDialog = tvTitleWeightDialog;
    this.viewBreastFeeding = viewBreastFeeding;
    this.viewFemale = viewFemale;
    this.viewMale = viewMale;
    this.viewPregnant = viewPregnant;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGenderWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGenderWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so that the returned view is the
    // layout root bind expects. Attaching happens below by hand, and that step throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dialog_gender_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGenderWeightBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before its search, so when a lookup breaks out, id identifies the
    // missing child. The lookups are checked in the order written, and only the first miss is
    // reported.
    missingId: {
      // Here bgDialogDailyGoal is a descendant that must be found, not the root, so its absence
      // fails like any other child.
      id = R.id.bgDialogDailyGoal;
      ConstraintLayout bgDialogDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogDailyGoal == null) {
        break missingId;
      }

      id = R.id.cbBreastFeeding;
      CheckBox cbBreastFeeding = ViewBindings.findChildViewById(rootView, id);
      if (cbBreastFeeding == null) {
        break missingId;
      }

      id = R.id.cbFemale;
      CheckBox cbFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cbMale;
      CheckBox cbMale = ViewBindings.findChildViewById(rootView, id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.cbPregnant;
      CheckBox cbPregnant = ViewBindings.findChildViewById(rootView, id);
      if (cbPregnant == null) {
        break missingId;
      }

      id = R.id.frameBottomGenderWeightAds;
      FrameLayout frameBottomGenderWeightAds = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomGenderWeightAds == null) {
        break missingId;
      }

      id = R.id.imgBackCloseGenderDialog;
      AppCompatImageView imgBackCloseGenderDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCloseGenderDialog == null) {
        break missingId;
      }

      id = R.id.imgBreastFeeding;
      AppCompatImageView imgBreastFeeding = ViewBindings.findChildViewById(rootView, id);
      if (imgBreastFeeding == null) {
        break missingId;
      }

      id = R.id.imgFemale;
      AppCompatImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.imgMale;
      AppCompatImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.imgPregnant;
      AppCompatImageView imgPregnant = ViewBindings.findChildViewById(rootView, id);
      if (imgPregnant == null) {
        break missingId;
      }

      id = R.id.rbKgWeightGenderDialog;
      RadioButton rbKgWeightGenderDialog = ViewBindings.findChildViewById(rootView, id);
      if (rbKgWeightGenderDialog == null) {
        break missingId;
      }

      id = R.id.rbLbsWeightGenderDialog;
      RadioButton rbLbsWeightGenderDialog = ViewBindings.findChildViewById(rootView, id);
      if (rbLbsWeightGenderDialog == null) {
        break missingId;
      }

      id = R.id.rdGroupWeightDialog;
      RadioGroup rdGroupWeightDialog = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupWeightDialog == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      // The included layout is fetched only as a plain View, because its root view is all that
      // AdBannerShimmerBinding.bind takes.
      View shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining children are checked, so any exception
      // it throws surfaces ahead of a later missing id.
      AdBannerShimmerBinding binding_shimmerFrameLayout = AdBannerShimmerBinding.bind(shimmerFrameLayout);

      id = R.id.tvBreastFeeding;
      TextView tvBreastFeeding = ViewBindings.findChildViewById(rootView, id);
      if (tvBreastFeeding == null) {
        break missingId;
      }

      id = R.id.tvDialogUnits;
      TextView tvDialogUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUnits == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvNumberWeightDialog;
      EditText tvNumberWeightDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWeightDialog == null) {
        break missingId;
      }

      id = R.id.tvPregnant;
      TextView tvPregnant = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnant == null) {
        break missingId;
      }

      id = R.id.tvSaveGender;
      TextView tvSaveGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveGender == null) {
        break missingId;
      }

      id = R.id.tvTitleGenderDialog;
      TextView tvTitleGenderDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGenderDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleWeightDialog;
      TextView tvTitleWeightDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeightDialog == null) {
        break missingId;
      }

      id = R.id.viewBreastFeeding;
      CardView viewBreastFeeding = ViewBindings.findChildViewById(rootView, id);
      if (viewBreastFeeding == null) {
        break missingId;
      }

      id = R.id.viewFemale;
      CardView viewFemale = ViewBindings.findChildViewById(rootView, id);
      if (viewFemale == null) {
        break missingId;
      }

      id = R.id.viewMale;
      CardView viewMale = ViewBindings.findChildViewById(rootView, id);
      if (viewMale == null) {
        break missingId;
      }

      id = R.id.viewPregnant;
      CardView viewPregnant = ViewBindings.findChildViewById(rootView, id);
      if (viewPregnant == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after every lookup has succeeded. A root of another
      // type therefore passes all the checks, then fails here with ClassCastException.
      return new FragmentDialogGenderWeightBinding((NestedScrollView) rootView, bgDialogDailyGoal,
          cbBreastFeeding, cbFemale, cbMale, cbPregnant, frameBottomGenderWeightAds,
          imgBackCloseGenderDialog, imgBreastFeeding, imgFemale, imgMale, imgPregnant,
          rbKgWeightGenderDialog, rbLbsWeightGenderDialog, rdGroupWeightDialog,
          binding_shimmerFrameLayout, tvBreastFeeding, tvDialogUnits, tvFemale, tvMale,
          tvNumberWeightDialog, tvPregnant, tvSaveGender, tvTitleGenderDialog, tvTitleWeightDialog,
          viewBreastFeeding, viewFemale, viewMale, viewPregnant);
    }
    // For example, if viewPregnant were absent, id would still hold R.id.viewPregnant, and
    // getResourceName would give a name of the form package:id/viewPregnant. The message would
    // then read "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
