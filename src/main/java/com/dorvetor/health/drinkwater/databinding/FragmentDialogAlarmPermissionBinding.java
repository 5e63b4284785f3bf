/*
 * Binds the views of the fragment_dialog_alarm_permission layout to typed final fields, reached
 * through the two inflate overloads or by a direct bind on an existing root. bind looks up ten
 * children by id in a fixed order, some of them with underscored ids such as btn_continue that map
 * to camel-case field names. The outer container field is taken from the root itself rather than
 * looked up. Construction happens only when every lookup succeeds; the first missing id is named
 * in a NullPointerException.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogAlarmPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clAllow;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout constraintOutScreenDialog;

  /**
   * Unlike constraintOutScreenDialog, this is a separate ConstraintLayout found by id beneath the
   * root.
   */
  @NonNull
  public final ConstraintLayout dialogPermissionRequire;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatImageView perIcon;

  @NonNull
  public final AppCompatTextView tvAllow;

  @NonNull
  public final AppCompatTextView tvRequire;

  @NonNull
  public final AppCompatTextView tvRequireContent;

  private FragmentDialogAlarmPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ConstraintLayout clAllow,
      @NonNull ConstraintLayout constraintOutScreenDialog,
      @NonNull ConstraintLayout dialogPermissionRequire, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivThumb,
      @NonNull AppCompatImageView perIcon, @NonNull AppCompatTextView tvAllow,
      @NonNull AppCompatTextView tvRequire, @NonNull AppCompatTextView tvRequireContent) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clAllow = clAllow;
    this.constraintOutScreenDialog = constraintOutScreenDialog;
    this.dialogPermissionRequire = dialogPermissionRequire;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivThumb = ivThumb;
    this.perIcon = perIcon;
    this.tvAllow = tvAllow;
    this.tvRequire = tvRequire;
    this.tvRequireContent = tvRequireContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree attached to no parent and laid out without a container's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so inflate returns the layout root that bind expects, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_alarm_permission, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAlarmPermissionBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so a break leaves it holding the id that was not found.
    int id;
    missingId: {
      // Each lookup stores its id first, so if it returns null and breaks, the message names that
      // exact id.
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_allow;
      ConstraintLayout clAllow = ViewBindings.findChildViewById(rootView, id);
      if (clAllow == null) {
        break missingId;
      }

      // Sits between two lookups but changes no id, since a cast cannot miss; a root of the wrong
      // type throws a ClassCastException here, after btn_continue and cl_allow were already found.
      ConstraintLayout constraintOutScreenDialog = (ConstraintLayout) rootView;

      id = R.id.dialogPermissionRequire;
      ConstraintLayout dialogPermissionRequire = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionRequire == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.perIcon;
      AppCompatImageView perIcon = ViewBindings.findChildViewById(rootView, id);
      if (perIcon == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      AppCompatTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_require;
      AppCompatTextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_require_content;
      AppCompatTextView tvRequireContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the same root is passed both as
      // rootView and as constraintOutScreenDialog.
      return new FragmentDialogAlarmPermissionBinding((ConstraintLayout) rootView, btnContinue,
          clAllow, constraintOutScreenDialog, dialogPermissionRequire, ivCheck, ivClose, ivThumb,
          perIcon, tvAllow, tvRequire, tvRequireContent);
    }
    // Converts the failed id to its package:id/entry name, so a missing close icon reports the
    // entry iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
