/*
 * Binds the special-info table row layout to typed fields: a Guideline, two TextViews and a
 * divider View. inflate builds R.layout.layout_table_special_info and delegates to bind. bind
 * checks guideline2, tvContentInfoSpecialTable, tvTitleInfoSpecialTable and viewLineTop in that
 * order. Any missing one stops construction with a NullPointerException that names it.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class LayoutTableSpecialInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is bound like any other child, so it too must be present under this id or bind
     * throws.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView tvContentInfoSpecialTable;

    @NonNull
    public final TextView tvTitleInfoSpecialTable;

    /**
     * Declared as plain View, so the layout may use any widget class at viewLineTop without a cast
     * failure.
     */
    @NonNull
    public final View viewLineTop;

    private LayoutTableSpecialInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline2, @NonNull TextView tvContentInfoSpecialTable,
            @NonNull TextView tvTitleInfoSpecialTable, @NonNull View viewLineTop) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.tvContentInfoSpecialTable = tvContentInfoSpecialTable;
        this.tvTitleInfoSpecialTable = tvTitleInfoSpecialTable;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTableSpecialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTableSpecialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params are taken from the parent when one is given, but the root is never
        // attached here. The addView step that follows requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_table_special_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTableSpecialInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Every lookup writes id before searching, so after a break id holds the failing view's
        // id. For example, if guideline2 exists and tvContentInfoSpecialTable does not, id is
        // R.id.tvContentInfoSpecialTable.
        missingId: {
            id = R.id.guideline2;
            // The found view is assigned to a Guideline variable. A different class at this id
            // throws ClassCastException rather than taking the missing-view path.
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.tvContentInfoSpecialTable;
            TextView tvContentInfoSpecialTable = ViewBindings.findChildViewById(rootView, id);
            if (tvContentInfoSpecialTable == null) {
                break missingId;
            }

            id = R.id.tvTitleInfoSpecialTable;
            TextView tvTitleInfoSpecialTable = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleInfoSpecialTable == null) {
                break missingId;
            }

            id = R.id.viewLineTop;
            View viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. rootView must be a ConstraintLayout for
            // the cast.
            return new LayoutTableSpecialInfoBinding((ConstraintLayout) rootView, guideline2,
                    tvContentInfoSpecialTable, tvTitleInfoSpecialTable, viewLineTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
