/*
 * Gives typed, non-null access to the views of the custom_notify_drink_hight_version layout under
 * its RelativeLayout root: a drink text view, an image, a nested RelativeLayout and two message
 * text views. Both inflate overloads end in bind, which can also take a root inflated elsewhere.
 * bind checks five child ids in a fixed order and throws a NullPointerException for the first one
 * missing; otherwise it builds the binding.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class CustomNotifyDrinkHightVersionBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonDrink;

  @NonNull
  public final ImageView imgMessageOneNotify;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDrinkingWater;

  @NonNull
  public final TextView tvMessageOneNotify;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private CustomNotifyDrinkHightVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonDrink, @NonNull ImageView imgMessageOneNotify,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvDrinkingWater,
      @NonNull TextView tvMessageOneNotify) {
    this.rootView = rootView;
    this.buttonDrink = buttonDrink;
    this.imgMessageOneNotify = imgMessageOneNotify;
    this.relativeLayout = relativeLayout;
    this.tvDrinkingWater = tvDrinkingWater;
    this.tvMessageOneNotify = tvMessageOneNotify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotifyDrinkHightVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotifyDrinkHightVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's root, which bind needs, while a
    // non-null parent still sets its layout params.
    View root = inflater.inflate(R.layout.custom_notify_drink_hight_version, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one makes this throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotifyDrinkHightVersionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id on the view that was not found and skips the constructor call.
    missingId: {
      id = R.id.buttonDrink;
      TextView buttonDrink = ViewBindings.findChildViewById(rootView, id);
      if (buttonDrink == null) {
        break missingId;
      }

      id = R.id.imgMessageOneNotify;
      ImageView imgMessageOneNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageOneNotify == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvDrinkingWater;
      TextView tvDrinkingWater = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkingWater == null) {
        break missingId;
      }

      id = R.id.tvMessageOneNotify;
      TextView tvMessageOneNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOneNotify == null) {
        break missingId;
      }

      return new CustomNotifyDrinkHightVersionBinding((RelativeLayout) rootView, buttonDrink,
          imgMessageOneNotify, relativeLayout, tvDrinkingWater, tvMessageOneNotify);
    }
    // Example: with no tvDrinkingWater child, the first three lookups pass, the fourth breaks, and
    // id still holds R.id.tvDrinkingWater when its resource name is read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
