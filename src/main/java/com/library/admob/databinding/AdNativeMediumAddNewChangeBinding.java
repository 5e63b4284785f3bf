/*
 * Binds the views of the ad_native_medium_add_new_change layout to typed, public final fields, so
 * callers can fill in a native ad without looking views up themselves. The inflate overloads build
 * the view tree and pass its root to bind. bind resolves each required child by id in a fixed
 * order and hands them all to the private constructor. The root itself must be a NativeAdView and
 * also serves as adViewAddNewChange, so two fields point at one object. A missing child ends
 * binding with an exception that names that view's id.
 */
package com.library.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.R;

public final class AdNativeMediumAddNewChangeBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; in this class it is the same object as
     * adViewAddNewChange.
     */
    private final NativeAdView rootView;

    public final AppCompatImageView adAppIconNewChange;

    public final AppCompatTextView adAttributionAddNewChange;

    public final AppCompatTextView adCallToActionAddNewChange;

    public final AppCompatTextView adHeadlineAddNewChange;

    public final AppCompatTextView adHeadlineSubtitleAddNewChange;

    public final NativeAdView adViewAddNewChange;

    public final LinearLayout llAdsNewChange;

    public final FrameLayout viewBound;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
     */
    private AdNativeMediumAddNewChangeBinding(NativeAdView rootView, AppCompatImageView adAppIconNewChange,
                                              AppCompatTextView adAttributionAddNewChange,
                                              AppCompatTextView adCallToActionAddNewChange,
                                              AppCompatTextView adHeadlineAddNewChange,
                                              AppCompatTextView adHeadlineSubtitleAddNewChange,
                                              NativeAdView adViewAddNewChange, LinearLayout llAdsNewChange,
                                              FrameLayout viewBound) {
        this.rootView = rootView;
        this.adAppIconNewChange = adAppIconNewChange;
        this.adAttributionAddNewChange = adAttributionAddNewChange;
        this.adCallToActionAddNewChange = adCallToActionAddNewChange;
        this.adHeadlineAddNewChange = adHeadlineAddNewChange;
        this.adHeadlineSubtitleAddNewChange = adHeadlineSubtitleAddNewChange;
        this.adViewAddNewChange = adViewAddNewChange;
        this.llAdsNewChange = llAdsNewChange;
        this.viewBound = viewBound;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container and the caller must add it somewhere.
     */
    public static AdNativeMediumAddNewChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdNativeMediumAddNewChangeBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the inflated root rather than the parent.
        // The parent still supplies layout parameters, and attaching is done below by hand. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.ad_native_medium_add_new_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdNativeMediumAddNewChangeBinding bind(View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.adAppIconNewChange;
            AppCompatImageView adAppIconNewChange = ViewBindings.findChildViewById(rootView, id);
            if (adAppIconNewChange == null) {
                break missingId;
            }

            id = R.id.adAttributionAddNewChange;
            AppCompatTextView adAttributionAddNewChange = ViewBindings.findChildViewById(rootView, id);
            if (adAttributionAddNewChange == null) {
                break missingId;
            }

            id = R.id.adCallToActionAddNewChange;
            AppCompatTextView adCallToActionAddNewChange = ViewBindings.findChildViewById(rootView, id);
            if (adCallToActionAddNewChange == null) {
                break missingId;
            }

            id = R.id.adHeadlineAddNewChange;
            AppCompatTextView adHeadlineAddNewChange = ViewBindings.findChildViewById(rootView, id);
            if (adHeadlineAddNewChange == null) {
                break missingId;
            }

            id = R.id.adHeadlineSubtitleAddNewChange;
            AppCompatTextView adHeadlineSubtitleAddNewChange = ViewBindings.findChildViewById(rootView, id);
            if (adHeadlineSubtitleAddNewChange == null) {
                break missingId;
            }

            // No lookup is done here: the root is cast directly, so it needs no null check, but a
            // root of another type fails here with a ClassCastException.
            NativeAdView adViewAddNewChange = (NativeAdView) rootView;

            id = R.id.llAdsNewChange;
            LinearLayout llAdsNewChange = ViewBindings.findChildViewById(rootView, id);
            if (llAdsNewChange == null) {
                break missingId;
            }

            id = R.id.viewBound;
            FrameLayout viewBound = ViewBindings.findChildViewById(rootView, id);
            if (viewBound == null) {
                break missingId;
            }

            return new AdNativeMediumAddNewChangeBinding((NativeAdView) rootView, adAppIconNewChange,
                    adAttributionAddNewChange, adCallToActionAddNewChange, adHeadlineAddNewChange,
                    adHeadlineSubtitleAddNewChange, adViewAddNewChange, llAdsNewChange, viewBound);
        }
        // Reached only through a break, with id holding the lookup that failed. For example, if
        // llAdsNewChange is absent, the five earlier lookups succeed, id is R.id.llAdsNewChange,
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
