/*
 * Wraps a WeChat IWXAPI handle, created at construction, that sends payment requests built from a
 * WXPayReq and login authorization requests.
 */
package com.jc.xyyd.pay.wxpay;

import android.content.Context;

import com.jc.xyyd.tools.HAlert;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPay {
    private final IWXAPI iwxapi;

    public WXPay(Context context) {
        iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
    }

    /**
     * Copies each WXPayReq field one to one into the SDK's PayReq before sending.
     */
    public void sendReq(WXPayReq wxPayReq) {
        PayReq payReq = new PayReq();
        payReq.appId = wxPayReq.getAppid();
        payReq.partnerId = wxPayReq.getPartnerid();
        payReq.prepayId = wxPayReq.getPrepayid();
        payReq.packageValue = wxPayReq.getPackage();
        payReq.nonceStr = wxPayReq.getNoncestr();
        payReq.timeStamp = wxPayReq.getTimestamp();
        payReq.sign = wxPayReq.getSign();
        sendReq(payReq);
    }

    private void sendReq(BaseReq baseReq) {
        // When checkArgs finds a field missing or invalid, the request is dropped without any
        // error or callback.
        if (baseReq.checkArgs()) {
            iwxapi.sendReq(baseReq);
        }
    }

    public boolean isWXAppInstalled() {
        return iwxapi.isWXAppInstalled();
    }

    /**
     * 微信登录授权
     */
    public void sendAuth() {
        // If WeChat is not installed, the user gets a toast and no request is sent.
        if (!isWXAppInstalled()) {
            HAlert.toast("请先安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "";
        req.state = "";
        //应用向微信请求授权，发起一个SendAuth消息给微信，微信处理后会回调本应用
        iwxapi.sendReq(req);
    }

    //获取IWXAPI
    public IWXAPI getIWXApi() {
        // Returns the same handle used for sending, for callers that need other IWXAPI calls.
        return iwxapi;
    }

}
