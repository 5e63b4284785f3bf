/*
 * Binds the fragment_resume layout, exposing a BlurView and a Lottie animation view found by id,
 * plus the ConstraintLayout root under two names. inflate creates the tree and passes it to bind,
 * which checks blurView and then resumeImg, throwing for the first one missing.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvetor.health.drinkwater.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  /**
   * Refers to the same object as rootView, since bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout constraintOutScreenDialog;

  @NonNull
  public final LottieAnimationView resumeImg;

  private FragmentResumeBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout constraintOutScreenDialog,
      @NonNull LottieAnimationView resumeImg) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.constraintOutScreenDialog = constraintOutScreenDialog;
    this.resumeImg = resumeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // No id lookup is made for this field, so id still holds R.id.blurView. A root that is not a
      // ConstraintLayout throws a ClassCastException at this cast, before resumeImg is checked.
      ConstraintLayout constraintOutScreenDialog = (ConstraintLayout) rootView;

      id = R.id.resumeImg;
      LottieAnimationView resumeImg = ViewBindings.findChildViewById(rootView, id);
      if (resumeImg == null) {
        break missingId;
      }

      return new FragmentResumeBinding((ConstraintLayout) rootView, blurView,
          constraintOutScreenDialog, resumeImg);
    }
    // Reached only by a break, with id at R.id.blurView or R.id.resumeImg depending on which
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
