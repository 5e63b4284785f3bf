/*
 * Inflates the ad_native_medium_vip layout and keeps typed references to its native ad views, so
 * callers can fill them without repeated lookups. inflate builds the view tree and hands it to
 * bind. bind finds each required child by ID in a fixed order and either returns an immutable
 * holder or throws, naming the first ID it could not find. The root must be an AspectRatioLayout,
 * and the NativeAdView sits inside it rather than being the root.
 */
package com.library.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.R;
import com.library.admob.ui.customview.AspectRatioLayout;

public final class AdNativeMediumVipBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final AppCompatTextView adAttributionVip;

  @NonNull
  public final AppCompatTextView adBodyVip;

  @NonNull
  public final AppCompatTextView adCallToActionVip;

  @NonNull
  public final AppCompatTextView adHeadlineVip;

  @NonNull
  public final MediaView adMediaVip;

  @NonNull
  public final RatingBar adStarsVip;

  @NonNull
  public final NativeAdView adViewVip;

  private AdNativeMediumVipBinding(@NonNull AspectRatioLayout rootView,
      @NonNull AppCompatTextView adAttributionVip, @NonNull AppCompatTextView adBodyVip,
      @NonNull AppCompatTextView adCallToActionVip, @NonNull AppCompatTextView adHeadlineVip,
      @NonNull MediaView adMediaVip, @NonNull RatingBar adStarsVip,
      @NonNull NativeAdView adViewVip) {
    this.rootView = rootView;
    this.adAttributionVip = adAttributionVip;
    this.adBodyVip = adBodyVip;
    this.adCallToActionVip = adCallToActionVip;
    this.adHeadlineVip = adHeadlineVip;
    this.adMediaVip = adMediaVip;
    this.adStarsVip = adStarsVip;
    this.adViewVip = adViewVip;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeMediumVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here, so the inflater can take layout params from it
    // while adding is left to the check below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.ad_native_medium_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumVipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.ad_attribution_vip;
      AppCompatTextView adAttributionVip = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionVip == null) {
        break missingId;
      }

      id = R.id.ad_body_vip;
      AppCompatTextView adBodyVip = ViewBindings.findChildViewById(rootView, id);
      if (adBodyVip == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_vip;
      AppCompatTextView adCallToActionVip = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionVip == null) {
        break missingId;
      }

      id = R.id.ad_headline_vip;
      AppCompatTextView adHeadlineVip = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineVip == null) {
        break missingId;
      }

      id = R.id.ad_media_vip;
      MediaView adMediaVip = ViewBindings.findChildViewById(rootView, id);
      if (adMediaVip == null) {
        break missingId;
      }

      id = R.id.ad_stars_vip;
      RatingBar adStarsVip = ViewBindings.findChildViewById(rootView, id);
      if (adStarsVip == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and never the root itself, so this lookup
      // fails if the layout makes the NativeAdView its root.
      id = R.id.ad_view_vip;
      NativeAdView adViewVip = ViewBindings.findChildViewById(rootView, id);
      if (adViewVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a view whose root is not an
      // AspectRatioLayout.
      return new AdNativeMediumVipBinding((AspectRatioLayout) rootView, adAttributionVip, adBodyVip,
          adCallToActionVip, adHeadlineVip, adMediaVip, adStarsVip, adViewVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
