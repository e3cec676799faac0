/*
 * Gives the fragment_transaction_records screen typed references to a SmartRefreshLayout and a
 * RecyclerView under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * finds both views by id and creates the object, or throws a NullPointerException naming the first
 * id it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public final class FragmentTransactionRecordsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The field name is taken directly from the camelCase id transRecordsRecycler.
     */
    @NonNull
    public final RecyclerView transRecordsRecycler;

    private FragmentTransactionRecordsBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView transRecordsRecycler) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.transRecordsRecycler = transRecordsRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached result; with a null parent the root's layout_* attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the ConstraintLayout root; true would return the parent,
        // which bind must not receive.
        View root = inflater.inflate(R.layout.fragment_transaction_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionRecordsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // refreshLayout is checked first, so when both views are missing the message names
        // refreshLayout.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.transRecordsRecycler;
            RecyclerView transRecordsRecycler = rootView.findViewById(id);
            if (transRecordsRecycler == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout, or this cast throws ClassCastException
            // after both lookups have passed.
            return new FragmentTransactionRecordsBinding((ConstraintLayout) rootView, refreshLayout,
                    transRecordsRecycler);
        }
        // Turns the failed id into its package:type/entry name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
