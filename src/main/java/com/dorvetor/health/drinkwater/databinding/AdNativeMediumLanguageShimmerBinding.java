/*
 * Holds typed references to a medium native ad placeholder layout used on a language screen,
 * rooted in a ShimmerFrameLayout. inflate builds the layout and passes it to bind. bind looks up
 * seven child ids in a fixed order and throws a NullPointerException naming the first one absent.
 * The adView field is the root itself and is obtained by a cast, not a search. All fields are
 * final and set once in the private constructor.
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

public final class AdNativeMediumLanguageShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as AppCompatImageView, so the element with this id must be one, or bind throws a
   * ClassCastException.
   */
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
  public final AppCompatImageView adMediaLanguage;

  /**
   * Same instance as rootView and as the result of getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout adView;

  /**
   * A FrameLayout child of the root, distinct from adView.
   */
  @NonNull
  public final FrameLayout adViewLanguage;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private AdNativeMediumLanguageShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView adAppIconLanguage,
      @NonNull AppCompatTextView adAttributionLanguage,
      @NonNull AppCompatTextView adCallToActionLanguage,
      @NonNull AppCompatTextView adHeadlineLanguage,
      @NonNull AppCompatTextView adHeadlineSubtitleLanguage,
      @NonNull AppCompatImageView adMediaLanguage, @NonNull ShimmerFrameLayout adView,
      @NonNull FrameLayout adViewLanguage) {
    this.rootView = rootView;
    this.adAppIconLanguage = adAppIconLanguage;
    this.adAttributionLanguage = adAttributionLanguage;
    this.adCallToActionLanguage = adCallToActionLanguage;
    this.adHeadlineLanguage = adHeadlineLanguage;
    this.adHeadlineSubtitleLanguage = adHeadlineSubtitleLanguage;
    this.adMediaLanguage = adMediaLanguage;
    this.adView = adView;
    this.adViewLanguage = adViewLanguage;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeMediumLanguageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumLanguageShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.ad_native_medium_language_shimmer, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumLanguageShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the missing view. For
    // example, if ad_media_language is absent, the first five lookups succeed and the message
    // names that id.
    missingId: {
      // The ids here mix underscore and camel-case forms, and the layout must declare each one
      // exactly as written.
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
      AppCompatImageView adMediaLanguage = ViewBindings.findChildViewById(rootView, id);
      if (adMediaLanguage == null) {
        break missingId;
      }

      // Cast before the last lookup, so a root of the wrong type throws a ClassCastException ahead
      // of any report about ad_view_language.
      ShimmerFrameLayout adView = (ShimmerFrameLayout) rootView;

      // The final lookup. It is reached only when the six earlier children exist and the root cast
      // has succeeded.
      id = R.id.ad_view_language;
      FrameLayout adViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (adViewLanguage == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null.
      return new AdNativeMediumLanguageShimmerBinding((ShimmerFrameLayout) rootView,
          adAppIconLanguage, adAttributionLanguage, adCallToActionLanguage, adHeadlineLanguage,
          adHeadlineSubtitleLanguage, adMediaLanguage, adView, adViewLanguage);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
