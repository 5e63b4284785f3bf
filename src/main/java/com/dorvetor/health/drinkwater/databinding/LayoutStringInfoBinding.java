/*
 * Binds the text-info layout's four TextViews to typed fields. Either inflate overload builds the
 * layout and passes its root to bind. bind checks numberSpecialText, tvContentInfo, tvFirstTopInfo
 * and tvSpecial in that order. It builds the object only when all four exist, and otherwise throws
 * a NullPointerException that names the first absent id.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class LayoutStringInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView numberSpecialText;

    @NonNull
    public final TextView tvContentInfo;

    @NonNull
    public final TextView tvFirstTopInfo;

    @NonNull
    public final TextView tvSpecial;

    /**
     * Private, so bind's checks are the only way to get an instance, and each field is non-null
     * once assigned.
     */
    private LayoutStringInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView numberSpecialText, @NonNull TextView tvContentInfo,
            @NonNull TextView tvFirstTopInfo, @NonNull TextView tvSpecial) {
        this.rootView = rootView;
        this.numberSpecialText = numberSpecialText;
        this.tvContentInfo = tvContentInfo;
        this.tvFirstTopInfo = tvFirstTopInfo;
        this.tvSpecial = tvSpecial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStringInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-based layout params, which suits a root
        // added to a container later by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStringInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params here. Attaching happens in the
        // next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_string_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStringInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Breaking out of this block on the first null skips both the remaining lookups and the
        // return. For example, a layout lacking tvFirstTopInfo reports that id even if tvSpecial
        // is missing too.
        missingId: {
            id = R.id.numberSpecialText;
            TextView numberSpecialText = ViewBindings.findChildViewById(rootView, id);
            if (numberSpecialText == null) {
                break missingId;
            }

            id = R.id.tvContentInfo;
            TextView tvContentInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvContentInfo == null) {
                break missingId;
            }

            id = R.id.tvFirstTopInfo;
            TextView tvFirstTopInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTopInfo == null) {
                break missingId;
            }

            id = R.id.tvSpecial;
            TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecial == null) {
                break missingId;
            }

            // The argument order matches the constructor's parameter order. Reordering the fields
            // means editing both places.
            return new LayoutStringInfoBinding((ConstraintLayout) rootView, numberSpecialText,
                    tvContentInfo, tvFirstTopInfo, tvSpecial);
        }
        // Turns the integer id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
