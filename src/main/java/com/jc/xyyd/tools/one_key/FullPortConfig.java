/*
 * Sets up a full-screen portrait authorization page on the shared PhoneNumberAuthHelper.
 * configAuthPage first registers a click listener that parses each event's JSON payload and
 * branches on the event code. It then clears any XML and view configs registered earlier, and
 * finally installs one AuthUIConfig with privacy links, colors, page animations, image resources
 * and screen orientation. The listener only acts on events whose payload is non-empty, valid JSON.
 */
package com.jc.xyyd.tools.one_key;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.ALog;
import com.blankj.utilcode.util.ToastUtils;
import com.jc.xyyd.R;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig{

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper mAuthHelper) {
        super(activity, mAuthHelper);
    }

     //授权页按钮点击事件
    @Override
    public void configAuthPage() {
        // The listener receives an event code string and a JSON payload; an empty payload and a
        // malformed one both leave jsonObj null.
        mAuthHelper.setUIClickListener((code, context, json) -> {
            JSONObject jsonObj = null;
            try {
                if (!TextUtils.isEmpty(json)) {
                    jsonObj = new JSONObject(json);
                }
            } catch (JSONException e) {
                // A parse failure is only logged; the null check below then ends handling for that
                // event.
                ALog.e("UI配置信息异常");
            }
            if (jsonObj == null) {
                return;
            }
            switch (code) {
                case "700000":
                    ALog.e("点击了授权页默认返回按钮");
                    // For this code the handler closes the login page itself through the helper.
                    mAuthHelper.quitLoginPage();
                    break;
                case "700001":
                    ALog.e("点击了授权页默认切换其他登录方式");
                    break;
                case "700002":
                    // 此处为校验勾选框流程代码
                    boolean isChecked = jsonObj.optBoolean("isChecked");

                    // optBoolean returns false when isChecked is missing, so a payload without the
                    // key counts as unchecked and also shows the toast.
                    if (!isChecked){
                        ToastUtils.showShort(R.string.custom_toast);
                    }
                    break;
                case "700003":
                    ALog.e("checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                    break;
                case "700004":
                    ALog.e("点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                    break;
                default:
                    break;
            }
        });
        // Removing configs registered earlier keeps them from adding to the one set below if this
        // helper was configured before.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
            // On API level 26 the page uses SCREEN_ORIENTATION_BEHIND and takes the orientation of
            // the activity beneath it; on every other level it is portrait following the sensor.
            int screenOrientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            // The animation, background, logo and button entries are passed by resource name as
            // strings, not as R ids, so renaming those resources means editing these strings too.
            mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                    .setAppPrivacyOne("《隐私协议》", "http://203.0.113.10:10030/pages/webpage/privacy_platform.jsp")
                    .setAppPrivacyTwo("《用户服务协议》", "http://203.0.113.10:10030/pages/webpage/protocol_platform.jsp")
                    .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#5B66F6"))
                    .setVendorPrivacyPrefix("【")
                    .setVendorPrivacySuffix("】")
                    .setPrivacyTextSize(14)
                    .setSwitchAccHidden(true)
                    .setLogBtnToastHidden(true)
                    .setNavColor(Color.parseColor("#5B66F6"))
                    .setStatusBarColor(Color.parseColor("#5B66F6"))
                    .setWebNavColor(Color.parseColor("#5B66F6"))
                    .setWebViewStatusBarColor(Color.parseColor("#5B66F6"))
                    .setLightColor(false)
                    .setWebNavTextSizeDp(20)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setPageBackgroundPath("page_background_color")
                    .setLogoImgPath("mytel_app_launcher")
                    .setLogBtnBackgroundPath("login_btn_bg")
                    .setScreenOrientation(screenOrientation)
                    .create());


        }
}
