/*
 * Inflates the ad_native_small_font layout and gathers typed references to the ad asset views
 * inside it, so ad-filling code can reach them directly. inflate builds the tree and passes its
 * root to bind, which checks each required ID in turn and either constructs the holder or throws
 * for the first one absent. The root is an AspectRatioLayout wrapping a separate NativeAdView, and
 * bind looks up no media view.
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

public final class AdNativeSmallFontBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIconFont;

  @NonNull
  public final AppCompatTextView adAttributionFont;

  @NonNull
  public final AppCompatTextView adCallToActionFont;

  @NonNull
  public final AppCompatTextView adHeadlineFont;

  @NonNull
  public final RatingBar adStarsFont;

  @NonNull
  public final NativeAdView adViewFont;

  private AdNativeSmallFontBinding(@NonNull AspectRatioLayout rootView,
      @NonNull AppCompatImageView adAppIconFont, @NonNull AppCompatTextView adAttributionFont,
      @NonNull AppCompatTextView adCallToActionFont, @NonNull AppCompatTextView adHeadlineFont,
      @NonNull RatingBar adStarsFont, @NonNull NativeAdView adViewFont) {
    this.rootView = rootView;
    this.adAppIconFont = adAppIconFont;
    this.adAttributionFont = adAttributionFont;
    this.adCallToActionFont = adCallToActionFont;
    this.adHeadlineFont = adHeadlineFont;
    this.adStarsFont = adStarsFont;
    this.adViewFont = adViewFont;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeSmallFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeSmallFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching is done separately below,
    // and requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ad_native_small_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeSmallFontBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips construction and reaches the throw with id left at
    // the lookup that failed, so the order of lookups decides which missing view is reported.
    missingId: {
      id = R.id.ad_app_icon_font;
      AppCompatImageView adAppIconFont = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconFont == null) {
        break missingId;
      }

      id = R.id.ad_attribution_font;
      AppCompatTextView adAttributionFont = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionFont == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_font;
      AppCompatTextView adCallToActionFont = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionFont == null) {
        break missingId;
      }

      id = R.id.ad_headline_font;
      AppCompatTextView adHeadlineFont = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineFont == null) {
        break missingId;
      }

      id = R.id.ad_stars_font;
      RatingBar adStarsFont = ViewBindings.findChildViewById(rootView, id);
      if (adStarsFont == null) {
        break missingId;
      }

      // The NativeAdView must be a descendant, because findChildViewById does not check the root
      // view itself.
      id = R.id.ad_view_font;
      NativeAdView adViewFont = ViewBindings.findChildViewById(rootView, id);
      if (adViewFont == null) {
        break missingId;
      }

      // If the root is not an AspectRatioLayout, the cast throws ClassCastException instead of the
      // missing-view error.
      return new AdNativeSmallFontBinding((AspectRatioLayout) rootView, adAppIconFont,
          adAttributionFont, adCallToActionFont, adHeadlineFont, adStarsFont, adViewFont);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in
    // id/ad_stars_font when the rating bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
