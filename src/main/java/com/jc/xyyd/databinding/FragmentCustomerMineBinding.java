/*
 * Turns the fragment_customer_mine layout into one object with typed references to its views. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds two TextViews, a
 * RecyclerView, a SmartRefreshLayout and two plain Views by id, then stores them with the
 * ConstraintLayout root. Callers read the public final fields and add getRoot() to the screen. If
 * any id finds nothing, binding stops with a NullPointerException that names that id.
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

@SuppressWarnings("ALL")
public final class FragmentCustomerMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView condition1;

    @NonNull
    public final TextView condition2;

    @NonNull
    public final RecyclerView idRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View viewC1;

    @NonNull
    public final View viewC2;

    private FragmentCustomerMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView condition1, @NonNull TextView condition2,
            @NonNull RecyclerView idRecycler, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View viewC1, @NonNull View viewC2) {
        this.rootView = rootView;
        this.condition1 = condition1;
        this.condition2 = condition2;
        this.idRecycler = idRecycler;
        this.refreshLayout = refreshLayout;
        this.viewC1 = viewC1;
        this.viewC2 = viewC2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to resolve against, and the
        // tree comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make inflate return
        // the parent instead of the layout root that bind needs. Attaching is done by addView
        // instead. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_customer_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomerMineBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // Lookups run in field order. At the first null, the code breaks out of the labeled block
        // while id still holds that lookup's id. If condition_1 and view_c_2 are both missing,
        // only condition_1 is reported.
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

            id = R.id.id_recycler;
            RecyclerView idRecycler = rootView.findViewById(id);
            if (idRecycler == null) {
                break missingId;
            }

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

            // This cast needs the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here, after all six lookups have passed.
            return new FragmentCustomerMineBinding((ConstraintLayout) rootView, condition1,
                    condition2, idRecycler, refreshLayout, viewC1, viewC2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
