/*
 * Binds the info-top layout, rooted in a ConstraintLayout, into typed references to three
 * RecyclerViews, their section titles, a fragment container frame, a native ad view and a nested
 * shimmer binding. inflate creates the tree and passes it to bind. bind checks each required child
 * in turn, wraps the shimmer view in its own binding, and stops at the first missing id with a
 * NullPointerException naming it. The fields are final, so each binding belongs to one view tree
 * for its lifetime.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;
import com.library.admob.natives.NativeAdMediumView;

public final class FragmentInfoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with this id, so its children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final AdNativeMediumAdsInfoShimmerBinding adNativeInfoShimmer;

  /**
   * A FrameLayout found by id like the other fields; this class only exposes it and places nothing
   * inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llAdsViewInfo;

  @NonNull
  public final NativeAdMediumView nativeAdMediumViewInfo;

  @NonNull
  public final RecyclerView rcvBeautyHealth;

  @NonNull
  public final RecyclerView rcvDrinkingWater;

  @NonNull
  public final RecyclerView rcvWaterFasting;

  @NonNull
  public final TextView tvBalancedWaterInfo;

  @NonNull
  public final TextView tvBeautyHealth;

  @NonNull
  public final TextView tvDiscoveryInfoTop;

  @NonNull
  public final TextView tvTitleInfoTop;

  @NonNull
  public final TextView tvWaterFasting;

  /**
   * Only stores its arguments; bind is the sole caller and has already made sure none is null.
   */
  private FragmentInfoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdNativeMediumAdsInfoShimmerBinding adNativeInfoShimmer,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llAdsViewInfo,
      @NonNull NativeAdMediumView nativeAdMediumViewInfo, @NonNull RecyclerView rcvBeautyHealth,
      @NonNull RecyclerView rcvDrinkingWater, @NonNull RecyclerView rcvWaterFasting,
      @NonNull TextView tvBalancedWaterInfo, @NonNull TextView tvBeautyHealth,
      @NonNull TextView tvDiscoveryInfoTop, @NonNull TextView tvTitleInfoTop,
      @NonNull TextView tvWaterFasting) {
    this.rootView = rootView;
    this.adNativeInfoShimmer = adNativeInfoShimmer;
    this.fragmentContainer = fragmentContainer;
    this.llAdsViewInfo = llAdsViewInfo;
    this.nativeAdMediumViewInfo = nativeAdMediumViewInfo;
    this.rcvBeautyHealth = rcvBeautyHealth;
    this.rcvDrinkingWater = rcvDrinkingWater;
    this.rcvWaterFasting = rcvWaterFasting;
    this.tvBalancedWaterInfo = tvBalancedWaterInfo;
    this.tvBeautyHealth = tvBeautyHealth;
    this.tvDiscoveryInfoTop = tvDiscoveryInfoTop;
    this.tvTitleInfoTop = tvTitleInfoTop;
    this.tvWaterFasting = tvWaterFasting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout params. If attachToParent
   * is true, addView attaches the root, and a null parent then throws.
   */
  @NonNull
  public static FragmentInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception below.
    int id;
    missingId: {
      // Checked first, so a missing shimmer view is reported ahead of any other missing id.
      id = R.id.adNativeInfoShimmer;
      View adNativeInfoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adNativeInfoShimmer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and any exception it throws leaves this
      // method unchanged.
      AdNativeMediumAdsInfoShimmerBinding binding_adNativeInfoShimmer = AdNativeMediumAdsInfoShimmerBinding.bind(adNativeInfoShimmer);

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llAdsViewInfo;
      LinearLayout llAdsViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAdsViewInfo == null) {
        break missingId;
      }

      id = R.id.nativeAdMediumViewInfo;
      // The generic lookup's result is cast to the custom ad view type on assignment, so a view of
      // another type under this id throws ClassCastException here instead of breaking out.
      NativeAdMediumView nativeAdMediumViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediumViewInfo == null) {
        break missingId;
      }

      id = R.id.rcvBeautyHealth;
      RecyclerView rcvBeautyHealth = ViewBindings.findChildViewById(rootView, id);
      if (rcvBeautyHealth == null) {
        break missingId;
      }

      id = R.id.rcvDrinkingWater;
      RecyclerView rcvDrinkingWater = ViewBindings.findChildViewById(rootView, id);
      if (rcvDrinkingWater == null) {
        break missingId;
      }

      id = R.id.rcvWaterFasting;
      RecyclerView rcvWaterFasting = ViewBindings.findChildViewById(rootView, id);
      if (rcvWaterFasting == null) {
        break missingId;
      }

      id = R.id.tvBalancedWaterInfo;
      TextView tvBalancedWaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancedWaterInfo == null) {
        break missingId;
      }

      id = R.id.tvBeautyHealth;
      TextView tvBeautyHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyHealth == null) {
        break missingId;
      }

      id = R.id.tvDiscoveryInfoTop;
      TextView tvDiscoveryInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryInfoTop == null) {
        break missingId;
      }

      id = R.id.tvTitleInfoTop;
      TextView tvTitleInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfoTop == null) {
        break missingId;
      }

      id = R.id.tvWaterFasting;
      TextView tvWaterFasting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterFasting == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only after
      // every child has resolved.
      return new FragmentInfoTopBinding((ConstraintLayout) rootView, binding_adNativeInfoShimmer,
          fragmentContainer, llAdsViewInfo, nativeAdMediumViewInfo, rcvBeautyHealth,
          rcvDrinkingWater, rcvWaterFasting, tvBalancedWaterInfo, tvBeautyHealth,
          tvDiscoveryInfoTop, tvTitleInfoTop, tvWaterFasting);
    }
    // Converts the id left by the break into its resource name. Example: if only tvWaterFasting is
    // absent, every earlier check passes, id ends at R.id.tvWaterFasting, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
