/*
 * Gives typed access to the fragment_policy layout: its ConstraintLayout root, an included header
 * exposed through its own LayoutHeaderBinding, an image, a progress bar and a WebView. Views are
 * reached either by inflate, which inflates the layout and hands the tree to bind, or by calling
 * bind on an existing tree. bind looks up each id in turn and throws for the first one that is
 * absent.
 */
package com.dorvetor.health.drinkwater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.health.drinkwater.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included header rather than the header view, built in bind from the
   * view found under R.id.header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final AppCompatImageView imgLoadPolicyFailed;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final WebView webViewPolicy;

  private FragmentPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull AppCompatImageView imgLoadPolicyFailed,
      @NonNull ProgressBar progressLoad, @NonNull WebView webViewPolicy) {
    this.rootView = rootView;
    this.header = header;
    this.imgLoadPolicyFailed = imgLoadPolicyFailed;
    this.progressLoad = progressLoad;
    this.webViewPolicy = webViewPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The header is found as a plain View first, so its presence is checked with the same
      // missing-id handling before it is wrapped.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.imgLoadPolicyFailed;
      AppCompatImageView imgLoadPolicyFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadPolicyFailed == null) {
        break missingId;
      }

      id = R.id.progressLoad;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.webViewPolicy;
      WebView webViewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (webViewPolicy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // a ClassCastException rather than the missing-view error.
      return new FragmentPolicyBinding((ConstraintLayout) rootView, binding_header,
          imgLoadPolicyFailed, progressLoad, webViewPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
