/*
 * Turns the activity_customer_list layout into an object holding its five required child views.
 * Both inflate overloads end in bind, which finds each ID in order and then calls the private
 * constructor. If any view is absent, bind throws a NullPointerException naming the first missing
 * resource.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final TextView btnSelLocation;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRight,
      @NonNull TextView btnSelLocation, @NonNull FrameLayout fragContainer,
      @NonNull ImageView mLeftIv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnSelLocation = btnSelLocation;
    this.fragContainer = fragContainer;
    this.mLeftIv = mLeftIv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root itself is returned; attaching, when
    // asked, requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception, and id still holds the ID that failed.
    missingId: {
      id = R.id.btn_right;
      ImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_sel_location;
      TextView btnSelLocation = rootView.findViewById(id);
      if (btnSelLocation == null) {
        break missingId;
      }

      id = R.id.frag_container;
      FrameLayout fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      // The resource ID here is mLeftIv, used exactly as written, not converted from a snake_case
      // name like the others.
      id = R.id.mLeftIv;
      ImageView mLeftIv = rootView.findViewById(id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type raises
      // ClassCastException instead.
      return new ActivityCustomerListBinding((LinearLayout) rootView, btnRight, btnSelLocation,
          fragContainer, mLeftIv, tvTitle);
    }
    // For example, a missing tv_title yields a message ending in com.jc.xyyd:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
