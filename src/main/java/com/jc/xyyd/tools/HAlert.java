/*
 * Static helpers that show short toasts through ToastUtils.
 */
package com.jc.xyyd.tools;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * desc   : 基于ToastUtils 吐司显示
 *
 */
public class HAlert {
    public static final String NO_NET_ERROR = "网络连接已断开，请检查网络";

    public static void noNetwork() {
        ToastUtils.showShort(NO_NET_ERROR);
    }

    public static void toast(CharSequence text) {
        // Null or empty text shows nothing, so callers may pass an absent message.
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showShort(text);
        }
    }

    public static void toast(int resId) {
        ToastUtils.showShort(resId);
    }

}
