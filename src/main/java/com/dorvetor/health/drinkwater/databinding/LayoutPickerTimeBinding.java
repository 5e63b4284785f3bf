/*
 * Binds the two-picker layout from R.layout.layout_picker_time to typed fields. inflate builds the
 * tree and delegates to bind. bind checks the three children in the order first_number_timer,
 * llNumberPickerWeight, second_number_timer, and the object exists only if all three are present.
 * Both pickers use the com.shawnlin.numberpicker class, so the layout must declare that class for
 * these ids.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class LayoutPickerTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the library NumberPicker, so the widget at first_number_timer must be that class or
     * a subclass.
     */
    @NonNull
    public final NumberPicker firstNumberTimer;

    @NonNull
    public final LinearLayout llNumberPickerWeight;

    @NonNull
    public final NumberPicker secondNumberTimer;

    private LayoutPickerTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker firstNumberTimer, @NonNull LinearLayout llNumberPickerWeight,
            @NonNull NumberPicker secondNumberTimer) {
        this.rootView = rootView;
        this.firstNumberTimer = firstNumberTimer;
        this.llNumberPickerWeight = llNumberPickerWeight;
        this.secondNumberTimer = secondNumberTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets layout params come from it, while
        // attaching stays optional below.
        View root = inflater.inflate(R.layout.layout_picker_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerTimeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Lookup order decides which id is named when several are missing. With both
        // llNumberPickerWeight and second_number_timer absent, the error names
        // llNumberPickerWeight, because the break comes before the third lookup.
        missingId: {
            id = R.id.first_number_timer;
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

            // The three children are passed in field order. rootView must be a ConstraintLayout
            // for the cast to succeed.
            return new LayoutPickerTimeBinding((ConstraintLayout) rootView, firstNumberTimer,
                    llNumberPickerWeight, secondNumberTimer);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
