/*
 * Holds typed references to an ad banner placeholder layout whose root is a ShimmerFrameLayout. It
 * can be used on its own through inflate or bind. ActivitySettingDailyGoalBinding.bind also calls
 * bind to wrap an included view. bind checks five child ids in order and throws a
 * NullPointerException naming the first missing one. The adView field is the root itself.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvetor.health.drinkwater.R;

public final class AdBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout adAppDetail;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatTextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * Same instance as rootView, reachable under this name as a public field.
   */
  @NonNull
  public final ShimmerFrameLayout adView;

  private AdBannerShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout adAppDetail, @NonNull AppCompatImageView adAppIcon,
      @NonNull AppCompatTextView adBody, @NonNull AppCompatTextView adHeadline,
      @NonNull ImageView adIcon, @NonNull ShimmerFrameLayout adView) {
    this.rootView = rootView;
    this.adAppDetail = adAppDetail;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.ad_banner_shimmer, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out with id naming it. When this binding is built for an included
    // view, the resulting exception passes up through the enclosing bind unchanged.
    missingId: {
      id = R.id.ad_app_detail;
      LinearLayout adAppDetail = ViewBindings.findChildViewById(rootView, id);
      if (adAppDetail == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      // rootView must be a ShimmerFrameLayout. Otherwise this cast throws a ClassCastException,
      // even though all five children were found.
      ShimmerFrameLayout adView = (ShimmerFrameLayout) rootView;

      return new AdBannerShimmerBinding((ShimmerFrameLayout) rootView, adAppDetail, adAppIcon,
          adBody, adHeadline, adIcon, adView);
    }
    // Reports the resource name of the id the last lookup failed on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
