/*
 * Holds typed references to the views of the activity_main layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up four required children by ID in
 * order. It stops at the first one missing and throws a NullPointerException that names it. The
 * fourth child is not kept as a plain view. The view found under its ID is handed to
 * AdBannerShimmerBinding.bind, and the resulting nested binding is stored, so the views inside it
 * are reached through shimmerFrameLayout.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameBottomTutorialAds;

  @NonNull
  public final ConstraintLayout main;

  /**
   * A nested binding rather than a view, built in bind from the view found under the
   * shimmerFrameLayout ID.
   */
  @NonNull
  public final AdBannerShimmerBinding shimmerFrameLayout;

  /**
   * Called only from bind once all four children are found, so every field is non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull FrameLayout frameBottomTutorialAds,
      @NonNull ConstraintLayout main, @NonNull AdBannerShimmerBinding shimmerFrameLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.frameBottomTutorialAds = frameBottomTutorialAds;
    this.main = main;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root. It then adds the root to
    // parent only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // As each ID is stored in id before its lookup, a break leaves id naming the first child not
    // found.
    missingId: {
      id = R.id.fragmentContainer;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameBottomTutorialAds;
      FrameLayout frameBottomTutorialAds = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomTutorialAds == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      // Looked up as a plain View because it is only passed on. Any exception raised inside the
      // nested bind propagates from that call, not from the missing-ID path below.
      View shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }
      AdBannerShimmerBinding binding_shimmerFrameLayout = AdBannerShimmerBinding.bind(shimmerFrameLayout);

      // The cast of rootView to LinearLayout happens only here, after all lookups and the nested
      // bind have succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer,
          frameBottomTutorialAds, main, binding_shimmerFrameLayout);
    }
    // Reached only through a break, with id holding the first of the four IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
