/*
 * Binds the activity_settings layout to a holder with a logout button and five SettingBar rows:
 * about, password change and three agreement entries. Inflate builds the LinearLayout-rooted tree
 * and calls bind, which looks up all six views by ID. bind throws a NullPointerException naming
 * the first absent one; otherwise it builds the holder through the private constructor. The class
 * only holds references and attaches no listeners.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.SettingBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonLogout;

  @NonNull
  public final SettingBar settingbarAboutUs;

  @NonNull
  public final SettingBar settingbarChangePwd;

  @NonNull
  public final SettingBar settingbarPrivacyAgreement;

  @NonNull
  public final SettingBar settingbarUserAgreement;

  @NonNull
  public final SettingBar settingbarUserRechargeProtocol;

  /**
   * The five SettingBar parameters share one type, so bind must pass them in exactly this order; a
   * swap would still compile but bind the wrong rows.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton buttonLogout, @NonNull SettingBar settingbarAboutUs,
      @NonNull SettingBar settingbarChangePwd, @NonNull SettingBar settingbarPrivacyAgreement,
      @NonNull SettingBar settingbarUserAgreement,
      @NonNull SettingBar settingbarUserRechargeProtocol) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.settingbarAboutUs = settingbarAboutUs;
    this.settingbarChangePwd = settingbarChangePwd;
    this.settingbarPrivacyAgreement = settingbarPrivacyAgreement;
    this.settingbarUserAgreement = settingbarUserAgreement;
    this.settingbarUserRechargeProtocol = settingbarUserRechargeProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, addView requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run from button_logout to settingbar_user_recharge_protocol; if several are absent,
    // the first in this order is named, for example settingbar_change_pwd before
    // settingbar_user_agreement.
    missingId: {
      id = R.id.button_logout;
      QMUIRoundButton buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.settingbar_about_us;
      SettingBar settingbarAboutUs = rootView.findViewById(id);
      if (settingbarAboutUs == null) {
        break missingId;
      }

      id = R.id.settingbar_change_pwd;
      SettingBar settingbarChangePwd = rootView.findViewById(id);
      if (settingbarChangePwd == null) {
        break missingId;
      }

      id = R.id.settingbar_privacy_agreement;
      SettingBar settingbarPrivacyAgreement = rootView.findViewById(id);
      if (settingbarPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.settingbar_user_agreement;
      SettingBar settingbarUserAgreement = rootView.findViewById(id);
      if (settingbarUserAgreement == null) {
        break missingId;
      }

      id = R.id.settingbar_user_recharge_protocol;
      SettingBar settingbarUserRechargeProtocol = rootView.findViewById(id);
      if (settingbarUserRechargeProtocol == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, buttonLogout, settingbarAboutUs,
          settingbarChangePwd, settingbarPrivacyAgreement, settingbarUserAgreement,
          settingbarUserRechargeProtocol);
    }
    // id is still the ID whose lookup returned null; getResourceName gives its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
