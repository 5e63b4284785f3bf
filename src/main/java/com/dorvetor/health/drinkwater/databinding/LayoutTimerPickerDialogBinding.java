/*
 * Binds the timer dialog layout's seven children to typed fields: two library pickers, their row
 * container, three TextViews and a background View. inflate builds
 * R.layout.layout_timer_picker_dialog and passes its root to bind. bind checks the ids in
 * declaration order and builds the object only when all seven exist. It reuses the picker and
 * container ids that LayoutPickerTimeBinding looks up, but each search is limited to this layout's
 * own root.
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

public final class LayoutTimerPickerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Library NumberPicker, like secondNumberTimer, so the layout must use that class at both
     * picker ids.
     */
    @NonNull
    public final NumberPicker firstNumberTimer;

    @NonNull
    public final LinearLayout llNumberPickerWeight;

    @NonNull
    public final NumberPicker secondNumberTimer;

    @NonNull
    public final TextView tvCancelWeightPicker;

    @NonNull
    public final TextView tvOkWeightPicker;

    @NonNull
    public final TextView tvTitleDialog;

    /**
     * Plain View, so any widget class placed at viewBgNumberPickerWeight binds without a cast
     * check.
     */
    @NonNull
    public final View viewBgNumberPickerWeight;

    /**
     * Seven parameters in the same order bind passes them. Adding a view means adding a field, a
     * parameter, an assignment and a lookup.
     */
    private LayoutTimerPickerDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker firstNumberTimer, @NonNull LinearLayout llNumberPickerWeight,
            @NonNull NumberPicker secondNumberTimer, @NonNull TextView tvCancelWeightPicker,
            @NonNull TextView tvOkWeightPicker, @NonNull TextView tvTitleDialog,
            @NonNull View viewBgNumberPickerWeight) {
        this.rootView = rootView;
        this.firstNumberTimer = firstNumberTimer;
        this.llNumberPickerWeight = llNumberPickerWeight;
        this.secondNumberTimer = secondNumberTimer;
        this.tvCancelWeightPicker = tvCancelWeightPicker;
        this.tvOkWeightPicker = tvOkWeightPicker;
        this.tvTitleDialog = tvTitleDialog;
        this.viewBgNumberPickerWeight = viewBgNumberPickerWeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimerPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without parent-derived layout params, so
        // the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimerPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the step below, which keeps the inflation call the same whether
        // or not the caller wants attaching.
        View root = inflater.inflate(R.layout.layout_timer_picker_dialog, parent, false);
        // Needs a non-null parent whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimerPickerDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Checks run first_number_timer, llNumberPickerWeight, second_number_timer,
        // tvCancelWeightPicker, tvOkWeightPicker, tvTitleDialog, viewBgNumberPickerWeight. With
        // both OK and title views absent, only tvOkWeightPicker is named, since the break comes
        // first.
        missingId: {
            id = R.id.first_number_timer;
            // Searches below rootView. A view of another class at this id throws
            // ClassCastException on assignment.
            NumberPicker firstNumberTimer = ViewBindings.findChildViewById(rootView, id);
            if (firstNumberTimer == null) {
                break missingId;
            }

            id = R.id.llNumberPickerWeight;
            LinearLayout llNumberPickerWeight = ViewBindings.findChildViewById(rootView, id);
            if (llNumberPickerWeight == null) {
                break missingId;
            }

            id = R.id.second_number_timer;
            NumberPicker secondNumberTimer = ViewBindings.findChildViewById(rootView, id);
            if (secondNumberTimer == null) {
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

            id = R.id.tvTitleDialog;
            TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDialog == null) {
                break missingId;
            }

            id = R.id.viewBgNumberPickerWeight;
            View viewBgNumberPickerWeight = ViewBindings.findChildViewById(rootView, id);
            if (viewBgNumberPickerWeight == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws after all seven lookups
            // have succeeded.
            return new LayoutTimerPickerDialogBinding((ConstraintLayout) rootView, firstNumberTimer,
                    llNumberPickerWeight, secondNumberTimer, tvCancelWeightPicker, tvOkWeightPicker,
                    tvTitleDialog, viewBgNumberPickerWeight);
        }
        // id holds the id of the lookup that failed, and it is turned into a full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
