/*
 * Binds the activity_hobby_sel layout: five rounded relative layouts, five image views, a text
 * view used as a control, a round button and one more text view, thirteen references in all. The
 * static inflate methods build the view tree from the layout and pass its root to bind. bind
 * resolves every view by id and returns a holder whose public final fields give callers direct
 * access. Construction is all-or-nothing: the first view not found stops bind with a
 * NullPointerException naming its id.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ActivityHobbySelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnJump;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIRoundRelativeLayout hobbyCar;

  @NonNull
  public final QMUIRoundRelativeLayout hobbyEnterprise;

  @NonNull
  public final QMUIRoundRelativeLayout hobbyHouse;

  @NonNull
  public final QMUIRoundRelativeLayout hobbyInsurance;

  @NonNull
  public final QMUIRoundRelativeLayout hobbySelfLoan;

  @NonNull
  public final ImageView ivCheckCar;

  @NonNull
  public final ImageView ivCheckEnterprise;

  @NonNull
  public final ImageView ivCheckHouse;

  @NonNull
  public final ImageView ivCheckInsurance;

  @NonNull
  public final ImageView ivCheckSelfLoan;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * confirmed non-null.
   */
  private ActivityHobbySelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnJump,
      @NonNull QMUIRoundButton btnNext, @NonNull QMUIRoundRelativeLayout hobbyCar,
      @NonNull QMUIRoundRelativeLayout hobbyEnterprise,
      @NonNull QMUIRoundRelativeLayout hobbyHouse,
      @NonNull QMUIRoundRelativeLayout hobbyInsurance,
      @NonNull QMUIRoundRelativeLayout hobbySelfLoan, @NonNull ImageView ivCheckCar,
      @NonNull ImageView ivCheckEnterprise, @NonNull ImageView ivCheckHouse,
      @NonNull ImageView ivCheckInsurance, @NonNull ImageView ivCheckSelfLoan,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.btnNext = btnNext;
    this.hobbyCar = hobbyCar;
    this.hobbyEnterprise = hobbyEnterprise;
    this.hobbyHouse = hobbyHouse;
    this.hobbyInsurance = hobbyInsurance;
    this.hobbySelfLoan = hobbySelfLoan;
    this.ivCheckCar = ivCheckCar;
    this.ivCheckEnterprise = ivCheckEnterprise;
    this.ivCheckHouse = ivCheckHouse;
    this.ivCheckInsurance = ivCheckInsurance;
    this.ivCheckSelfLoan = ivCheckSelfLoan;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHobbySelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHobbySelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind
    // requires; the parent argument still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.activity_hobby_sel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since addView is called on parent
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHobbySelBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // Each lookup first stores its id so the failure path can report it. For example, if
      // hobby_house is missing, btn_jump, btn_next, hobby_car and hobby_enterprise pass, and the
      // exception names hobby_house. Later views are never looked up in that case.
      id = R.id.btn_jump;
      TextView btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.btn_next;
      QMUIRoundButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.hobby_car;
      // The declared type must match the element's class or a superclass of it, or the assignment
      // fails with ClassCastException, separately from the null check.
      QMUIRoundRelativeLayout hobbyCar = rootView.findViewById(id);
      if (hobbyCar == null) {
        break missingId;
      }

      id = R.id.hobby_enterprise;
      QMUIRoundRelativeLayout hobbyEnterprise = rootView.findViewById(id);
      if (hobbyEnterprise == null) {
        break missingId;
      }

      id = R.id.hobby_house;
      QMUIRoundRelativeLayout hobbyHouse = rootView.findViewById(id);
      if (hobbyHouse == null) {
        break missingId;
      }

      id = R.id.hobby_insurance;
      QMUIRoundRelativeLayout hobbyInsurance = rootView.findViewById(id);
      if (hobbyInsurance == null) {
        break missingId;
      }

      id = R.id.hobby_self_loan;
      QMUIRoundRelativeLayout hobbySelfLoan = rootView.findViewById(id);
      if (hobbySelfLoan == null) {
        break missingId;
      }

      id = R.id.iv_check_car;
      ImageView ivCheckCar = rootView.findViewById(id);
      if (ivCheckCar == null) {
        break missingId;
      }

      id = R.id.iv_check_enterprise;
      ImageView ivCheckEnterprise = rootView.findViewById(id);
      if (ivCheckEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_check_house;
      ImageView ivCheckHouse = rootView.findViewById(id);
      if (ivCheckHouse == null) {
        break missingId;
      }

      id = R.id.iv_check_insurance;
      ImageView ivCheckInsurance = rootView.findViewById(id);
      if (ivCheckInsurance == null) {
        break missingId;
      }

      id = R.id.iv_check_self_loan;
      ImageView ivCheckSelfLoan = rootView.findViewById(id);
      if (ivCheckSelfLoan == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityHobbySelBinding((ConstraintLayout) rootView, btnJump, btnNext, hobbyCar,
          hobbyEnterprise, hobbyHouse, hobbyInsurance, hobbySelfLoan, ivCheckCar, ivCheckEnterprise,
          ivCheckHouse, ivCheckInsurance, ivCheckSelfLoan, tv1);
    }
    // getResourceName yields the full name, of the form package:id/entry, so the thrown message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
