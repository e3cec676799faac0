/*
 * Binds the activity_login_smscode_phone layout: a ConstraintLayout root and twelve child views,
 * each held in a final field typed to match its view. inflate builds the tree and delegates to
 * bind. bind checks each ID in turn and only then calls the private constructor, so every field of
 * a returned instance refers to a view from that one tree. A missing ID stops binding with a
 * NullPointerException that names it.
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

public final class ActivityLoginSmscodePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGetcode;

  @NonNull
  public final TextView btnOnekeyLogin;

  @NonNull
  public final TextView btnPasswordLogin;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView loginAgreeTxt;

  @NonNull
  public final AppCompatCheckBox loginCheckbox;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final ImageView loginSlogan;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewLine1;

  /**
   * Reachable only from bind, which has already checked every argument; the constructor just
   * stores them.
   */
  private ActivityLoginSmscodePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnGetcode, @NonNull TextView btnOnekeyLogin,
      @NonNull TextView btnPasswordLogin, @NonNull ImageView iv1, @NonNull TextView loginAgreeTxt,
      @NonNull AppCompatCheckBox loginCheckbox, @NonNull EditText loginPhone,
      @NonNull ImageView loginSlogan, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvMessage, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnOnekeyLogin = btnOnekeyLogin;
    this.btnPasswordLogin = btnPasswordLogin;
    this.iv1 = iv1;
    this.loginAgreeTxt = loginAgreeTxt;
    this.loginCheckbox = loginCheckbox;
    this.loginPhone = loginPhone;
    this.loginSlogan = loginSlogan;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMessage = tvMessage;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmscodePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root is not
    // yet part of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmscodePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the layout's own root; the
    // inflater would otherwise return the parent. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_smscode_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmscodePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID is reported. If btn_getcode is absent, the first lookup breaks out
    // at once, so id stays R.id.btn_getcode and none of the eleven later IDs is checked, even if
    // they are missing too. IDs such as iv1 or tv1 are searched only inside rootView and its
    // descendants, so the same names in other layouts do not interfere.
    missingId: {
      id = R.id.btn_getcode;
      QMUIRoundButton btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btn_onekey_login;
      TextView btnOnekeyLogin = rootView.findViewById(id);
      if (btnOnekeyLogin == null) {
        break missingId;
      }

      id = R.id.btn_password_login;
      TextView btnPasswordLogin = rootView.findViewById(id);
      if (btnPasswordLogin == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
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

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // ClassCastException follows here if the root passed to bind is not a ConstraintLayout.
      return new ActivityLoginSmscodePhoneBinding((ConstraintLayout) rootView, btnGetcode,
          btnOnekeyLogin, btnPasswordLogin, iv1, loginAgreeTxt, loginCheckbox, loginPhone,
          loginSlogan, tv1, tv2, tvMessage, viewLine1);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
