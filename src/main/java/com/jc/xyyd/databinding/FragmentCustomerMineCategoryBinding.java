/*
 * Wraps the fragment_customer_mine_category layout, a LinearLayout root holding a HeaderBar and a
 * RecyclerView, in an object with typed fields. inflate creates the tree and passes it to bind,
 * which finds both children by id and throws if either is missing.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;

@SuppressWarnings("ALL")
public final class FragmentCustomerMineCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderBar headerBar;

    @NonNull
    public final RecyclerView idRecycler;

    private FragmentCustomerMineCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull HeaderBar headerBar, @NonNull RecyclerView idRecycler) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.idRecycler = idRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerMineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached tree; the caller adds getRoot() to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerMineCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so it returns the layout root itself. Attaching, if asked
        // for, is done by addView, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_customer_mine_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomerMineCategoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // header_bar is checked before id_recycler, so when both are missing the message names
        // header_bar.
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

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // both lookups passed.
            return new FragmentCustomerMineCategoryBinding((LinearLayout) rootView, headerBar,
                    idRecycler);
        }
        // getResourceName gives the full package:type/entry name of the id whose lookup failed, so
        // the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
