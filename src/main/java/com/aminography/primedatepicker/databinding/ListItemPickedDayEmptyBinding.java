/*
 * Gives typed access to the list_item_picked_day_empty layout, which has the same two child ids
 * and types as the picked-day item: a background image view and a TwoLinesTextView in a
 * ConstraintLayout. Views are inflated or passed in, then bound by bind. bind looks up both
 * children, and a missing one becomes a NullPointerException naming its id.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aminography.primedatepicker.R;
import com.aminography.primedatepicker.picker.component.TwoLinesTextView;

public final class ListItemPickedDayEmptyBinding implements ViewBinding {
  /**
   * getRoot returns this view, so it is what a caller adds to its container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final TwoLinesTextView twoLineTextView;

  /**
   * Reached only through bind, after the null checks.
   */
  private ListItemPickedDayEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull TwoLinesTextView twoLineTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.twoLineTextView = twoLineTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPickedDayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPickedDayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // the flag check then decides whether to add it.
    View root = inflater.inflate(R.layout.list_item_picked_day_empty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPickedDayEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id holding the view that could
    // not be found.
    missingId: {
      id = R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.twoLineTextView;
      TwoLinesTextView twoLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoLineTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ListItemPickedDayEmptyBinding((ConstraintLayout) rootView, backgroundImageView,
          twoLineTextView);
    }
    // The numeric id becomes a resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
