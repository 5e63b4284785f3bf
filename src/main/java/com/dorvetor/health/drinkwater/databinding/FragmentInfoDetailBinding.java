/*
 * Binds the info-detail layout, whose root is a LinearLayout, into typed references to its
 * backgrounds, back button, image, ad container, title and a nested binding for the shimmer view.
 * inflate builds the view tree and passes it to bind. bind resolves each child by id in order,
 * wraps the shimmer view in its own binding, and throws an exception naming the first id it cannot
 * find.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgDetailInfo;

  @NonNull
  public final LinearLayout bgDetailInfoTable;

  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final ConstraintLayout clBgAds;

  @NonNull
  public final FrameLayout frameInfoDetailAds;

  @NonNull
  public final ImageView imgDetailInfo;

  /**
   * Holds a nested binding rather than a View: bind wraps the found view with
   * AdBannerShimmerBinding.bind, so the shimmer's own children are reached through this object.
   */
  @NonNull
  public final AdBannerShimmerBinding shimmerFrameLayout;

  @NonNull
  public final TextView tvTitle;

  private FragmentInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgDetailInfo,
      @NonNull LinearLayout bgDetailInfoTable, @NonNull AppCompatImageView btnLeft,
      @NonNull ConstraintLayout clBgAds, @NonNull FrameLayout frameInfoDetailAds,
      @NonNull ImageView imgDetailInfo, @NonNull AdBannerShimmerBinding shimmerFrameLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgDetailInfo = bgDetailInfo;
    this.bgDetailInfoTable = bgDetailInfoTable;
    this.btnLeft = btnLeft;
    this.clBgAds = clBgAds;
    this.frameInfoDetailAds = frameInfoDetailAds;
    this.imgDetailInfo = imgDetailInfo;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow as the one-argument form, but parent supplies layout params. parent must be non-null
   * when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.bgDetailInfo;
      LinearLayout bgDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgDetailInfo == null) {
        break missingId;
      }

      id = R.id.bgDetailInfoTable;
      LinearLayout bgDetailInfoTable = ViewBindings.findChildViewById(rootView, id);
      if (bgDetailInfoTable == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      AppCompatImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.clBgAds;
      ConstraintLayout clBgAds = ViewBindings.findChildViewById(rootView, id);
      if (clBgAds == null) {
        break missingId;
      }

      id = R.id.frameInfoDetailAds;
      FrameLayout frameInfoDetailAds = ViewBindings.findChildViewById(rootView, id);
      if (frameInfoDetailAds == null) {
        break missingId;
      }

      id = R.id.imgDetailInfo;
      ImageView imgDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailInfo == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type.
      View shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes from here before tvTitle is checked, so a
      // broken shimmer layout is reported ahead of a missing title.
      AdBannerShimmerBinding binding_shimmerFrameLayout = AdBannerShimmerBinding.bind(shimmerFrameLayout);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException, but only after all of the lookups above succeed.
      return new FragmentInfoDetailBinding((LinearLayout) rootView, bgDetailInfo,
          bgDetailInfoTable, btnLeft, clBgAds, frameInfoDetailAds, imgDetailInfo,
          binding_shimmerFrameLayout, tvTitle);
    }
    // id still holds the id of the lookup that failed, so the exception names exactly that view
    // and none checked after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
