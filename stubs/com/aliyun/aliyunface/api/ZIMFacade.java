// Plain stand-in for Aliyun face verification (ZIM): there is no face check service here, so every
// verify() is answered on the main thread as not passed (code 2006).
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    private static final int CODE_NOT_PASSED = 2006;

    ZIMFacade(Context context) {
    }

    /** The SDK loads its face models here; this stand-in has none. */
    public static void install(Context context) {
    }

    /** This device's description, as JSON, for the server that starts a check. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceBrand", Build.BRAND);
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("apdidToken", "");
            if (context != null) {
                meta.put("appName", context.getPackageName());
                meta.put("appVersion", appVersion(context));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    private static String appVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_NOT_PASSED;
            response.reason = "face check unavailable";
            response.msg = "人脸核验未通过：此环境无法进行人脸核验";
            callback.response(response);
        });
    }
}
