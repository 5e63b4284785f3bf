/*
 * Gives typed access to the views of the rating dialog layout, including five star images, a rate
 * button and a Lottie animation view. inflate builds R.layout.fragment_dialog_rate and passes its
 * root to bind. bind looks up all thirteen children by id and hands them to the private
 * constructor, and it also works on a tree inflated elsewhere. None of the children is the root
 * itself, so the root is only cast and stored.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvetor.health.drinkwater.R;

public final class FragmentDialogRateBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, returned by getRoot. bind casts it to
   * ConstraintLayout without any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRate;

  @NonNull
  public final AppCompatImageView imageRateHand;

  /**
   * The five star images are held as separate fields, not a collection. Nothing in this binding
   * ties them to a rating value.
   */
  @NonNull
  public final AppCompatImageView imageStar1;

  @NonNull
  public final AppCompatImageView imageStar2;

  @NonNull
  public final AppCompatImageView imageStar3;

  @NonNull
  public final AppCompatImageView imageStar4;

  @NonNull
  public final AppCompatImageView imageStar5;

  @NonNull
  public final AppCompatImageView imageStartNote;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final LinearLayout llRatingBar;

  /**
   * This is an animation view from the Lottie library. The binding only holds it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieRate;

  @NonNull
  public final AppCompatTextView tvRateTitle;

  @NonNull
  public final View viewNote;

  /**
   * The constructor is private, so instances come only from bind after every child has been found.
   * It only stores its arguments.
   */
  private FragmentDialogRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRate, @NonNull AppCompatImageView imageRateHand,
      @NonNull AppCompatImageView imageStar1, @NonNull AppCompatImageView imageStar2,
      @NonNull AppCompatImageView imageStar3, @NonNull AppCompatImageView imageStar4,
      @NonNull AppCompatImageView imageStar5, @NonNull AppCompatImageView imageStartNote,
      @NonNull AppCompatImageView imageStatus, @NonNull LinearLayout llRatingBar,
      @NonNull LottieAnimationView lottieRate, @NonNull AppCompatTextView tvRateTitle,
      @NonNull View viewNote) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.imageRateHand = imageRateHand;
    this.imageStar1 = imageStar1;
    this.imageStar2 = imageStar2;
    this.imageStar3 = imageStar3;
    this.imageStar4 = imageStar4;
    this.imageStar5 = imageStar5;
    this.imageStartNote = imageStartNote;
    this.imageStatus = imageStatus;
    this.llRatingBar = llRatingBar;
    this.lottieRate = lottieRate;
    this.tvRateTitle = tvRateTitle;
    this.viewNote = viewNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_rate, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one missing. For example, if
   * lottieRate is absent, the ten lookups before it succeed, id stays R.id.lottieRate, and the
   * error names that resource.
   */
  @NonNull
  public static FragmentDialogRateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the throw below runs only
    // when a view is missing.
    missingId: {
      id = R.id.btnRate;
      AppCompatTextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.imageRateHand;
      AppCompatImageView imageRateHand = ViewBindings.findChildViewById(rootView, id);
      if (imageRateHand == null) {
        break missingId;
      }

      id = R.id.imageStar1;
      AppCompatImageView imageStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar1 == null) {
        break missingId;
      }

      id = R.id.imageStar2;
      AppCompatImageView imageStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar2 == null) {
        break missingId;
      }

      id = R.id.imageStar3;
      AppCompatImageView imageStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar3 == null) {
        break missingId;
      }

      id = R.id.imageStar4;
      AppCompatImageView imageStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar4 == null) {
        break missingId;
      }

      id = R.id.imageStar5;
      AppCompatImageView imageStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageStar5 == null) {
        break missingId;
      }

      id = R.id.imageStartNote;
      AppCompatImageView imageStartNote = ViewBindings.findChildViewById(rootView, id);
      if (imageStartNote == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.llRatingBar;
      LinearLayout llRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.lottieRate;
      LottieAnimationView lottieRate = ViewBindings.findChildViewById(rootView, id);
      if (lottieRate == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      AppCompatTextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.viewNote;
      View viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups. A top view that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentDialogRateBinding((ConstraintLayout) rootView, btnRate, imageRateHand,
          imageStar1, imageStar2, imageStar3, imageStar4, imageStar5, imageStartNote, imageStatus,
          llRatingBar, lottieRate, tvRateTitle, viewNote);
    }
    // Converts the numeric id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
