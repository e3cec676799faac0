/*
 * Binds the activity_hobby_set layout: a header bar, five check boxes, five text views and five
 * plain views, sixteen references in all. The inflate overloads build the tree from the layout and
 * delegate to bind, and bind can also be given a root inflated elsewhere. bind looks the views up
 * one by one in a fixed order and constructs the holder only after all of them are found. The
 * first missing view ends the call with a NullPointerException that carries its resource name, so
 * callers never receive a partly bound holder.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;

public final class ActivityHobbySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * These fields are AppCompatCheckBox, so each holds its own checked state, readable through
   * isChecked without extra bookkeeping.
   */
  @NonNull
  public final AppCompatCheckBox ivCheckCar;

  @NonNull
  public final AppCompatCheckBox ivCheckEnterprise;

  @NonNull
  public final AppCompatCheckBox ivCheckHouse;

  @NonNull
  public final AppCompatCheckBox ivCheckInsurance;

  @NonNull
  public final AppCompatCheckBox ivCheckSelfLoan;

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

  /**
   * The v fields and viewItemDecoration are plain View, so any element class under their ids
   * satisfies the type.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View viewItemDecoration;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view.
   */
  private ActivityHobbySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull AppCompatCheckBox ivCheckCar,
      @NonNull AppCompatCheckBox ivCheckEnterprise, @NonNull AppCompatCheckBox ivCheckHouse,
      @NonNull AppCompatCheckBox ivCheckInsurance, @NonNull AppCompatCheckBox ivCheckSelfLoan,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View viewItemDecoration) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivCheckCar = ivCheckCar;
    this.ivCheckEnterprise = ivCheckEnterprise;
    this.ivCheckHouse = ivCheckHouse;
    this.ivCheckInsurance = ivCheckInsurance;
    this.ivCheckSelfLoan = ivCheckSelfLoan;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.viewItemDecoration = viewItemDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHobbySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root bind expects, not the
    // parent; the parent is passed only so layout params fit it.
    View root = inflater.inflate(R.layout.activity_hobby_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbySetBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it names the view that failed. For
      // example, if tv3 is missing, the header bar, the five check boxes, tv1 and tv2 pass, and
      // the exception names tv3. Views after it are never looked up.
      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_check_car;
      AppCompatCheckBox ivCheckCar = rootView.findViewById(id);
      if (ivCheckCar == null) {
        break missingId;
      }

      id = R.id.iv_check_enterprise;
      AppCompatCheckBox ivCheckEnterprise = rootView.findViewById(id);
      if (ivCheckEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_check_house;
      AppCompatCheckBox ivCheckHouse = rootView.findViewById(id);
      if (ivCheckHouse == null) {
        break missingId;
      }

      id = R.id.iv_check_insurance;
      AppCompatCheckBox ivCheckInsurance = rootView.findViewById(id);
      if (ivCheckInsurance == null) {
        break missingId;
      }

      id = R.id.iv_check_self_loan;
      AppCompatCheckBox ivCheckSelfLoan = rootView.findViewById(id);
      if (ivCheckSelfLoan == null) {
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

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.view_item_decoration;
      View viewItemDecoration = rootView.findViewById(id);
      if (viewItemDecoration == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here with
      // ClassCastException rather than the missing-view message.
      return new ActivityHobbySetBinding((ConstraintLayout) rootView, headerBar, ivCheckCar,
          ivCheckEnterprise, ivCheckHouse, ivCheckInsurance, ivCheckSelfLoan, tv1, tv2, tv3, tv4,
          tv5, v1, v2, v3, v4, viewItemDecoration);
    }
    // getResourceName maps the numeric id to a name of the form package:id/entry, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
