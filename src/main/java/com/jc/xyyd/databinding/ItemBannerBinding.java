/*
 * Wraps a layout whose root view is itself a Banner, so the binding exposes that same Banner
 * twice: once as the root and once as homeBanner. There are no child lookups, so bind can fail
 * only on a null root or on a root that is not a Banner.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.to.aboomy.pager2banner.Banner;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner homeBanner;

  private ItemBannerBinding(@NonNull Banner rootView, @NonNull Banner homeBanner) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeBanner and rootView refer to the same object, so changes made through either one affect
    // the single widget.
    Banner homeBanner = (Banner) rootView;

    return new ItemBannerBinding((Banner) rootView, homeBanner);
  }
}
