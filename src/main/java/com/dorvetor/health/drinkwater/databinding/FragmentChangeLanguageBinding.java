/*
 * Binds the fragment_change_language layout, a LinearLayout root with two included sub-layouts, a
 * NativeAdMediumView and a RecyclerView. For the included layouts, bind finds their root views by
 * id and delegates to AdNativeMediumLanguageShimmerBinding.bind and LayoutHeaderBinding.bind,
 * storing the nested bindings rather than plain views. Any missing id among the four ends the
 * lookup with a NullPointerException naming it.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;
import com.library.admob.natives.NativeAdMediumView;

public final class FragmentChangeLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding whose own fields reach inside the included layout. Its root is the view found
     * under id adNativeLanguageShimmer.
     */
    @NonNull
    public final AdNativeMediumLanguageShimmerBinding adNativeLanguageShimmer;

    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final NativeAdMediumView nativeAdMediumViewLanguage;

    @NonNull
    public final RecyclerView rcvLanguage;

    private FragmentChangeLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull AdNativeMediumLanguageShimmerBinding adNativeLanguageShimmer,
            @NonNull LayoutHeaderBinding header, @NonNull NativeAdMediumView nativeAdMediumViewLanguage,
            @NonNull RecyclerView rcvLanguage) {
        this.rootView = rootView;
        this.adNativeLanguageShimmer = adNativeLanguageShimmer;
        this.header = header;
        this.nativeAdMediumViewLanguage = nativeAdMediumViewLanguage;
        this.rcvLanguage = rcvLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout parameters.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adNativeLanguageShimmer;
            // Found as a plain View because the nested binding's bind does its own casting and
            // lookups. Any exception from that call propagates from here, before header is even
            // looked up.
            View adNativeLanguageShimmer = ViewBindings.findChildViewById(rootView, id);
            if (adNativeLanguageShimmer == null) {
                break missingId;
            }
            AdNativeMediumLanguageShimmerBinding binding_adNativeLanguageShimmer = AdNativeMediumLanguageShimmerBinding.bind(adNativeLanguageShimmer);

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Same pattern as the shimmer: the view found under id header becomes the root of a
            // LayoutHeaderBinding.
            LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

            id = R.id.nativeAdMediumViewLanguage;
            NativeAdMediumView nativeAdMediumViewLanguage = (NativeAdMediumView) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdMediumViewLanguage == null) {
                break missingId;
            }

            id = R.id.rcvLanguage;
            RecyclerView rcvLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvLanguage == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at construction, after all four lookups have
            // succeeded.
            return new FragmentChangeLanguageBinding((LinearLayout) rootView,
                    binding_adNativeLanguageShimmer, binding_header, nativeAdMediumViewLanguage,
                    rcvLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
