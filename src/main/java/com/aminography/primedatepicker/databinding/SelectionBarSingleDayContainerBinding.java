/*
 * Gives typed access to selection_bar_single_day_container, whose FrameLayout root holds one
 * TwoLinesTextView for the picked day. The inflate overloads pass their inflated root to bind,
 * which looks up that single child and throws if it is absent.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aminography.primedatepicker.R;
import com.aminography.primedatepicker.picker.component.TwoLinesTextView;

public final class SelectionBarSingleDayContainerBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the ConstraintLayout roots of the other selection bar layouts, so
   * getRoot returns a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TwoLinesTextView pickedTextView;

  /**
   * Private; bind is the only caller.
   */
  private SelectionBarSingleDayContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TwoLinesTextView pickedTextView) {
    this.rootView = rootView;
    this.pickedTextView = pickedTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionBarSingleDayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBarSingleDayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the flag below decides whether the root is added
    // to it.
    View root = inflater.inflate(R.layout.selection_bar_single_day_container, parent, false);
    // addView needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionBarSingleDayContainerBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means pickedTextView was not found.
    missingId: {
      id = R.id.pickedTextView;
      TwoLinesTextView pickedTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickedTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new SelectionBarSingleDayContainerBinding((FrameLayout) rootView, pickedTextView);
    }
    // The id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
