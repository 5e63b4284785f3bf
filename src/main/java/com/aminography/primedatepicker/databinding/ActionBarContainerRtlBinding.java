/*
 * Binds the views of the action_bar_container_rtl layout into one object with typed fields.
 * inflate builds the view tree and hands its root to bind, which looks up three buttons and three
 * two-line text views by ID and passes them, with the root, to the private constructor. Every
 * field is final and set once, so a binding stays tied to the tree it was built from. bind throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.aminography.primedatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aminography.primedatepicker.R;
import com.aminography.primedatepicker.picker.component.TwoLinesTextView;

public final class ActionBarContainerRtlBinding implements ViewBinding {
    public final AppCompatButton negativeButton;
    public final TwoLinesTextView negativeTwoLineTextView;
    public final AppCompatButton positiveButton;
    public final TwoLinesTextView positiveTwoLineTextView;
    private final ConstraintLayout rootView;
    public final AppCompatButton todayButton;
    public final TwoLinesTextView todayTwoLineTextView;

    private ActionBarContainerRtlBinding(ConstraintLayout rootView, AppCompatButton negativeButton, TwoLinesTextView negativeTwoLineTextView, AppCompatButton positiveButton, TwoLinesTextView positiveTwoLineTextView, AppCompatButton todayButton, TwoLinesTextView todayTwoLineTextView) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.negativeTwoLineTextView = negativeTwoLineTextView;
        this.positiveButton = positiveButton;
        this.positiveTwoLineTextView = positiveTwoLineTextView;
        this.todayButton = todayButton;
        this.todayTwoLineTextView = todayTwoLineTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is left detached; the
     * caller must add it to a hierarchy.
     */
    public static ActionBarContainerRtlBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarContainerRtlBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it. attachToRoot stays false so
        // that the call returns the layout's own root rather than parent, and that root is the
        // view bind must search. When attachToParent is true, parent must not be null.
        View root = layoutInflater.inflate(R.layout.action_bar_container_rtl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionBarContainerRtlBinding bind(View view) {
        // missingId always holds the ID now being checked, so a null lookup leads to an exception
        // naming that view. The lookups run in a fixed order and stop at the first miss: a tree
        // with negativeButton but no negativeTwoLineTextView reports negativeTwoLineTextView.
        int missingId = R.id.negativeButton;
        AppCompatButton negativeButton = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
        if (negativeButton != null) {
            missingId = R.id.negativeTwoLineTextView;
            TwoLinesTextView negativeTwoLineTextView = (TwoLinesTextView) ViewBindings.findChildViewById(view, missingId);
            if (negativeTwoLineTextView != null) {
                missingId = R.id.positiveButton;
                AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
                if (positiveButton != null) {
                    missingId = R.id.positiveTwoLineTextView;
                    TwoLinesTextView positiveTwoLineTextView = (TwoLinesTextView) ViewBindings.findChildViewById(view, missingId);
                    if (positiveTwoLineTextView != null) {
                        missingId = R.id.todayButton;
                        AppCompatButton todayButton = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
                        if (todayButton != null) {
                            missingId = R.id.todayTwoLineTextView;
                            TwoLinesTextView todayTwoLineTextView = (TwoLinesTextView) ViewBindings.findChildViewById(view, missingId);
                            if (todayTwoLineTextView != null) {
                                // The searched view itself becomes the root, so it must be a
                                // ConstraintLayout or this cast throws.
                                return new ActionBarContainerRtlBinding((ConstraintLayout) view, negativeButton, negativeTwoLineTextView, positiveButton, positiveTwoLineTextView, todayButton, todayTwoLineTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
