/*
 * Holds typed references to the views of the custom_notify_drink_reminder layout. inflate builds
 * the view tree and passes it to bind. bind looks up each required child by id and either returns
 * one instance holding them all or throws, naming the first id it could not find. The root is
 * exposed both through getRoot and as rlCustomNotice, which are the same RelativeLayout object, so
 * a change made through either field affects the same view.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class CustomNotifyDrinkReminderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIconNotify;

    @NonNull
    public final RelativeLayout rlCustomNotice;

    @NonNull
    public final TextView tvDrinkingWater;

    @NonNull
    public final TextView tvMessageOneNotify;

    private CustomNotifyDrinkReminderBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgIconNotify, @NonNull RelativeLayout rlCustomNotice,
            @NonNull TextView tvDrinkingWater, @NonNull TextView tvMessageOneNotify) {
        this.rootView = rootView;
        this.imgIconNotify = imgIconNotify;
        this.rlCustomNotice = rlCustomNotice;
        this.tvDrinkingWater = tvDrinkingWater;
        this.tvMessageOneNotify = tvMessageOneNotify;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNotifyDrinkReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNotifyDrinkReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply layout
        // parameters, while attaching is left to the explicit addView below. Passing
        // attachToParent true with a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.custom_notify_drink_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNotifyDrinkReminderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight past the constructor call while
        // id still holds the id being searched for. That way the exception names exactly the first
        // missing view.
        missingId: {
            id = R.id.imgIconNotify;
            ImageView imgIconNotify = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIconNotify == null) {
                break missingId;
            }

            // The root itself serves as rlCustomNotice and is cast without a lookup. A root that
            // is not a RelativeLayout fails here with a ClassCastException.
            RelativeLayout rlCustomNotice = (RelativeLayout) rootView;

            id = R.id.tvDrinkingWater;
            TextView tvDrinkingWater = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrinkingWater == null) {
                break missingId;
            }

            id = R.id.tvMessageOneNotify;
            TextView tvMessageOneNotify = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessageOneNotify == null) {
                break missingId;
            }

            return new CustomNotifyDrinkReminderBinding((RelativeLayout) rootView, imgIconNotify,
                    rlCustomNotice, tvDrinkingWater, tvMessageOneNotify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
