/*
 * Binds the layout_header_bar layout, exposing a left image, right and title text views and a
 * divider line. Its ConstraintLayout root is also published as headerBarLayout. inflate builds the
 * tree and always calls bind, which checks the four children in a fixed order and throws naming
 * the first one missing. All references are final and set once in the constructor.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

/**
 * 头部栏
 */
public final class LayoutHeaderBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout headerBarLayout;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final View viewLine;

  private LayoutHeaderBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerBarLayout, @NonNull ImageView mLeftIv,
      @NonNull TextView mRightTv, @NonNull TextView mTitleTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.headerBarLayout = headerBarLayout;
    this.mLeftIv = mLeftIv;
    this.mRightTv = mRightTv;
    this.mTitleTv = mTitleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done explicitly
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the block but before id is first set, so a wrong root type fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout headerBarLayout = (ConstraintLayout) rootView;

      // Lookups run in the order left icon, right text, title, line. If mRightTv is absent, id
      // stays at R.id.mRightTv, mTitleTv and view_line are not searched, and the message names
      // mRightTv.
      id = R.id.mLeftIv;
      ImageView mLeftIv = rootView.findViewById(id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      TextView mRightTv = rootView.findViewById(id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutHeaderBarBinding((ConstraintLayout) rootView, headerBarLayout, mLeftIv,
          mRightTv, mTitleTv, viewLine);
    }
    // This is reached only through a break, so id always holds a value set inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
