/*
 * Binds the custom_notify_drink_big_content layout: a RelativeLayout root with a text view used as
 * a button, two images, a LinearLayout and two more text views. inflate produces the tree and
 * passes it to bind. bind resolves each child by id in field order and builds the binding, or
 * throws a NullPointerException naming the first child not found. The root is exposed twice,
 * through getRoot and as the rlCustomNotice field.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class CustomNotifyDrinkBigContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonDrink;

  @NonNull
  public final ImageView imgIconNotify;

  @NonNull
  public final ImageView imgMessageOneNotify;

  @NonNull
  public final LinearLayout llTvMessageOneNotify;

  /**
   * Refers to the root view itself, not a child; bind sets it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlCustomNotice;

  @NonNull
  public final TextView tvDrinkingWater;

  @NonNull
  public final TextView tvMessageOneNotify;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private CustomNotifyDrinkBigContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonDrink, @NonNull ImageView imgIconNotify,
      @NonNull ImageView imgMessageOneNotify, @NonNull LinearLayout llTvMessageOneNotify,
      @NonNull RelativeLayout rlCustomNotice, @NonNull TextView tvDrinkingWater,
      @NonNull TextView tvMessageOneNotify) {
    this.rootView = rootView;
    this.buttonDrink = buttonDrink;
    this.imgIconNotify = imgIconNotify;
    this.imgMessageOneNotify = imgMessageOneNotify;
    this.llTvMessageOneNotify = llTvMessageOneNotify;
    this.rlCustomNotice = rlCustomNotice;
    this.tvDrinkingWater = tvDrinkingWater;
    this.tvMessageOneNotify = tvMessageOneNotify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotifyDrinkBigContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotifyDrinkBigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root even when a
    // parent is supplied; the parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.custom_notify_drink_big_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotifyDrinkBigContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from anywhere in this block leaves id set to the failed lookup and skips straight to
    // the throw below.
    missingId: {
      id = R.id.buttonDrink;
      TextView buttonDrink = ViewBindings.findChildViewById(rootView, id);
      if (buttonDrink == null) {
        break missingId;
      }

      id = R.id.imgIconNotify;
      ImageView imgIconNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgIconNotify == null) {
        break missingId;
      }

      id = R.id.imgMessageOneNotify;
      ImageView imgMessageOneNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageOneNotify == null) {
        break missingId;
      }

      id = R.id.llTvMessageOneNotify;
      LinearLayout llTvMessageOneNotify = ViewBindings.findChildViewById(rootView, id);
      if (llTvMessageOneNotify == null) {
        break missingId;
      }

      // The root is not looked up, so id keeps its previous value; a root that is not a
      // RelativeLayout throws ClassCastException here, before the last two children are checked.
      RelativeLayout rlCustomNotice = (RelativeLayout) rootView;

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

      return new CustomNotifyDrinkBigContentBinding((RelativeLayout) rootView, buttonDrink,
          imgIconNotify, imgMessageOneNotify, llTvMessageOneNotify, rlCustomNotice, tvDrinkingWater,
          tvMessageOneNotify);
    }
    // Example: a layout without tvMessageOneNotify passes the first five lookups and the root
    // cast, then breaks at the sixth lookup, and the message names R.id.tvMessageOneNotify by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
