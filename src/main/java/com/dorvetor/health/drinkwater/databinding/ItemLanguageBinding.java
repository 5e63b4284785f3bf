/*
 * Binds the item_language row layout: its ConstraintLayout root and three descendant views become
 * final fields, and every instance is built through bind, either directly or after an inflate
 * overload. The root also serves as llItemLanguage, so that field and getRoot return the same
 * object. Any absent descendant aborts the bind with an exception that names the first missing id.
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

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imgSrcLanguage;
    @NonNull
    public final ConstraintLayout llItemLanguage;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final View viewSelected;

    private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgSrcLanguage, @NonNull ConstraintLayout llItemLanguage,
            @NonNull TextView tvLanguage, @NonNull View viewSelected) {
        this.rootView = rootView;
        this.imgSrcLanguage = imgSrcLanguage;
        this.llItemLanguage = llItemLanguage;
        this.tvLanguage = tvLanguage;
        this.viewSelected = viewSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row with no parent, so it has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach forced off gives the row layout params for that
        // parent while returning the row itself. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgSrcLanguage;
            AppCompatImageView imgSrcLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgSrcLanguage == null) {
                break missingId;
            }

            // The container is the root itself, so it is cast instead of searched for. No id check
            // applies here, and a root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout llItemLanguage = (ConstraintLayout) rootView;

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.viewSelected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and llItemLanguage.
            return new ItemLanguageBinding((ConstraintLayout) rootView, imgSrcLanguage,
                    llItemLanguage, tvLanguage, viewSelected);
        }
        // id still holds the lookup that failed. For example, with imgSrcLanguage found but
        // tvLanguage absent, the message ends in :id/tvLanguage and viewSelected is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
