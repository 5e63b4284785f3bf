/*
 * Binds the thank-you dialog layout to typed fields for its OK button, image, message and title.
 * Either inflate method loads the layout and passes the new root to bind. bind looks up each view
 * by id in a fixed order and returns a binding that holds them together with the root. If a view
 * is missing, bind throws instead, so a built binding never holds a null view.
 */
package com.gs.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gs.rate.R;

public final class DialogFeedbackThankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOK;

  @NonNull
  public final AppCompatImageView imageThankYou;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFeedbackThankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOK, @NonNull AppCompatImageView imageThankYou,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imageThankYou = imageThankYou;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackThankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters. The root is then attached by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_feedback_thank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackThankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so only the
    // first missing view is reported. For example, if imageThankYou and tvTitle are both absent,
    // the exception names imageThankYou.
    missingId: {
      id = R.id.btnOK;
      AppCompatTextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imageThankYou;
      AppCompatImageView imageThankYou = ViewBindings.findChildViewById(rootView, id);
      if (imageThankYou == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class fails
      // here with ClassCastException.
      return new DialogFeedbackThankBinding((ConstraintLayout) rootView, btnOK, imageThankYou,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
