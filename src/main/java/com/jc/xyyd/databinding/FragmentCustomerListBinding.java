/*
 * Binds fragment_customer_list, a ConstraintLayout holding three condition text views, three plain
 * views, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and delegates to bind,
 * which resolves the eight required ids in order and fails on the first missing one. The holder
 * sets no adapter, listener or text on any of them; it only stores references for callers to
 * configure.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCustomerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView condition1;

  @NonNull
  public final TextView condition2;

  @NonNull
  public final TextView condition3;

  /**
   * Only the lookup result is kept; this class attaches no adapter or layout manager, so the list
   * shows nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View viewC1;

  @NonNull
  public final View viewC2;

  @NonNull
  public final View viewC3;

  private FragmentCustomerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView condition1, @NonNull TextView condition2, @NonNull TextView condition3,
      @NonNull RecyclerView idRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View viewC1, @NonNull View viewC2, @NonNull View viewC3) {
    this.rootView = rootView;
    this.condition1 = condition1;
    this.condition2 = condition2;
    this.condition3 = condition3;
    this.idRecycler = idRecycler;
    this.refreshLayout = refreshLayout;
    this.viewC1 = viewC1;
    this.viewC2 = viewC2;
    this.viewC3 = viewC3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional manual addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // For each id: record it, look it up, break on null. With refreshLayout absent the first four
    // lookups succeed, the fifth breaks, and the message names refreshLayout.
    missingId: {
      id = R.id.condition_1;
      TextView condition1 = rootView.findViewById(id);
      if (condition1 == null) {
        break missingId;
      }

      id = R.id.condition_2;
      TextView condition2 = rootView.findViewById(id);
      if (condition2 == null) {
        break missingId;
      }

      id = R.id.condition_3;
      TextView condition3 = rootView.findViewById(id);
      if (condition3 == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = rootView.findViewById(id);
      if (idRecycler == null) {
        break missingId;
      }

      // The SmartRefreshLayout type is enforced by the assignment, so a different widget under
      // this id throws ClassCastException before any null check.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_c_1;
      View viewC1 = rootView.findViewById(id);
      if (viewC1 == null) {
        break missingId;
      }

      id = R.id.view_c_2;
      View viewC2 = rootView.findViewById(id);
      if (viewC2 == null) {
        break missingId;
      }

      id = R.id.view_c_3;
      View viewC3 = rootView.findViewById(id);
      if (viewC3 == null) {
        break missingId;
      }

      return new FragmentCustomerListBinding((ConstraintLayout) rootView, condition1, condition2,
          condition3, idRecycler, refreshLayout, viewC1, viewC2, viewC3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
