/*
 * Gives typed access to the views of the goto_container layout: an anchor view, close and go image
 * views, and month and year frame layouts under a ConstraintLayout root. Both inflate methods end
 * in bind. bind looks up each child by id and builds an instance only when every one is found,
 * otherwise it throws. All fields are final, so one binding stays tied to the single view tree it
 * was built from.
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

public final class GotoContainerBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot, so the ViewBinding root is exactly the view given
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only base View methods are reachable through this field.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatImageView closeButtonImageView;

  @NonNull
  public final AppCompatImageView closeIconImageView;

  @NonNull
  public final AppCompatImageView goButtonImageView;

  @NonNull
  public final AppCompatImageView goIconImageView;

  @NonNull
  public final FrameLayout monthFrameLayout;

  @NonNull
  public final FrameLayout yearFrameLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private GotoContainerBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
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

  /**
   * With no parent, the inflater cannot build layout params for the root, and nothing is attached.
   */
  @NonNull
  public static GotoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GotoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while keeping the
    // inflated layout as the returned root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.goto_container, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GotoContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the first view not
    // found; code after the block runs only after a break.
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

      // Reached only when all seven lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new GotoContainerBinding((ConstraintLayout) rootView, anchor, closeButtonImageView,
          closeIconImageView, goButtonImageView, goIconImageView, monthFrameLayout,
          yearFrameLayout);
    }
    // Turns the numeric id into a readable resource name, of the form package:id/yearFrameLayout
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout whose ids do not match the fields fails here at bind time rather than later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
