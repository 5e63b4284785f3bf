/*
 * Binds the rate-app dialog layout to typed fields, among them five separate star images, a rating
 * row, a Lottie animation view and a note view. Either inflate method loads the layout and hands
 * its root to bind. bind resolves each view by id in declaration order and returns a binding
 * holding all of them with the root. If any view is absent, bind throws an exception that names
 * the first missing id. Apart from getRoot, the binding only exposes final fields, so its
 * references never change after bind succeeds.
 */
package com.gs.rate.databinding;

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
import com.gs.rate.R;

public final class DialogNewRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRate;

  @NonNull
  public final AppCompatImageView imageRateHand;

  /**
   * The stars are five independent fields rather than an array, so code that updates every star
   * must touch imageStar1 through imageStar5 one by one.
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

  @NonNull
  public final LottieAnimationView lottieRate;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Declared only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewNote;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private DialogNewRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRate, @NonNull AppCompatImageView imageRateHand,
      @NonNull AppCompatImageView imageStar1, @NonNull AppCompatImageView imageStar2,
      @NonNull AppCompatImageView imageStar3, @NonNull AppCompatImageView imageStar4,
      @NonNull AppCompatImageView imageStar5, @NonNull AppCompatImageView imageStartNote,
      @NonNull AppCompatImageView imageStatus, @NonNull LinearLayout llRatingBar,
      @NonNull LottieAnimationView lottieRate, @NonNull AppCompatTextView tvMessage,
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
    this.tvMessage = tvMessage;
    this.viewNote = viewNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflated root, not the parent, is what bind receives.
    // A non-null parent still provides layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_new_rate_app, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRateAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and any null result breaks out of this block with id
    // left at the failing view. For example, if imageStar3 and lottieRate are both absent, the
    // exception names imageStar3.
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
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // that is not a LinearLayout therefore raises ClassCastException instead of reaching the
      // missing-id branch.
      LinearLayout llRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.lottieRate;
      LottieAnimationView lottieRate = ViewBindings.findChildViewById(rootView, id);
      if (lottieRate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.viewNote;
      View viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new DialogNewRateAppBinding((ConstraintLayout) rootView, btnRate, imageRateHand,
          imageStar1, imageStar2, imageStar3, imageStar4, imageStar5, imageStartNote, imageStatus,
          llRatingBar, lottieRate, tvMessage, viewNote);
    }
    // This line is reached only through a break, so id always holds the failed lookup.
    // getResourceName turns that number back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
