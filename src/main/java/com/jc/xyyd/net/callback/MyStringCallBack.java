/*
 * Handles the same envelope as the JSON callback, but passes the raw result text and message to
 * onTransformSuccess without deserializing. Codes 0 and 200 count as success, and other codes are
 * parsed from the whole body into a BaseResult. Local parse failures become 8888 and transport
 * errors 9999, and the optional listener brackets the request.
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

import org.json.JSONObject;

/***
 * desc   : 接口结果以字符串形式回调
 */
public abstract class MyStringCallBack extends StringCallback {

    private final NetProgressListener progressListener;

    public MyStringCallBack() {
        this(null);
    }

    /**
     * 允许 progressListener 为 null
     */
    public MyStringCallBack(NetProgressListener progressListener) {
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

    /**
     * Unlike MyJsonCallBack, a missing or null "result" still counts as success and passes "" to
     * onTransformSuccess. Any exception, including one from onTransformSuccess, becomes error
     * 8888.
     */
    @Override
    public void onSuccess(Response<String> response) {
        String result = response.body();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getInt throws when code is missing or not numeric, and that lands in the catch as
            // 8888.
            int code = jsonObject.getInt("code");
            if (code == 0 || code == 200) {
                //请求成功
                String msg = jsonObject.optString("message", "");
                // isNull is true both for a JSON null and for an absent key, so either case yields
                // ""; a nested object comes back as its JSON text.
                String datas = jsonObject.isNull("result") ? "" : jsonObject.optString("result", "");
                onTransformSuccess(datas, msg);
            } else {
                //请求失败
                onTransformError(GsonTools.fromJson(result, BaseResult.class));
            }
        } catch (Exception e) {
            ALog.e("Json解析失败" + e.getMessage());
            onTransformError(new BaseResult(8888, "Json解析失败"));
        }
    }

    public void onTransformError(BaseResult baseResult) {
        HAlert.toast(baseResult.getMessage());
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // getException holds the cause OkGo recorded, and ExceptionHandler turns it into the
        // message that the default onTransformError shows.
        onTransformError(new BaseResult(9999, ExceptionHandler.handlerError(response.getException())));
    }

    public abstract void onTransformSuccess(String result, String message);

}
