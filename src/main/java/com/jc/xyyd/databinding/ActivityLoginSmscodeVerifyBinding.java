/*
 * Binds the activity_login_smscode_verify layout: a ConstraintLayout root and seven child views,
 * among them a CellInputView from the app's own widgets. Both inflate overloads end in bind. bind
 * resolves the seven IDs in field order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first missing one.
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
import com.jc.xyyd.ui.widgets.CellInputView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityLoginSmscodeVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGetcode;

  @NonNull
  public final CellInputView cellInputView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView loginSlogan;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMessage;

  private ActivityLoginSmscodeVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnGetcode, @NonNull CellInputView cellInputView,
      @NonNull ImageView iv1, @NonNull ImageView ivBack, @NonNull ImageView loginSlogan,
      @NonNull TextView tv1, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.cellInputView = cellInputView;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.loginSlogan = loginSlogan;
    this.tv1 = tv1;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmscodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmscodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_smscode_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmscodeVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_getcode, cell_input_view, iv1, iv_back, login_slogan, tv1, tv_message. If
    // iv_back is absent, three succeed, the fourth breaks out and the message names iv_back. A
    // view found under cell_input_view that is not a CellInputView throws ClassCastException at
    // its assignment.
    missingId: {
      id = R.id.btn_getcode;
      QMUIRoundButton btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.cell_input_view;
      CellInputView cellInputView = rootView.findViewById(id);
      if (cellInputView == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_slogan;
      ImageView loginSlogan = rootView.findViewById(id);
      if (loginSlogan == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws.
      return new ActivityLoginSmscodeVerifyBinding((ConstraintLayout) rootView, btnGetcode,
          cellInputView, iv1, ivBack, loginSlogan, tv1, tvMessage);
    }
    // id still holds the failed lookup's ID when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
