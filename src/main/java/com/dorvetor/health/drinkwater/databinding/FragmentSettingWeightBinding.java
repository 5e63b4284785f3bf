/*
 * Wraps the weight-setting screen layout and holds a typed reference to its scroll root and ten
 * named child views. Both inflate overloads end in bind, which looks each child up in turn. On
 * success bind builds the holder through the private constructor. Otherwise it throws, naming the
 * first view it could not find. The holder keeps no other state, so callers read the public final
 * fields after one successful bind.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentSettingWeightBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot(), which returns it as a NestedScrollView so
   * callers can use scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final AppCompatImageView imgBackStep;

  @NonNull
  public final ImageView imgIconWeight;

  @NonNull
  public final RadioGroup radioGroupWeight;

  @NonNull
  public final RadioButton rbIbsWeight;

  @NonNull
  public final RadioButton rbKgWeight;

  /**
   * Typed EditText rather than TextView, so callers can read and change its editable contents.
   */
  @NonNull
  public final EditText tvNumberWeight;

  @NonNull
  public final TextView tvSettingWeight;

  @NonNull
  public final TextView tvSkipTutorial;

  @NonNull
  public final TextView tvTitleSettingWeight;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentSettingWeightBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnNextStep, @NonNull AppCompatImageView imgBackStep,
      @NonNull ImageView imgIconWeight, @NonNull RadioGroup radioGroupWeight,
      @NonNull RadioButton rbIbsWeight, @NonNull RadioButton rbKgWeight,
      @NonNull EditText tvNumberWeight, @NonNull TextView tvSettingWeight,
      @NonNull TextView tvSkipTutorial, @NonNull TextView tvTitleSettingWeight) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.imgBackStep = imgBackStep;
    this.imgIconWeight = imgIconWeight;
    this.radioGroupWeight = radioGroupWeight;
    this.rbIbsWeight = rbIbsWeight;
    this.rbKgWeight = rbKgWeight;
    this.tvNumberWeight = tvNumberWeight;
    this.tvSettingWeight = tvSettingWeight;
    this.tvSkipTutorial = tvSkipTutorial;
    this.tvTitleSettingWeight = tvTitleSettingWeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated layout and bind would search the wrong view. Passing parent
    // still lets it build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_setting_weight, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingWeightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks out of this block on null. The code after the block
    // therefore runs only on failure, and id then names the first view, in this order, that was
    // not found.
    missingId: {
      id = R.id.btnNextStep;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.imgBackStep;
      AppCompatImageView imgBackStep = ViewBindings.findChildViewById(rootView, id);
      if (imgBackStep == null) {
        break missingId;
      }

      id = R.id.imgIconWeight;
      ImageView imgIconWeight = ViewBindings.findChildViewById(rootView, id);
      if (imgIconWeight == null) {
        break missingId;
      }

      id = R.id.radioGroupWeight;
      RadioGroup radioGroupWeight = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWeight == null) {
        break missingId;
      }

      id = R.id.rbIbsWeight;
      RadioButton rbIbsWeight = ViewBindings.findChildViewById(rootView, id);
      if (rbIbsWeight == null) {
        break missingId;
      }

      id = R.id.rbKgWeight;
      RadioButton rbKgWeight = ViewBindings.findChildViewById(rootView, id);
      if (rbKgWeight == null) {
        break missingId;
      }

      id = R.id.tvNumberWeight;
      EditText tvNumberWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberWeight == null) {
        break missingId;
      }

      id = R.id.tvSettingWeight;
      TextView tvSettingWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingWeight == null) {
        break missingId;
      }

      id = R.id.tvSkipTutorial;
      TextView tvSkipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTutorial == null) {
        break missingId;
      }

      id = R.id.tvTitleSettingWeight;
      TextView tvTitleSettingWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSettingWeight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentSettingWeightBinding((NestedScrollView) rootView, btnNextStep,
          imgBackStep, imgIconWeight, radioGroupWeight, rbIbsWeight, rbKgWeight, tvNumberWeight,
          tvSettingWeight, tvSkipTutorial, tvTitleSettingWeight);
    }
    // Example: if btnNextStep is found but imgBackStep is not, id still holds R.id.imgBackStep,
    // and getResourceName turns it into its package:id/imgBackStep form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
