/*
 * OkGo string callback that unwraps the app's JSON envelope, reads its result field into T with
 * Gson, and routes each outcome to onTransformSuccess or onTransformError. An optional progress
 * listener brackets the request. Codes 0 and 200 mean success, and any other code is parsed from
 * the body as a BaseResult error. Local failures use 8888 and transport errors use 9999.
 */
package com.jc.xyyd.net.callback;

import com.blankj.ALog;
import com.jc.xyyd.net.NetProgressListener;
import com.jc.xyyd.net.bean.BaseResult;
import com.jc.xyyd.tools.GsonTools;
import com.jc.xyyd.tools.HAlert;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;

import org.json.JSONObject;

/***
 * desc   : 自定义响应回调
 */
public abstract class MyJsonCallBack<T> extends StringCallback {

    private final NetProgressListener progressListener;
    /**
     * Each constructor sets only one of classOfT and type. onSuccess uses classOfT when it is
     * non-null, else type, and calls nothing at all if both are null.
     */
    private Class<T> classOfT;
    private Type type;

    public MyJsonCallBack(Class<T> classOfT) {
        this(classOfT, null);
    }

    public MyJsonCallBack(Type type) {
        this(type, null);
    }

    public MyJsonCallBack(Class<T> classOfT, NetProgressListener progressListener) {
        this.classOfT = classOfT;
        this.progressListener = progressListener;
    }

    public MyJsonCallBack(Type type, NetProgressListener progressListener) {
        this.type = type;
        this.progressListener = progressListener;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        if (progressListener != null) {
            progressListener.myStart();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (progressListener != null) {
            progressListener.myFinish();
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        String result = response.body();
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.getInt("code");
            String message = jsonObject.optString("message", "");
            if (code == 0 || code == 200) {
                //请求成功
                if (jsonObject.has("result") && !jsonObject.isNull("result")) {
                    // optString returns a nested object or array as its JSON text, e.g. {"id":1}
                    // for result {"id":1}, which Gson then reads into T.
                    String datas = jsonObject.optString("result", "");
                    if (classOfT != null) {
                        T t = GsonTools.fromJson(datas, classOfT);
                        onTransformSuccess(t, message);
                    } else if (type != null) {
                        T t = GsonTools.fromJson(datas, type);
                        onTransformSuccess(t, message);
                    }
                } else {
                    //没有 result 字段或为 null 时按暂无数据处理
                    onTransformError(new BaseResult(8888, "暂无数据"));
                }
            } else {
                //请求失败
                onTransformError(GsonTools.fromJson(result, BaseResult.class));
            }
        } catch (Exception e) {
            // Catches a malformed body, a missing or non-integer code, Gson failures and any
            // exception thrown by onTransformSuccess, and reports all of them as 8888.
            ALog.e("Json解析失败" + e.getMessage());
            onTransformError(new BaseResult(8888, "Json解析失败"));
        }
    }

    /**
     * Default error handling only toasts the message, and nothing shows when the message is empty;
     * subclasses override this to react.
     */
    public void onTransformError(BaseResult baseResult) {
        HAlert.toast(baseResult.getMessage());
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        onTransformError(new BaseResult(9999, ExceptionHandler.handlerError(response.getException())));
    }

    public abstract void onTransformSuccess(T result, String message);

}
