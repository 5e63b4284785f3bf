/*
 * Binds a native ad layout whose top element is an AspectRatioLayout holding a separate
 * NativeAdView, unlike the sibling bindings whose root is the ad view itself. The views exposed
 * are an app icon, attribution, body and headline text, call to action, star rating and that ad
 * container. inflate creates the layout and forwards it to bind. bind looks up all seven children
 * by id, throws on the first missing one, and only then casts the root.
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
import com.library.admob.ui.customview.AspectRatioLayout;

public final class AdNativeMediumStickerBinding implements ViewBinding {
  /**
   * Typed as AspectRatioLayout, so getRoot returns that layout, not adViewSticker.
   */
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIconSticker;

  @NonNull
  public final AppCompatTextView adAttributionSticker;

  @NonNull
  public final AppCompatTextView adBodySticker;

  @NonNull
  public final AppCompatTextView adCallToActionSticker;

  @NonNull
  public final AppCompatTextView adHeadlineSticker;

  @NonNull
  public final RatingBar adStarsSticker;

  /**
   * Found by id inside the root, so it is a distinct view from rootView.
   */
  @NonNull
  public final NativeAdView adViewSticker;

  private AdNativeMediumStickerBinding(@NonNull AspectRatioLayout rootView,
      @NonNull AppCompatImageView adAppIconSticker,
      @NonNull AppCompatTextView adAttributionSticker, @NonNull AppCompatTextView adBodySticker,
      @NonNull AppCompatTextView adCallToActionSticker,
      @NonNull AppCompatTextView adHeadlineSticker, @NonNull RatingBar adStarsSticker,
      @NonNull NativeAdView adViewSticker) {
    this.rootView = rootView;
    this.adAppIconSticker = adAppIconSticker;
    this.adAttributionSticker = adAttributionSticker;
    this.adBodySticker = adBodySticker;
    this.adCallToActionSticker = adCallToActionSticker;
    this.adHeadlineSticker = adHeadlineSticker;
    this.adStarsSticker = adStarsSticker;
    this.adViewSticker = adViewSticker;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeMediumStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view. When attachToParent is true the view
    // is added to parent afterwards, giving the same result while root stays the binding's own
    // root.
    View root = inflater.inflate(R.layout.ad_native_medium_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each branch records its id first. For example, when ad_body_sticker is absent the message
    // names it, and ad_call_to_action_sticker and later ids are never searched.
    missingId: {
      id = R.id.ad_app_icon_sticker;
      AppCompatImageView adAppIconSticker = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconSticker == null) {
        break missingId;
      }

      id = R.id.ad_attribution_sticker;
      AppCompatTextView adAttributionSticker = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionSticker == null) {
        break missingId;
      }

      id = R.id.ad_body_sticker;
      AppCompatTextView adBodySticker = ViewBindings.findChildViewById(rootView, id);
      if (adBodySticker == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_sticker;
      AppCompatTextView adCallToActionSticker = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionSticker == null) {
        break missingId;
      }

      id = R.id.ad_headline_sticker;
      AppCompatTextView adHeadlineSticker = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineSticker == null) {
        break missingId;
      }

      id = R.id.ad_stars_sticker;
      RatingBar adStarsSticker = ViewBindings.findChildViewById(rootView, id);
      if (adStarsSticker == null) {
        break missingId;
      }

      // Unlike the sibling bindings, the ad container is looked up here, so a missing one reports
      // its id instead of failing on a cast.
      id = R.id.ad_view_sticker;
      NativeAdView adViewSticker = ViewBindings.findChildViewById(rootView, id);
      if (adViewSticker == null) {
        break missingId;
      }

      // The cast comes last: a root that is not an AspectRatioLayout throws ClassCastException
      // only after all seven lookups succeed.
      return new AdNativeMediumStickerBinding((AspectRatioLayout) rootView, adAppIconSticker,
          adAttributionSticker, adBodySticker, adCallToActionSticker, adHeadlineSticker,
          adStarsSticker, adViewSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
