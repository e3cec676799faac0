/*
 * Holds the three fields the Alipay SDK returns in its result map (resultStatus, result and memo)
 * so they can be read directly.
 */
package com.jc.xyyd.pay.alipay;

import android.text.TextUtils;

import com.jc.xyyd.tools.GsonTools;

import java.util.Map;

public class PayResult {

    private String resultStatus;

    private String result;

    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all fields null, and keys other than the three are ignored.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Serializes the fields with Gson, so toString yields JSON.
        return GsonTools.toJson(this);
    }

}
