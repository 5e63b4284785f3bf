/*
 * Inflates the item_ads_info layout and binds its single required child, a NativeAdMediumView, so
 * callers can reach it as a typed field. bind looks that view up by ID and throws with its
 * resource name if it is absent, and the ConstraintLayout root is exposed both by getRoot and by
 * adViewInfo.
 */
package com.library.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.admob.R;
import com.library.admob.natives.NativeAdMediumView;

public final class ItemAdsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adViewInfo;

  @NonNull
  public final NativeAdMediumView nativeAdMediumViewInfo;

  private ItemAdsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewInfo,
      @NonNull NativeAdMediumView nativeAdMediumViewInfo) {
    this.rootView = rootView;
    this.adViewInfo = adViewInfo;
    this.nativeAdMediumViewInfo = nativeAdMediumViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ads_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adViewInfo is the root itself, taken by cast because findChildViewById never matches the
      // root, and a root of another type throws ClassCastException here.
      ConstraintLayout adViewInfo = (ConstraintLayout) rootView;

      // Only one lookup can fail, so when the break is taken, id is always this ID.
      id = R.id.nativeAdMediumViewInfo;
      NativeAdMediumView nativeAdMediumViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediumViewInfo == null) {
        break missingId;
      }

      return new ItemAdsInfoBinding((ConstraintLayout) rootView, adViewInfo, nativeAdMediumViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
