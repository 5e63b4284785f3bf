/*
 * Holds typed references to the seven child views of the fragment_parent_history layout together
 * with its ConstraintLayout root, so callers reach them without repeated lookups. Control runs
 * either through inflate, which builds the view tree and passes it to bind, or straight into bind
 * with a tree that already exists. bind resolves each child by id in a fixed order and builds the
 * instance only when every one is found; otherwise it throws, naming the first id that failed.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.health.drinkwater.R;

public final class FragmentParentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBellHistory;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioGroup rbGroupHistory;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ViewPager2 viewPagerHistory;

  private FragmentParentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBellHistory, @NonNull RadioButton rbDay,
      @NonNull RadioGroup rbGroupHistory, @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek,
      @NonNull TextView tvHistory, @NonNull ViewPager2 viewPagerHistory) {
    this.rootView = rootView;
    this.imgBellHistory = imgBellHistory;
    this.rbDay = rbDay;
    this.rbGroupHistory = rbGroupHistory;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.tvHistory = tvHistory;
    this.viewPagerHistory = viewPagerHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach is always false
    // here. That way the value returned is the layout root and not the parent, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_parent_history, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside this labeled block so that, after any break, it still holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.imgBellHistory;
      AppCompatImageView imgBellHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgBellHistory == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rbGroupHistory;
      RadioGroup rbGroupHistory = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupHistory == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbWeek;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.viewPagerHistory;
      ViewPager2 viewPagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHistory == null) {
        break missingId;
      }

      return new FragmentParentHistoryBinding((ConstraintLayout) rootView, imgBellHistory, rbDay,
          rbGroupHistory, rbMonth, rbWeek, tvHistory, viewPagerHistory);
    }
    // Example: if the radio button with R.id.rb_day is absent, the break after its lookup leaves
    // id equal to R.id.rb_day, and the message ends with that resource's full name, one ending in
    // id/rb_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
