// Plain stand-in for Ali number auth (one-key login by the phone's own number): there is no carrier
// gateway here, so every check and token request is answered on the main thread with failure 600008,
// one-key login not available, and the app falls back to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneNumberAuthHelper {
    private static final String CODE_UNAVAILABLE = "600008";
    private static final String MSG_UNAVAILABLE = "一键登录在此设备上不可用，请使用短信验证码登录";
    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.authListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    /** No custom views are registered by this stand-in, so there is nothing to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    /** No login page is ever shown here, so there is nothing to close. */
    public void quitLoginPage() {
    }

    public void checkEnvAvailable(int type) {
        failToken(authListener);
    }

    public void getLoginToken(Context context, int timeout) {
        failToken(authListener);
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        String ret = unavailable();
        post(() -> listener.onTokenFailed("", ret));
    }

    private void failToken(TokenResultListener listener) {
        if (listener == null) return;
        String ret = unavailable();
        post(() -> listener.onTokenFailed(ret));
    }

    private String unavailable() {
        try {
            String ret = new JSONObject().put("code", CODE_UNAVAILABLE).put("msg", MSG_UNAVAILABLE).toString();
            if (reporter.loggerEnable) Log.d("PhoneNumberAuthHelper", ret);
            return ret;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
