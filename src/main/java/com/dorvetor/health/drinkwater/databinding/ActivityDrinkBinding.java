/*
 * Binds the drink screen layout to typed fields, covering the water type list, a blur overlay, the
 * drink pager, a fragment container and the ad area views. inflate builds the layout and passes it
 * to bind. bind resolves the thirteen children in a fixed order and stops at the first missing id
 * with a NullPointerException naming it. Two children are included layouts, paneButtonDrink and
 * shimmerFrameLayout, and each gets its own nested binding. The other children are exposed as
 * views.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvetor.health.drinkwater.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivityDrinkBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the given view to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgClListWaterType;

  @NonNull
  public final ConstraintLayout bgClViewSettingListWaterType;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clBgAds;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameBottomHomeAds;

  @NonNull
  public final LottieAnimationView lottieAnimationInterAds;

  /**
   * Nested binding over the included bottom drink layout, so its own child views are reached
   * through this field.
   */
  @NonNull
  public final LayoutBottomDrinkBinding paneButtonDrink;

  @NonNull
  public final RecyclerView rcvListWaterType;

  /**
   * Nested binding over the banner shimmer include, not the raw view found under this id.
   */
  @NonNull
  public final AdBannerShimmerBinding shimmerFrameLayout;

  /**
   * Held as a plain View because only its id is looked up and no widget type is required.
   */
  @NonNull
  public final View viewClickHideSettingWaterType;

  @NonNull
  public final ViewPager2 viewPagerDrink;

  private ActivityDrinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgClListWaterType,
      @NonNull ConstraintLayout bgClViewSettingListWaterType, @NonNull BlurView blurView,
      @NonNull ConstraintLayout clBgAds, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout frameBottomHomeAds,
      @NonNull LottieAnimationView lottieAnimationInterAds,
      @NonNull LayoutBottomDrinkBinding paneButtonDrink, @NonNull RecyclerView rcvListWaterType,
      @NonNull AdBannerShimmerBinding shimmerFrameLayout,
      @NonNull View viewClickHideSettingWaterType, @NonNull ViewPager2 viewPagerDrink) {
    this.rootView = rootView;
    this.bgClListWaterType = bgClListWaterType;
    this.bgClViewSettingListWaterType = bgClViewSettingListWaterType;
    this.blurView = blurView;
    this.clBgAds = clBgAds;
    this.fragmentContainer = fragmentContainer;
    this.frameBottomHomeAds = frameBottomHomeAds;
    this.lottieAnimationInterAds = lottieAnimationInterAds;
    this.paneButtonDrink = paneButtonDrink;
    this.rcvListWaterType = rcvListWaterType;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.viewClickHideSettingWaterType = viewClickHideSettingWaterType;
    this.viewPagerDrink = viewPagerDrink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually when requested; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Lookups run in this order and the first null one breaks out of the block, so only that id is
    // reported even if later views are missing too.
    missingId: {
      id = R.id.bgClListWaterType;
      ConstraintLayout bgClListWaterType = ViewBindings.findChildViewById(rootView, id);
      if (bgClListWaterType == null) {
        break missingId;
      }

      id = R.id.bgClViewSettingListWaterType;
      ConstraintLayout bgClViewSettingListWaterType = ViewBindings.findChildViewById(rootView, id);
      if (bgClViewSettingListWaterType == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.clBgAds;
      ConstraintLayout clBgAds = ViewBindings.findChildViewById(rootView, id);
      if (clBgAds == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameBottomHomeAds;
      FrameLayout frameBottomHomeAds = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomHomeAds == null) {
        break missingId;
      }

      id = R.id.lottieAnimationInterAds;
      LottieAnimationView lottieAnimationInterAds = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationInterAds == null) {
        break missingId;
      }

      id = R.id.paneButtonDrink;
      // The included layout is first found as a plain View, then passed to its binding's bind,
      // which checks that layout's own required children.
      View paneButtonDrink = ViewBindings.findChildViewById(rootView, id);
      if (paneButtonDrink == null) {
        break missingId;
      }
      LayoutBottomDrinkBinding binding_paneButtonDrink = LayoutBottomDrinkBinding.bind(paneButtonDrink);

      id = R.id.rcvListWaterType;
      RecyclerView rcvListWaterType = ViewBindings.findChildViewById(rootView, id);
      if (rcvListWaterType == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      // Same two-step lookup as the bottom pane: find the include root, then wrap it in its nested
      // binding.
      View shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }
      AdBannerShimmerBinding binding_shimmerFrameLayout = AdBannerShimmerBinding.bind(shimmerFrameLayout);

      id = R.id.viewClickHideSettingWaterType;
      View viewClickHideSettingWaterType = ViewBindings.findChildViewById(rootView, id);
      if (viewClickHideSettingWaterType == null) {
        break missingId;
      }

      id = R.id.viewPagerDrink;
      ViewPager2 viewPagerDrink = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDrink == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityDrinkBinding((ConstraintLayout) rootView, bgClListWaterType,
          bgClViewSettingListWaterType, blurView, clBgAds, fragmentContainer, frameBottomHomeAds,
          lottieAnimationInterAds, binding_paneButtonDrink, rcvListWaterType,
          binding_shimmerFrameLayout, viewClickHideSettingWaterType, viewPagerDrink);
    }
    // getResourceName turns the failed numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
