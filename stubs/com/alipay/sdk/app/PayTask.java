// Plain stand-in for the Alipay SDK's PayTask: no payment can be made here, so every order is
// answered as not paid (resultStatus 6001, or 4000 for an empty order string).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Same keys as the SDK's answer: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.trim().isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单参数错误");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "支付未完成：此环境无法连接支付宝");
        }
        result.put("result", "");
        return result;
    }
}
