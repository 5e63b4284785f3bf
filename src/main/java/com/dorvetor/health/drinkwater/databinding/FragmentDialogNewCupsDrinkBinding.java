/*
 * Gives typed access to the views of the new-cups dialog layout, so callers need no lookups of
 * their own. inflate builds R.layout.fragment_dialog_new_cups_drink and passes its root to bind.
 * bind finds each required child by id and hands them all to the private constructor. bind can
 * also be called on a view tree inflated elsewhere. Either every required view is found and an
 * instance comes back, or bind throws before any instance exists, so a returned binding never
 * holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;
import com.library.admob.natives.NativeAdMediumView;

/**
 * Each public field points at one view inside the tree under rootView. All fields are final and
 * set once in the constructor, so an instance never changes which views it refers to.
 */
public final class FragmentDialogNewCupsDrinkBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. bind passes the same object here and to
   * bgDialogDailyGoal, so both fields name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not looked up by id: bind uses the root itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final ConstraintLayout bgTvValueWaterCups;

  /**
   * The binding only exposes this editable field. Nothing here reads, limits or checks what is
   * typed into it.
   */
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

  @NonNull
  public final AppCompatImageView imgIconSubtraction;

  @NonNull
  public final AppCompatImageView imgIconSummation;

  @NonNull
  public final TextView imgTextCancelDialog;

  @NonNull
  public final TextView imgTextOkDialog;

  /**
   * This field uses a view type from the ad library, so the view carrying this id in the layout
   * must be of that type, or bind fails with a cast error.
   */
  @NonNull
  public final NativeAdMediumView nativeAdMediumAddNewChange;

  @NonNull
  public final TextView tvDialogAddNewCups;

  @NonNull
  public final TextView tvRangeValueWaterCupsDialog;

  @NonNull
  public final TextView tvTypeUnitWaterDrink;

  @NonNull
  public final View viewLineDialog;

  @NonNull
  public final View viewLineThreeDialog;

  @NonNull
  public final View viewLineTwoDialog;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child for null. It only stores its arguments.
   */
  private FragmentDialogNewCupsDrinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialogDailyGoal, @NonNull ConstraintLayout bgTvValueWaterCups,
      @NonNull EditText edtNumberValueWaterCupsDialog,
      @NonNull AppCompatImageView imgChooseCafeDrinkDialog,
      @NonNull AppCompatImageView imgChooseCocaDrinkDialog,
      @NonNull AppCompatImageView imgChooseMilkTeaDrinkDialog,
      @NonNull AppCompatImageView imgChooseTeaDrinkDialog,
      @NonNull AppCompatImageView imgChooseWaterBottlesDrinkDialog,
      @NonNull AppCompatImageView imgChooseWaterContainerDrinkDialog,
      @NonNull AppCompatImageView imgIconSubtraction, @NonNull AppCompatImageView imgIconSummation,
      @NonNull TextView imgTextCancelDialog, @NonNull TextView imgTextOkDialog,
      @NonNull NativeAdMediumView nativeAdMediumAddNewChange, @NonNull TextView tvDialogAddNewCups,
      @NonNull TextView tvRangeValueWaterCupsDialog, @NonNull TextView tvTypeUnitWaterDrink,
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
    this.nativeAdMediumAddNewChange = nativeAdMediumAddNewChange;
    this.tvDialogAddNewCups = tvDialogAddNewCups;
    this.tvRangeValueWaterCupsDialog = tvRangeValueWaterCupsDialog;
    this.tvTypeUnitWaterDrink = tvTypeUnitWaterDrink;
    this.viewLineDialog = viewLineDialog;
    this.viewLineThreeDialog = viewLineThreeDialog;
    this.viewLineTwoDialog = viewLineTwoDialog;
  }

  /**
   * Returns the top of the inflated tree, which is the view to hand to whatever displays the
   * dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * for the caller to place.
   */
  @NonNull
  public static FragmentDialogNewCupsDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNewCupsDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater build layout params
    // that suit it. Attaching is done separately below, so bind always gets the layout's own root
    // and not the parent, which is what inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.fragment_dialog_new_cups_drink, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children one after another in a fixed order and stops at the first that
   * is missing. For example, if imgIconSummation is absent, the lookups through imgIconSubtraction
   * succeed, id is left as R.id.imgIconSummation, and the method throws with that view's resource
   * name. Only the first missing view is reported, even if later ones are missing too.
   */
  @NonNull
  public static FragmentDialogNewCupsDrinkBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block and skips the return at its end. So control
    // reaches the code after the block only when a view is missing.
    missingId: {
      // The root is not searched for: ViewBindings.findChildViewById looks only below the given
      // view, so the root is cast directly. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;
      id = R.id.bgTvValueWaterCups;
      // The target type of each lookup comes from the variable it is assigned to. A view of
      // another type under this id therefore fails with ClassCastException rather than giving
      // null.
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
      AppCompatImageView imgIconSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSubtraction == null) {
        break missingId;
      }

      id = R.id.imgIconSummation;
      AppCompatImageView imgIconSummation = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.nativeAdMediumAddNewChange;
      NativeAdMediumView nativeAdMediumAddNewChange = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediumAddNewChange == null) {
        break missingId;
      }

      id = R.id.tvDialogAddNewCups;
      TextView tvDialogAddNewCups = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddNewCups == null) {
        break missingId;
      }

      id = R.id.tvRangeValueWaterCupsDialog;
      TextView tvRangeValueWaterCupsDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValueWaterCupsDialog == null) {
        break missingId;
      }

      id = R.id.tvTypeUnitWaterDrink;
      TextView tvTypeUnitWaterDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUnitWaterDrink == null) {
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

      // This is reached only after every lookup has succeeded. rootView is passed twice, once as
      // the root and once, through the earlier cast, as bgDialogDailyGoal.
      return new FragmentDialogNewCupsDrinkBinding((ConstraintLayout) rootView,
          bgDialogDailyGoal, bgTvValueWaterCups, edtNumberValueWaterCupsDialog,
          imgChooseCafeDrinkDialog, imgChooseCocaDrinkDialog, imgChooseMilkTeaDrinkDialog,
          imgChooseTeaDrinkDialog, imgChooseWaterBottlesDrinkDialog,
          imgChooseWaterContainerDrinkDialog, imgIconSubtraction, imgIconSummation,
          imgTextCancelDialog, imgTextOkDialog, nativeAdMediumAddNewChange, tvDialogAddNewCups,
          tvRangeValueWaterCupsDialog, tvTypeUnitWaterDrink, viewLineDialog, viewLineThreeDialog,
          viewLineTwoDialog);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a layout that lacks any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
