/*
 * Binds the feedback form layout, whose root is a NewConstraintLayout, to typed fields for a
 * submit button, a text input, two images and five text views. Either inflate method loads the
 * layout and passes its root to bind. bind resolves each child by id in a fixed order and returns
 * a binding, or throws an exception naming the first missing view. The root is stored twice, as
 * the private root and as nclRoot, and both refer to the same object.
 */
package com.gs.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gs.rate.NewConstraintLayout;
import com.gs.rate.R;

public final class FeedbackLibViewBinding implements ViewBinding {
  @NonNull
  private final NewConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText editFeedback;

  @NonNull
  public final AppCompatImageView imageBackFeedback;

  @NonNull
  public final AppCompatImageView imageFeedback;

  @NonNull
  public final NewConstraintLayout nclRoot;

  @NonNull
  public final AppCompatTextView tvBug;

  @NonNull
  public final AppCompatTextView tvCrash;

  @NonNull
  public final AppCompatTextView tvFeatureQuality;

  @NonNull
  public final AppCompatTextView tvMessageFeedback;

  @NonNull
  public final AppCompatTextView tvOthers;

  /**
   * Private, so a binding exists only once bind has found every child view.
   */
  private FeedbackLibViewBinding(@NonNull NewConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull AppCompatEditText editFeedback,
      @NonNull AppCompatImageView imageBackFeedback, @NonNull AppCompatImageView imageFeedback,
      @NonNull NewConstraintLayout nclRoot, @NonNull AppCompatTextView tvBug,
      @NonNull AppCompatTextView tvCrash, @NonNull AppCompatTextView tvFeatureQuality,
      @NonNull AppCompatTextView tvMessageFeedback, @NonNull AppCompatTextView tvOthers) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editFeedback = editFeedback;
    this.imageBackFeedback = imageBackFeedback;
    this.imageFeedback = imageFeedback;
    this.nclRoot = nclRoot;
    this.tvBug = tvBug;
    this.tvCrash = tvCrash;
    this.tvFeatureQuality = tvFeatureQuality;
    this.tvMessageFeedback = tvMessageFeedback;
    this.tvOthers = tvOthers;
  }

  @Override
  @NonNull
  public NewConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLibViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLibViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root itself reaches bind. The parent, when given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.feedback_lib_view, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLibViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id still holding that view's id, and the
    // code after the block reports it. For example, if editFeedback is missing, the exception
    // names editFeedback even when tvOthers is also absent.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editFeedback;
      // The result is cast to AppCompatEditText on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-id report.
      AppCompatEditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.imageBackFeedback;
      AppCompatImageView imageBackFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imageBackFeedback == null) {
        break missingId;
      }

      id = R.id.imageFeedback;
      AppCompatImageView imageFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imageFeedback == null) {
        break missingId;
      }

      // The root is not looked up among its children but cast directly, so nclRoot and getRoot()
      // return the same object. This cast throws ClassCastException if the inflated root is
      // another class. It sits between the lookups, so a missing btnSubmit, editFeedback or image
      // view is reported before it runs.
      NewConstraintLayout nclRoot = (NewConstraintLayout) rootView;

      id = R.id.tvBug;
      AppCompatTextView tvBug = ViewBindings.findChildViewById(rootView, id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tvCrash;
      AppCompatTextView tvCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvCrash == null) {
        break missingId;
      }

      id = R.id.tvFeatureQuality;
      AppCompatTextView tvFeatureQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureQuality == null) {
        break missingId;
      }

      id = R.id.tvMessageFeedback;
      AppCompatTextView tvMessageFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFeedback == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      AppCompatTextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding's root and once as nclRoot.
      return new FeedbackLibViewBinding((NewConstraintLayout) rootView, btnSubmit, editFeedback,
          imageBackFeedback, imageFeedback, nclRoot, tvBug, tvCrash, tvFeatureQuality,
          tvMessageFeedback, tvOthers);
    }
    // This line is reached only through a break, so id names the failed view. getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
