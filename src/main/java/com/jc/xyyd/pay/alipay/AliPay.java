/*
 * Runs an Alipay order through the SDK's PayTask inside an Rx chain tied to the activity's
 * lifecycle, and reports success or failure to an optional listener. Success means the SDK
 * returned resultStatus 9000.
 */
package com.jc.xyyd.pay.alipay;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.jc.xyyd.tools.HandleSubscriber;
import com.jc.xyyd.tools.RxUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

import java.util.Map;

public class AliPay {

    private final AppCompatActivity mActivity;

    public AliPay(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * The order string goes to payV2, whose true argument lets the SDK show its loading UI.
     * RxLife.as disposes the chain when the activity is destroyed, so no result is delivered after
     * that.
     */
    public void sendReq(String order) {
        //异步处理
        Observable.just(order).map(s -> {
                    //构造PayTask对象
                    PayTask alipay = new PayTask(mActivity);
                    //调用支付接口，获取支付结果
                    return alipay.payV2(s, true);
                }).compose(RxUtils.applyOnMain())
                .as(RxLife.as(mActivity))
                .subscribe(new HandleSubscriber<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> result) {
                        super.onNext(result);
                        PayResult payResult = new PayResult(result);
                        /*对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知*/
                        String resultInfo = payResult.getResult();
                        /*判断resultStatus 为9000则代表支付成功*/
                        String resultStatus = payResult.getResultStatus();
                        // The listener is read when the result arrives, so it may be set after
                        // sendReq. Any status other than 9000, including null, reports false.
                        if (mOnPayListener != null) {
                            mOnPayListener.onPayResult(TextUtils.equals(resultStatus, "9000"), resultInfo);
                        }
                    }
                });
    }

    public interface OnPayListener {
        void onPayResult(boolean isPaySuccess, String result);
    }

    private OnPayListener mOnPayListener;

    public void setOnPayListener(OnPayListener onPayListener) {
        mOnPayListener = onPayListener;
    }

}
