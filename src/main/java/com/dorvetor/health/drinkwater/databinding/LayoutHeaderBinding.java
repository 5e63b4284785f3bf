/*
 * Gives callers typed access to the six child views of the header layout. The views come from
 * R.layout.layout_header, either through an inflate overload or through a root the caller inflated
 * before passing it to bind. bind looks the children up once. It then either builds the object
 * through the private constructor or throws on the first child it cannot find. getRoot returns the
 * ConstraintLayout that a screen attaches or uses as its content.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvetor.health.drinkwater.R;

public final class LayoutHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final LottieAnimationView lottieAnimationLanguage;

    @NonNull
    public final SwitchCompat switchRight;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleLeft;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view. Each public
     * field therefore holds a child of rootView from construction onward.
     */
    private LayoutHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLeft, @NonNull LottieAnimationView lottieAnimationLanguage, @NonNull SwitchCompat switchRight, @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.lottieAnimationLanguage = lottieAnimationLanguage;
        this.switchRight = switchRight;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvTitleLeft = tvTitleLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to be resolved
        // against, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Attaching is
        // always false here and is done by hand below, so one inflate call serves both cases.
        View root = inflater.inflate(R.layout.layout_header, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // The first null lookup breaks out of this block and skips every later lookup and the
        // return. For example, if both btnLeft and tvSave are absent, id still holds R.id.btnLeft,
        // so only btnLeft is reported.
        missingId: {
            id = R.id.btnLeft;
            // The search covers views below rootView. If the view found has a different class than
            // the declared variable, the assignment throws ClassCastException.
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.lottieAnimationLanguage;
            LottieAnimationView lottieAnimationLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationLanguage == null) {
                break missingId;
            }

            id = R.id.switchRight;
            SwitchCompat switchRight = ViewBindings.findChildViewById(rootView, id);
            if (switchRight == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleLeft;
            TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLeft == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws even when all six
            // children were found.
            return new LayoutHeaderBinding((ConstraintLayout) rootView, btnLeft, lottieAnimationLanguage,
                    switchRight, tvSave, tvTitle, tvTitleLeft);
        }
        // getResourceName gives a name of the form package:id/entry, so a missing tvTitle appears
        // in the message as that full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
