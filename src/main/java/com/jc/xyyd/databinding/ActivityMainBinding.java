/*
 * Binds the activity_main layout, whose root is a LinearLayoutCompat, to ten typed fields: three
 * ImageViews, three TextViews, three plain Views and a FrameLayout. inflate creates the tree and
 * passes it to bind. bind looks up each ID, leaves a labeled block at the first absent one and
 * throws a NullPointerException naming it. Otherwise it calls the private constructor, so every
 * field of a returned binding is set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivSelf;

  /**
   * Typed as FrameLayout, so the view with ID main_container must be a FrameLayout or a subclass;
   * any other view type makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final View vHome;

  @NonNull
  public final View vMine;

  @NonNull
  public final View vSelf;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivHome,
      @NonNull ImageView ivMine, @NonNull ImageView ivSelf,
      @NonNull FrameLayout mainContainer, @NonNull TextView tvHome, @NonNull TextView tvMine,
      @NonNull TextView tvSelf, @NonNull View vHome, @NonNull View vMine, @NonNull View vSelf) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivSelf = ivSelf;
    this.mainContainer = mainContainer;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvSelf = tvSelf;
    this.vHome = vHome;
    this.vMine = vMine;
    this.vSelf = vSelf;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching, which leaves the root detached
    // and without a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root instead of the
    // parent. addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for which ID is reported. The lookups run iv_home, iv_mine, iv_self,
    // main_container, tv_home, tv_mine, tv_self, v_home, v_mine, v_self, so with only v_self
    // absent, nine succeed and the message names v_self.
    missingId: {
      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_self;
      ImageView ivSelf = rootView.findViewById(id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.v_home;
      View vHome = rootView.findViewById(id);
      if (vHome == null) {
        break missingId;
      }

      id = R.id.v_mine;
      View vMine = rootView.findViewById(id);
      if (vMine == null) {
        break missingId;
      }

      id = R.id.v_self;
      View vSelf = rootView.findViewById(id);
      if (vSelf == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // ten lookups have succeeded.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, ivHome, ivMine, ivSelf,
          mainContainer, tvHome, tvMine, tvSelf, vHome, vMine, vSelf);
    }
    // Runs only after a break; id is the ID that was not found, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
