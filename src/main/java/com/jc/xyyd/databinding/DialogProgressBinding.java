/*
 * Binds the dialog_progress layout to typed references. The two inflate overloads create the view
 * tree and hand its root to bind, which looks up each required child by id and builds an immutable
 * holder around them. Callers reach the root through getRoot and the children through the public
 * final fields, so a missing child surfaces once, at bind time, instead of as a null later.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatTextView tvProgressHint;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLoading, @NonNull AppCompatTextView tvProgressHint) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvProgressHint = tvProgressHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root gets layout params from it;
    // attaching is done below so that both paths end in bind.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error below with id still
    // holding the id that failed, e.g. a missing tv_progress_hint reports that name, not
    // iv_loading.
    missingId: {
      id = R.id.iv_loading;
      AppCompatImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      AppCompatTextView tvProgressHint = rootView.findViewById(id);
      if (tvProgressHint == null) {
        break missingId;
      }

      return new DialogProgressBinding((ConstraintLayout) rootView, ivLoading, tvProgressHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
