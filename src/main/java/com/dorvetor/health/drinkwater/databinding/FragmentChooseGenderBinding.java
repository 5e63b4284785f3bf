/*
 * Binds the fragment_choose_gender layout, a NestedScrollView root holding four options (male,
 * female, pregnant, breast feeding), each with a CardView, an image, a CheckBox and a label. It
 * also holds a next-step TextView, a back-step image and further TextViews. bind fetches all
 * twenty-one children by id in a fixed order and builds the binding only when every one exists;
 * inflate creates the tree and passes it to bind. No field aliases the root, which is reachable
 * only through getRoot.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentChooseGenderBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast to NestedScrollView happens only in the constructor call after
     * all lookups succeed, so a wrong root type surfaces only once every child has been found.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * bind casts the view with id btnNextStep to TextView, so any TextView subclass, including
     * Button, passes the cast.
     */
    @NonNull
    public final TextView btnNextStep;

    /**
     * The four CheckBoxes are separate views and nothing in this class links them. Any exclusivity
     * between the choices has to be kept by the code that uses the binding.
     */
    @NonNull
    public final CheckBox cbBreastFeeding;

    @NonNull
    public final CheckBox cbFemale;

    @NonNull
    public final CheckBox cbMale;

    @NonNull
    public final CheckBox cbPregnant;

    @NonNull
    public final AppCompatImageView imgBackStep;

    @NonNull
    public final AppCompatImageView imgBreastFeeding;

    @NonNull
    public final AppCompatImageView imgFemale;

    @NonNull
    public final AppCompatImageView imgMale;

    @NonNull
    public final AppCompatImageView imgPregnant;

    @NonNull
    public final TextView tvBreastFeeding;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvMale;

    @NonNull
    public final TextView tvPregnant;

    @NonNull
    public final TextView tvQuestGender;

    @NonNull
    public final TextView tvSkipTutorial;

    @NonNull
    public final TextView tvWhatYourGender;

    /**
     * Each CardView is looked up after all images and texts, so a layout missing both a card and
     * an earlier view reports the earlier one.
     */
    @NonNull
    public final CardView viewBreastFeeding;

    @NonNull
    public final CardView viewFemale;

    @NonNull
    public final CardView viewMale;

    @NonNull
    public final CardView viewPregnant;

    /**
     * Only bind calls this, with every argument already checked for null, which is what the
     * NonNull field annotations rely on.
     */
    private FragmentChooseGenderBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView btnNextStep, @NonNull CheckBox cbBreastFeeding,
            @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale, @NonNull CheckBox cbPregnant,
            @NonNull AppCompatImageView imgBackStep, @NonNull AppCompatImageView imgBreastFeeding,
            @NonNull AppCompatImageView imgFemale, @NonNull AppCompatImageView imgMale,
            @NonNull AppCompatImageView imgPregnant, @NonNull TextView tvBreastFeeding,
            @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvPregnant,
            @NonNull TextView tvQuestGender, @NonNull TextView tvSkipTutorial,
            @NonNull TextView tvWhatYourGender, @NonNull CardView viewBreastFeeding,
            @NonNull CardView viewFemale, @NonNull CardView viewMale,
            @NonNull CardView viewPregnant) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.cbBreastFeeding = cbBreastFeeding;
        this.cbFemale = cbFemale;
        this.cbMale = cbMale;
        this.cbPregnant = cbPregnant;
        this.imgBackStep = imgBackStep;
        this.imgBreastFeeding = imgBreastFeeding;
        this.imgFemale = imgFemale;
        this.imgMale = imgMale;
        this.imgPregnant = imgPregnant;
        this.tvBreastFeeding = tvBreastFeeding;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvPregnant = tvPregnant;
        this.tvQuestGender = tvQuestGender;
        this.tvSkipTutorial = tvSkipTutorial;
        this.tvWhatYourGender = tvWhatYourGender;
        this.viewBreastFeeding = viewBreastFeeding;
        this.viewFemale = viewFemale;
        this.viewMale = viewMale;
        this.viewPregnant = viewPregnant;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached and without parent layout parameters.
     */
    @NonNull
    public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call; the explicit addView below does the attaching.
        // A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.fragment_choose_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseGenderBinding bind(@NonNull View rootView) {
        int id;
        // Every block sets id before searching, so a break leaves id naming the missing view. For
        // example, a layout without tvSkipTutorial fails after fifteen successful lookups and
        // reports tvSkipTutorial.
        missingId: {
            id = R.id.btnNextStep;
            // findChildViewById searches below the root and returns null for an absent id, which
            // the check turns into a jump out of the block. A view of the wrong class fails the
            // cast instead.
            TextView btnNextStep = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.cbBreastFeeding;
            CheckBox cbBreastFeeding = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbBreastFeeding == null) {
                break missingId;
            }

            id = R.id.cbFemale;
            CheckBox cbFemale = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbFemale == null) {
                break missingId;
            }

            id = R.id.cbMale;
            CheckBox cbMale = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbMale == null) {
                break missingId;
            }

            id = R.id.cbPregnant;
            CheckBox cbPregnant = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbPregnant == null) {
                break missingId;
            }

            id = R.id.imgBackStep;
            AppCompatImageView imgBackStep = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBackStep == null) {
                break missingId;
            }

            id = R.id.imgBreastFeeding;
            AppCompatImageView imgBreastFeeding = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBreastFeeding == null) {
                break missingId;
            }

            id = R.id.imgFemale;
            AppCompatImageView imgFemale = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFemale == null) {
                break missingId;
            }

            id = R.id.imgMale;
            AppCompatImageView imgMale = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMale == null) {
                break missingId;
            }

            id = R.id.imgPregnant;
            AppCompatImageView imgPregnant = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPregnant == null) {
                break missingId;
            }

            id = R.id.tvBreastFeeding;
            TextView tvBreastFeeding = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBreastFeeding == null) {
                break missingId;
            }

            id = R.id.tvFemale;
            TextView tvFemale = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFemale == null) {
                break missingId;
            }

            id = R.id.tvMale;
            TextView tvMale = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMale == null) {
                break missingId;
            }

            id = R.id.tvPregnant;
            TextView tvPregnant = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPregnant == null) {
                break missingId;
            }

            id = R.id.tvQuestGender;
            TextView tvQuestGender = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuestGender == null) {
                break missingId;
            }

            id = R.id.tvSkipTutorial;
            TextView tvSkipTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSkipTutorial == null) {
                break missingId;
            }

            id = R.id.tvWhatYourGender;
            TextView tvWhatYourGender = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWhatYourGender == null) {
                break missingId;
            }

            id = R.id.viewBreastFeeding;
            CardView viewBreastFeeding = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewBreastFeeding == null) {
                break missingId;
            }

            id = R.id.viewFemale;
            CardView viewFemale = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewFemale == null) {
                break missingId;
            }

            id = R.id.viewMale;
            CardView viewMale = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewMale == null) {
                break missingId;
            }

            id = R.id.viewPregnant;
            CardView viewPregnant = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewPregnant == null) {
                break missingId;
            }

            return new FragmentChooseGenderBinding((NestedScrollView) rootView, btnNextStep,
                    cbBreastFeeding, cbFemale, cbMale, cbPregnant, imgBackStep, imgBreastFeeding,
                    imgFemale, imgMale, imgPregnant, tvBreastFeeding, tvFemale, tvMale, tvPregnant,
                    tvQuestGender, tvSkipTutorial, tvWhatYourGender, viewBreastFeeding, viewFemale,
                    viewMale, viewPregnant);
        }
        // getResourceName gives the full resource name of the last id tried, which becomes the end
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
