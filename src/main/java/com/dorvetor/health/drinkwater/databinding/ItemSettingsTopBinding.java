/*
 * Binds the item_settings_top row layout to final fields for two icons, a switch, two text views
 * and a bottom line view. The ConstraintLayout root doubles as bgItemSettingsTop. Both inflate
 * overloads create the tree and pass its root to bind, which is the only way an instance is made.
 * bind checks each child in a fixed order and throws at the first one absent, so no instance ever
 * holds a missing view.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class ItemSettingsTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Refers to the same object as rootView; callers can treat the row background and the binding
     * root as one view.
     */
    @NonNull
    public final ConstraintLayout bgItemSettingsTop;
    @NonNull
    public final AppCompatImageView imgItemDetailSettingTop;
    @NonNull
    public final ImageView imgItemIconSettingTop;
    /**
     * Is a SwitchCompat; its lookup fails the bind if the view with this id is absent.
     */
    @NonNull
    public final SwitchCompat switchAutoStopWhenGoalReached;
    @NonNull
    public final TextView tvTitleItemSettingsTop;
    @NonNull
    public final TextView tvValueItemSettingsTop;
    @NonNull
    public final View viewLineBottom;

    private ItemSettingsTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgItemSettingsTop,
            @NonNull AppCompatImageView imgItemDetailSettingTop,
            @NonNull ImageView imgItemIconSettingTop,
            @NonNull SwitchCompat switchAutoStopWhenGoalReached,
            @NonNull TextView tvTitleItemSettingsTop, @NonNull TextView tvValueItemSettingsTop,
            @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.bgItemSettingsTop = bgItemSettingsTop;
        this.imgItemDetailSettingTop = imgItemDetailSettingTop;
        this.imgItemIconSettingTop = imgItemIconSettingTop;
        this.switchAutoStopWhenGoalReached = switchAutoStopWhenGoalReached;
        this.tvTitleItemSettingsTop = tvTitleItemSettingsTop;
        this.tvValueItemSettingsTop = tvValueItemSettingsTop;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingsTopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the row is created without container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingsTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced false so the returned view is the row root while still using parent for
        // layout params. Attaching is done below, and only when attachToParent is true; with a
        // null parent that call throws.
        View root = inflater.inflate(R.layout.item_settings_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingsTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is used here, with no id lookup, so it cannot be reported missing. A
            // non-ConstraintLayout root fails with ClassCastException instead.
            ConstraintLayout bgItemSettingsTop = (ConstraintLayout) rootView;

            // From here on, each step sets id before searching. A break therefore carries the
            // exact id that failed out of the block.
            id = R.id.imgItemDetailSettingTop;
            AppCompatImageView imgItemDetailSettingTop = ViewBindings.findChildViewById(rootView, id);
            if (imgItemDetailSettingTop == null) {
                break missingId;
            }

            id = R.id.imgItemIconSettingTop;
            ImageView imgItemIconSettingTop = ViewBindings.findChildViewById(rootView, id);
            if (imgItemIconSettingTop == null) {
                break missingId;
            }

            id = R.id.switchAutoStopWhenGoalReached;
            SwitchCompat switchAutoStopWhenGoalReached = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoStopWhenGoalReached == null) {
                break missingId;
            }

            id = R.id.tvTitleItemSettingsTop;
            TextView tvTitleItemSettingsTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleItemSettingsTop == null) {
                break missingId;
            }

            id = R.id.tvValueItemSettingsTop;
            TextView tvValueItemSettingsTop = ViewBindings.findChildViewById(rootView, id);
            if (tvValueItemSettingsTop == null) {
                break missingId;
            }

            id = R.id.viewLineBottom;
            View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottom == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast repeats the one applied to
            // bgItemSettingsTop, so both fields hold the same root.
            return new ItemSettingsTopBinding((ConstraintLayout) rootView, bgItemSettingsTop,
                    imgItemDetailSettingTop, imgItemIconSettingTop, switchAutoStopWhenGoalReached,
                    tvTitleItemSettingsTop, tvValueItemSettingsTop, viewLineBottom);
        }
        // Example: imgItemDetailSettingTop and imgItemIconSettingTop are found but the switch is
        // absent. id is then R.id.switchAutoStopWhenGoalReached, the message ends in
        // :id/switchAutoStopWhenGoalReached, and the text views and line are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
