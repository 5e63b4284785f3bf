/*
 * Gives typed access to a layout's root ConstraintLayout and its children: another
 * ConstraintLayout, an EditText, six AppCompatImageViews, two ImageViews, six TextViews and three
 * plain Views. Either inflate overload passes the inflated root to bind. bind looks up nineteen
 * children by ID in a fixed order and hands them, with the root, to the private constructor. The
 * first missing ID ends the search with a NullPointerException. The root is exposed both through
 * getRoot and as bgDialogDailyGoal.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogEditDrinkHistoryBinding implements ViewBinding {
  /**
   * Same object as bgDialogDailyGoal, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final ConstraintLayout bgTvValueWaterCups;

  @NonNull
  public final EditText edtNumberValueWaterCupsDialog;

  @NonNull
  public final AppCompatImageView imgChooseCafeDrinkDialog;

  @NonNull
  public final AppCompatImageView imgChooseCocaDrinkDialog;

  @NonNull
  public final AppCompatImageView imgChooseMilkTeaDrinkDialog;

  @NonNull
  public final AppCompatImageView imgChooseTeaDrinkDialog;

  @NonNull
  public final AppCompatImageView imgChooseWaterBottlesDrinkDialog;

  @NonNull
  public final AppCompatImageView imgChooseWaterContainerDrinkDialog;

  /**
   * Declared as a plain ImageView, unlike the six AppCompatImageView fields. Only the framework
   * ImageView API is available on this field and on imgIconSummation without a cast.
   */
  @NonNull
  public final ImageView imgIconSubtraction;

  @NonNull
  public final ImageView imgIconSummation;

  @NonNull
  public final TextView imgTextCancelDialog;

  @NonNull
  public final TextView imgTextOkDialog;

  @NonNull
  public final TextView tvDialogAddOrEditDrink;

  @NonNull
  public final TextView tvRangeValueWaterCupsDialog;

  @NonNull
  public final TextView tvTimerDrinkWaterIntakeEntry;

  @NonNull
  public final TextView tvTypeUnitWaterDrinkHistory;

  /**
   * Typed as a plain View, as are viewLineThreeDialog and viewLineTwoDialog. bind therefore
   * accepts any view class under these IDs, and only View methods are reachable.
   */
  @NonNull
  public final View viewLineDialog;

  @NonNull
  public final View viewLineThreeDialog;

  @NonNull
  public final View viewLineTwoDialog;

  /**
   * Private and reached only from bind after all nineteen lookups succeed. The argument order must
   * match bind's call exactly, because many parameters share a type and a swap would still
   * compile.
   */
  private FragmentDialogEditDrinkHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialogDailyGoal, @NonNull ConstraintLayout bgTvValueWaterCups,
      @NonNull EditText edtNumberValueWaterCupsDialog,
      @NonNull AppCompatImageView imgChooseCafeDrinkDialog,
      @NonNull AppCompatImageView imgChooseCocaDrinkDialog,
      @NonNull AppCompatImageView imgChooseMilkTeaDrinkDialog,
      @NonNull AppCompatImageView imgChooseTeaDrinkDialog,
      @NonNull AppCompatImageView imgChooseWaterBottlesDrinkDialog,
      @NonNull AppCompatImageView imgChooseWaterContainerDrinkDialog,
      @NonNull ImageView imgIconSubtraction, @NonNull ImageView imgIconSummation,
      @NonNull TextView imgTextCancelDialog, @NonNull TextView imgTextOkDialog,
      @NonNull TextView tvDialogAddOrEditDrink, @NonNull TextView tvRangeValueWaterCupsDialog,
      @NonNull TextView tvTimerDrinkWaterIntakeEntry, @NonNull TextView tvTypeUnitWaterDrinkHistory,
      @NonNull View viewLineDialog, @NonNull View viewLineThreeDialog,
      @NonNull View viewLineTwoDialog) {
    this.rootView = rootView;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.bgTvValueWaterCups = bgTvValueWaterCups;
    this.edtNumberValueWaterCupsDialog = edtNumberValueWaterCupsDialog;
    this.imgChooseCafeDrinkDialog = imgChooseCafeDrinkDialog;
    this.imgChooseCocaDrinkDialog = imgChooseCocaDrinkDialog;
    this.imgChooseMilkTeaDrinkDialog = imgChooseMilkTeaDrinkDialog;
    this.imgChooseTeaDrinkDialog = imgChooseTeaDrinkDialog;
    this.imgChooseWaterBottlesDrinkDialog = imgChooseWaterBottlesDrinkDialog;
    this.imgChooseWaterContainerDrinkDialog = imgChooseWaterContainerDrinkDialog;
    this.imgIconSubtraction = imgIconSubtraction;
    this.imgIconSummation = imgIconSummation;
    this.imgTextCancelDialog = imgTextCancelDialog;
    this.imgTextOkDialog = imgTextOkDialog;
    this.tvDialogAddOrEditDrink = tvDialogAddOrEditDrink;
    this.tvRangeValueWaterCupsDialog = tvRangeValueWaterCupsDialog;
    this.tvTimerDrinkWaterIntakeEntry = tvTimerDrinkWaterIntakeEntry;
    this.tvTypeUnitWaterDrinkHistory = tvTypeUnitWaterDrinkHistory;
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
  public static FragmentDialogEditDrinkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the layout root gets no layout params from a parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEditDrinkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so that the inflater returns the layout root. Passing
    // attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_edit_drink_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEditDrinkHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below sets id before searching, so a break leaves id naming exactly the view
    // that was absent. For example, if only viewLineTwoDialog is missing, all eighteen earlier
    // lookups succeed and the exception names that last ID.
    missingId: {
      // Taken from the root rather than looked up, since findChildViewById searches only the
      // root's descendants. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup runs.
      ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;

      id = R.id.bgTvValueWaterCups;
      ConstraintLayout bgTvValueWaterCups = ViewBindings.findChildViewById(rootView, id);
      if (bgTvValueWaterCups == null) {
        break missingId;
      }

      id = R.id.edtNumberValueWaterCupsDialog;
      EditText edtNumberValueWaterCupsDialog = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberValueWaterCupsDialog == null) {
        break missingId;
      }

      id = R.id.imgChooseCafeDrinkDialog;
      // The declared type fixes the cast of the generic lookup result. A view under this ID that
      // is not an AppCompatImageView throws ClassCastException rather than breaking to the
      // missing-ID path.
      AppCompatImageView imgChooseCafeDrinkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseCafeDrinkDialog == null) {
        break missingId;
      }

      id = R.id.imgChooseCocaDrinkDialog;
      AppCompatImageView imgChooseCocaDrinkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseCocaDrinkDialog == null) {
        break missingId;
      }

      id = R.id.imgChooseMilkTeaDrinkDialog;
      AppCompatImageView imgChooseMilkTeaDrinkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseMilkTeaDrinkDialog == null) {
        break missingId;
      }

      id = R.id.imgChooseTeaDrinkDialog;
      AppCompatImageView imgChooseTeaDrinkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseTeaDrinkDialog == null) {
        break missingId;
      }

      id = R.id.imgChooseWaterBottlesDrinkDialog;
      AppCompatImageView imgChooseWaterBottlesDrinkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseWaterBottlesDrinkDialog == null) {
        break missingId;
      }

      id = R.id.imgChooseWaterContainerDrinkDialog;
      AppCompatImageView imgChooseWaterContainerDrinkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseWaterContainerDrinkDialog == null) {
        break missingId;
      }

      id = R.id.imgIconSubtraction;
      ImageView imgIconSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSubtraction == null) {
        break missingId;
      }

      id = R.id.imgIconSummation;
      ImageView imgIconSummation = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSummation == null) {
        break missingId;
      }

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

      id = R.id.tvDialogAddOrEditDrink;
      TextView tvDialogAddOrEditDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddOrEditDrink == null) {
        break missingId;
      }

      id = R.id.tvRangeValueWaterCupsDialog;
      TextView tvRangeValueWaterCupsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValueWaterCupsDialog == null) {
        break missingId;
      }

      id = R.id.tvTimerDrinkWaterIntakeEntry;
      TextView tvTimerDrinkWaterIntakeEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDrinkWaterIntakeEntry == null) {
        break missingId;
      }

      id = R.id.tvTypeUnitWaterDrinkHistory;
      TextView tvTypeUnitWaterDrinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUnitWaterDrinkHistory == null) {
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

      // The root is cast again for rootView; it is the same object already held in
      // bgDialogDailyGoal.
      return new FragmentDialogEditDrinkHistoryBinding((ConstraintLayout) rootView,
          bgDialogDailyGoal, bgTvValueWaterCups, edtNumberValueWaterCupsDialog,
          imgChooseCafeDrinkDialog, imgChooseCocaDrinkDialog, imgChooseMilkTeaDrinkDialog,
          imgChooseTeaDrinkDialog, imgChooseWaterBottlesDrinkDialog,
          imgChooseWaterContainerDrinkDialog, imgIconSubtraction, imgIconSummation,
          imgTextCancelDialog, imgTextOkDialog, tvDialogAddOrEditDrink,
          tvRangeValueWaterCupsDialog, tvTimerDrinkWaterIntakeEntry, tvTypeUnitWaterDrinkHistory,
          viewLineDialog, viewLineThreeDialog, viewLineTwoDialog);
    }
    // getResourceName gives the package:type/entry form of the ID for the message, and throws
    // Resources.NotFoundException if the ID is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
