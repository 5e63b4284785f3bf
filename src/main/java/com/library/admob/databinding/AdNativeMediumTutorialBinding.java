/*
 * Binds the largest of these native ad layouts: app icon, attribution, call to action, headline
 * and subtitle, media view, star rating, a LinearLayout named llRatingBar, a frame named viewBound
 * and the ad container. Callers inflate it through either inflate overload or pass an existing
 * root to bind. bind checks the nine child views in field order and throws on the first one
 * missing. The root must be a NativeAdView and is exposed twice, through getRoot and through
 * adViewTutorial.
 */
package com.library.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.R;

public final class AdNativeMediumTutorialBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconTutorial;

  @NonNull
  public final AppCompatTextView adAttributionTutorial;

  @NonNull
  public final AppCompatTextView adCallToActionTutorial;

  @NonNull
  public final AppCompatTextView adHeadlineSubtitleTutorial;

  @NonNull
  public final AppCompatTextView adHeadlineTutorial;

  @NonNull
  public final MediaView adMediaTutorial;

  @NonNull
  public final RatingBar adStarsTutorial;

  /**
   * Not looked up by id: bind assigns the cast root, so this equals getRoot().
   */
  @NonNull
  public final NativeAdView adViewTutorial;

  /**
   * Separate from adStarsTutorial; both are required children, each looked up by its own id, and a
   * missing llRatingBar stops binding just like a missing rating bar.
   */
  @NonNull
  public final LinearLayout llRatingBar;

  @NonNull
  public final FrameLayout viewBound;

  private AdNativeMediumTutorialBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconTutorial,
      @NonNull AppCompatTextView adAttributionTutorial,
      @NonNull AppCompatTextView adCallToActionTutorial,
      @NonNull AppCompatTextView adHeadlineSubtitleTutorial,
      @NonNull AppCompatTextView adHeadlineTutorial, @NonNull MediaView adMediaTutorial,
      @NonNull RatingBar adStarsTutorial, @NonNull NativeAdView adViewTutorial,
      @NonNull LinearLayout llRatingBar, @NonNull FrameLayout viewBound) {
    this.rootView = rootView;
    this.adAppIconTutorial = adAppIconTutorial;
    this.adAttributionTutorial = adAttributionTutorial;
    this.adCallToActionTutorial = adCallToActionTutorial;
    this.adHeadlineSubtitleTutorial = adHeadlineSubtitleTutorial;
    this.adHeadlineTutorial = adHeadlineTutorial;
    this.adMediaTutorial = adMediaTutorial;
    this.adStarsTutorial = adStarsTutorial;
    this.adViewTutorial = adViewTutorial;
    this.llRatingBar = llRatingBar;
    this.viewBound = viewBound;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeMediumTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the inflated layout, so the
    // view is attached by hand. Parent is still passed so its layout parameters are used for the
    // root.
    View root = inflater.inflate(R.layout.ad_native_medium_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are written before each lookup so the exit reports the right one. With ad_media_tutorial
    // absent, id holds R.id.ad_media_tutorial when the block is left, and ad_stars_tutorial onward
    // go unsearched.
    missingId: {
      id = R.id.ad_app_icon_tutorial;
      AppCompatImageView adAppIconTutorial = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconTutorial == null) {
        break missingId;
      }

      id = R.id.ad_attribution_tutorial;
      AppCompatTextView adAttributionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionTutorial == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_tutorial;
      AppCompatTextView adCallToActionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionTutorial == null) {
        break missingId;
      }

      id = R.id.ad_headline_subtitle_tutorial;
      AppCompatTextView adHeadlineSubtitleTutorial = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineSubtitleTutorial == null) {
        break missingId;
      }

      id = R.id.ad_headline_tutorial;
      AppCompatTextView adHeadlineTutorial = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineTutorial == null) {
        break missingId;
      }

      id = R.id.ad_media_tutorial;
      MediaView adMediaTutorial = ViewBindings.findChildViewById(rootView, id);
      if (adMediaTutorial == null) {
        break missingId;
      }

      id = R.id.ad_stars_tutorial;
      RatingBar adStarsTutorial = ViewBindings.findChildViewById(rootView, id);
      if (adStarsTutorial == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, after seven lookups succeed,
      // without updating id; llRatingBar and viewBound are then never checked.
      NativeAdView adViewTutorial = (NativeAdView) rootView;

      id = R.id.llRatingBar;
      LinearLayout llRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.viewBound;
      FrameLayout viewBound = ViewBindings.findChildViewById(rootView, id);
      if (viewBound == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views and the root cast succeeded.
      return new AdNativeMediumTutorialBinding((NativeAdView) rootView, adAppIconTutorial,
          adAttributionTutorial, adCallToActionTutorial, adHeadlineSubtitleTutorial,
          adHeadlineTutorial, adMediaTutorial, adStarsTutorial, adViewTutorial, llRatingBar,
          viewBound);
    }
    // Converts the id number to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
