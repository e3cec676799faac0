/*
 * Binds the activity_pay layout to a holder with fields for a pay button, a bottom bar, a header
 * bar, two payment radio buttons, a payment-type list and three text views. Inflate creates the
 * RelativeLayout-rooted tree and calls bind. bind resolves each view by ID in declaration order
 * and throws a NullPointerException naming the first absent ID; otherwise it builds the holder.
 * The class only stores references: it sets no listeners and no selection state on the radio
 * buttons.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * All nine view fields are final and set once in the constructor, so the holder never changes
 * after bind returns it.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonPay;

  @NonNull
  public final ConstraintLayout clBottomPay;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final AppCompatRadioButton rbtPayAlipay;

  @NonNull
  public final AppCompatRadioButton rbtPayWechat;

  @NonNull
  public final RecyclerView recyclerPayType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyUnpay;

  private ActivityPayBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton buttonPay, @NonNull ConstraintLayout clBottomPay,
      @NonNull HeaderBar headerBar, @NonNull AppCompatRadioButton rbtPayAlipay,
      @NonNull AppCompatRadioButton rbtPayWechat, @NonNull RecyclerView recyclerPayType,
      @NonNull TextView tv1, @NonNull TextView tvMoneyTitle, @NonNull TextView tvMoneyUnpay) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.clBottomPay = clBottomPay;
    this.headerBar = headerBar;
    this.rbtPayAlipay = rbtPayAlipay;
    this.rbtPayWechat = rbtPayWechat;
    this.recyclerPayType = recyclerPayType;
    this.tv1 = tv1;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyUnpay = tvMoneyUnpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is put off to addView; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in the order listed, and a layout lacking several views reports only the
    // earliest; for example, a layout without both rbt_pay_alipay and tv1 names rbt_pay_alipay.
    missingId: {
      id = R.id.button_pay;
      QMUIRoundButton buttonPay = rootView.findViewById(id);
      if (buttonPay == null) {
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

      id = R.id.rbt_pay_alipay;
      AppCompatRadioButton rbtPayAlipay = rootView.findViewById(id);
      if (rbtPayAlipay == null) {
        break missingId;
      }

      id = R.id.rbt_pay_wechat;
      AppCompatRadioButton rbtPayWechat = rootView.findViewById(id);
      if (rbtPayWechat == null) {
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

      // The root must be a RelativeLayout or the cast throws ClassCastException; the three
      // TextView arguments share a type, so their order must match the constructor parameters by
      // position.
      return new ActivityPayBinding((RelativeLayout) rootView, buttonPay, clBottomPay, headerBar,
          rbtPayAlipay, rbtPayWechat, recyclerPayType, tv1, tvMoneyTitle, tvMoneyUnpay);
    }
    // id holds the ID whose lookup failed, and getResourceName renders it as package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
