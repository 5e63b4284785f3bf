/*
 * Inflates the ad_native_small_template layout and exposes its ad asset views as final typed
 * fields for code that populates a native ad. inflate creates the view tree and calls bind. bind
 * resolves the required children by ID one after another, stopping at the first gap to throw with
 * that ID's resource name. Once an instance exists, every field is non-null, because the private
 * constructor is reached only after all lookups succeed.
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

public final class AdNativeSmallTemplateBinding implements ViewBinding {
  @NonNull
  private final AspectRatioLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIconTemplate;

  @NonNull
  public final AppCompatTextView adAttributionTemplate;

  @NonNull
  public final AppCompatTextView adCallToActionTemplate;

  @NonNull
  public final AppCompatTextView adHeadlineTemplate;

  @NonNull
  public final RatingBar adStarsTemplate;

  @NonNull
  public final NativeAdView adViewTemplate;

  private AdNativeSmallTemplateBinding(@NonNull AspectRatioLayout rootView,
      @NonNull AppCompatImageView adAppIconTemplate, @NonNull AppCompatTextView adAttributionTemplate,
      @NonNull AppCompatTextView adCallToActionTemplate, @NonNull AppCompatTextView adHeadlineTemplate,
      @NonNull RatingBar adStarsTemplate, @NonNull NativeAdView adViewTemplate) {
    this.rootView = rootView;
    this.adAppIconTemplate = adAppIconTemplate;
    this.adAttributionTemplate = adAttributionTemplate;
    this.adCallToActionTemplate = adCallToActionTemplate;
    this.adHeadlineTemplate = adHeadlineTemplate;
    this.adStarsTemplate = adStarsTemplate;
    this.adViewTemplate = adViewTemplate;
  }

  @Override
  @NonNull
  public AspectRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeSmallTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so there are no parent layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeSmallTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, when present, only contributes layout params;
    // attachToParent then adds the root explicitly, which throws if the parent is null.
    View root = inflater.inflate(R.layout.ad_native_small_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeSmallTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here to the shared error path; id is assigned before each
    // lookup, so it always names the view that failed.
    missingId: {
      id = R.id.ad_app_icon_template;
      AppCompatImageView adAppIconTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconTemplate == null) {
        break missingId;
      }

      id = R.id.ad_attribution_template;
      AppCompatTextView adAttributionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionTemplate == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_template;
      AppCompatTextView adCallToActionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionTemplate == null) {
        break missingId;
      }

      id = R.id.ad_headline_template;
      AppCompatTextView adHeadlineTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineTemplate == null) {
        break missingId;
      }

      id = R.id.ad_stars_template;
      RatingBar adStarsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adStarsTemplate == null) {
        break missingId;
      }

      // This is looked up among descendants only, so the NativeAdView must sit inside the
      // AspectRatioLayout root rather than be it.
      id = R.id.ad_view_template;
      NativeAdView adViewTemplate = ViewBindings.findChildViewById(rootView, id);
      if (adViewTemplate == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view whose root is not an
      // AspectRatioLayout.
      return new AdNativeSmallTemplateBinding((AspectRatioLayout) rootView, adAppIconTemplate,
          adAttributionTemplate, adCallToActionTemplate, adHeadlineTemplate, adStarsTemplate,
          adViewTemplate);
    }
    // For example, a layout lacking the icon ends here with id equal to R.id.ad_app_icon_template,
    // giving a message that ends in id/ad_app_icon_template.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
