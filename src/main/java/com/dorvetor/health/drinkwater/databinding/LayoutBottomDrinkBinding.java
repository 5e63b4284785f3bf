/*
 * Binds the layout_bottom_drink bar: its ConstraintLayout root, also exposed as bgBottomDrink, and
 * four image views become final fields. inflate creates the tree and passes its root to bind, and
 * bind builds the only instances after checking each image view in order. The first image view
 * that is absent stops the bind with an exception naming its id.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

/**
 * A view binding for the views in "layout_bottom_drink.xml" layout file.
 */
public final class LayoutBottomDrinkBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under its layout name.
   */
  @NonNull
  public final ConstraintLayout bgBottomDrink;

  @NonNull
  public final AppCompatImageView imgDrinkTop;

  @NonNull
  public final AppCompatImageView imgHistoryTop;

  @NonNull
  public final AppCompatImageView imgInfoTop;

  @NonNull
  public final AppCompatImageView imgSettingTop;

  private LayoutBottomDrinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgBottomDrink, @NonNull AppCompatImageView imgDrinkTop,
      @NonNull AppCompatImageView imgHistoryTop, @NonNull AppCompatImageView imgInfoTop,
      @NonNull AppCompatImageView imgSettingTop) {
    this.rootView = rootView;
    this.bgBottomDrink = bgBottomDrink;
    this.imgDrinkTop = imgDrinkTop;
    this.imgHistoryTop = imgHistoryTop;
    this.imgInfoTop = imgInfoTop;
    this.imgSettingTop = imgSettingTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the bar is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is held at false so the bar root is returned and parent only supplies layout params.
    // Attaching happens next, and only on request; attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.layout_bottom_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDrinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than looked up, so the root can never be the missing id. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout bgBottomDrink = (ConstraintLayout) rootView;

      // id is updated before every search so that a break carries the failed id out of the block.
      id = R.id.imgDrinkTop;
      AppCompatImageView imgDrinkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrinkTop == null) {
        break missingId;
      }

      id = R.id.imgHistoryTop;
      AppCompatImageView imgHistoryTop = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryTop == null) {
        break missingId;
      }

      id = R.id.imgInfoTop;
      AppCompatImageView imgInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoTop == null) {
        break missingId;
      }

      id = R.id.imgSettingTop;
      AppCompatImageView imgSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingTop == null) {
        break missingId;
      }

      // Reached only once all four image views were found.
      return new LayoutBottomDrinkBinding((ConstraintLayout) rootView, bgBottomDrink, imgDrinkTop,
          imgHistoryTop, imgInfoTop, imgSettingTop);
    }
    // Example: imgDrinkTop and imgHistoryTop are found but imgInfoTop is missing. id is
    // R.id.imgInfoTop, the message ends in :id/imgInfoTop, and imgSettingTop is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
