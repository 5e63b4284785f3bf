/*
 * Binds the item_reminders layout to typed fields for a delete icon, a title row, a switch and
 * three text views. Its ConstraintLayout root also serves as bgItemReminders. Instances come only
 * from bind, called directly or after inflate creates the tree, so each field refers to a view
 * that existed at bind time. Lookups run in a fixed order and stop at the first absent id, which
 * the thrown exception reports by resource name.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class ItemRemindersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView: the root is exposed under this name as well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout bgItemReminders;
    @NonNull
    public final AppCompatImageView imgDeleteReminder;
    @NonNull
    public final LinearLayout llReminderTitle;
    @NonNull
    public final SwitchCompat switchItemReminders;
    @NonNull
    public final TextView tvSettingDayOnReminder;
    @NonNull
    public final TextView tvTitleItemReminders;
    @NonNull
    public final TextView tvValueItemReminders;

    private ItemRemindersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgItemReminders,
            @NonNull AppCompatImageView imgDeleteReminder, @NonNull LinearLayout llReminderTitle,
            @NonNull SwitchCompat switchItemReminders, @NonNull TextView tvSettingDayOnReminder,
            @NonNull TextView tvTitleItemReminders, @NonNull TextView tvValueItemReminders) {
        this.rootView = rootView;
        this.bgItemReminders = bgItemReminders;
        this.imgDeleteReminder = imgDeleteReminder;
        this.llReminderTitle = llReminderTitle;
        this.switchItemReminders = switchItemReminders;
        this.tvSettingDayOnReminder = tvSettingDayOnReminder;
        this.tvTitleItemReminders = tvTitleItemReminders;
        this.tvValueItemReminders = tvValueItemReminders;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRemindersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row has no container layout params and must be
        // attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemindersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attach off means the returned view is the row root, not the parent, while still
        // picking up the parent's layout params. attachToParent true requires a non-null parent,
        // or addView throws.
        View root = inflater.inflate(R.layout.item_reminders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemindersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root without a lookup, so it can never trigger the missing-id path.
            // The cast is the only check and throws ClassCastException for a root of any other
            // type.
            ConstraintLayout bgItemReminders = (ConstraintLayout) rootView;

            // id is first assigned here, after the root cast, so every break below leaves it
            // holding a real child id.
            id = R.id.imgDeleteReminder;
            AppCompatImageView imgDeleteReminder = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteReminder == null) {
                break missingId;
            }

            id = R.id.llReminderTitle;
            LinearLayout llReminderTitle = ViewBindings.findChildViewById(rootView, id);
            if (llReminderTitle == null) {
                break missingId;
            }

            id = R.id.switchItemReminders;
            SwitchCompat switchItemReminders = ViewBindings.findChildViewById(rootView, id);
            if (switchItemReminders == null) {
                break missingId;
            }

            id = R.id.tvSettingDayOnReminder;
            TextView tvSettingDayOnReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingDayOnReminder == null) {
                break missingId;
            }

            id = R.id.tvTitleItemReminders;
            TextView tvTitleItemReminders = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleItemReminders == null) {
                break missingId;
            }

            id = R.id.tvValueItemReminders;
            TextView tvValueItemReminders = ViewBindings.findChildViewById(rootView, id);
            if (tvValueItemReminders == null) {
                break missingId;
            }

            // Only reached once all six child lookups succeed. The root goes in twice, as rootView
            // and through bgItemReminders.
            return new ItemRemindersBinding((ConstraintLayout) rootView, bgItemReminders,
                    imgDeleteReminder, llReminderTitle, switchItemReminders, tvSettingDayOnReminder,
                    tvTitleItemReminders, tvValueItemReminders);
        }
        // Example: the delete icon and title row are found but the switch is not. The block breaks
        // with id = R.id.switchItemReminders, the message ends in :id/switchItemReminders, and the
        // three text views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
