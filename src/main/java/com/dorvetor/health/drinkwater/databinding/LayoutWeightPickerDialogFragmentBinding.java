/*
 * Binds the weight picker dialog layout to typed fields: two library pickers, their row container,
 * OK and cancel TextViews and a background View. inflate builds
 * R.layout.layout_weight_picker_dialog_fragment and delegates to bind. bind checks the six ids in
 * declaration order and throws a NullPointerException naming the first absent one. It uses
 * firstNumberWeight and secondNumberWeight for the pickers, and shares the container, button and
 * background ids with the timer dialog binding.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class LayoutWeightPickerDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Library NumberPicker, so the layout must declare that class at firstNumberWeight for bind's
     * assignment to succeed.
     */
    @NonNull
    public final NumberPicker firstNumberWeight;

    @NonNull
    public final LinearLayout llNumberPickerWeight;

    @NonNull
    public final NumberPicker secondNumberWeight;

    @NonNull
    public final TextView tvCancelWeightPicker;

    @NonNull
    public final TextView tvOkWeightPicker;

    /**
     * Plain View, so the widget class at viewBgNumberPickerWeight is free to change without
     * touching this file.
     */
    @NonNull
    public final View viewBgNumberPickerWeight;

    /**
     * Private, so an instance exists only after bind has found all six views.
     */
    private LayoutWeightPickerDialogFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker firstNumberWeight, @NonNull LinearLayout llNumberPickerWeight,
            @NonNull NumberPicker secondNumberWeight, @NonNull TextView tvCancelWeightPicker,
            @NonNull TextView tvOkWeightPicker, @NonNull View viewBgNumberPickerWeight) {
        this.rootView = rootView;
        this.firstNumberWeight = firstNumberWeight;
        this.llNumberPickerWeight = llNumberPickerWeight;
        this.secondNumberWeight = secondNumberWeight;
        this.tvCancelWeightPicker = tvCancelWeightPicker;
        this.tvOkWeightPicker = tvOkWeightPicker;
        this.viewBgNumberPickerWeight = viewBgNumberPickerWeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWeightPickerDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds the root detached and with no parent-based layout params, for callers that attach
        // it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWeightPickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the next step.
        View root = inflater.inflate(R.layout.layout_weight_picker_dialog_fragment, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWeightPickerDialogFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // The first null lookup jumps past the return to the throw below, and the later lookups
        // are skipped. For example, if secondNumberWeight and tvOkWeightPicker are both missing,
        // only secondNumberWeight is named.
        missingId: {
            id = R.id.firstNumberWeight;
            // Searches below rootView. A different class at this id throws ClassCastException
            // instead of being treated as missing.
            NumberPicker firstNumberWeight = ViewBindings.findChildViewById(rootView, id);
            if (firstNumberWeight == null) {
                break missingId;
            }

            id = R.id.llNumberPickerWeight;
            LinearLayout llNumberPickerWeight = ViewBindings.findChildViewById(rootView, id);
            if (llNumberPickerWeight == null) {
                break missingId;
            }

            id = R.id.secondNumberWeight;
            NumberPicker secondNumberWeight = ViewBindings.findChildViewById(rootView, id);
            if (secondNumberWeight == null) {
                break missingId;
            }

            id = R.id.tvCancelWeightPicker;
            TextView tvCancelWeightPicker = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelWeightPicker == null) {
                break missingId;
            }

            id = R.id.tvOkWeightPicker;
            TextView tvOkWeightPicker = ViewBindings.findChildViewById(rootView, id);
            if (tvOkWeightPicker == null) {
                break missingId;
            }

            id = R.id.viewBgNumberPickerWeight;
            View viewBgNumberPickerWeight = ViewBindings.findChildViewById(rootView, id);
            if (viewBgNumberPickerWeight == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. rootView must be a ConstraintLayout or
            // this cast throws.
            return new LayoutWeightPickerDialogFragmentBinding((ConstraintLayout) rootView,
                    firstNumberWeight, llNumberPickerWeight, secondNumberWeight,
                    tvCancelWeightPicker, tvOkWeightPicker, viewBgNumberPickerWeight);
        }
        // Reached only through a break, so id names the failing lookup. It is turned into a
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
