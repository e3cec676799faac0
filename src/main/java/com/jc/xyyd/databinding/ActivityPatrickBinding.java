/*
 * Binds the activity_patrick layout to typed fields: a ConstraintLayout root with a header bar and
 * a FrameLayout with the ID patrick_container. Inflate builds the view tree and calls bind, which
 * looks up both children by ID and throws a NullPointerException naming the first one absent.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;

public final class ActivityPatrickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final FrameLayout patrickContainer;

  private ActivityPatrickBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull FrameLayout patrickContainer) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.patrickContainer = patrickContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is left to the addView below, which fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patrick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrickBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // header_bar is checked first, so if both views are absent the message names header_bar.
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.patrick_container;
      FrameLayout patrickContainer = rootView.findViewById(id);
      if (patrickContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPatrickBinding((ConstraintLayout) rootView, headerBar, patrickContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
