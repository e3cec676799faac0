/*
 * Picks and builds a configuration object for a PhoneNumberAuthHelper's authorization page. The
 * constructor keeps the activity, its application context and the helper for subclasses to use.
 * init chooses a subclass by page number, and the caller then runs configAuthPage on the result.
 */
package com.jc.xyyd.tools.one_key;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract  class BaseUIConfig{
    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity mActivity, PhoneNumberAuthHelper mAuthHelper) {
        this.mActivity = mActivity;
        this.mContext = mActivity.getApplicationContext();
        this.mAuthHelper = mAuthHelper;
    }

    //UI配置处理工厂
    public static BaseUIConfig init(int page, Activity mActivity, PhoneNumberAuthHelper mAuthHelper) {
        if (0 == page) {
            return new FullPortConfig(mActivity,mAuthHelper);
        }
        // Any page other than 0 yields null, so callers must check the result before calling
        // configAuthPage.
        return null;
    }

    //配置授权页面
    public abstract void configAuthPage();
}
