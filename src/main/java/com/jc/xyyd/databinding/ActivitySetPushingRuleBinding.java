/*
 * Binds the activity_set_pushing_rule layout to typed fields for a bar container, a left image,
 * two title texts and a FrameLayout with the ID push_container. The top bar here is built from
 * plain views rather than a HeaderBar. Inflate builds the ConstraintLayout-rooted tree and calls
 * bind, which finds all five views by ID. It throws a NullPointerException naming the first absent
 * one.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class ActivitySetPushingRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clsBar is a ConstraintLayout of its own, separate from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout clsBar;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mTitleTv2;

  @NonNull
  public final FrameLayout pushContainer;

  private ActivitySetPushingRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clsBar, @NonNull ImageView mLeftIv, @NonNull TextView mTitleTv,
      @NonNull TextView mTitleTv2, @NonNull FrameLayout pushContainer) {
    this.rootView = rootView;
    this.clsBar = clsBar;
    this.mLeftIv = mLeftIv;
    this.mTitleTv = mTitleTv;
    this.mTitleTv2 = mTitleTv2;
    this.pushContainer = pushContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPushingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPushingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching goes through addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_pushing_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPushingRuleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Field names mirror the layout IDs exactly, including mLeftIv and mTitleTv; the earliest
    // absent ID in this sequence is the one reported.
    missingId: {
      id = R.id.cls_bar;
      ConstraintLayout clsBar = rootView.findViewById(id);
      if (clsBar == null) {
        break missingId;
      }

      id = R.id.mLeftIv;
      ImageView mLeftIv = rootView.findViewById(id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv2;
      TextView mTitleTv2 = rootView.findViewById(id);
      if (mTitleTv2 == null) {
        break missingId;
      }

      id = R.id.push_container;
      FrameLayout pushContainer = rootView.findViewById(id);
      if (pushContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivitySetPushingRuleBinding((ConstraintLayout) rootView, clsBar, mLeftIv,
          mTitleTv, mTitleTv2, pushContainer);
    }
    // id holds the ID of the lookup that returned null, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
