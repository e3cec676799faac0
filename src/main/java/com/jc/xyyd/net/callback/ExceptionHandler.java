/*
 * Turns a network failure into a message for the user. Connection and timeout errors get fixed
 * texts, and an OkGo HttpException gets its status code plus a fixed suffix. Anything else gets
 * its own message, or a generic fallback when that is empty.
 */
package com.jc.xyyd.net.callback;

import android.text.TextUtils;

import com.lzy.okgo.exception.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * desc   : 异常处理统一管理
 */
public class ExceptionHandler {

    public static String handlerError(Throwable e) {
        if (e instanceof ConnectException) {
            return "网络连接异常，请检查您的网络";
        } else if (e instanceof SocketTimeoutException) {
            return "服务器连接超时";
        } else if (e instanceof HttpException) {
            return ((HttpException) e).code() + " 服务器异常";
        }
        if (TextUtils.isEmpty(e.getMessage())) {
            return "网络错误";
        } else {
            return e.getMessage();
        }
    }

}
