/*
 * Looks up the ten required views of the fragment_feed_back layout and holds typed references to
 * them in final fields. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind finds each view in a fixed order and calls the private constructor only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

/**
 * Only bind creates instances, and only after all ten lookups succeed, so each field is non-null
 * once the object exists.
 */
public final class FragmentFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendFeedBack;

  @NonNull
  public final CheckBox cbBug;

  @NonNull
  public final CheckBox cbCrash;

  @NonNull
  public final CheckBox cbFeatureQuality;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final EditText edtContentFeedBack;

  @NonNull
  public final AppCompatImageView icFeedBack;

  @NonNull
  public final AppCompatImageView imgBackScreen;

  @NonNull
  public final TextView tvTitleFeedBackNew;

  @NonNull
  public final View viewClickReturn;

  private FragmentFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendFeedBack, @NonNull CheckBox cbBug, @NonNull CheckBox cbCrash,
      @NonNull CheckBox cbFeatureQuality, @NonNull CheckBox cbOther,
      @NonNull EditText edtContentFeedBack, @NonNull AppCompatImageView icFeedBack,
      @NonNull AppCompatImageView imgBackScreen, @NonNull TextView tvTitleFeedBackNew,
      @NonNull View viewClickReturn) {
    this.rootView = rootView;
    this.btnSendFeedBack = btnSendFeedBack;
    this.cbBug = cbBug;
    this.cbCrash = cbCrash;
    this.cbFeatureQuality = cbFeatureQuality;
    this.cbOther = cbOther;
    this.edtContentFeedBack = edtContentFeedBack;
    this.icFeedBack = icFeedBack;
    this.imgBackScreen = imgBackScreen;
    this.tvTitleFeedBackNew = tvTitleFeedBackNew;
    this.viewClickReturn = viewClickReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater. When attachToParent is true the
   * parent must be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so the reported id is the earliest missing one in this sequence,
   * not necessarily the only one.
   */
  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnSendFeedBack;
      Button btnSendFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedBack == null) {
        break missingId;
      }

      id = R.id.cbBug;
      CheckBox cbBug = ViewBindings.findChildViewById(rootView, id);
      if (cbBug == null) {
        break missingId;
      }

      id = R.id.cbCrash;
      CheckBox cbCrash = ViewBindings.findChildViewById(rootView, id);
      if (cbCrash == null) {
        break missingId;
      }

      id = R.id.cbFeatureQuality;
      CheckBox cbFeatureQuality = ViewBindings.findChildViewById(rootView, id);
      if (cbFeatureQuality == null) {
        break missingId;
      }

      id = R.id.cbOther;
      CheckBox cbOther = ViewBindings.findChildViewById(rootView, id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.edtContentFeedBack;
      EditText edtContentFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (edtContentFeedBack == null) {
        break missingId;
      }

      // The resource id is spelled ic_feed_back while the field is icFeedBack, so a missing view
      // here is reported under the resource name ic_feed_back. The same applies to
      // tv_title_feed_back_new below.
      id = R.id.ic_feed_back;
      AppCompatImageView icFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (icFeedBack == null) {
        break missingId;
      }

      id = R.id.imgBackScreen;
      AppCompatImageView imgBackScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgBackScreen == null) {
        break missingId;
      }

      id = R.id.tv_title_feed_back_new;
      TextView tvTitleFeedBackNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFeedBackNew == null) {
        break missingId;
      }

      id = R.id.viewClickReturn;
      View viewClickReturn = ViewBindings.findChildViewById(rootView, id);
      if (viewClickReturn == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout, even if all
      // ten views were found.
      return new FragmentFeedBackBinding((ConstraintLayout) rootView, btnSendFeedBack, cbBug,
          cbCrash, cbFeatureQuality, cbOther, edtContentFeedBack, icFeedBack, imgBackScreen,
          tvTitleFeedBackNew, viewClickReturn);
    }
    // Gives the package:type/entry name of the id held at the break. If cbCrash is absent but
    // btnSendFeedBack and cbBug exist, the message names id/cbCrash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
