/*
 * Holds final, typed references to the ConstraintLayout root and sixteen child views of the
 * activity_login_account layout. Callers either use an inflate overload, which inflates the
 * layout, optionally adds it to a parent and passes the root to bind, or call bind on a view tree
 * they already have. bind finds every required ID before the private constructor runs, so a caller
 * never receives a partly filled instance. A tree lacking any of the IDs ends in a
 * NullPointerException instead.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityLoginAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCodeLogin;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnOnekeyLogin;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final QMUIRoundButton login;

  @NonNull
  public final TextView loginAgreeTxt;

  @NonNull
  public final AppCompatCheckBox loginCheckbox;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final ImageView loginSlogan;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivityLoginAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCodeLogin, @NonNull TextView btnForgetPwd,
      @NonNull TextView btnOnekeyLogin, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull QMUIRoundButton login, @NonNull TextView loginAgreeTxt,
      @NonNull AppCompatCheckBox loginCheckbox, @NonNull EditText loginPassword,
      @NonNull EditText loginPhone, @NonNull ImageView loginSlogan, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnCodeLogin = btnCodeLogin;
    this.btnForgetPwd = btnForgetPwd;
    this.btnOnekeyLogin = btnOnekeyLogin;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.login = login;
    this.loginAgreeTxt = loginAgreeTxt;
    this.loginCheckbox = loginCheckbox;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.loginSlogan = loginSlogan;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a parent's LayoutParams and left detached,
    // so the caller must place getRoot() somewhere itself, such as through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams. Attaching is
    // always false here and is done by addView below, so the root handed to bind is the layout's
    // own root, never the parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block and skips the constructor, so the code
    // after the block runs only when a view is missing. Lookups follow field order: if
    // btn_code_login through login_checkbox exist but login_password does not, eight lookups
    // succeed, id stays R.id.login_password and later IDs are not checked.
    missingId: {
      id = R.id.btn_code_login;
      TextView btnCodeLogin = rootView.findViewById(id);
      if (btnCodeLogin == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = rootView.findViewById(id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_onekey_login;
      TextView btnOnekeyLogin = rootView.findViewById(id);
      if (btnOnekeyLogin == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.login;
      QMUIRoundButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_agree_txt;
      TextView loginAgreeTxt = rootView.findViewById(id);
      if (loginAgreeTxt == null) {
        break missingId;
      }

      id = R.id.login_checkbox;
      AppCompatCheckBox loginCheckbox = rootView.findViewById(id);
      if (loginCheckbox == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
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

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a ConstraintLayout; another root type throws
      // ClassCastException here even when every ID was found.
      return new ActivityLoginAccountBinding((ConstraintLayout) rootView, btnCodeLogin,
          btnForgetPwd, btnOnekeyLogin, iv1, iv2, login, loginAgreeTxt, loginCheckbox,
          loginPassword, loginPhone, loginSlogan, tv1, tv2, tv3, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so in the example
    // above the message ends in id/login_password rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
