/*
 * Gives the fragment_good_news screen typed access to its HeaderBar, RecyclerView and
 * SmartRefreshLayout under a ConstraintLayout root. Either inflate overload builds the views and
 * passes the root to bind. bind can also wrap a tree that was inflated somewhere else. Each
 * required child is found by id, and the first missing one stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public final class FragmentGoodNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeaderBar headerBar;

    @NonNull
    public final RecyclerView idRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentGoodNewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderBar headerBar, @NonNull RecyclerView idRecycler,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.idRecycler = idRecycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. With true, inflate would return
        // the parent, and bind would search the wrong tree. addView below gives the same attached
        // result.
        View root = inflater.inflate(R.layout.fragment_good_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodNewsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // The checks run in this order: header_bar, id_recycler, refreshLayout. id is overwritten
        // before each lookup, so after a break it names exactly the one that failed.
        missingId: {
            id = R.id.header_bar;
            HeaderBar headerBar = rootView.findViewById(id);
            if (headerBar == null) {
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

            return new FragmentGoodNewsBinding((ConstraintLayout) rootView, headerBar, idRecycler,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If only the refresh layout is missing, the message ends with the resource name ending in
        // id/refreshLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
