/*
 * Binds the activity_coupon_list layout to typed final fields. inflate creates the view tree and
 * hands its root to bind, which requires all ten child IDs and throws on the first one missing, so
 * a constructed instance never has a null field. The root must be a LinearLayout.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final RadioButton rbCpAll;

  @NonNull
  public final RadioButton rbCpExpired;

  @NonNull
  public final RadioButton rbCpUnused;

  @NonNull
  public final RadioButton rbCpUsed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as plain View, so the view_line IDs may point to any view class without failing the
   * assignment in bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private: bind is the only caller, and it passes each view only after a non-null check.
   */
  private ActivityCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponRecycler, @NonNull RadioButton rbCpAll,
      @NonNull RadioButton rbCpExpired, @NonNull RadioButton rbCpUnused,
      @NonNull RadioButton rbCpUsed, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.couponRecycler = couponRecycler;
    this.rbCpAll = rbCpAll;
    this.rbCpExpired = rbCpExpired;
    this.rbCpUnused = rbCpUnused;
    this.rbCpUsed = rbCpUsed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast once; the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind casts; attaching is done by addView
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup so the break carries the missing ID out; the order runs
    // from coupon_recycler through view_line_4, and only the first missing ID is reported.
    missingId: {
      id = R.id.coupon_recycler;
      RecyclerView couponRecycler = rootView.findViewById(id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.rb_cp_all;
      RadioButton rbCpAll = rootView.findViewById(id);
      if (rbCpAll == null) {
        break missingId;
      }

      id = R.id.rb_cp_expired;
      RadioButton rbCpExpired = rootView.findViewById(id);
      if (rbCpExpired == null) {
        break missingId;
      }

      id = R.id.rb_cp_unused;
      RadioButton rbCpUnused = rootView.findViewById(id);
      if (rbCpUnused == null) {
        break missingId;
      }

      id = R.id.rb_cp_used;
      RadioButton rbCpUsed = rootView.findViewById(id);
      if (rbCpUsed == null) {
        break missingId;
      }

      // This ID is in camelCase, unlike the others, so the layout must declare it exactly as
      // swipeRefreshLayout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCouponListBinding((LinearLayout) rootView, couponRecycler, rbCpAll,
          rbCpExpired, rbCpUnused, rbCpUsed, swipeRefreshLayout, viewLine1, viewLine2, viewLine3,
          viewLine4);
    }
    // Maps the numeric ID to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
