/*
 * Binds the activity_manager_list layout: a LinearLayout root with nine child views, including the
 * app's HeaderBar, three RadioButtons, a SmartRefreshLayout and a RecyclerView. Instances come
 * only from bind, reached directly or through inflate. bind resolves each ID in field order and
 * either builds the binding with all nine views or throws a NullPointerException naming the first
 * ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbReturn;

  /**
   * Its ID is refreshLayout, spelled in camel case unlike the other IDs here, and bind looks it up
   * under exactly that name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View viewLineVc1;

  @NonNull
  public final View viewLineVc2;

  @NonNull
  public final View viewLineVc3;

  @NonNull
  public final RecyclerView voucherRecycler;

  private ActivityManagerListBinding(@NonNull LinearLayout rootView, @NonNull HeaderBar headerBar,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbBuy, @NonNull RadioButton rbReturn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View viewLineVc1,
      @NonNull View viewLineVc2, @NonNull View viewLineVc3, @NonNull RecyclerView voucherRecycler) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rbAll = rbAll;
    this.rbBuy = rbBuy;
    this.rbReturn = rbReturn;
    this.refreshLayout = refreshLayout;
    this.viewLineVc1 = viewLineVc1;
    this.viewLineVc2 = viewLineVc2;
    this.viewLineVc3 = viewLineVc3;
    this.voucherRecycler = voucherRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without a parent's LayoutParams, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns this layout's root. When attachToParent is
    // true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.activity_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerListBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order. If voucher_recycler alone is missing, eight succeed and the
    // ninth breaks out with id set to R.id.voucher_recycler. header_bar must resolve to a
    // HeaderBar, or its assignment throws ClassCastException.
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = rootView.findViewById(id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_return;
      RadioButton rbReturn = rootView.findViewById(id);
      if (rbReturn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_line_vc_1;
      View viewLineVc1 = rootView.findViewById(id);
      if (viewLineVc1 == null) {
        break missingId;
      }

      id = R.id.view_line_vc_2;
      View viewLineVc2 = rootView.findViewById(id);
      if (viewLineVc2 == null) {
        break missingId;
      }

      id = R.id.view_line_vc_3;
      View viewLineVc3 = rootView.findViewById(id);
      if (viewLineVc3 == null) {
        break missingId;
      }

      id = R.id.voucher_recycler;
      RecyclerView voucherRecycler = rootView.findViewById(id);
      if (voucherRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all nine views were
      // found.
      return new ActivityManagerListBinding((LinearLayout) rootView, headerBar, rbAll, rbBuy,
          rbReturn, refreshLayout, viewLineVc1, viewLineVc2, viewLineVc3, voucherRecycler);
    }
    // Reached only through a break; the resource name of id lets the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
