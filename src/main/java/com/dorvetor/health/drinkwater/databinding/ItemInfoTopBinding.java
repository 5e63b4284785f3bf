/*
 * Inflates or wraps the item_info_top layout and exposes its CardView root plus five descendant
 * views as typed final fields. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so every instance holds views already confirmed present. bind resolves
 * the children one at a time and stops at the first missing id. Callers therefore get either a
 * complete binding or an exception, never a partly filled object.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class ItemInfoTopBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as CardView rather
     * than plain View.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView btnReadInfoTop;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imgItemInfo;
    @NonNull
    public final ConstraintLayout llItemInfoTop;
    @NonNull
    public final TextView tvItemInfo;

    private ItemInfoTopBinding(@NonNull CardView rootView, @NonNull TextView btnReadInfoTop,
            @NonNull Guideline guideline, @NonNull ImageView imgItemInfo,
            @NonNull ConstraintLayout llItemInfoTop, @NonNull TextView tvItemInfo) {
        this.rootView = rootView;
        this.btnReadInfoTop = btnReadInfoTop;
        this.guideline = guideline;
        this.imgItemInfo = imgItemInfo;
        this.llItemInfoTop = llItemInfoTop;
        this.tvItemInfo = tvItemInfo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached; the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater build layout params suited
        // to that parent while still returning the card itself rather than the parent. Attaching
        // is done by hand below, so attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.item_info_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoTopBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when a break leaves this block, id names
        // the first view that was not found. Lookups run in field order and later views are not
        // searched.
        missingId: {
            id = R.id.btnReadInfoTop;
            TextView btnReadInfoTop = ViewBindings.findChildViewById(rootView, id);
            if (btnReadInfoTop == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgItemInfo;
            ImageView imgItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgItemInfo == null) {
                break missingId;
            }

            id = R.id.llItemInfoTop;
            ConstraintLayout llItemInfoTop = ViewBindings.findChildViewById(rootView, id);
            if (llItemInfoTop == null) {
                break missingId;
            }

            id = R.id.tvItemInfo;
            TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInfo == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root is cast rather than looked
            // up, so a root of any other type fails here with ClassCastException.
            return new ItemInfoTopBinding((CardView) rootView, btnReadInfoTop, guideline,
                    imgItemInfo, llItemInfoTop, tvItemInfo);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, so a
        // missing imgItemInfo produces a message ending in :id/imgItemInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
