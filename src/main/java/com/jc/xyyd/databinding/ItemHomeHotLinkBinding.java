/*
 * Binds a hot-link item with one rounded image and one text under a ConstraintLayout root, and
 * exposes that root a second time as itemHotRoot. The inflate overloads load item_home_hot_link
 * and pass it to bind. bind takes the root itself as itemHotRoot without a lookup, then finds iv
 * and tv by id.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemHomeHotLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemHotRoot;

  @NonNull
  public final QMUIRadiusImageView iv;

  @NonNull
  public final TextView tv;

  private ItemHomeHotLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHotRoot, @NonNull QMUIRadiusImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.itemHotRoot = itemHotRoot;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Taken directly from the root with no id lookup, so this field can never trigger the
      // missing-view path. getRoot and itemHotRoot return the same object, and a root that is not
      // a ConstraintLayout throws ClassCastException here before any lookup.
      ConstraintLayout itemHotRoot = (ConstraintLayout) rootView;

      id = R.id.iv;
      QMUIRadiusImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemHomeHotLinkBinding((ConstraintLayout) rootView, itemHotRoot, iv, tv);
    }
    // id is assigned before every break, so here it always names either iv or tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
