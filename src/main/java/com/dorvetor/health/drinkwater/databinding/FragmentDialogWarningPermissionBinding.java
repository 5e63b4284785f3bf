/*
 * Binds the warning-permission dialog: inflate builds R.layout.fragment_dialog_warning_permission,
 * bind resolves the OK and cancel labels, the message text and two plain View children by id, and
 * the private constructor stores them once every lookup has succeeded. bgDialogDailyGoal is the
 * root ConstraintLayout itself, and any absent child aborts binding with a NullPointerException
 * that names its id.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogWarningPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgDialogDailyGoal;

  @NonNull
  public final TextView imgTextCancelDialog;

  @NonNull
  public final TextView imgTextOkDialog;

  @NonNull
  public final TextView tvDialogWarningPermission;

  /**
   * Typed as plain View, so whatever widget class the layout puts under this id satisfies the
   * lookup without a cast failure.
   */
  @NonNull
  public final View viewLineThreeDialog;

  @NonNull
  public final View viewLineTwoDialog;

  /**
   * Only bind calls this; the three TextView arguments share a type, so their order must match the
   * parameter list or labels get swapped silently.
   */
  private FragmentDialogWarningPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialogDailyGoal, @NonNull TextView imgTextCancelDialog,
      @NonNull TextView imgTextOkDialog, @NonNull TextView tvDialogWarningPermission,
      @NonNull View viewLineThreeDialog, @NonNull View viewLineTwoDialog) {
    this.rootView = rootView;
    this.bgDialogDailyGoal = bgDialogDailyGoal;
    this.imgTextCancelDialog = imgTextCancelDialog;
    this.imgTextOkDialog = imgTextOkDialog;
    this.tvDialogWarningPermission = tvDialogWarningPermission;
    this.viewLineThreeDialog = viewLineThreeDialog;
    this.viewLineTwoDialog = viewLineTwoDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogWarningPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWarningPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps layout params from
    // parent while bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_dialog_warning_permission, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWarningPermissionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // first, even if children are also missing.
      ConstraintLayout bgDialogDailyGoal = (ConstraintLayout) rootView;

      // Assigned before the lookup so the error path below can report exactly this id when the
      // view is absent.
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

      id = R.id.tvDialogWarningPermission;
      TextView tvDialogWarningPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWarningPermission == null) {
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

      return new FragmentDialogWarningPermissionBinding((ConstraintLayout) rootView,
          bgDialogDailyGoal, imgTextCancelDialog, imgTextOkDialog, tvDialogWarningPermission,
          viewLineThreeDialog, viewLineTwoDialog);
    }
    // If only imgTextOkDialog is absent, the cancel check passes, the OK check breaks out with id
    // still R.id.imgTextOkDialog, and that resource's package:id/name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
