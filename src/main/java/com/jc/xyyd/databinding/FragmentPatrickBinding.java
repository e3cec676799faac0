/*
 * Exposes the fragment_patrick layout as fourteen typed final fields under a LinearLayout root.
 * The fields are two QMUIRoundButtons, nine CheckBoxes whose ids start with cb_age_, cb_income_ or
 * cb_cert_, a RecyclerView, a SwitchMaterial and a SettingBar. inflate builds the tree and passes
 * its root to bind. bind checks all fourteen ids and throws at the first missing one; otherwise it
 * creates the object once. After that, every reference comes straight from a field without another
 * lookup.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.SettingBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

@SuppressWarnings("ALL")
public final class FragmentPatrickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton btnConfirm;

    @NonNull
    public final QMUIRoundButton btnReset;

    @NonNull
    public final CheckBox cbAgeA;

    /**
     * cbAgeAll and the other CheckBoxes are independent references; this class sets no checked
     * state and adds no listeners between them.
     */
    @NonNull
    public final CheckBox cbAgeAll;

    @NonNull
    public final CheckBox cbAgeB;

    @NonNull
    public final CheckBox cbAgeC;

    @NonNull
    public final CheckBox cbAgeD;

    @NonNull
    public final CheckBox cbCertAll;

    @NonNull
    public final CheckBox cbIncomeA;

    @NonNull
    public final CheckBox cbIncomeAll;

    @NonNull
    public final CheckBox cbIncomeB;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Only the reference is kept; the switch starts in whatever checked state the layout defines.
     */
    @NonNull
    public final SwitchMaterial switchAutoReceiveOrder;

    /**
     * Although the name starts with tv, this field is a SettingBar. The layout element for
     * tv_sel_city must be that type, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SettingBar tvSelCity;

    private FragmentPatrickBinding(@NonNull LinearLayout rootView,
            @NonNull QMUIRoundButton btnConfirm, @NonNull QMUIRoundButton btnReset,
            @NonNull CheckBox cbAgeA, @NonNull CheckBox cbAgeAll, @NonNull CheckBox cbAgeB,
            @NonNull CheckBox cbAgeC, @NonNull CheckBox cbAgeD, @NonNull CheckBox cbCertAll,
            @NonNull CheckBox cbIncomeA, @NonNull CheckBox cbIncomeAll,
            @NonNull CheckBox cbIncomeB, @NonNull RecyclerView recycler,
            @NonNull SwitchMaterial switchAutoReceiveOrder, @NonNull SettingBar tvSelCity) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.cbAgeA = cbAgeA;
        this.cbAgeAll = cbAgeAll;
        this.cbAgeB = cbAgeB;
        this.cbAgeC = cbAgeC;
        this.cbAgeD = cbAgeD;
        this.cbCertAll = cbCertAll;
        this.cbIncomeA = cbIncomeA;
        this.cbIncomeAll = cbIncomeAll;
        this.cbIncomeB = cbIncomeB;
        this.recycler = recycler;
        this.switchAutoReceiveOrder = switchAutoReceiveOrder;
        this.tvSelCity = tvSelCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPatrickBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; nothing is added to a parent until the caller does so.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatrickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the returned view is the layout root; passing true
        // would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.fragment_patrick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatrickBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // Lookups follow the field order: buttons first, then the age boxes A, all, B, C, D, then
        // cert, then the income boxes A, all, B. If cb_age_C and tv_sel_city are both missing, the
        // block breaks at cb_age_C and only that id is reported. Fixing one missing view can
        // therefore reveal the next one.
        missingId: {
            id = R.id.btn_confirm;
            QMUIRoundButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            QMUIRoundButton btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.cb_age_A;
            CheckBox cbAgeA = rootView.findViewById(id);
            if (cbAgeA == null) {
                break missingId;
            }

            id = R.id.cb_age_all;
            CheckBox cbAgeAll = rootView.findViewById(id);
            if (cbAgeAll == null) {
                break missingId;
            }

            id = R.id.cb_age_B;
            CheckBox cbAgeB = rootView.findViewById(id);
            if (cbAgeB == null) {
                break missingId;
            }

            id = R.id.cb_age_C;
            CheckBox cbAgeC = rootView.findViewById(id);
            if (cbAgeC == null) {
                break missingId;
            }

            id = R.id.cb_age_D;
            CheckBox cbAgeD = rootView.findViewById(id);
            if (cbAgeD == null) {
                break missingId;
            }

            id = R.id.cb_cert_all;
            CheckBox cbCertAll = rootView.findViewById(id);
            if (cbCertAll == null) {
                break missingId;
            }

            id = R.id.cb_income_A;
            CheckBox cbIncomeA = rootView.findViewById(id);
            if (cbIncomeA == null) {
                break missingId;
            }

            id = R.id.cb_income_all;
            CheckBox cbIncomeAll = rootView.findViewById(id);
            if (cbIncomeAll == null) {
                break missingId;
            }

            id = R.id.cb_income_B;
            CheckBox cbIncomeB = rootView.findViewById(id);
            if (cbIncomeB == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.switch_auto_receive_order;
            // If a view with this id is some other widget type, this assignment throws
            // ClassCastException, not the NullPointerException below.
            SwitchMaterial switchAutoReceiveOrder = rootView.findViewById(id);
            if (switchAutoReceiveOrder == null) {
                break missingId;
            }

            id = R.id.tv_sel_city;
            SettingBar tvSelCity = rootView.findViewById(id);
            if (tvSelCity == null) {
                break missingId;
            }

            // The arguments must match the constructor's parameter order exactly. Most of them are
            // CheckBox, so swapping two of them still compiles and would bind a field to the wrong
            // box.
            return new FragmentPatrickBinding((LinearLayout) rootView, btnConfirm, btnReset,
                    cbAgeA, cbAgeAll, cbAgeB, cbAgeC, cbAgeD, cbCertAll, cbIncomeA, cbIncomeAll,
                    cbIncomeB, recycler, switchAutoReceiveOrder, tvSelCity);
        }
        // The id is resolved through the root view's resources. For example, the message text ends
        // with id/cb_age_C when that box is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
