/*
 * Binds the ad_native_medium_ads_info layout to typed fields for a native ad with a headline,
 * subtitle, call to action, attribution and media view. inflate builds the tree and passes its
 * root to bind, which looks up the five children by id in a fixed order and stops at the first one
 * that is absent. The root must be a NativeAdView; it is stored both as rootView and as
 * adViewInfo. Instances come only from bind, so every field is set once and is non-null.
 */
package com.library.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.R;

public final class AdNativeMediumAdsInfoBinding implements ViewBinding {
    private final NativeAdView rootView;

    @NonNull
    public final AppCompatTextView adAttributionInfo;

    @NonNull
    public final AppCompatTextView adCallToActionInfo;

    @NonNull
    public final AppCompatTextView adHeadlineInfo;

    @NonNull
    public final AppCompatTextView adHeadlineSubtitleInfo;

    /**
     * Media child, looked up last, so its absence is reported only after the four text views have
     * been found.
     */
    @NonNull
    public final MediaView adMediaInfo;

    @NonNull
    public final NativeAdView adViewInfo;

    private AdNativeMediumAdsInfoBinding(@NonNull NativeAdView rootView,
                                         @NonNull AppCompatTextView adAttributionInfo,
                                         @NonNull AppCompatTextView adCallToActionInfo,
                                         @NonNull AppCompatTextView adHeadlineInfo,
                                         @NonNull AppCompatTextView adHeadlineSubtitleInfo,
                                         @NonNull MediaView adMediaInfo,
                                         @NonNull NativeAdView adViewInfo) {
        this.rootView = rootView;
        this.adAttributionInfo = adAttributionInfo;
        this.adCallToActionInfo = adCallToActionInfo;
        this.adHeadlineInfo = adHeadlineInfo;
        this.adHeadlineSubtitleInfo = adHeadlineSubtitleInfo;
        this.adMediaInfo = adMediaInfo;
        this.adViewInfo = adViewInfo;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdNativeMediumAdsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment; the caller must add the returned
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdNativeMediumAdsInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The addView below does so only when asked, and in that
        // case it needs a non-null parent.
        View root = inflater.inflate(R.layout.ad_native_medium_ads_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdNativeMediumAdsInfoBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        missingId:
        {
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

            // The root doubles as the ad view, so no lookup or null check is done; a root of any
            // other class throws ClassCastException here.
            NativeAdView adViewInfo = (NativeAdView) rootView;

            return new AdNativeMediumAdsInfoBinding((NativeAdView) rootView, adAttributionInfo,
                    adCallToActionInfo, adHeadlineInfo, adHeadlineSubtitleInfo, adMediaInfo, adViewInfo);
        }
        // Uses the id left by the failed lookup. For example, with adMediaInfo absent, id is
        // R.id.adMediaInfo and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
