/*
 * Binds the fragment_date_picker_dialog layout, holding the same set of nine child views as the
 * bottom sheet binding plus its ConstraintLayout root. inflate creates the layout's view tree and
 * delegates to bind, which finds each child by ID in a fixed order and calls the private
 * constructor only when none is missing. The first lookup that fails ends the search, and bind
 * throws a NullPointerException that names that ID. Fields are public and final, so the binding is
 * fixed to one tree once built.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aminography.primedatepicker.R;
import com.aminography.primedatepicker.calendarview.PrimeCalendarView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDatePickerDialogBinding implements ViewBinding {
    /**
     * actionBarViewStub, gotoViewStub and selectionBarViewStub hold the stub objects themselves.
     * Once a stub is inflated it removes itself from its parent, so these fields then point to
     * views outside the tree.
     */
    public final ViewStub actionBarViewStub;
    public final PrimeCalendarView calendarView;
    public final AppCompatImageView cardBackgroundImageView;
    public final CircularRevealFrameLayout circularRevealFrameLayout;
    public final FloatingActionButton fab;
    public final ViewStub gotoViewStub;
    public final AppCompatImageView selectionBarBackgroundImageView;
    public final FrameLayout selectionBarLayout;
    public final ViewStub selectionBarViewStub;
    /**
     * Private holder of the tree's root, read only through getRoot, which returns it as a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private FragmentDatePickerDialogBinding(ConstraintLayout rootView, ViewStub actionBarViewStub, PrimeCalendarView calendarView, AppCompatImageView cardBackgroundImageView, CircularRevealFrameLayout circularRevealFrameLayout, FloatingActionButton fab, ViewStub gotoViewStub, AppCompatImageView selectionBarBackgroundImageView, FrameLayout selectionBarLayout, ViewStub selectionBarViewStub) {
        this.rootView = rootView;
        this.actionBarViewStub = actionBarViewStub;
        this.calendarView = calendarView;
        this.cardBackgroundImageView = cardBackgroundImageView;
        this.circularRevealFrameLayout = circularRevealFrameLayout;
        this.fab = fab;
        this.gotoViewStub = gotoViewStub;
        this.selectionBarBackgroundImageView = selectionBarBackgroundImageView;
        this.selectionBarLayout = selectionBarLayout;
        this.selectionBarViewStub = selectionBarViewStub;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Calls the full form with a null parent and no attaching, so the returned root has no parent
     * layout params.
     */
    public static FragmentDatePickerDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDatePickerDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout root instead of parent,
        // giving bind the right view to search. Parent, when given, still shapes the layout
        // params. Attaching happens in the next step, and only if asked, which then requires a
        // non-null parent.
        View root = layoutInflater.inflate(R.layout.fragment_date_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDatePickerDialogBinding bind(View view) {
        // missingId is updated before every lookup, so the exception message always names the view
        // whose lookup returned null. The checks stop at the first null: if fab is missing,
        // gotoViewStub and the later IDs are never looked up.
        int missingId = R.id.actionBarViewStub;
        ViewStub actionBarViewStub = (ViewStub) ViewBindings.findChildViewById(view, missingId);
        if (actionBarViewStub != null) {
            missingId = R.id.calendarView;
            PrimeCalendarView calendarView = (PrimeCalendarView) ViewBindings.findChildViewById(view, missingId);
            if (calendarView != null) {
                missingId = R.id.cardBackgroundImageView;
                AppCompatImageView cardBackgroundImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (cardBackgroundImageView != null) {
                    missingId = R.id.circularRevealFrameLayout;
                    CircularRevealFrameLayout circularRevealFrameLayout = (CircularRevealFrameLayout) ViewBindings.findChildViewById(view, missingId);
                    if (circularRevealFrameLayout != null) {
                        missingId = R.id.fab;
                        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, missingId);
                        if (fab != null) {
                            missingId = R.id.gotoViewStub;
                            ViewStub gotoViewStub = (ViewStub) ViewBindings.findChildViewById(view, missingId);
                            if (gotoViewStub != null) {
                                missingId = R.id.selectionBarBackgroundImageView;
                                AppCompatImageView selectionBarBackgroundImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                                if (selectionBarBackgroundImageView != null) {
                                    missingId = R.id.selectionBarLayout;
                                    FrameLayout selectionBarLayout = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
                                    if (selectionBarLayout != null) {
                                        missingId = R.id.selectionBarViewStub;
                                        ViewStub selectionBarViewStub = (ViewStub) ViewBindings.findChildViewById(view, missingId);
                                        if (selectionBarViewStub != null) {
                                            // Only reached when every lookup succeeded. The cast
                                            // requires the view passed to bind to be a
                                            // ConstraintLayout.
                                            return new FragmentDatePickerDialogBinding((ConstraintLayout) view, actionBarViewStub, calendarView, cardBackgroundImageView, circularRevealFrameLayout, fab, gotoViewStub, selectionBarBackgroundImageView, selectionBarLayout, selectionBarViewStub);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its resource name for the message, which names the first
        // view bind could not find.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
