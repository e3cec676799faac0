// Plain stand-in for the ipaynow payment plugin: no payment can be made here, so every pay() is
// answered to the result receiver, on the main thread, as cancelled (respCode 02).
package com.ipaynow.plugin.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;

public final class IpaynowPlugin {
    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();

    private Activity activity;
    private IpaynowLoading loading;
    private ReceivePayResult receiver;

    private IpaynowPlugin() {
    }

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** The SDK's check of the phone's environment; there is nothing to check here. */
    public IpaynowPlugin unCkeckEnvironment() {
        return this;
    }

    public IpaynowLoading getDefaultLoading() {
        return new IpaynowLoading(activity);
    }

    public IpaynowPlugin setMiniProgramEnv(int env) {
        return this;
    }

    public IpaynowPlugin setCustomLoading(IpaynowLoading loading) {
        this.loading = loading;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    public void pay(String payData) {
        ReceivePayResult target = receiver;
        IpaynowLoading shown = loading;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown != null) shown.dismiss();
            ResponseParams params = new ResponseParams();
            params.respCode = "02";
            params.errorCode = "";
            params.respMsg = "支付未完成：此环境无法使用现在支付";
            if (target != null) target.onIpaynowTransResult(params);
        });
    }

    public void onActivityDestroy() {
        if (loading != null) loading.dismiss();
        activity = null;
        loading = null;
        receiver = null;
    }
}
