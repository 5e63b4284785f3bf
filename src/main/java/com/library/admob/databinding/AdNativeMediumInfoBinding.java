/*
 * Wraps an inflated native ad layout so callers reach its headline, subtitle, attribution,
 * call-to-action, media, image and ad-container views through typed final fields instead of
 * repeated lookups. Callers use one of the inflate overloads, or pass an already inflated root to
 * bind. Both routes end in bind, which resolves every required child and fails fast if one is
 * absent. The root itself must be a NativeAdView, and adViewInfo is that same root object rather
 * than a separate child.
 */
package com.library.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.R;

public final class AdNativeMediumInfoBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adAttributionInfo;

  @NonNull
  public final AppCompatTextView adCallToActionInfo;

  @NonNull
  public final AppCompatTextView adHeadlineInfo;

  @NonNull
  public final AppCompatTextView adHeadlineSubtitleInfo;

  @NonNull
  public final MediaView adMediaInfo;

  /**
   * Refers to the same NativeAdView as rootView, because bind casts the root instead of looking up
   * a child view.
   */
  @NonNull
  public final NativeAdView adViewInfo;

  @NonNull
  public final ImageView imgItemInfo;

  private AdNativeMediumInfoBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adAttributionInfo,
      @NonNull AppCompatTextView adCallToActionInfo,
      @NonNull AppCompatTextView adHeadlineInfo,
      @NonNull AppCompatTextView adHeadlineSubtitleInfo,
      @NonNull MediaView adMediaInfo,
      @NonNull NativeAdView adViewInfo,
      @NonNull ImageView imgItemInfo) {
    this.rootView = rootView;
    this.adAttributionInfo = adAttributionInfo;
    this.adCallToActionInfo = adCallToActionInfo;
    this.adHeadlineInfo = adHeadlineInfo;
    this.adHeadlineSubtitleInfo = adHeadlineSubtitleInfo;
    this.adMediaInfo = adMediaInfo;
    this.adViewInfo = adViewInfo;
    this.imgItemInfo = imgItemInfo;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached binding; the caller adds getRoot() to a container later, if at all.
   */
  @NonNull
  public static AdNativeMediumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent instead of the new view. Adding the view by hand keeps root pointing at
    // the inflated layout, while parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.ad_native_medium_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so the exit path names the right view. If adHeadlineInfo
    // is absent, id still holds R.id.adHeadlineInfo on leaving, and adHeadlineSubtitleInfo onward
    // are never searched.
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
      MediaView adMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (adMediaInfo == null) {
        break missingId;
      }

      // This cast leaves id unchanged. A root of another type throws ClassCastException, not the
      // missing-view error, and only once the five lookups above have succeeded.
      NativeAdView adViewInfo = (NativeAdView) rootView;

      id = R.id.imgItemInfo;
      ImageView imgItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgItemInfo == null) {
        break missingId;
      }

      return new AdNativeMediumInfoBinding((NativeAdView) rootView, adAttributionInfo,
          adCallToActionInfo, adHeadlineInfo, adHeadlineSubtitleInfo, adMediaInfo, adViewInfo,
          imgItemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
