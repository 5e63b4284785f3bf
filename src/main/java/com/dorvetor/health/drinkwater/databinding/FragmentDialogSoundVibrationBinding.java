/*
 * Binds the sound and vibration dialog layout, whose root ConstraintLayout is also exposed as
 * bgDialogDailyGoal. The inflate methods build the layout and hand its root to bind. bind looks up
 * the ten required views in order and stops at the first absent one. It searches the six @Nullable
 * views without a check and stores them as found, possibly null. Code using an instance must
 * null-check those six fields, while the required ones are present whenever bind returns.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogSoundVibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  /**
   * Null when bind found no view with this id, so read it only after a null check.
   */
  @Nullable
  public final ConstraintLayout bgPreviewText;

  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references, so one
   * change shows or hides all of them together.
   */
  @NonNull
  public final Group groupSettingSound;

  @Nullable
  public final AppCompatImageView imgSubtractionDialogSoundVibration;

  @Nullable
  public final AppCompatImageView imgSummationDialogSoundVibration;

  /**
   * Only the OK text is required by bind; this cancel text may be null.
   */
  @Nullable
  public final TextView imgTextCancelDialog;

  @NonNull
  public final TextView imgTextOkDialog;

  @NonNull
  public final TextView imgTextSoundDialog;

  @NonNull
  public final TextView imgTextVibrationDialog;

  @NonNull
  public final TextView previewTextSeekBar;

  @NonNull
  public final SeekBar sbSizeValueSoundDialog;

  @NonNull
  public final SwitchCompat switchSoundDialog;

  @NonNull
  public final SwitchCompat switchVibrationDialog;

  @NonNull
  public final TextView tvDialogUnits;

  @NonNull
  public final View viewLineDialog;

  @Nullable
  public final View viewLineThreeDialog;

  @Nullable
  public final View viewLineTwoDialog;

  private FragmentDialogSoundVibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialogDailyGoal, @Nullable ConstraintLayout bgPreviewText,
      @NonNull Group groupSettingSound, @Nullable AppCompatImageView imgSubtractionDialogSoundVibration,
      @Nullable AppCompatImageView imgSummationDialogSoundVibration,
      @Nullable TextView imgTextCancelDialog, @NonNull TextView imgTextOkDialog,
      @NonNull TextView imgTextSoundDialog, @NonNull TextView imgTextVibrationDialog,
      @NonNull TextView previewTextSeekBar, @NonNull SeekBar sbSizeValueSoundDialog,
      @NonNull SwitchCompat switchSoundDialog, @NonNull SwitchCompat switchVibrationDialog,
      @NonNull TextView tvDialogUnits, @NonNull View viewLineDialog,
      @Nullable View viewLineThreeDialog, @Nullable View viewLineTwoDialog) {
    this.rootView = rootView;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.bgPreviewText = bgPreviewText;
    this.groupSettingSound = groupSettingSound;
    this.imgSubtractionDialogSoundVibration = imgSubtractionDialogSoundVibration;
    this.imgSummationDialogSoundVibration = imgSummationDialogSoundVibration;
    this.imgTextCancelDialog = imgTextCancelDialog;
    this.imgTextOkDialog = imgTextOkDialog;
    this.imgTextSoundDialog = imgTextSoundDialog;
    this.imgTextVibrationDialog = imgTextVibrationDialog;
    this.previewTextSeekBar = previewTextSeekBar;
    this.sbSizeValueSoundDialog = sbSizeValueSoundDialog;
    this.switchSoundDialog = switchSoundDialog;
    this.switchVibrationDialog = switchVibrationDialog;
    this.tvDialogUnits = tvDialogUnits;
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
  public static FragmentDialogSoundVibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSoundVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater gets false and attaching is done by addView, so bind
    // always receives the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_sound_vibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSoundVibrationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message;
    // views absent from some layout variants may be null.
    int id;
    missingId: {
      // Taken from the root without a lookup, so this step cannot break and sets no id. A root of
      // another type throws ClassCastException here, before any child is searched.
      ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;

      // Optional lookups pass the id directly and leave id untouched. So when a required lookup
      // later fails, id still names that required view and not this optional one.
      ConstraintLayout bgPreviewText = ViewBindings.findChildViewById(rootView, R.id.bgPreviewText);

      // For example, if groupSettingSound is absent, id is R.id.groupSettingSound at the break and
      // the message names it, even though bgPreviewText was looked up first.
      id = R.id.groupSettingSound;
      Group groupSettingSound = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingSound == null) {
        break missingId;
      }

      AppCompatImageView imgSubtractionDialogSoundVibration = ViewBindings.findChildViewById(rootView, R.id.imgSubtractionDialogSoundVibration);

      AppCompatImageView imgSummationDialogSoundVibration = ViewBindings.findChildViewById(rootView, R.id.imgSummationDialogSoundVibration);

      TextView imgTextCancelDialog = ViewBindings.findChildViewById(rootView, R.id.imgTextCancelDialog);

      id = R.id.imgTextOkDialog;
      TextView imgTextOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextOkDialog == null) {
        break missingId;
      }

      id = R.id.imgTextSoundDialog;
      TextView imgTextSoundDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextSoundDialog == null) {
        break missingId;
      }

      id = R.id.imgTextVibrationDialog;
      TextView imgTextVibrationDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextVibrationDialog == null) {
        break missingId;
      }

      id = R.id.previewTextSeekBar;
      TextView previewTextSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (previewTextSeekBar == null) {
        break missingId;
      }

      id = R.id.sbSizeValueSoundDialog;
      SeekBar sbSizeValueSoundDialog = ViewBindings.findChildViewById(rootView, id);
      if (sbSizeValueSoundDialog == null) {
        break missingId;
      }

      id = R.id.switchSoundDialog;
      SwitchCompat switchSoundDialog = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundDialog == null) {
        break missingId;
      }

      id = R.id.switchVibrationDialog;
      SwitchCompat switchVibrationDialog = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrationDialog == null) {
        break missingId;
      }

      id = R.id.tvDialogUnits;
      TextView tvDialogUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUnits == null) {
        break missingId;
      }

      id = R.id.viewLineDialog;
      View viewLineDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDialog == null) {
        break missingId;
      }

      // The two optional lines are looked up after the last required view, and the binding is
      // still built when either is absent.
      View viewLineThreeDialog = ViewBindings.findChildViewById(rootView, R.id.viewLineThreeDialog);

      View viewLineTwoDialog = ViewBindings.findChildViewById(rootView, R.id.viewLineTwoDialog);

      // Reached only when all ten required lookups succeeded; the optional views go to the
      // constructor exactly as found, nulls included.
      return new FragmentDialogSoundVibrationBinding((ConstraintLayout) rootView,
          bgDialogDailyGoal, bgPreviewText, groupSettingSound, imgSubtractionDialogSoundVibration,
          imgSummationDialogSoundVibration, imgTextCancelDialog, imgTextOkDialog,
          imgTextSoundDialog, imgTextVibrationDialog, previewTextSeekBar, sbSizeValueSoundDialog,
          switchSoundDialog, switchVibrationDialog, tvDialogUnits, viewLineDialog,
          viewLineThreeDialog, viewLineTwoDialog);
    }
    // Reached only through a break. The first statement that can break is the groupSettingSound
    // check, which runs after id was first assigned, so id always holds a required view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
