/*
 * Wraps the top-level settings screen layout: a constraint root holding a title, a list and a
 * frame container. Both inflate overloads route through bind, which resolves the three children in
 * order. bind either returns a holder with all of them or throws, naming the first absent one.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentSettingsTopBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot() as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView rcvListItemSettingsTop;

  @NonNull
  public final TextView tvTitleSettingTop;

  private FragmentSettingsTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView rcvListItemSettingsTop,
      @NonNull TextView tvTitleSettingTop) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rcvListItemSettingsTop = rcvListItemSettingsTop;
    this.tvTitleSettingTop = tvTitleSettingTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout itself; attaching, when
    // asked, is done on the next lines. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any lookup that finds nothing breaks out of this block, leaving id on that view. Example: a
    // layout without rcvListItemSettingsTop stops at the second lookup, and tvTitleSettingTop is
    // never searched for.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rcvListItemSettingsTop;
      RecyclerView rcvListItemSettingsTop = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItemSettingsTop == null) {
        break missingId;
      }

      id = R.id.tvTitleSettingTop;
      TextView tvTitleSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSettingTop == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new FragmentSettingsTopBinding((ConstraintLayout) rootView, fragmentContainer,
          rcvListItemSettingsTop, tvTitleSettingTop);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
