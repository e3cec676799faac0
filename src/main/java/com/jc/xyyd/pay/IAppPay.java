/*
 * Contract for launching a WeChat payment or an Alipay order payment.
 */
package com.jc.xyyd.pay;

import com.jc.xyyd.pay.wxpay.WXPayReq;

public interface IAppPay {
    void sendWXPayReq(WXPayReq wxPayReq);
    void sendAliPayReq(String order);
}
