/*
 * Binds the fragment_date_picker_bottom_sheet layout into one object that holds direct references
 * to its calendar, floating action button, reveal frame, background images, selection bar frame
 * and three ViewStubs. inflate creates the tree and passes its root to bind. bind resolves nine
 * child IDs one after another and builds the binding only when all of them are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent ID. Callers reach
 * the views through the public final fields and the tree through getRoot.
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

public final class FragmentDatePickerBottomSheetBinding implements ViewBinding {
    /**
     * The three ViewStub fields refer to the stubs as found at bind time. An inflated ViewStub
     * removes itself from its parent, so after inflation these references still exist as objects
     * but no longer sit in the tree.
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
     * Root of the inflated tree, and the same object bind was given. getRoot returns it with the
     * narrower ConstraintLayout type.
     */
    private final ConstraintLayout rootView;

    private FragmentDatePickerBottomSheetBinding(ConstraintLayout rootView, ViewStub actionBarViewStub, PrimeCalendarView calendarView, AppCompatImageView cardBackgroundImageView, CircularRevealFrameLayout circularRevealFrameLayout, FloatingActionButton fab, ViewStub gotoViewStub, AppCompatImageView selectionBarBackgroundImageView, FrameLayout selectionBarLayout, ViewStub selectionBarViewStub) {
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
     * Convenience form that gives no parent and does not attach, leaving the root without
     * parent-derived layout params.
     */
    public static FragmentDatePickerBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDatePickerBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false yields layout params suited to parent
        // while still returning the layout root, which bind needs as its search base. The root is
        // added to parent afterwards only if attachToParent is set, and that path needs a non-null
        // parent.
        View root = layoutInflater.inflate(R.layout.fragment_date_picker_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDatePickerBottomSheetBinding bind(View view) {
        // Each step stores the ID it is about to look up before the lookup. When a lookup returns
        // null, the throw at the end reads that stored ID. For example, if calendarView is present
        // but cardBackgroundImageView is absent, the message names cardBackgroundImageView, and no
        // later ID is checked.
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
                                            // Reached only after all nine lookups succeed. The
                                            // root is cast, so bind requires the given view to be
                                            // a ConstraintLayout.
                                            return new FragmentDatePickerBottomSheetBinding((ConstraintLayout) view, actionBarViewStub, calendarView, cardBackgroundImageView, circularRevealFrameLayout, fab, gotoViewStub, selectionBarBackgroundImageView, selectionBarLayout, selectionBarViewStub);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies the view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
