/*
 * Binds the number picker layout to one typed field. Its inflate overloads build the layout and
 * pass it to bind, and bind either returns the object or throws when the picker is absent.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class LayoutNumberPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberPicker numberPicker;

    private LayoutNumberPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull NumberPicker numberPicker) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while attaching false keeps its layout params. The addView below then
        // attaches only on request, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_number_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNumberPickerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.number_picker;
            // The field is android.widget.NumberPicker, not the library picker that the other
            // picker bindings use. A layout holding the library class under this id fails the
            // assignment with ClassCastException.
            NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) {
                break missingId;
            }

            // Reached only when the picker was found. A root that is not a ConstraintLayout fails
            // this cast.
            return new LayoutNumberPickerBinding((ConstraintLayout) rootView, numberPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
