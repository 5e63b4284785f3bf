/*
 * Binds the item_water_type_new row layout: a ConstraintLayout root that also serves as
 * bgClItemWaterType, plus two image views, a text view and a plain view, each a final field.
 * Instances are created only by bind, either directly or through the inflate overloads. bind
 * checks the four children in order and throws at the first one missing, naming its id.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class ItemWaterTypeNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, exposed under its layout name.
     */
    @NonNull
    public final ConstraintLayout bgClItemWaterType;
    @NonNull
    public final AppCompatImageView imgDeleteWaterType;
    @NonNull
    public final AppCompatImageView imgWaterType;
    @NonNull
    public final TextView tvValueWaterType;
    @NonNull
    public final View viewSelected;

    private ItemWaterTypeNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgClItemWaterType,
            @NonNull AppCompatImageView imgDeleteWaterType,
            @NonNull AppCompatImageView imgWaterType, @NonNull TextView tvValueWaterType,
            @NonNull View viewSelected) {
        this.rootView = rootView;
        this.bgClItemWaterType = bgClItemWaterType;
        this.imgDeleteWaterType = imgDeleteWaterType;
        this.imgWaterType = imgWaterType;
        this.tvValueWaterType = tvValueWaterType;
        this.viewSelected = viewSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWaterTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: no container layout params are applied and the row is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaterTypeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so the row root is returned and only layout params come from
        // parent. The manual addView below runs only when attachToParent is true and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_water_type_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaterTypeNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not searched for, so it never reaches the missing-id path. A root
            // of another type throws ClassCastException.
            ConstraintLayout bgClItemWaterType = (ConstraintLayout) rootView;

            // id is set before each search, so on a break it identifies the first child that was
            // not found.
            id = R.id.imgDeleteWaterType;
            AppCompatImageView imgDeleteWaterType = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteWaterType == null) {
                break missingId;
            }

            id = R.id.imgWaterType;
            AppCompatImageView imgWaterType = ViewBindings.findChildViewById(rootView, id);
            if (imgWaterType == null) {
                break missingId;
            }

            id = R.id.tvValueWaterType;
            TextView tvValueWaterType = ViewBindings.findChildViewById(rootView, id);
            if (tvValueWaterType == null) {
                break missingId;
            }

            id = R.id.viewSelected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            // Runs only when all four children were found.
            return new ItemWaterTypeNewBinding((ConstraintLayout) rootView, bgClItemWaterType,
                    imgDeleteWaterType, imgWaterType, tvValueWaterType, viewSelected);
        }
        // Example: the delete icon is found but imgWaterType is missing. id is R.id.imgWaterType,
        // the message ends in :id/imgWaterType, and the text and selection views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
