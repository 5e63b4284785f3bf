/*
 * Looks up the four required views of the fragment_first_welcome layout, whose root is a
 * NestedScrollView. inflate builds the layout and hands its root to bind, which finds each view in
 * order. bind calls the private constructor only when all four are present, and otherwise throws
 * with the first missing id's name.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentFirstWelcomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLestGo;

  @NonNull
  public final ImageView imgFirstWelcome;

  @NonNull
  public final TextView tvQuestWelcome;

  @NonNull
  public final TextView tvWelcome;

  private FragmentFirstWelcomeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnLestGo, @NonNull ImageView imgFirstWelcome,
      @NonNull TextView tvQuestWelcome, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLestGo = btnLestGo;
    this.imgFirstWelcome = imgFirstWelcome;
    this.tvQuestWelcome = tvQuestWelcome;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater, so the binding wraps the inflated
   * root. A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static FragmentFirstWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both tvQuestWelcome and tvWelcome are missing, only tvQuestWelcome is reported, since it is
   * checked first.
   */
  @NonNull
  public static FragmentFirstWelcomeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnLestGo;
      Button btnLestGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLestGo == null) {
        break missingId;
      }

      id = R.id.imgFirstWelcome;
      ImageView imgFirstWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstWelcome == null) {
        break missingId;
      }

      id = R.id.tvQuestWelcome;
      TextView tvQuestWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the tree's root is not a NestedScrollView, even
      // after all four views were found.
      return new FragmentFirstWelcomeBinding((NestedScrollView) rootView, btnLestGo,
          imgFirstWelcome, tvQuestWelcome, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
