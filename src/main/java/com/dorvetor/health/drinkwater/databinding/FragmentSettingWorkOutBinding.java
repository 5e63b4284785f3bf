/*
 * Wraps the workout settings screen layout, whose options come in three sets (Often, Sometimes,
 * Rarely), each with a card, check box, image and text. Either inflate overload produces a view
 * tree and passes it to bind. bind finds all eighteen named children in a fixed order and hands
 * them to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled holder, so every public field is non-null once an instance exists.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentSettingWorkOutBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot() as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnNextStep;

  /**
   * The three check boxes are held independently, and nothing in this class links them or keeps
   * them in step with their cards, images or texts.
   */
  @NonNull
  public final CheckBox cbOften;

  @NonNull
  public final CheckBox cbRarely;

  @NonNull
  public final CheckBox cbSometimes;

  @NonNull
  public final AppCompatImageView imgBackStep;

  @NonNull
  public final ImageView imgIconWorkOut;

  @NonNull
  public final AppCompatImageView imgOften;

  @NonNull
  public final AppCompatImageView imgRarely;

  @NonNull
  public final AppCompatImageView imgSometimes;

  @NonNull
  public final TextView tvOften;

  @NonNull
  public final TextView tvRarely;

  @NonNull
  public final TextView tvSkipTutorial;

  @NonNull
  public final TextView tvSometimes;

  @NonNull
  public final TextView tvTitleWorkoutExercise;

  @NonNull
  public final TextView tvWorkoutExercise;

  @NonNull
  public final CardView viewOften;

  @NonNull
  public final CardView viewRarely;

  @NonNull
  public final CardView viewSometimes;

  /**
   * Takes nineteen arguments, the root followed by the eighteen children in field order; being
   * private, it is reached only through bind.
   */
  private FragmentSettingWorkOutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnNextStep, @NonNull CheckBox cbOften, @NonNull CheckBox cbRarely,
      @NonNull CheckBox cbSometimes, @NonNull AppCompatImageView imgBackStep,
      @NonNull ImageView imgIconWorkOut, @NonNull AppCompatImageView imgOften,
      @NonNull AppCompatImageView imgRarely, @NonNull AppCompatImageView imgSometimes,
      @NonNull TextView tvOften, @NonNull TextView tvRarely, @NonNull TextView tvSkipTutorial,
      @NonNull TextView tvSometimes, @NonNull TextView tvTitleWorkoutExercise,
      @NonNull TextView tvWorkoutExercise, @NonNull CardView viewOften,
      @NonNull CardView viewRarely, @NonNull CardView viewSometimes) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.cbOften = cbOften;
    this.cbRarely = cbRarely;
    this.cbSometimes = cbSometimes;
    this.imgBackStep = imgBackStep;
    this.imgIconWorkOut = imgIconWorkOut;
    this.imgOften = imgOften;
    this.imgRarely = imgRarely;
    this.imgSometimes = imgSometimes;
    this.tvOften = tvOften;
    this.tvRarely = tvRarely;
    this.tvSkipTutorial = tvSkipTutorial;
    this.tvSometimes = tvSometimes;
    this.tvTitleWorkoutExercise = tvTitleWorkoutExercise;
    this.tvWorkoutExercise = tvWorkoutExercise;
    this.viewOften = viewOften;
    this.viewRarely = viewRarely;
    this.viewSometimes = viewSometimes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingWorkOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingWorkOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated layout itself, not the parent,
    // which is what bind must search. Passing parent still lets the inflater build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_setting_work_out, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingWorkOutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The eighteen lookups run in the listed order, and the first null breaks out of this block.
    // Reaching the code after the block therefore always means a failure, with id set to the
    // missing view.
    missingId: {
      id = R.id.btnNextStep;
      // The search covers the views under rootView but not rootView itself.
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.cbOften;
      CheckBox cbOften = ViewBindings.findChildViewById(rootView, id);
      if (cbOften == null) {
        break missingId;
      }

      id = R.id.cbRarely;
      CheckBox cbRarely = ViewBindings.findChildViewById(rootView, id);
      if (cbRarely == null) {
        break missingId;
      }

      id = R.id.cbSometimes;
      CheckBox cbSometimes = ViewBindings.findChildViewById(rootView, id);
      if (cbSometimes == null) {
        break missingId;
      }

      id = R.id.imgBackStep;
      AppCompatImageView imgBackStep = ViewBindings.findChildViewById(rootView, id);
      if (imgBackStep == null) {
        break missingId;
      }

      id = R.id.imgIconWorkOut;
      // findChildViewById casts to the declared type without checking. If the layout gives this id
      // a class that is not an ImageView, the assignment throws ClassCastException instead of
      // taking the missing-id path.
      ImageView imgIconWorkOut = ViewBindings.findChildViewById(rootView, id);
      if (imgIconWorkOut == null) {
        break missingId;
      }

      id = R.id.imgOften;
      AppCompatImageView imgOften = ViewBindings.findChildViewById(rootView, id);
      if (imgOften == null) {
        break missingId;
      }

      id = R.id.imgRarely;
      AppCompatImageView imgRarely = ViewBindings.findChildViewById(rootView, id);
      if (imgRarely == null) {
        break missingId;
      }

      id = R.id.imgSometimes;
      AppCompatImageView imgSometimes = ViewBindings.findChildViewById(rootView, id);
      if (imgSometimes == null) {
        break missingId;
      }

      id = R.id.tvOften;
      TextView tvOften = ViewBindings.findChildViewById(rootView, id);
      if (tvOften == null) {
        break missingId;
      }

      id = R.id.tvRarely;
      TextView tvRarely = ViewBindings.findChildViewById(rootView, id);
      if (tvRarely == null) {
        break missingId;
      }

      id = R.id.tvSkipTutorial;
      TextView tvSkipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTutorial == null) {
        break missingId;
      }

      id = R.id.tvSometimes;
      TextView tvSometimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSometimes == null) {
        break missingId;
      }

      id = R.id.tvTitleWorkoutExercise;
      TextView tvTitleWorkoutExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWorkoutExercise == null) {
        break missingId;
      }

      id = R.id.tvWorkoutExercise;
      TextView tvWorkoutExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutExercise == null) {
        break missingId;
      }

      id = R.id.viewOften;
      CardView viewOften = ViewBindings.findChildViewById(rootView, id);
      if (viewOften == null) {
        break missingId;
      }

      id = R.id.viewRarely;
      CardView viewRarely = ViewBindings.findChildViewById(rootView, id);
      if (viewRarely == null) {
        break missingId;
      }

      id = R.id.viewSometimes;
      CardView viewSometimes = ViewBindings.findChildViewById(rootView, id);
      if (viewSometimes == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a NestedScrollView. That fails with
      // ClassCastException only here, after all children were found.
      return new FragmentSettingWorkOutBinding((NestedScrollView) rootView, btnNextStep, cbOften,
          cbRarely, cbSometimes, imgBackStep, imgIconWorkOut, imgOften, imgRarely, imgSometimes,
          tvOften, tvRarely, tvSkipTutorial, tvSometimes, tvTitleWorkoutExercise, tvWorkoutExercise,
          viewOften, viewRarely, viewSometimes);
    }
    // Example: if the first seventeen lookups succeed and viewSometimes is absent, id is
    // R.id.viewSometimes, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
