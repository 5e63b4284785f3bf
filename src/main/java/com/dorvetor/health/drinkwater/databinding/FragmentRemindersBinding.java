/*
 * Gives typed access to the fragment_reminders layout, whose root is a LinearLayout, and to eight
 * named parts beneath it. Six are plain views, while header and shimmerFrameLayout are included
 * layouts wrapped in their own bindings, LayoutHeaderBinding and AdBannerShimmerBinding. inflate
 * builds the tree and delegates to bind. bind checks the ids in field order and wraps the two
 * included layouts as it meets them. It either returns a complete instance or throws for the first
 * id not found.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentRemindersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBgAds;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameBottomReminderAds;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final AppCompatImageView imgAddNewReminder;

  @NonNull
  public final RecyclerView rcvReminders;

  /**
   * Holds the binding made from the view under R.id.shimmerFrameLayout, not the view itself, so
   * callers go through AdBannerShimmerBinding to reach what is inside.
   */
  @NonNull
  public final AdBannerShimmerBinding shimmerFrameLayout;

  @NonNull
  public final TextView tvEmptyListReminder;

  private FragmentRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBgAds, @NonNull RelativeLayout fragmentContainer,
      @NonNull FrameLayout frameBottomReminderAds, @NonNull LayoutHeaderBinding header,
      @NonNull AppCompatImageView imgAddNewReminder, @NonNull RecyclerView rcvReminders,
      @NonNull AdBannerShimmerBinding shimmerFrameLayout, @NonNull TextView tvEmptyListReminder) {
    this.rootView = rootView;
    this.clBgAds = clBgAds;
    this.fragmentContainer = fragmentContainer;
    this.frameBottomReminderAds = frameBottomReminderAds;
    this.header = header;
    this.imgAddNewReminder = imgAddNewReminder;
    this.rcvReminders = rcvReminders;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvEmptyListReminder = tvEmptyListReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout root. The
    // explicit addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clBgAds;
      ConstraintLayout clBgAds = ViewBindings.findChildViewById(rootView, id);
      if (clBgAds == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameBottomReminderAds;
      FrameLayout frameBottomReminderAds = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomReminderAds == null) {
        break missingId;
      }

      // The header view is required. If it is missing, the break skips everything after it, so
      // later ids such as R.id.imgAddNewReminder are never looked up.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.imgAddNewReminder;
      AppCompatImageView imgAddNewReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgAddNewReminder == null) {
        break missingId;
      }

      id = R.id.rcvReminders;
      RecyclerView rcvReminders = ViewBindings.findChildViewById(rootView, id);
      if (rcvReminders == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      View shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind only ever receives a view
      // that was found.
      AdBannerShimmerBinding binding_shimmerFrameLayout = AdBannerShimmerBinding.bind(shimmerFrameLayout);

      id = R.id.tvEmptyListReminder;
      TextView tvEmptyListReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListReminder == null) {
        break missingId;
      }

      return new FragmentRemindersBinding((LinearLayout) rootView, clBgAds, fragmentContainer,
          frameBottomReminderAds, binding_header, imgAddNewReminder, rcvReminders,
          binding_shimmerFrameLayout, tvEmptyListReminder);
    }
    // Example: if only the RecyclerView is absent, the lookups for clBgAds through
    // imgAddNewReminder succeed. The next break leaves id at R.id.rcvReminders, and the
    // NullPointerException message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
