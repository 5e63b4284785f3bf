/*
 * Binds the ad_native_medium_frame layout, whose root is an AspectRatioLayout holding a
 * NativeAdView and its ad parts: icon, attribution, body, call to action, headline, media and a
 * rating bar. inflate creates the tree and passes its root to bind, which finds each of the eight
 * children by id in a fixed order and gives them to the private constructor. Here the NativeAdView
 * is a child found by lookup rather than the root, so getRoot and adViewFrame return different
 * views. A child absent from the tree stops binding with an exception naming its id.
 */
package com.library.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.R;
import com.library.admob.ui.customview.AspectRatioLayout;

public final class AdNativeMediumFrameBinding implements ViewBinding {
    /**
     * Outermost view; getRoot returns it typed as AspectRatioLayout, and bind casts the given view
     * to this type.
     */
    private final com.library.admob.ui.customview.AspectRatioLayout rootView;

    public final AppCompatImageView adAppIconFrame;

    public final AppCompatTextView adAttributionFrame;

    public final AppCompatTextView adBodyFrame;

    public final AppCompatTextView adCallToActionFrame;

    public final AppCompatTextView adHeadlineFrame;

    public final MediaView adMediaFrame;

    public final RatingBar adStarsFrame;

    /**
     * Found as a child by id, so it is a different object from rootView.
     */
    public final NativeAdView adViewFrame;

    private AdNativeMediumFrameBinding(com.library.admob.ui.customview.AspectRatioLayout rootView,
                                       AppCompatImageView adAppIconFrame,
                                       AppCompatTextView adAttributionFrame,
                                       AppCompatTextView adBodyFrame,
                                       AppCompatTextView adCallToActionFrame,
                                       AppCompatTextView adHeadlineFrame, MediaView adMediaFrame,
                                       RatingBar adStarsFrame, NativeAdView adViewFrame) {
        this.rootView = rootView;
        this.adAppIconFrame = adAppIconFrame;
        this.adAttributionFrame = adAttributionFrame;
        this.adBodyFrame = adBodyFrame;
        this.adCallToActionFrame = adCallToActionFrame;
        this.adHeadlineFrame = adHeadlineFrame;
        this.adMediaFrame = adMediaFrame;
        this.adStarsFrame = adStarsFrame;
        this.adViewFrame = adViewFrame;
    }

    @Override
    public AspectRatioLayout getRoot() {
        return rootView;
    }

    public static AdNativeMediumFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdNativeMediumFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing false keeps the inflater from attaching, and parent only supplies layout
        // parameters. addView runs when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.ad_native_medium_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdNativeMediumFrameBinding bind(View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.ad_app_icon_frame;
            AppCompatImageView adAppIconFrame = ViewBindings.findChildViewById(rootView, id);
            if (adAppIconFrame == null) {
                break missingId;
            }

            id = R.id.ad_attribution_frame;
            AppCompatTextView adAttributionFrame = ViewBindings.findChildViewById(rootView, id);
            if (adAttributionFrame == null) {
                break missingId;
            }

            id = R.id.ad_body_frame;
            AppCompatTextView adBodyFrame = ViewBindings.findChildViewById(rootView, id);
            if (adBodyFrame == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action_frame;
            AppCompatTextView adCallToActionFrame = ViewBindings.findChildViewById(rootView, id);
            if (adCallToActionFrame == null) {
                break missingId;
            }

            id = R.id.ad_headline_frame;
            AppCompatTextView adHeadlineFrame = ViewBindings.findChildViewById(rootView, id);
            if (adHeadlineFrame == null) {
                break missingId;
            }

            id = R.id.ad_media_frame;
            MediaView adMediaFrame = ViewBindings.findChildViewById(rootView, id);
            if (adMediaFrame == null) {
                break missingId;
            }

            id = R.id.ad_stars_frame;
            RatingBar adStarsFrame = ViewBindings.findChildViewById(rootView, id);
            if (adStarsFrame == null) {
                break missingId;
            }

            // Looked up last, so it is checked only after the seven asset views are found; any
            // earlier absence is reported first.
            id = R.id.ad_view_frame;
            NativeAdView adViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (adViewFrame == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not an
            // AspectRatioLayout fails here with ClassCastException rather than with the
            // missing-view message.
            return new AdNativeMediumFrameBinding((com.library.admob.ui.customview.AspectRatioLayout) rootView,
                    adAppIconFrame, adAttributionFrame, adBodyFrame, adCallToActionFrame,
                    adHeadlineFrame, adMediaFrame, adStarsFrame, adViewFrame);
        }
        // id still holds the failed lookup. For example, if ad_stars_frame is absent, six lookups
        // succeed and the message names ad_stars_frame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
