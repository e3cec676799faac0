// Stand-in for OkGo 3 request.base.Request: collects the url and parameters, runs the call off the
// main thread through OkGo's OkHttpClient (with retries) and reports to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return (R) this;
    }

    /** The OkHttp request this object describes. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(Callback<T> callback) {
        runOnMain(() -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest();
            } catch (RuntimeException e) {
                deliver(callback, Response.error(null, e));
                return;
            }
            enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), callback,
                    OkGo.getInstance().getRetryCount());
        });
    }

    private void enqueue(Call call, Callback<T> callback, int retriesLeft) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // This stub retries after any IOException; OkGo retries only after a socket
                // timeout.
                if (retriesLeft > 0 && !c.isCanceled()) {
                    enqueue(c.clone(), callback, retriesLeft - 1);
                } else {
                    deliver(callback, Response.error(null, e));
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                try (okhttp3.Response r = raw) {
                    // Every non-2xx status is an error here; OkGo reports only 404 and 5xx as
                    // errors and converts the rest.
                    if (!r.isSuccessful()) {
                        deliver(callback, Response.error(r, new HttpException(r)));
                        return;
                    }
                    T body = callback.convertResponse(r);
                    deliver(callback, Response.success(body, r));
                } catch (Throwable t) {
                    deliver(callback, Response.error(raw, t));
                }
            }
        });
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        runOnMain(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
