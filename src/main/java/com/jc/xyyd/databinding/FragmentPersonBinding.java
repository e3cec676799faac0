/*
 * Binds the fragment_person layout, whose root is a SwipeRefreshLayout, to typed fields. The
 * fields cover three QMUIRoundButtons, a ConstraintLayout, a QMUIRadiusImageView, a RecyclerView,
 * three TextViews and a plain View. inflate builds the tree and passes it to bind. bind finds ten
 * children by id and uses the root itself for the swipeRefreshLayout field, so getRoot() and
 * swipeRefreshLayout return the same object. Any missing child stops binding with a
 * NullPointerException that names it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

@SuppressWarnings("ALL")
public final class FragmentPersonBinding implements ViewBinding {
    /**
     * The same instance as swipeRefreshLayout; the root is stored under both names.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final QMUIRoundButton btnExit;

    @NonNull
    public final QMUIRoundButton btnPay;

    @NonNull
    public final ConstraintLayout clTopView;

    @NonNull
    public final QMUIRadiusImageView ivHead;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Not looked up by id: bind assigns the root view here, so calls through this field or through
     * getRoot() act on one view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAmount;

    /**
     * Although the name starts with tv, this field is a QMUIRoundButton. The element for
     * tv_auth_status must be that type, or bind throws ClassCastException.
     */
    @NonNull
    public final QMUIRoundButton tvAuthStatus;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final View viewGoUsercenter;

    private FragmentPersonBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull QMUIRoundButton btnExit, @NonNull QMUIRoundButton btnPay,
            @NonNull ConstraintLayout clTopView, @NonNull QMUIRadiusImageView ivHead,
            @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tv1, @NonNull TextView tvAmount,
            @NonNull QMUIRoundButton tvAuthStatus, @NonNull TextView tvPhone,
            @NonNull View viewGoUsercenter) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnPay = btnPay;
        this.clTopView = clTopView;
        this.ivHead = ivHead;
        this.recycler = recycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tv1 = tv1;
        this.tvAmount = tvAmount;
        this.tvAuthStatus = tvAuthStatus;
        this.tvPhone = tvPhone;
        this.viewGoUsercenter = viewGoUsercenter;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent to resolve the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the root SwipeRefreshLayout that bind casts; true would
        // return the parent.
        View root = inflater.inflate(R.layout.fragment_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // id is updated before every lookup that can fail. The swipe layout step has no id and
        // cannot break, so the reported id always belongs to a real lookup.
        missingId: {
            id = R.id.btn_exit;
            QMUIRoundButton btnExit = rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            QMUIRoundButton btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.cl_top_view;
            ConstraintLayout clTopView = rootView.findViewById(id);
            if (clTopView == null) {
                break missingId;
            }

            id = R.id.iv_head;
            QMUIRadiusImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // The root view is itself the swipe refresh layout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            // The cast above runs before the remaining lookups, so a root of another type throws
            // ClassCastException before tv1, tv_amount and the rest are checked.
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_auth_status;
            QMUIRoundButton tvAuthStatus = rootView.findViewById(id);
            if (tvAuthStatus == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.view_go_usercenter;
            View viewGoUsercenter = rootView.findViewById(id);
            if (viewGoUsercenter == null) {
                break missingId;
            }

            // This cast repeats the one above on the same rootView, so the constructor gets the
            // same object as its first and seventh arguments.
            return new FragmentPersonBinding((SwipeRefreshLayout) rootView, btnExit, btnPay,
                    clTopView, ivHead, recycler, swipeRefreshLayout, tv1, tvAmount, tvAuthStatus,
                    tvPhone, viewGoUsercenter);
        }
        // Gives the full resource name; for example, it ends with id/tv_phone when only that
        // TextView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
