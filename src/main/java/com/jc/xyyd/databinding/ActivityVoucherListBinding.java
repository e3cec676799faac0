/*
 * Binds activity_voucher_list to typed fields. inflate builds the layout, can add it to a parent,
 * and passes the root to bind. bind looks up the coupon and voucher buttons and then both
 * underline views, stopping at the first missing one and throwing a NullPointerException that
 * names it. The two underlines are held as plain View, so any view class under those ids is
 * accepted. Instances come only from bind, through the private constructor.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

/**
 * The two tabs of activity_voucher_list and their underlines, under a LinearLayout root.
 */
public final class ActivityVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbVcCoupon;

  @NonNull
  public final RadioButton rbVcVoucher;

  @NonNull
  public final View viewLineVc1;

  @NonNull
  public final View viewLineVc2;

  private ActivityVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbVcCoupon, @NonNull RadioButton rbVcVoucher, @NonNull View viewLineVc1,
      @NonNull View viewLineVc2) {
    this.rootView = rootView;
    this.rbVcCoupon = rbVcCoupon;
    this.rbVcVoucher = rbVcVoucher;
    this.viewLineVc1 = viewLineVc1;
    this.viewLineVc2 = viewLineVc2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_vc_coupon;
      RadioButton rbVcCoupon = rootView.findViewById(id);
      if (rbVcCoupon == null) {
        break missingId;
      }

      id = R.id.rb_vc_voucher;
      RadioButton rbVcVoucher = rootView.findViewById(id);
      if (rbVcVoucher == null) {
        break missingId;
      }

      id = R.id.view_line_vc_1;
      // This lookup is typed as View, so it fails only when the id is absent, never because of the
      // view's class.
      View viewLineVc1 = rootView.findViewById(id);
      if (viewLineVc1 == null) {
        break missingId;
      }

      id = R.id.view_line_vc_2;
      View viewLineVc2 = rootView.findViewById(id);
      if (viewLineVc2 == null) {
        break missingId;
      }

      return new ActivityVoucherListBinding((LinearLayout) rootView, rbVcCoupon, rbVcVoucher,
          viewLineVc1, viewLineVc2);
    }
    // Only a break reaches this point, since a full set of lookups returns from inside the block.
    // getResourceName gives the id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
