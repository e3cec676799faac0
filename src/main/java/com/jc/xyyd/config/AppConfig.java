/*
 * Holds app-wide constants and static helpers; ROOT is resolved once, when the class is first
 * loaded, from the shared Downloads directory.
 */
package com.jc.xyyd.config;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

/**
 * @description 应用配置
 */
public class AppConfig {

    /**
     * 启动时跳过权限检查的渠道白名单
     */
    public static final String[] LAUNCH_PERMISSION_IGNORE_CHECK_WHITELIST = {
            "xyyd-xm", "xyyd-vivo", "xyyd-bd", "xyyd-360", "xyyd-yyb"
    };

    /**
     * 应用的根目录
     */
    public static final String ROOT = getExternalStorageDir(Environment.DIRECTORY_DOWNLOADS);


    /**
     * Returns the absolute path of the shared public directory of the given type, such as
     * Environment.DIRECTORY_DOWNLOADS when ROOT is built.
     */
    public static String getExternalStorageDir(String type) {
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
    }

    /**
     * 是否当前设备为Android R及以上
     */
    public static boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * 是否是华为各个渠道
     */
    public static boolean isHuaWei() {
        return TextUtils.equals("xyyd-yyb", "xyyd-hw");
    }
}
