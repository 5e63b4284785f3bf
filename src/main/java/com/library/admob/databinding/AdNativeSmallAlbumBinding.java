/*
 * Inflates the ad_native_small_album layout and keeps typed references to its ad asset views.
 * inflate creates the tree and calls bind, which looks up the required children by ID in order and
 * throws, naming the first one missing. Here the root itself is the NativeAdView, so adViewAlbum
 * and getRoot return the same object.
 */
package com.library.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.R;

public final class AdNativeSmallAlbumBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconAlbum;

  @NonNull
  public final AppCompatTextView adAttributionAlbum;

  @NonNull
  public final AppCompatTextView adCallToActionAlbum;

  @NonNull
  public final AppCompatTextView adHeadlineAlbum;

  @NonNull
  public final RatingBar adStarsAlbum;

  @NonNull
  public final NativeAdView adViewAlbum;

  private AdNativeSmallAlbumBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconAlbum, @NonNull AppCompatTextView adAttributionAlbum,
      @NonNull AppCompatTextView adCallToActionAlbum, @NonNull AppCompatTextView adHeadlineAlbum,
      @NonNull RatingBar adStarsAlbum, @NonNull NativeAdView adViewAlbum) {
    this.rootView = rootView;
    this.adAppIconAlbum = adAppIconAlbum;
    this.adAttributionAlbum = adAttributionAlbum;
    this.adCallToActionAlbum = adCallToActionAlbum;
    this.adHeadlineAlbum = adHeadlineAlbum;
    this.adStarsAlbum = adStarsAlbum;
    this.adViewAlbum = adViewAlbum;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeSmallAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeSmallAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so adding the root is decided by attachToParent, while the
    // parent, when given, still supplies layout params; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.ad_native_small_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeSmallAlbumBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path after this block while id still holds the failing
    // ID, so the message names that view; for example, with the headline absent, id is
    // R.id.ad_headline_album when the break happens.
    missingId: {
      id = R.id.ad_app_icon_album;
      AppCompatImageView adAppIconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconAlbum == null) {
        break missingId;
      }

      id = R.id.ad_attribution_album;
      AppCompatTextView adAttributionAlbum = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionAlbum == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_album;
      AppCompatTextView adCallToActionAlbum = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionAlbum == null) {
        break missingId;
      }

      id = R.id.ad_headline_album;
      AppCompatTextView adHeadlineAlbum = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineAlbum == null) {
        break missingId;
      }

      id = R.id.ad_stars_album;
      RatingBar adStarsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (adStarsAlbum == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById only searches descendants and would never
      // return the root, so the root is cast to NativeAdView instead, and a root of another type
      // throws ClassCastException.
      NativeAdView adViewAlbum = (NativeAdView) rootView;

      return new AdNativeSmallAlbumBinding((NativeAdView) rootView, adAppIconAlbum,
          adAttributionAlbum, adCallToActionAlbum, adHeadlineAlbum, adStarsAlbum, adViewAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
