/*
 * Maps the fragment_home layout to typed fields. The two included sub-layouts, header_bar and
 * item_banner, are stored as their own binding objects rather than as raw views. inflate builds
 * the LinearLayout tree and hands it to bind. bind finds each child by id in a fixed order and
 * builds each nested binding as soon as its container view is found. It creates the object only
 * after every lookup has passed. The refresh control here is the AndroidX SwipeRefreshLayout, and
 * the two image views are QMUIRadiusImageView.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

@SuppressWarnings("ALL")
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeHeaderBarBinding headerBar;

    @NonNull
    public final RecyclerView idRecycler;

    /**
     * Nested binding built from the view found under item_banner.
     */
    @NonNull
    public final ItemBannerBinding itemBanner;

    @NonNull
    public final QMUIRadiusImageView ivActivityZone;

    @NonNull
    public final QMUIRadiusImageView ivRecommend;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeHeaderBarBinding headerBar, @NonNull RecyclerView idRecycler,
            @NonNull ItemBannerBinding itemBanner, @NonNull QMUIRadiusImageView ivActivityZone,
            @NonNull QMUIRadiusImageView ivRecommend,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.idRecycler = idRecycler;
        this.itemBanner = itemBanner;
        this.ivActivityZone = ivActivityZone;
        this.ivRecommend = ivRecommend;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; the caller adds getRoot() to the view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root, not the parent, which bind needs;
        // attaching, when asked for, is done by addView afterwards.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.header_bar;
            View headerBar = rootView.findViewById(id);
            if (headerBar == null) {
                break missingId;
            }
            // The include is bound right after its lookup, so any failure inside
            // IncludeHeaderBarBinding.bind comes before id_recycler and the later ids are checked.
            IncludeHeaderBarBinding binding_headerBar = IncludeHeaderBarBinding.bind(headerBar);

            id = R.id.id_recycler;
            RecyclerView idRecycler = rootView.findViewById(id);
            if (idRecycler == null) {
                break missingId;
            }

            id = R.id.item_banner;
            View itemBanner = rootView.findViewById(id);
            if (itemBanner == null) {
                break missingId;
            }
            // Same pattern for the banner: only the container's presence is checked here before it
            // is handed to ItemBannerBinding.bind.
            ItemBannerBinding binding_itemBanner = ItemBannerBinding.bind(itemBanner);

            id = R.id.iv_activity_zone;
            QMUIRadiusImageView ivActivityZone = rootView.findViewById(id);
            if (ivActivityZone == null) {
                break missingId;
            }

            id = R.id.iv_recommend;
            QMUIRadiusImageView ivRecommend = rootView.findViewById(id);
            if (ivRecommend == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The constructor gets the nested bindings, not the
            // raw container views found above.
            return new FragmentHomeBinding((LinearLayout) rootView, binding_headerBar, idRecycler,
                    binding_itemBanner, ivActivityZone, ivRecommend, refreshLayout);
        }
        // Resolves the last id written before the break into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
