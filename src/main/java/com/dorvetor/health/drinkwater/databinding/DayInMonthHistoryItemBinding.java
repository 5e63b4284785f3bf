/*
 * Binds the day_in_month_history_item layout to typed fields. The layout is a LinearLayout root
 * holding a card with progress bars, value texts, drop and delete icons and a ConstraintLayout.
 * Callers either inflate a fresh tree, optionally adding it to a parent, or pass an existing tree
 * to bind. Both routes end in bind, which fetches sixteen children by id in a fixed order and
 * constructs the binding only when all of them are present. The first absent id aborts the lookup
 * and is reported by resource name in a NullPointerException.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class DayInMonthHistoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child: bind stores the root LinearLayout here, so this field and getRoot
     * refer to one view, and changing it changes the whole item.
     */
    @NonNull
    public final LinearLayout bgViewCustomDropDayInMonthHistory;

    @NonNull
    public final CardView cardHistoryDayInMonth;

    @NonNull
    public final AppCompatImageView imgDeleteDayInMonth;

    @NonNull
    public final AppCompatImageView imgDropHistoryDayInMonth;

    @NonNull
    public final ProgressBar progressAverageCompletion;

    @NonNull
    public final ProgressBar progressBarGoal;

    @NonNull
    public final ProgressBar progressDrinkWeekHistory;

    @NonNull
    public final TextView tvAverageCompletionValue;

    @NonNull
    public final TextView tvAverageCompletionWeekHistory;

    @NonNull
    public final TextView tvDayHistoryInMon;

    @NonNull
    public final TextView tvDrinkWeekHistory;

    @NonNull
    public final TextView tvDrinkWeekHistoryValue;

    @NonNull
    public final TextView tvGoToDetail;

    @NonNull
    public final TextView tvGoalWeekHistory;

    @NonNull
    public final TextView tvGoalWeekHistoryValue;

    @NonNull
    public final TextView tvUnitTypeDayInWeekHistory;

    /**
     * Looked up last in bind, so if several ids are missing, this one is reported only when every
     * earlier lookup has succeeded.
     */
    @NonNull
    public final ConstraintLayout viewExpanderDayHistoryInMon;

    /**
     * Only bind calls this private constructor, after every lookup has returned non-null, which is
     * what makes the NonNull annotations on the fields hold.
     */
    private DayInMonthHistoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bgViewCustomDropDayInMonthHistory,
            @NonNull CardView cardHistoryDayInMonth, @NonNull AppCompatImageView imgDeleteDayInMonth,
            @NonNull AppCompatImageView imgDropHistoryDayInMonth,
            @NonNull ProgressBar progressAverageCompletion, @NonNull ProgressBar progressBarGoal,
            @NonNull ProgressBar progressDrinkWeekHistory, @NonNull TextView tvAverageCompletionValue,
            @NonNull TextView tvAverageCompletionWeekHistory, @NonNull TextView tvDayHistoryInMon,
            @NonNull TextView tvDrinkWeekHistory, @NonNull TextView tvDrinkWeekHistoryValue,
            @NonNull TextView tvGoToDetail, @NonNull TextView tvGoalWeekHistory,
            @NonNull TextView tvGoalWeekHistoryValue, @NonNull TextView tvUnitTypeDayInWeekHistory,
            @NonNull ConstraintLayout viewExpanderDayHistoryInMon) {
        this.rootView = rootView;
        this.bgViewCustomDropDayInMonthHistory = bgViewCustomDropDayInMonthHistory;
        this.cardHistoryDayInMonth = cardHistoryDayInMonth;
        this.imgDeleteDayInMonth = imgDeleteDayInMonth;
        this.imgDropHistoryDayInMonth = imgDropHistoryDayInMonth;
        this.progressAverageCompletion = progressAverageCompletion;
        this.progressBarGoal = progressBarGoal;
        this.progressDrinkWeekHistory = progressDrinkWeekHistory;
        this.tvAverageCompletionValue = tvAverageCompletionValue;
        this.tvAverageCompletionWeekHistory = tvAverageCompletionWeekHistory;
        this.tvDayHistoryInMon = tvDayHistoryInMon;
        this.tvDrinkWeekHistory = tvDrinkWeekHistory;
        this.tvDrinkWeekHistoryValue = tvDrinkWeekHistoryValue;
        this.tvGoToDetail = tvGoToDetail;
        this.tvGoalWeekHistory = tvGoalWeekHistory;
        this.tvGoalWeekHistoryValue = tvGoalWeekHistoryValue;
        this.tvUnitTypeDayInWeekHistory = tvUnitTypeDayInWeekHistory;
        this.viewExpanderDayHistoryInMon = viewExpanderDayHistoryInMon;
    }

    /**
     * Returns the LinearLayout passed to bind, the same object as
     * bgViewCustomDropDayInMonthHistory; this is the view to add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent, so the root gets no parent-derived layout parameters
     * and stays detached.
     */
    @NonNull
    public static DayInMonthHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayInMonthHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call. When attachToParent is true, the root is added
        // afterwards with addView, and a null parent then throws there.
        View root = inflater.inflate(R.layout.day_in_month_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayInMonthHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so on break the variable still names the view
        // that was not found. For example, if tvGoToDetail is absent, the card, both icons, all
        // three progress bars and five text views have already been found, and the message names
        // tvGoToDetail.
        missingId: {
            // The root is taken directly rather than searched for, because
            // ViewBindings.findChildViewById looks only among the root's descendants. A root that
            // is not a LinearLayout throws ClassCastException before any lookup.
            LinearLayout bgViewCustomDropDayInMonthHistory = (LinearLayout) rootView;

            id = R.id.cardHistoryDayInMonth;
            // Each cast assumes the view with this id has the declared type. A mismatched widget
            // type in the layout surfaces as a ClassCastException, not as the missing-id error
            // below.
            CardView cardHistoryDayInMonth = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardHistoryDayInMonth == null) {
                break missingId;
            }

            id = R.id.imgDeleteDayInMonth;
            AppCompatImageView imgDeleteDayInMonth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteDayInMonth == null) {
                break missingId;
            }

            id = R.id.imgDropHistoryDayInMonth;
            AppCompatImageView imgDropHistoryDayInMonth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDropHistoryDayInMonth == null) {
                break missingId;
            }

            id = R.id.progressAverageCompletion;
            ProgressBar progressAverageCompletion = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressAverageCompletion == null) {
                break missingId;
            }

            id = R.id.progressBarGoal;
            ProgressBar progressBarGoal = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarGoal == null) {
                break missingId;
            }

            id = R.id.progressDrinkWeekHistory;
            ProgressBar progressDrinkWeekHistory = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressDrinkWeekHistory == null) {
                break missingId;
            }

            id = R.id.tvAverageCompletionValue;
            TextView tvAverageCompletionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAverageCompletionValue == null) {
                break missingId;
            }

            id = R.id.tvAverageCompletionWeekHistory;
            TextView tvAverageCompletionWeekHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAverageCompletionWeekHistory == null) {
                break missingId;
            }

            id = R.id.tvDayHistoryInMon;
            TextView tvDayHistoryInMon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDayHistoryInMon == null) {
                break missingId;
            }

            id = R.id.tvDrinkWeekHistory;
            TextView tvDrinkWeekHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrinkWeekHistory == null) {
                break missingId;
            }

            id = R.id.tvDrinkWeekHistoryValue;
            TextView tvDrinkWeekHistoryValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrinkWeekHistoryValue == null) {
                break missingId;
            }

            id = R.id.tvGoToDetail;
            TextView tvGoToDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoToDetail == null) {
                break missingId;
            }

            id = R.id.tvGoalWeekHistory;
            TextView tvGoalWeekHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoalWeekHistory == null) {
                break missingId;
            }

            id = R.id.tvGoalWeekHistoryValue;
            TextView tvGoalWeekHistoryValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoalWeekHistoryValue == null) {
                break missingId;
            }

            // Fetched like every other text view. The order of these blocks, not the order of
            // views in the layout, decides which missing id gets reported.
            id = R.id.tvUnitTypeDayInWeekHistory;
            TextView tvUnitTypeDayInWeekHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnitTypeDayInWeekHistory == null) {
                break missingId;
            }

            id = R.id.viewExpanderDayHistoryInMon;
            ConstraintLayout viewExpanderDayHistoryInMon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewExpanderDayHistoryInMon == null) {
                break missingId;
            }

            // rootView is cast again for the root field and passed alongside the same object as
            // bgViewCustomDropDayInMonthHistory.
            return new DayInMonthHistoryItemBinding((LinearLayout) rootView,
                    bgViewCustomDropDayInMonthHistory, cardHistoryDayInMonth, imgDeleteDayInMonth,
                    imgDropHistoryDayInMonth, progressAverageCompletion, progressBarGoal,
                    progressDrinkWeekHistory, tvAverageCompletionValue,
                    tvAverageCompletionWeekHistory, tvDayHistoryInMon, tvDrinkWeekHistory,
                    tvDrinkWeekHistoryValue, tvGoToDetail, tvGoalWeekHistory,
                    tvGoalWeekHistoryValue, tvUnitTypeDayInWeekHistory, viewExpanderDayHistoryInMon);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, ending in id/ followed by the entry name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
