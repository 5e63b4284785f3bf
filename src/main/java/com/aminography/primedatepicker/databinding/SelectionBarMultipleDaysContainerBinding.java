/*
 * Gives typed access to the selection_bar_multiple_days_container layout: an AppCompatTextView for
 * the empty state and a TouchControllableRecyclerView, both inside a ConstraintLayout. The inflate
 * overloads create the tree and pass its root to bind, which resolves both children by id. bind
 * throws instead of returning a partial binding, so callers can use both fields without null
 * checks.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aminography.primedatepicker.R;
import com.aminography.primedatepicker.calendarview.other.TouchControllableRecyclerView;

public final class SelectionBarMultipleDaysContainerBinding implements ViewBinding {
  /**
   * getRoot exposes this view unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyStateTextView;

  /**
   * Held with its own type, TouchControllableRecyclerView, so that class's methods can be called
   * without a cast.
   */
  @NonNull
  public final TouchControllableRecyclerView recyclerView;

  /**
   * Private, so every instance has passed through bind's lookups.
   */
  private SelectionBarMultipleDaysContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyStateTextView,
      @NonNull TouchControllableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyStateTextView = emptyStateTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionBarMultipleDaysContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBarMultipleDaysContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params at this point; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.selection_bar_multiple_days_container, parent, false);
    // addView is called on parent, so the flag must be false whenever parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionBarMultipleDaysContainerBinding bind(@NonNull View rootView) {
    int id;
    // emptyStateTextView is looked up before recyclerView, so when both are absent the error names
    // emptyStateTextView.
    missingId: {
      id = R.id.emptyStateTextView;
      AppCompatTextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      TouchControllableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SelectionBarMultipleDaysContainerBinding((ConstraintLayout) rootView,
          emptyStateTextView, recyclerView);
    }
    // getResourceName gives the missing view's full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
