/*
 * Binds the change-language screen layout to typed fields, so callers reach its views without
 * calling findViewById themselves. inflate builds the layout and hands it to bind. bind looks up
 * each required child by id in a fixed order and stops at the first missing one. It throws a
 * NullPointerException that names the resource, or else builds the binding. The ad shimmer child
 * is wrapped in its own nested binding.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvetor.health.drinkwater.R;
import com.library.admob.natives.NativeAdMediumView;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the shimmer child, created by that binding's own bind from the view found
   * under this id.
   */
  @NonNull
  public final AdNativeMediumLanguageShimmerBinding adNativeLanguageShimmer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LottieAnimationView lottieAnimationLanguage;

  @NonNull
  public final NativeAdMediumView nativeAdMediumViewLanguage;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleLeft;

  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AdNativeMediumLanguageShimmerBinding adNativeLanguageShimmer,
      @NonNull ConstraintLayout header, @NonNull LottieAnimationView lottieAnimationLanguage,
      @NonNull NativeAdMediumView nativeAdMediumViewLanguage, @NonNull RecyclerView rcvLanguage,
      @NonNull TextView tvSave, @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.adNativeLanguageShimmer = adNativeLanguageShimmer;
    this.header = header;
    this.lottieAnimationLanguage = lottieAnimationLanguage;
    this.nativeAdMediumViewLanguage = nativeAdMediumViewLanguage;
    this.rcvLanguage = rcvLanguage;
    this.tvSave = tvSave;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards; parent only supplies
    // layout params, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still set to the view
    // that was missing.
    missingId: {
      id = R.id.adNativeLanguageShimmer;
      View adNativeLanguageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adNativeLanguageShimmer == null) {
        break missingId;
      }
      // The nested bind runs its own lookups, so a child missing inside the shimmer layout
      // surfaces as that binding's exception.
      AdNativeMediumLanguageShimmerBinding binding_adNativeLanguageShimmer = AdNativeMediumLanguageShimmerBinding.bind(adNativeLanguageShimmer);

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottieAnimationLanguage;
      LottieAnimationView lottieAnimationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationLanguage == null) {
        break missingId;
      }

      id = R.id.nativeAdMediumViewLanguage;
      NativeAdMediumView nativeAdMediumViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediumViewLanguage == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangeLanguageBinding((LinearLayout) rootView, binding_adNativeLanguageShimmer,
          header, lottieAnimationLanguage, nativeAdMediumViewLanguage, rcvLanguage, tvSave,
          tvTitleLeft);
    }
    // The numeric id is turned into its resource name so the message says which view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
