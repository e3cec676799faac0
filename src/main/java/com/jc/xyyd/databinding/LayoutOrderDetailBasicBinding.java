/*
 * Binds the views of the layout_order_detail_basic layout: both inflate methods inflate that
 * layout and pass its root to bind. bind looks up eleven TextViews by id and stores them, with the
 * root, in an immutable holder whose public fields callers fill with text. bind must get the
 * layout's own root, because it casts it to ConstraintLayout. Every listed view must be present,
 * or bind throws.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class LayoutOrderDetailBasicBinding implements ViewBinding {
  /**
   * This is the view bind received, so it is the layout's own root and never the parent it may
   * have been attached to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basicTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvLocalFund;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvResidence;

  @NonNull
  public final TextView tvSalary;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument was found.
   */
  private LayoutOrderDetailBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicTv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvInsurance, @NonNull TextView tvLocalFund, @NonNull TextView tvPayMethod,
      @NonNull TextView tvResidence, @NonNull TextView tvSalary) {
    this.rootView = rootView;
    this.basicTv = basicTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvInsurance = tvInsurance;
    this.tvLocalFund = tvLocalFund;
    this.tvPayMethod = tvPayMethod;
    this.tvResidence = tvResidence;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, and the caller must add
   * getRoot to a view tree itself.
   */
  @NonNull
  public static LayoutOrderDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent, which is
    // the view bind casts. Passing parent still lets the root's layout params be built for that
    // parent type.
    View root = inflater.inflate(R.layout.layout_order_detail_basic, parent, false);
    // Adding the view here, after inflation, gives the same tree as letting the inflater attach
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in lexicographic order of their field names and stops at the first one
   * missing. For example, if tv3 and tv_salary are both absent, tv1 and tv2 are found, the lookup
   * stops at tv3, and only tv3 is named in the message.
   */
  @NonNull
  public static LayoutOrderDetailBasicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labelled block means a lookup failed, and id then still holds the id
    // that was not found.
    missingId: {
      id = R.id.basic_tv;
      TextView basicTv = rootView.findViewById(id);
      if (basicTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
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

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = rootView.findViewById(id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_local_fund;
      TextView tvLocalFund = rootView.findViewById(id);
      if (tvLocalFund == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_residence;
      TextView tvResidence = rootView.findViewById(id);
      if (tvResidence == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      // This line runs only when all eleven lookups succeeded; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new LayoutOrderDetailBasicBinding((ConstraintLayout) rootView, basicTv, tv1, tv2, tv3,
          tv4, tv5, tvInsurance, tvLocalFund, tvPayMethod, tvResidence, tvSalary);
    }
    // Turns the numeric id into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
