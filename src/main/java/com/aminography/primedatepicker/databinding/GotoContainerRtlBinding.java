/*
 * Gives typed access to the views of the goto_container_rtl layout. The fields and lookup order
 * match the goto_container binding, and the layout resource is the only difference in the code.
 * inflate always leads into bind. bind looks up each required child in a fixed order and throws on
 * the first one it cannot find, so a returned binding has every field non-null.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aminography.primedatepicker.R;

public final class GotoContainerRtlBinding implements ViewBinding {
  /**
   * getRoot returns this view, which bind received as a plain View and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatImageView closeButtonImageView;

  @NonNull
  public final AppCompatImageView closeIconImageView;

  @NonNull
  public final AppCompatImageView goButtonImageView;

  /**
   * The close and go views each come as a button view and an icon view, and each of the four is
   * looked up separately.
   */
  @NonNull
  public final AppCompatImageView goIconImageView;

  @NonNull
  public final FrameLayout monthFrameLayout;

  @NonNull
  public final FrameLayout yearFrameLayout;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private GotoContainerRtlBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull AppCompatImageView closeButtonImageView,
      @NonNull AppCompatImageView closeIconImageView,
      @NonNull AppCompatImageView goButtonImageView, @NonNull AppCompatImageView goIconImageView,
      @NonNull FrameLayout monthFrameLayout, @NonNull FrameLayout yearFrameLayout) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.closeButtonImageView = closeButtonImageView;
    this.closeIconImageView = closeIconImageView;
    this.goButtonImageView = goButtonImageView;
    this.goIconImageView = goIconImageView;
    this.monthFrameLayout = monthFrameLayout;
    this.yearFrameLayout = yearFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GotoContainerRtlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GotoContainerRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; whether the root is attached is
    // decided by the check that follows.
    View root = inflater.inflate(R.layout.goto_container_rtl, parent, false);
    // Calling addView on a null parent fails, so a true flag must come with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GotoContainerRtlBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is shared across the lookups; after a break it names the view that stopped
    // the chain, and the lookups after it are skipped.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.closeButtonImageView;
      AppCompatImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.closeIconImageView;
      AppCompatImageView closeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconImageView == null) {
        break missingId;
      }

      id = R.id.goButtonImageView;
      AppCompatImageView goButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (goButtonImageView == null) {
        break missingId;
      }

      id = R.id.goIconImageView;
      AppCompatImageView goIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (goIconImageView == null) {
        break missingId;
      }

      id = R.id.monthFrameLayout;
      FrameLayout monthFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthFrameLayout == null) {
        break missingId;
      }

      id = R.id.yearFrameLayout;
      FrameLayout yearFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearFrameLayout == null) {
        break missingId;
      }

      // The cast assumes the RTL layout's root is a ConstraintLayout, the same as in the
      // left-to-right version.
      return new GotoContainerRtlBinding((ConstraintLayout) rootView, anchor, closeButtonImageView,
          closeIconImageView, goButtonImageView, goIconImageView, monthFrameLayout,
          yearFrameLayout);
    }
    // The missing id is turned into its resource name so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
