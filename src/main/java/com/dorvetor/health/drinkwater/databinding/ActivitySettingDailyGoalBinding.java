/*
 * Holds typed references to the views of the daily-goal settings layout, whose root is a
 * NestedScrollView. Both inflate methods end in bind. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The included
 * shimmer placeholder is wrapped in its own AdBannerShimmerBinding, so that binding's inner
 * children are checked as part of the same call. Every field is final and is set once by the
 * private constructor, so a binding always reflects the view tree it was built from.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class ActivitySettingDailyGoalBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to this type, so binding a view of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtSizeWaterDailyGoal;

  @NonNull
  public final FrameLayout frameBottomDailyGoalAds;

  @NonNull
  public final AppCompatImageView imgBackStep;

  /**
   * Typed as Button, so the layout element with this id must be a Button or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Button imgBtnDoneToDrink;

  @NonNull
  public final AppCompatImageView imgChangeDailyGoal;

  @NonNull
  public final AppCompatImageView imgIconDailyGoal;

  @NonNull
  public final RadioGroup radioGroupWater;

  @NonNull
  public final RadioButton rbWaterFlOz;

  @NonNull
  public final RadioButton rbWaterMl;

  /**
   * Holds a binding object rather than a raw view, so callers reach the placeholder's inner views
   * through its fields.
   */
  @NonNull
  public final AdBannerShimmerBinding shimmerFrameLayout;

  @NonNull
  public final TextView tvContentDailyGoal;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitleDailyGoal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingDailyGoalBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtSizeWaterDailyGoal, @NonNull FrameLayout frameBottomDailyGoalAds,
      @NonNull AppCompatImageView imgBackStep, @NonNull Button imgBtnDoneToDrink,
      @NonNull AppCompatImageView imgChangeDailyGoal, @NonNull AppCompatImageView imgIconDailyGoal,
      @NonNull RadioGroup radioGroupWater, @NonNull RadioButton rbWaterFlOz,
      @NonNull RadioButton rbWaterMl, @NonNull AdBannerShimmerBinding shimmerFrameLayout,
      @NonNull TextView tvContentDailyGoal, @NonNull TextView tvReset,
      @NonNull TextView tvTitleDailyGoal) {
    this.rootView = rootView;
    this.edtSizeWaterDailyGoal = edtSizeWaterDailyGoal;
    this.frameBottomDailyGoalAds = frameBottomDailyGoalAds;
    this.imgBackStep = imgBackStep;
    this.imgBtnDoneToDrink = imgBtnDoneToDrink;
    this.imgChangeDailyGoal = imgChangeDailyGoal;
    this.imgIconDailyGoal = imgIconDailyGoal;
    this.radioGroupWater = radioGroupWater;
    this.rbWaterFlOz = rbWaterFlOz;
    this.rbWaterMl = rbWaterMl;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvContentDailyGoal = tvContentDailyGoal;
    this.tvReset = tvReset;
    this.tvTitleDailyGoal = tvTitleDailyGoal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_daily_goal, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDailyGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block with
    // id still naming the missing view. For example, if tvReset is absent, the first eleven
    // lookups succeed, id is left at R.id.tvReset, and the exception reports that id's resource
    // name.
    missingId: {
      id = R.id.edtSizeWaterDailyGoal;
      EditText edtSizeWaterDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (edtSizeWaterDailyGoal == null) {
        break missingId;
      }

      id = R.id.frameBottomDailyGoalAds;
      FrameLayout frameBottomDailyGoalAds = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomDailyGoalAds == null) {
        break missingId;
      }

      id = R.id.imgBackStep;
      AppCompatImageView imgBackStep = ViewBindings.findChildViewById(rootView, id);
      if (imgBackStep == null) {
        break missingId;
      }

      id = R.id.imgBtnDoneToDrink;
      Button imgBtnDoneToDrink = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDoneToDrink == null) {
        break missingId;
      }

      id = R.id.imgChangeDailyGoal;
      AppCompatImageView imgChangeDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeDailyGoal == null) {
        break missingId;
      }

      id = R.id.imgIconDailyGoal;
      AppCompatImageView imgIconDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (imgIconDailyGoal == null) {
        break missingId;
      }

      id = R.id.radioGroupWater;
      RadioGroup radioGroupWater = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupWater == null) {
        break missingId;
      }

      id = R.id.rbWaterFlOz;
      RadioButton rbWaterFlOz = ViewBindings.findChildViewById(rootView, id);
      if (rbWaterFlOz == null) {
        break missingId;
      }

      id = R.id.rbWaterMl;
      RadioButton rbWaterMl = ViewBindings.findChildViewById(rootView, id);
      if (rbWaterMl == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      // Looked up as a plain View because only the included layout's root is needed here. The next
      // line builds a typed binding from it.
      View shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }
      // The nested bind casts this view to a ShimmerFrameLayout and checks its own children. If
      // one is missing, it throws its own NullPointerException naming that inner id, and the
      // lookups after this line never run.
      AdBannerShimmerBinding binding_shimmerFrameLayout = AdBannerShimmerBinding.bind(shimmerFrameLayout);

      id = R.id.tvContentDailyGoal;
      TextView tvContentDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDailyGoal == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitleDailyGoal;
      TextView tvTitleDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDailyGoal == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null.
      return new ActivitySettingDailyGoalBinding((NestedScrollView) rootView, edtSizeWaterDailyGoal,
          frameBottomDailyGoalAds, imgBackStep, imgBtnDoneToDrink, imgChangeDailyGoal,
          imgIconDailyGoal, radioGroupWater, rbWaterFlOz, rbWaterMl, binding_shimmerFrameLayout,
          tvContentDailyGoal, tvReset, tvTitleDailyGoal);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
