/*
 * Binds the views of the ad_native_medium_setting_reminder_shimmer layout to typed final fields:
 * the app icon, attribution, call-to-action, headline, subtitle and inner frame. Either inflate
 * overload creates the view tree and hands it to bind. bind can also take a root that was inflated
 * elsewhere. It resolves every child id, checks each result for null and builds the instance
 * through the private constructor. The root must be a ShimmerFrameLayout, and it is stored twice:
 * as the private root returned by getRoot and as the public adView field.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvetor.health.drinkwater.R;

public final class AdNativeMediumSettingReminderShimmerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ShimmerFrameLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AppCompatImageView adAppIconNewChange;

  @NonNull
  public final AppCompatTextView adAttributionAddNewChange;

  @NonNull
  public final AppCompatTextView adCallToActionAddNewChange;

  @NonNull
  public final AppCompatTextView adHeadlineAddNewChange;

  @NonNull
  public final AppCompatTextView adHeadlineSubtitleAddNewChange;

  /**
   * Same object as the root; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ShimmerFrameLayout adView;

  @NonNull
  public final FrameLayout adViewAddNewChange;

  private AdNativeMediumSettingReminderShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView adAppIconNewChange,
      @NonNull AppCompatTextView adAttributionAddNewChange,
      @NonNull AppCompatTextView adCallToActionAddNewChange,
      @NonNull AppCompatTextView adHeadlineAddNewChange,
      @NonNull AppCompatTextView adHeadlineSubtitleAddNewChange,
      @NonNull ShimmerFrameLayout adView, @NonNull FrameLayout adViewAddNewChange) {
    this.rootView = rootView;
    this.adAppIconNewChange = adAppIconNewChange;
    this.adAttributionAddNewChange = adAttributionAddNewChange;
    this.adCallToActionAddNewChange = adCallToActionAddNewChange;
    this.adHeadlineAddNewChange = adHeadlineAddNewChange;
    this.adHeadlineSubtitleAddNewChange = adHeadlineSubtitleAddNewChange;
    this.adView = adView;
    this.adViewAddNewChange = adViewAddNewChange;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeMediumSettingReminderShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumSettingReminderShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, and bind
    // needs that root; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.ad_native_medium_setting_reminder_shimmer, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumSettingReminderShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed check breaks out of this block with id still set to the id that failed; the
    // return at its end runs only after all six lookups succeed.
    missingId: {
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

      // No lookup is made here, so id is unchanged; a root that is not a ShimmerFrameLayout throws
      // ClassCastException at this cast, before adViewAddNewChange is checked.
      ShimmerFrameLayout adView = (ShimmerFrameLayout) rootView;

      id = R.id.adViewAddNewChange;
      FrameLayout adViewAddNewChange = ViewBindings.findChildViewById(rootView, id);
      if (adViewAddNewChange == null) {
        break missingId;
      }

      return new AdNativeMediumSettingReminderShimmerBinding((ShimmerFrameLayout) rootView,
          adAppIconNewChange, adAttributionAddNewChange, adCallToActionAddNewChange,
          adHeadlineAddNewChange, adHeadlineSubtitleAddNewChange, adView, adViewAddNewChange);
    }
    // Example: if adHeadlineAddNewChange is absent, id holds R.id.adHeadlineAddNewChange, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
