/*
 * Binds a native ad layout that shows an app icon, attribution, call to action, headline, media
 * view and a star rating, plus the ad container and a frame named viewBound. Creation goes through
 * inflate, which forwards to bind, or through bind directly for a root inflated elsewhere. bind
 * resolves each child in turn and throws on the first one missing. The root must be a
 * NativeAdView, which also serves as adViewShare.
 */
package com.library.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class AdNativeMediumShareBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconShare;

  @NonNull
  public final AppCompatTextView adAttributionShare;

  @NonNull
  public final AppCompatTextView adCallToActionShare;

  @NonNull
  public final AppCompatTextView adHeadlineShare;

  @NonNull
  public final MediaView adMediaShare;

  /**
   * A RatingBar found by id ad_stars_share; like the other fields it is required, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final RatingBar adStarsShare;

  @NonNull
  public final NativeAdView adViewShare;

  @NonNull
  public final FrameLayout viewBound;

  private AdNativeMediumShareBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconShare,
      @NonNull AppCompatTextView adAttributionShare,
      @NonNull AppCompatTextView adCallToActionShare, @NonNull AppCompatTextView adHeadlineShare,
      @NonNull MediaView adMediaShare, @NonNull RatingBar adStarsShare,
      @NonNull NativeAdView adViewShare, @NonNull FrameLayout viewBound) {
    this.rootView = rootView;
    this.adAppIconShare = adAppIconShare;
    this.adAttributionShare = adAttributionShare;
    this.adCallToActionShare = adCallToActionShare;
    this.adHeadlineShare = adHeadlineShare;
    this.adMediaShare = adMediaShare;
    this.adStarsShare = adStarsShare;
    this.adViewShare = adViewShare;
    this.viewBound = viewBound;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeMediumShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout parameters, so a
    // caller adding the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view itself. Attaching by hand
    // afterwards gives the same placement while keeping root as the binding's root.
    View root = inflater.inflate(R.layout.ad_native_medium_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup skip straight past the constructor call to the error.
    // Reaching the return means all seven searched views were found.
    missingId: {
      id = R.id.ad_app_icon_share;
      AppCompatImageView adAppIconShare = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconShare == null) {
        break missingId;
      }

      id = R.id.ad_attribution_share;
      AppCompatTextView adAttributionShare = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionShare == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_share;
      AppCompatTextView adCallToActionShare = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionShare == null) {
        break missingId;
      }

      id = R.id.ad_headline_share;
      AppCompatTextView adHeadlineShare = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineShare == null) {
        break missingId;
      }

      id = R.id.ad_media_share;
      MediaView adMediaShare = ViewBindings.findChildViewById(rootView, id);
      if (adMediaShare == null) {
        break missingId;
      }

      id = R.id.ad_stars_share;
      RatingBar adStarsShare = ViewBindings.findChildViewById(rootView, id);
      if (adStarsShare == null) {
        break missingId;
      }

      // Casting here rather than at the start means a missing earlier view is reported first. A
      // non-NativeAdView root with all six prior views present throws ClassCastException.
      NativeAdView adViewShare = (NativeAdView) rootView;

      id = R.id.viewBound;
      FrameLayout viewBound = ViewBindings.findChildViewById(rootView, id);
      if (viewBound == null) {
        break missingId;
      }

      return new AdNativeMediumShareBinding((NativeAdView) rootView, adAppIconShare,
          adAttributionShare, adCallToActionShare, adHeadlineShare, adMediaShare, adStarsShare,
          adViewShare, viewBound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
