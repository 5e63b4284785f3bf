/*
 * Holds typed references to the splash layout's views, whose root is a ConstraintLayout. inflate
 * builds the layout and passes it to bind. bind finds each required child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The splash field is never
 * searched for, because it is the root view itself.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvetor.health.drinkwater.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icWaterSplash;

  /**
   * Typed as LottieAnimationView, so the element with this id must be one, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView resumeImg;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final TextView tvContentDrinkWaterSplash;

  @NonNull
  public final TextView tvDrinkingWaterSplash;

  @NonNull
  public final ConstraintLayout viewLoadAdsOpen;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icWaterSplash, @NonNull LottieAnimationView resumeImg,
      @NonNull ConstraintLayout splash, @NonNull TextView tvContentDrinkWaterSplash,
      @NonNull TextView tvDrinkingWaterSplash, @NonNull ConstraintLayout viewLoadAdsOpen) {
    this.rootView = rootView;
    this.icWaterSplash = icWaterSplash;
    this.resumeImg = resumeImg;
    this.splash = splash;
    this.tvContentDrinkWaterSplash = tvContentDrinkWaterSplash;
    this.tvDrinkingWaterSplash = tvDrinkingWaterSplash;
    this.viewLoadAdsOpen = viewLoadAdsOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.icWaterSplash;
      AppCompatImageView icWaterSplash = ViewBindings.findChildViewById(rootView, id);
      if (icWaterSplash == null) {
        break missingId;
      }

      id = R.id.resumeImg;
      LottieAnimationView resumeImg = ViewBindings.findChildViewById(rootView, id);
      if (resumeImg == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a search. id is not reassigned here, so a failure
      // report can never point at this view.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.tvContentDrinkWaterSplash;
      TextView tvContentDrinkWaterSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDrinkWaterSplash == null) {
        break missingId;
      }

      id = R.id.tvDrinkingWaterSplash;
      TextView tvDrinkingWaterSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkingWaterSplash == null) {
        break missingId;
      }

      id = R.id.viewLoadAdsOpen;
      // A ConstraintLayout nested inside the root, distinct from splash.
      ConstraintLayout viewLoadAdsOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadAdsOpen == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same instance.
      return new ActivitySplashBinding((ConstraintLayout) rootView, icWaterSplash, resumeImg,
          splash, tvContentDrinkWaterSplash, tvDrinkingWaterSplash, viewLoadAdsOpen);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
