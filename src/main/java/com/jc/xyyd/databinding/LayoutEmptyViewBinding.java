/*
 * Binds the layout_empty_view layout: a ConstraintLayout root, also exposed as cltEmptyView, that
 * contains an image view and a text view. inflate creates the tree and passes it to bind. bind
 * casts the root first and then looks up iv1 and tv1 in that order.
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

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout cltEmptyView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatTextView tv1;

  private LayoutEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltEmptyView, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.cltEmptyView = cltEmptyView;
    this.iv1 = iv1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The addView below attaches only when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // This cast comes before the lookups, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-id check.
    ConstraintLayout cltEmptyView = (ConstraintLayout) rootView;

    int id;
    // Each id is set before its lookup, so a break leaves id on the absent view. If iv1 is
    // missing, tv1 is never looked up.
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((ConstraintLayout) rootView, cltEmptyView, iv1, tv1);
    }
    // getResourceName turns the numeric id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
