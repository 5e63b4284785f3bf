/*
 * Wraps the item_records_water layout in an object whose seven final fields point at descendant
 * views of a ConstraintLayout root. inflate builds the view tree and hands its root to bind, and
 * bind resolves each child in field order. It either returns a fully populated instance or throws
 * an exception naming the first missing id. Callers then reach the views through these fields and
 * the whole tree through getRoot.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

/**
 * A view binding for the views in "item_records_water.xml" layout file.
 */
public final class ItemRecordsWaterBinding implements ViewBinding {

  /**
   * Held privately. getRoot returns this same object, typed as ConstraintLayout: the view passed
   * to bind, or the one inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgSettingItemRecords;

  @NonNull
  public final AppCompatImageView imgDiver;

  @NonNull
  public final AppCompatImageView imgItemRecords;

  @NonNull
  public final AppCompatImageView imgSettingItemRecords;

  @NonNull
  public final TextView tvContentItemRecords;

  @NonNull
  public final TextView tvTimerItemRecords;

  @NonNull
  public final View viewDropDown;

  private ItemRecordsWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgSettingItemRecords, @NonNull AppCompatImageView imgDiver,
      @NonNull AppCompatImageView imgItemRecords, @NonNull AppCompatImageView imgSettingItemRecords,
      @NonNull TextView tvContentItemRecords, @NonNull TextView tvTimerItemRecords,
      @NonNull View viewDropDown) {
    this.rootView = rootView;
    this.bgSettingItemRecords = bgSettingItemRecords;
    this.imgDiver = imgDiver;
    this.imgItemRecords = imgItemRecords;
    this.imgSettingItemRecords = imgSettingItemRecords;
    this.tvContentItemRecords = tvContentItemRecords;
    this.tvTimerItemRecords = tvTimerItemRecords;
    this.viewDropDown = viewDropDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordsWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the row is created without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordsWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params and the returned view
    // is the row root. Adding to the parent happens next, and only when asked; a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_records_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordsWaterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // set to that lookup's resource id. A run in which every lookup succeeds returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.bgSettingItemRecords;
      View bgSettingItemRecords = ViewBindings.findChildViewById(rootView, id);
      if (bgSettingItemRecords == null) {
        break missingId;
      }

      id = R.id.imgDiver;
      AppCompatImageView imgDiver = ViewBindings.findChildViewById(rootView, id);
      if (imgDiver == null) {
        break missingId;
      }

      id = R.id.imgItemRecords;
      AppCompatImageView imgItemRecords = ViewBindings.findChildViewById(rootView, id);
      if (imgItemRecords == null) {
        break missingId;
      }

      id = R.id.imgSettingItemRecords;
      AppCompatImageView imgSettingItemRecords = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingItemRecords == null) {
        break missingId;
      }

      id = R.id.tvContentItemRecords;
      TextView tvContentItemRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemRecords == null) {
        break missingId;
      }

      id = R.id.tvTimerItemRecords;
      TextView tvTimerItemRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerItemRecords == null) {
        break missingId;
      }

      id = R.id.viewDropDown;
      View viewDropDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDropDown == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, which is what allows every constructor
      // parameter to be non-null. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemRecordsWaterBinding((ConstraintLayout) rootView, bgSettingItemRecords,
          imgDiver, imgItemRecords, imgSettingItemRecords, tvContentItemRecords, tvTimerItemRecords,
          viewDropDown);
    }
    // Example: bgSettingItemRecords is found, then imgDiver is missing. The block breaks with id =
    // R.id.imgDiver, the message ends in :id/imgDiver, and the five later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
