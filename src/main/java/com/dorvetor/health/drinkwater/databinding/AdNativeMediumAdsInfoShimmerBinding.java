/*
 * Holds typed references to a medium native ad placeholder layout whose root is a
 * ShimmerFrameLayout. inflate builds the layout and hands it to bind. bind searches six child ids
 * in order and, on the first miss, throws a NullPointerException carrying that id's resource name.
 * The adView field is not searched for: it is the root itself, obtained by a cast between the
 * fifth and sixth lookups.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvetor.health.drinkwater.R;

public final class AdNativeMediumAdsInfoShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatTextView adAttributionInfo;

  @NonNull
  public final AppCompatTextView adCallToActionInfo;

  @NonNull
  public final AppCompatTextView adHeadlineInfo;

  @NonNull
  public final AppCompatTextView adHeadlineSubtitleInfo;

  @NonNull
  public final AppCompatImageView adMediaInfo;

  /**
   * Same instance as rootView and as the result of getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout adView;

  /**
   * A FrameLayout child of the root, distinct from adView.
   */
  @NonNull
  public final FrameLayout adViewInfo;

  private AdNativeMediumAdsInfoShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatTextView adAttributionInfo,
      @NonNull AppCompatTextView adCallToActionInfo, @NonNull AppCompatTextView adHeadlineInfo,
      @NonNull AppCompatTextView adHeadlineSubtitleInfo, @NonNull AppCompatImageView adMediaInfo,
      @NonNull ShimmerFrameLayout adView, @NonNull FrameLayout adViewInfo) {
    this.rootView = rootView;
    this.adAttributionInfo = adAttributionInfo;
    this.adCallToActionInfo = adCallToActionInfo;
    this.adHeadlineInfo = adHeadlineInfo;
    this.adHeadlineSubtitleInfo = adHeadlineSubtitleInfo;
    this.adMediaInfo = adMediaInfo;
    this.adView = adView;
    this.adViewInfo = adViewInfo;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeMediumAdsInfoShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumAdsInfoShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.ad_native_medium_ads_info_shimmer, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumAdsInfoShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.adAttributionInfo;
      AppCompatTextView adAttributionInfo = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionInfo == null) {
        break missingId;
      }

      id = R.id.adCallToActionInfo;
      AppCompatTextView adCallToActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionInfo == null) {
        break missingId;
      }

      id = R.id.adHeadlineInfo;
      AppCompatTextView adHeadlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineInfo == null) {
        break missingId;
      }

      id = R.id.adHeadlineSubtitleInfo;
      AppCompatTextView adHeadlineSubtitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineSubtitleInfo == null) {
        break missingId;
      }

      id = R.id.adMediaInfo;
      AppCompatImageView adMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (adMediaInfo == null) {
        break missingId;
      }

      // This cast runs before the adViewInfo lookup, so a non-ShimmerFrameLayout root throws a
      // ClassCastException even when adViewInfo is also absent.
      ShimmerFrameLayout adView = (ShimmerFrameLayout) rootView;

      // Checked last. A missing adViewInfo is reported only after the five earlier children and
      // the root cast have all succeeded.
      id = R.id.adViewInfo;
      FrameLayout adViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (adViewInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null.
      return new AdNativeMediumAdsInfoShimmerBinding((ShimmerFrameLayout) rootView, adAttributionInfo,
          adCallToActionInfo, adHeadlineInfo, adHeadlineSubtitleInfo, adMediaInfo, adView,
          adViewInfo);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
