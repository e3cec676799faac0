/*
 * Holds typed references to the views of the activity_balance layout that this class names, so
 * callers use fields instead of repeated lookups. The two inflate methods inflate the layout and
 * pass its root to bind, or a caller can call bind directly on a view that is already inflated.
 * bind looks up each required child by ID, stops at the first one missing, and otherwise hands all
 * of them to the private constructor. From then on every field is non-null, and getRoot returns
 * the RelativeLayout root.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and typed as RelativeLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnPay;

  @NonNull
  public final ConstraintLayout clBottomPay;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final QMUIRoundLinearLayout llPayType;

  @NonNull
  public final QMUIRoundLinearLayout paymentMethodLayout;

  @NonNull
  public final AppCompatRadioButton rbtPayAlipay;

  @NonNull
  public final AppCompatRadioButton rbtPayAlipayThird;

  @NonNull
  public final AppCompatRadioButton rbtPayIpayNow;

  @NonNull
  public final AppCompatRadioButton rbtPayWechat;

  @NonNull
  public final CheckBox rechargeAgreementCheckbox;

  @NonNull
  public final RecyclerView recyclerPayType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyUnpay;

  @NonNull
  public final TextView tvRechargeAgreement;

  /**
   * Private so that instances come only from bind, which guarantees every field was found and is
   * non-null.
   */
  private ActivityBalanceBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRoundButton btnPay,
      @NonNull ConstraintLayout clBottomPay, @NonNull HeaderBar headerBar,
      @NonNull QMUIRoundLinearLayout llPayType,
      @NonNull QMUIRoundLinearLayout paymentMethodLayout,
      @NonNull AppCompatRadioButton rbtPayAlipay,
      @NonNull AppCompatRadioButton rbtPayAlipayThird,
      @NonNull AppCompatRadioButton rbtPayIpayNow, @NonNull AppCompatRadioButton rbtPayWechat,
      @NonNull CheckBox rechargeAgreementCheckbox, @NonNull RecyclerView recyclerPayType,
      @NonNull TextView tv1, @NonNull TextView tvBalance, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvMoneyUnpay, @NonNull TextView tvRechargeAgreement) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clBottomPay = clBottomPay;
    this.headerBar = headerBar;
    this.llPayType = llPayType;
    this.paymentMethodLayout = paymentMethodLayout;
    this.rbtPayAlipay = rbtPayAlipay;
    this.rbtPayAlipayThird = rbtPayAlipayThird;
    this.rbtPayIpayNow = rbtPayIpayNow;
    this.rbtPayWechat = rbtPayWechat;
    this.rechargeAgreementCheckbox = rechargeAgreementCheckbox;
    this.recyclerPayType = recyclerPayType;
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyUnpay = tvMoneyUnpay;
    this.tvRechargeAgreement = tvRechargeAgreement;
  }

  /**
   * Returns the same root instance on every call; it is the view to add to a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the returned view the layout's own root rather than parent, which bind needs for its cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it is the root of a layout that contains
   * all sixteen required child IDs.
   */
  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the break leaves
    // id holding that exact ID for the error message below; lookups run in field order and stop at
    // the first miss.
    missingId: {
      id = R.id.btn_pay;
      QMUIRoundButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_bottom_pay;
      ConstraintLayout clBottomPay = rootView.findViewById(id);
      if (clBottomPay == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      QMUIRoundLinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.payment_method_layout;
      QMUIRoundLinearLayout paymentMethodLayout = rootView.findViewById(id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.rbt_pay_alipay;
      AppCompatRadioButton rbtPayAlipay = rootView.findViewById(id);
      if (rbtPayAlipay == null) {
        break missingId;
      }

      id = R.id.rbt_pay_alipay_third;
      AppCompatRadioButton rbtPayAlipayThird = rootView.findViewById(id);
      if (rbtPayAlipayThird == null) {
        break missingId;
      }

      id = R.id.rbt_pay_ipay_now;
      AppCompatRadioButton rbtPayIpayNow = rootView.findViewById(id);
      if (rbtPayIpayNow == null) {
        break missingId;
      }

      id = R.id.rbt_pay_wechat;
      AppCompatRadioButton rbtPayWechat = rootView.findViewById(id);
      if (rbtPayWechat == null) {
        break missingId;
      }

      id = R.id.recharge_agreement_checkbox;
      CheckBox rechargeAgreementCheckbox = rootView.findViewById(id);
      if (rechargeAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.recycler_pay_type;
      RecyclerView recyclerPayType = rootView.findViewById(id);
      if (recyclerPayType == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_unpay;
      TextView tvMoneyUnpay = rootView.findViewById(id);
      if (tvMoneyUnpay == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agreement;
      TextView tvRechargeAgreement = rootView.findViewById(id);
      if (tvRechargeAgreement == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout. The same happens
      // for any child whose class does not match the variable it is assigned to above.
      return new ActivityBalanceBinding((RelativeLayout) rootView, btnPay, clBottomPay, headerBar,
          llPayType, paymentMethodLayout, rbtPayAlipay, rbtPayAlipayThird, rbtPayIpayNow,
          rbtPayWechat, rechargeAgreementCheckbox, recyclerPayType, tv1, tvBalance, tvMoneyTitle,
          tvMoneyUnpay, tvRechargeAgreement);
    }
    // Reached only through a break; turns the numeric ID into its resource name, of the form
    // package:id/name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a custom type, so code that
    // catches that exception also catches a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
