/*
 * Gives typed access to selection_bar_range_days_container_rtl: a back image view and a back View
 * plus TwoLinesTextView for each end of a range, in a ConstraintLayout. The fields, types and
 * lookup order match the left-to-right range binding, and the layout resource is the only
 * difference. inflate creates the tree and hands its root to bind, which either returns a binding
 * with all five children or throws.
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

public final class SelectionBarRangeDaysContainerRtlBinding implements ViewBinding {
  /**
   * getRoot exposes this view, which bind received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final View rangeEndBackView;

  @NonNull
  public final TwoLinesTextView rangeEndTextView;

  /**
   * Start and end are named the same as in the left-to-right binding, so code that fills one
   * binding's fields by name can fill the other's the same way.
   */
  @NonNull
  public final View rangeStartBackView;

  @NonNull
  public final TwoLinesTextView rangeStartTextView;

  /**
   * Called only from bind, after every child was found.
   */
  private SelectionBarRangeDaysContainerRtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull View rangeEndBackView,
      @NonNull TwoLinesTextView rangeEndTextView, @NonNull View rangeStartBackView,
      @NonNull TwoLinesTextView rangeStartTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.rangeEndBackView = rangeEndBackView;
    this.rangeEndTextView = rangeEndTextView;
    this.rangeStartBackView = rangeStartBackView;
    this.rangeStartTextView = rangeStartTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionBarRangeDaysContainerRtlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionBarRangeDaysContainerRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this point; the check below decides whether the root
    // is added to it.
    View root = inflater.inflate(R.layout.selection_bar_range_days_container_rtl, parent, false);
    // Adding needs a real parent, so a null parent must come with a false flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionBarRangeDaysContainerRtlBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a break it names the view whose lookup returned
    // null.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.rangeEndBackView;
      View rangeEndBackView = ViewBindings.findChildViewById(rootView, id);
      if (rangeEndBackView == null) {
        break missingId;
      }

      id = R.id.rangeEndTextView;
      TwoLinesTextView rangeEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeEndTextView == null) {
        break missingId;
      }

      id = R.id.rangeStartBackView;
      View rangeStartBackView = ViewBindings.findChildViewById(rootView, id);
      if (rangeStartBackView == null) {
        break missingId;
      }

      id = R.id.rangeStartTextView;
      TwoLinesTextView rangeStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeStartTextView == null) {
        break missingId;
      }

      // Runs only after all five non-null checks; the root must be a ConstraintLayout for the
      // cast.
      return new SelectionBarRangeDaysContainerRtlBinding((ConstraintLayout) rootView,
          backImageView, rangeEndBackView, rangeEndTextView, rangeStartBackView,
          rangeStartTextView);
    }
    // getResourceName gives a readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between this layout's ids and the fields shows up at bind time as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
