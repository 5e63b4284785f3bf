/*
 * Gives typed access to the views of a native ad layout: app icon, attribution, call to action,
 * headline and subtitle text, media view, the ad container and a frame named viewBound. The
 * inflate overloads create the layout and pass it to bind, while bind alone serves a root inflated
 * elsewhere. In both cases every listed child must exist or construction fails. Because bind casts
 * the root, the layout's top element has to be a NativeAdView.
 */
package com.library.admob.databinding;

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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.R;

public final class AdNativeMediumLanguageBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconLanguage;

  @NonNull
  public final AppCompatTextView adAttributionLanguage;

  @NonNull
  public final AppCompatTextView adCallToActionLanguage;

  @NonNull
  public final AppCompatTextView adHeadlineLanguage;

  @NonNull
  public final AppCompatTextView adHeadlineSubtitleLanguage;

  @NonNull
  public final MediaView adMediaLanguage;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by id.
   */
  @NonNull
  public final NativeAdView adViewLanguage;

  @NonNull
  public final FrameLayout viewBound;

  /**
   * Only bind calls this, after each looked-up argument has been found, so every field holds a
   * real view.
   */
  private AdNativeMediumLanguageBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconLanguage,
      @NonNull AppCompatTextView adAttributionLanguage,
      @NonNull AppCompatTextView adCallToActionLanguage,
      @NonNull AppCompatTextView adHeadlineLanguage,
      @NonNull AppCompatTextView adHeadlineSubtitleLanguage, @NonNull MediaView adMediaLanguage,
      @NonNull NativeAdView adViewLanguage, @NonNull FrameLayout viewBound) {
    this.rootView = rootView;
    this.adAppIconLanguage = adAppIconLanguage;
    this.adAttributionLanguage = adAttributionLanguage;
    this.adCallToActionLanguage = adCallToActionLanguage;
    this.adHeadlineLanguage = adHeadlineLanguage;
    this.adHeadlineSubtitleLanguage = adHeadlineSubtitleLanguage;
    this.adMediaLanguage = adMediaLanguage;
    this.adViewLanguage = adViewLanguage;
    this.viewBound = viewBound;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeMediumLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, because inflating with attachToRoot true
    // would return parent instead of the new layout. Parent is still passed so its layout
    // parameters apply to the root.
    View root = inflater.inflate(R.layout.ad_native_medium_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; the first absent view stops the search, and id then holds its
    // id. For example, with ad_call_to_action_language and viewBound both absent, the error names
    // ad_call_to_action_language.
    missingId: {
      id = R.id.ad_app_icon_language;
      AppCompatImageView adAppIconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconLanguage == null) {
        break missingId;
      }

      id = R.id.ad_attribution_language;
      AppCompatTextView adAttributionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionLanguage == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_language;
      AppCompatTextView adCallToActionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionLanguage == null) {
        break missingId;
      }

      id = R.id.adHeadlineLanguage;
      AppCompatTextView adHeadlineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineLanguage == null) {
        break missingId;
      }

      id = R.id.adHeadlineSubtitleLanguage;
      AppCompatTextView adHeadlineSubtitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineSubtitleLanguage == null) {
        break missingId;
      }

      id = R.id.ad_media_language;
      MediaView adMediaLanguage = ViewBindings.findChildViewById(rootView, id);
      if (adMediaLanguage == null) {
        break missingId;
      }

      // A wrong root type fails here with ClassCastException after six successful lookups. Since
      // id is not touched, the missing-view path cannot report it.
      NativeAdView adViewLanguage = (NativeAdView) rootView;

      id = R.id.viewBound;
      FrameLayout viewBound = ViewBindings.findChildViewById(rootView, id);
      if (viewBound == null) {
        break missingId;
      }

      return new AdNativeMediumLanguageBinding((NativeAdView) rootView, adAppIconLanguage,
          adAttributionLanguage, adCallToActionLanguage, adHeadlineLanguage,
          adHeadlineSubtitleLanguage, adMediaLanguage, adViewLanguage, viewBound);
    }
    // getResourceName converts the numeric id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
