/*
 * Binds the views of one inflated layout to typed final fields, so a dialog can reach its two
 * inner panels, buttons, text field, images and labels without repeated lookups. Both inflate
 * overloads end in bind, which looks up thirteen children by resource ID in field order. If all
 * are found, bind builds the object. Otherwise it throws, naming the first ID it could not find.
 * The root ConstraintLayout is stored twice, once as rootView for getRoot and once as
 * bgDialogDailyGoal.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogChangeWaterHistoryTopBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind passes the same cast root for this field and for
   * bgDialogDailyGoal, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgClDeleteDrinkHistory;

  @NonNull
  public final ConstraintLayout bgClEditDrinkHistory;

  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final TextView btnCancelDeleteHistory;

  @NonNull
  public final TextView btnDeleteHistory;

  @NonNull
  public final Button btnSaveChangeDrinkHistory;

  @NonNull
  public final EditText edtValueWaterDrinkHistory;

  @NonNull
  public final AppCompatImageView imgDeleteDrinkHistoryTop;

  /**
   * Bound to the resource ID img_delete_history_drink_top, which is a different ID from the one
   * behind imgDeleteDrinkHistoryTop, so the two fields hold separate image views despite their
   * similar names.
   */
  @NonNull
  public final AppCompatImageView imgDeleteHistoryDrinkTop;

  @NonNull
  public final TextView imgTextTimerWaterDialog;

  @NonNull
  public final TextView imgTextWaterDialog;

  @NonNull
  public final TextView tvAreYouSureDelete;

  @NonNull
  public final TextView tvTimerDrinkHistory;

  @NonNull
  public final TextView typeWaterSetting;

  private FragmentDialogChangeWaterHistoryTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgClDeleteDrinkHistory,
      @NonNull ConstraintLayout bgClEditDrinkHistory, @NonNull ConstraintLayout bgDialogDailyGoal,
      @NonNull TextView btnCancelDeleteHistory, @NonNull TextView btnDeleteHistory,
      @NonNull Button btnSaveChangeDrinkHistory, @NonNull EditText edtValueWaterDrinkHistory,
      @NonNull AppCompatImageView imgDeleteDrinkHistoryTop,
      @NonNull AppCompatImageView imgDeleteHistoryDrinkTop,
      @NonNull TextView imgTextTimerWaterDialog, @NonNull TextView imgTextWaterDialog,
      @NonNull TextView tvAreYouSureDelete, @NonNull TextView tvTimerDrinkHistory,
      @NonNull TextView typeWaterSetting) {
    this.rootView = rootView;
    this.bgClDeleteDrinkHistory = bgClDeleteDrinkHistory;
    this.bgClEditDrinkHistory = bgClEditDrinkHistory;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.btnCancelDeleteHistory = btnCancelDeleteHistory;
    this.btnDeleteHistory = btnDeleteHistory;
    this.btnSaveChangeDrinkHistory = btnSaveChangeDrinkHistory;
    this.edtValueWaterDrinkHistory = edtValueWaterDrinkHistory;
    this.imgDeleteDrinkHistoryTop = imgDeleteDrinkHistoryTop;
    this.imgDeleteHistoryDrinkTop = imgDeleteHistoryDrinkTop;
    this.imgTextTimerWaterDialog = imgTextTimerWaterDialog;
    this.imgTextWaterDialog = imgTextWaterDialog;
    this.tvAreYouSureDelete = tvAreYouSureDelete;
    this.tvTimerDrinkHistory = tvTimerDrinkHistory;
    this.typeWaterSetting = typeWaterSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogChangeWaterHistoryTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the layout's root, so its layout
    // attributes are dropped until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChangeWaterHistoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the new root; passing parent still lets it create matching layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_change_water_history_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChangeWaterHistoryTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the ID it searched for, which skips the
    // return and reaches the throw below. For example, if btnDeleteHistory is absent, the first
    // two lookups succeed, id becomes R.id.btnDeleteHistory, and the message names that resource.
    missingId: {
      id = R.id.bgClDeleteDrinkHistory;
      ConstraintLayout bgClDeleteDrinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (bgClDeleteDrinkHistory == null) {
        break missingId;
      }

      id = R.id.bgClEditDrinkHistory;
      ConstraintLayout bgClEditDrinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (bgClEditDrinkHistory == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below the root, so the root itself
      // is cast and reused. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout, and that happens only after the two lookups above succeed.
      ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;

      id = R.id.btnCancelDeleteHistory;
      TextView btnCancelDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDeleteHistory == null) {
        break missingId;
      }

      id = R.id.btnDeleteHistory;
      TextView btnDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteHistory == null) {
        break missingId;
      }

      id = R.id.btnSaveChangeDrinkHistory;
      // The variable's type drives the cast of the generic result. A view that exists under this
      // ID but is not a Button throws ClassCastException here instead of taking the missing-ID
      // path.
      Button btnSaveChangeDrinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChangeDrinkHistory == null) {
        break missingId;
      }

      id = R.id.edtValueWaterDrinkHistory;
      EditText edtValueWaterDrinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (edtValueWaterDrinkHistory == null) {
        break missingId;
      }

      id = R.id.imgDeleteDrinkHistoryTop;
      AppCompatImageView imgDeleteDrinkHistoryTop = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteDrinkHistoryTop == null) {
        break missingId;
      }

      id = R.id.img_delete_history_drink_top;
      AppCompatImageView imgDeleteHistoryDrinkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteHistoryDrinkTop == null) {
        break missingId;
      }

      id = R.id.imgTextTimerWaterDialog;
      TextView imgTextTimerWaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextTimerWaterDialog == null) {
        break missingId;
      }

      id = R.id.imgTextWaterDialog;
      TextView imgTextWaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgTextWaterDialog == null) {
        break missingId;
      }

      id = R.id.tv_are_you_sure_delete;
      TextView tvAreYouSureDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSureDelete == null) {
        break missingId;
      }

      id = R.id.tvTimerDrinkHistory;
      TextView tvTimerDrinkHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDrinkHistory == null) {
        break missingId;
      }

      id = R.id.typeWaterSetting;
      TextView typeWaterSetting = ViewBindings.findChildViewById(rootView, id);
      if (typeWaterSetting == null) {
        break missingId;
      }

      return new FragmentDialogChangeWaterHistoryTopBinding((ConstraintLayout) rootView,
          bgClDeleteDrinkHistory, bgClEditDrinkHistory, bgDialogDailyGoal, btnCancelDeleteHistory,
          btnDeleteHistory, btnSaveChangeDrinkHistory, edtValueWaterDrinkHistory,
          imgDeleteDrinkHistoryTop, imgDeleteHistoryDrinkTop, imgTextTimerWaterDialog,
          imgTextWaterDialog, tvAreYouSureDelete, tvTimerDrinkHistory, typeWaterSetting);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
