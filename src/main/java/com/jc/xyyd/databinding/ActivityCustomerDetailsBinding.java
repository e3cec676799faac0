/*
 * Turns the activity_customer_details layout into one object that holds a typed reference to each
 * required child view, so callers can reach them without repeated lookups. Control flows from
 * either inflate overload into bind, which resolves every ID in a fixed order and only then calls
 * the private constructor. The nested empty view is held as its own LayoutEmptyViewBinding, not as
 * a raw view. If any ID cannot be found under the given root, bind throws a NullPointerException
 * naming that resource, and no binding is returned.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Instances can only come from bind, because the constructor is private, so every field is set
 * from a successful lookup of the whole set of IDs.
 */
public final class ActivityCustomerDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final QMUIRoundButton buttonBuy;

  @NonNull
  public final QMUIRoundButton buttonReturn;

  @NonNull
  public final LinearLayout cslChange0;

  @NonNull
  public final CardView cslChange1;

  @NonNull
  public final LinearLayout customerDetailView;

  /**
   * Holds a second binding rather than a View; the children of the empty-view layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final QMUIRoundButton ivCall;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView noChargebackTip;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tv0 through tv20 and tv401 each map to the resource ID of the same name; findViewById searches
   * the whole subtree, so these views may sit at any depth under the root.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv401;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBusinessLicence;

  @NonNull
  public final TextView tvCInsurance;

  @NonNull
  public final TextView tvCarMortgaged;

  @NonNull
  public final TextView tvChannelSource;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvHaveCar;

  @NonNull
  public final TextView tvHaveFund;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvHouseMortgaged;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymethod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProjectEstimate;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSesamePoint;

  @NonNull
  public final TextView tvSourceType;

  @NonNull
  public final TextView tvUInsurance;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTopLine;

  /**
   * bind passes the arguments by position in exactly this order. Most parameters share the
   * TextView type, so swapping two of them still compiles but binds the wrong widget to a field.
   * Adding a view means changing the field list, this signature and the call in bind together.
   */
  private ActivityCustomerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull QMUIRoundButton buttonBuy,
      @NonNull QMUIRoundButton buttonReturn, @NonNull LinearLayout cslChange0,
      @NonNull CardView cslChange1, @NonNull LinearLayout customerDetailView,
      @NonNull LayoutEmptyViewBinding emptyView, @NonNull HeaderBar headerBar,
      @NonNull QMUIRoundButton ivCall, @NonNull LinearLayout llPhone,
      @NonNull TextView noChargebackTip, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18, @NonNull TextView tv19,
      @NonNull TextView tv2, @NonNull TextView tv20, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv401, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvAge,
      @NonNull TextView tvAmount, @NonNull TextView tvApplyTime, @NonNull TextView tvBusinessLicence,
      @NonNull TextView tvCInsurance, @NonNull TextView tvCarMortgaged,
      @NonNull TextView tvChannelSource, @NonNull TextView tvCity, @NonNull TextView tvCreditCard,
      @NonNull TextView tvDate, @NonNull TextView tvDeadline, @NonNull TextView tvHaveCar,
      @NonNull TextView tvHaveFund, @NonNull TextView tvHouse, @NonNull TextView tvHouseMortgaged,
      @NonNull TextView tvName, @NonNull TextView tvPaymethod, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvProjectEstimate,
      @NonNull TextView tvProjectType, @NonNull TextView tvRefundReason,
      @NonNull TextView tvSalary, @NonNull TextView tvSesamePoint, @NonNull TextView tvSourceType,
      @NonNull TextView tvUInsurance, @NonNull View viewTopLine) {
    // No null checks are done here because bind reaches this constructor only after every lookup
    // has returned a non-null view.
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buttonBuy = buttonBuy;
    this.buttonReturn = buttonReturn;
    this.cslChange0 = cslChange0;
    this.cslChange1 = cslChange1;
    this.customerDetailView = customerDetailView;
    this.emptyView = emptyView;
    this.headerBar = headerBar;
    this.ivCall = ivCall;
    this.llPhone = llPhone;
    this.noChargebackTip = noChargebackTip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv401 = tv401;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAge = tvAge;
    this.tvAmount = tvAmount;
    this.tvApplyTime = tvApplyTime;
    this.tvBusinessLicence = tvBusinessLicence;
    this.tvCInsurance = tvCInsurance;
    this.tvCarMortgaged = tvCarMortgaged;
    this.tvChannelSource = tvChannelSource;
    this.tvCity = tvCity;
    this.tvCreditCard = tvCreditCard;
    this.tvDate = tvDate;
    this.tvDeadline = tvDeadline;
    this.tvHaveCar = tvHaveCar;
    this.tvHaveFund = tvHaveFund;
    this.tvHouse = tvHouse;
    this.tvHouseMortgaged = tvHouseMortgaged;
    this.tvName = tvName;
    this.tvPaymethod = tvPaymethod;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProjectEstimate = tvProjectEstimate;
    this.tvProjectType = tvProjectType;
    this.tvRefundReason = tvRefundReason;
    this.tvSalary = tvSalary;
    this.tvSesamePoint = tvSesamePoint;
    this.tvSourceType = tvSourceType;
    this.tvUInsurance = tvUInsurance;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the inflated layout, the same object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent, if given, still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach; the lookups search only under root, so attaching does not
    // change what they find.
    return bind(root);
  }

  /**
   * Each lookup uses a fixed order, and the first missing ID ends the search. For example, if both
   * tv3 and tv_age were absent, the error would name tv3, because tv3 is checked first.
   */
  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so that after a break it still identifies the view
    // that was not found.
    int id;
    // The labeled block is left normally only through the return at its end. Any break skips that
    // return and falls through to the exception below.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = rootView.findViewById(id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.button_buy;
      QMUIRoundButton buttonBuy = rootView.findViewById(id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_return;
      QMUIRoundButton buttonReturn = rootView.findViewById(id);
      if (buttonReturn == null) {
        break missingId;
      }

      id = R.id.csl_change_0;
      LinearLayout cslChange0 = rootView.findViewById(id);
      if (cslChange0 == null) {
        break missingId;
      }

      id = R.id.csl_change_1;
      CardView cslChange1 = rootView.findViewById(id);
      if (cslChange1 == null) {
        break missingId;
      }

      id = R.id.customer_detail_view;
      LinearLayout customerDetailView = rootView.findViewById(id);
      if (customerDetailView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by LayoutEmptyViewBinding.bind on the next line.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later ID turns
      // out to be missing and the exception is thrown.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_call;
      QMUIRoundButton ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.no_chargeback_tip;
      TextView noChargebackTip = rootView.findViewById(id);
      if (noChargebackTip == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = rootView.findViewById(id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = rootView.findViewById(id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = rootView.findViewById(id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = rootView.findViewById(id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = rootView.findViewById(id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv401;
      TextView tv401 = rootView.findViewById(id);
      if (tv401 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_business_licence;
      TextView tvBusinessLicence = rootView.findViewById(id);
      if (tvBusinessLicence == null) {
        break missingId;
      }

      id = R.id.tv_c_insurance;
      TextView tvCInsurance = rootView.findViewById(id);
      if (tvCInsurance == null) {
        break missingId;
      }

      id = R.id.tv_car_mortgaged;
      TextView tvCarMortgaged = rootView.findViewById(id);
      if (tvCarMortgaged == null) {
        break missingId;
      }

      id = R.id.tv_channel_source;
      TextView tvChannelSource = rootView.findViewById(id);
      if (tvChannelSource == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_credit_card;
      TextView tvCreditCard = rootView.findViewById(id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_have_car;
      TextView tvHaveCar = rootView.findViewById(id);
      if (tvHaveCar == null) {
        break missingId;
      }

      id = R.id.tv_have_fund;
      TextView tvHaveFund = rootView.findViewById(id);
      if (tvHaveFund == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_house_mortgaged;
      TextView tvHouseMortgaged = rootView.findViewById(id);
      if (tvHouseMortgaged == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paymethod;
      TextView tvPaymethod = rootView.findViewById(id);
      if (tvPaymethod == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_project_estimate;
      TextView tvProjectEstimate = rootView.findViewById(id);
      if (tvProjectEstimate == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = rootView.findViewById(id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = rootView.findViewById(id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_sesame_point;
      TextView tvSesamePoint = rootView.findViewById(id);
      if (tvSesamePoint == null) {
        break missingId;
      }

      id = R.id.tv_source_type;
      TextView tvSourceType = rootView.findViewById(id);
      if (tvSourceType == null) {
        break missingId;
      }

      id = R.id.tv_u_insurance;
      TextView tvUInsurance = rootView.findViewById(id);
      if (tvUInsurance == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast requires the root passed to bind to be a
      // LinearLayout; any other view type raises ClassCastException here, not the missing-view
      // error.
      return new ActivityCustomerDetailsBinding((LinearLayout) rootView, bottomButtonLayout,
          buttonBuy, buttonReturn, cslChange0, cslChange1, customerDetailView, binding_emptyView,
          headerBar, ivCall, llPhone, noChargebackTip, swipeRefreshLayout, tv0, tv1, tv10, tv11,
          tv12, tv13, tv14, tv15, tv16, tv17, tv18, tv19, tv2, tv20, tv3, tv4, tv401, tv5, tv6,
          tv7, tv8, tv9, tvAge, tvAmount, tvApplyTime, tvBusinessLicence, tvCInsurance,
          tvCarMortgaged, tvChannelSource, tvCity, tvCreditCard, tvDate, tvDeadline, tvHaveCar,
          tvHaveFund, tvHouse, tvHouseMortgaged, tvName, tvPaymethod, tvPhone, tvPrice,
          tvProjectEstimate, tvProjectType, tvRefundReason, tvSalary, tvSesamePoint, tvSourceType,
          tvUInsurance, viewTopLine);
    }
    // getResourceName turns the numeric ID into the full resource name in package:type/entry form.
    // For example, a missing tv_price gives a message ending in com.jc.xyyd:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report a required view that is absent from the layout
    // being bound, such as a layout variant that lacks one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
