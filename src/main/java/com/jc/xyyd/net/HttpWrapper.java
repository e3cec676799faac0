/*
 * Wraps OkGo request building behind static helpers. Each helper starts a GET or POST on a URL,
 * attaches a query or form map, a JSON body, a file, or nothing, and passes the result to the
 * caller's StringCallback. commonRequest sends every request object to one fixed service endpoint.
 * Only some helpers call print first, so requests without parameters are not logged.
 */
package com.jc.xyyd.net;

import com.blankj.ALog;
import com.jc.xyyd.net.bean.BaseReq;
import com.jc.xyyd.net.bean.IBaseReq;
import com.jc.xyyd.tools.GsonTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.Map;

/**
 * OkGo框架二次封装
 */
public class HttpWrapper {

    //综合请求
    public static void commonRequest(BaseReq req, StringCallback baseCallback) {
        // Every BaseReq goes to this single endpoint; what the server does is set by the request's
        // contents, not by the URL.
        baseCommonRequest("http://203.0.113.10:10030/service", req, baseCallback);
    }

    /**
     * The whole request object is serialized to JSON and sent as one form field named json, not as
     * a JSON body.
     */
    public static void baseCommonRequest(String baseUrl, IBaseReq req, StringCallback baseCallback) {
        print(baseUrl, req);
        OkGo.<String>post(baseUrl)
                .params("json", GsonTools.toJson(req))
                .execute(baseCallback);
    }

    /*get请求*/
    public static void get(String url, StringCallback baseCallback) {
        OkGo.<String>get(url)
                .execute(baseCallback);
    }

    /*get请求 有参数*/
    public static void get(String url, Map<String, String> map, StringCallback baseCallback) {
        print(url, map);
        // For a GET, OkGo appends the map entries to the URL as query parameters.
        OkGo.<String>get(url)
                .params(map)
                .execute(baseCallback);
    }

    //post请求
    public static void post(String url, StringCallback baseCallback) {
        OkGo.<String>post(url)
                .execute(baseCallback);
    }

    //post请求 有参数
    public static void post(String url, Map<String, String> map, StringCallback baseCallback) {
        print(url, map);
        // For a POST, the map entries are sent as form fields rather than as JSON.
        OkGo.<String>post(url)
                .params(map)
                .execute(baseCallback);
    }

    //post请求 json格式
    public static void postJson(String url, String json, StringCallback baseCallback) {
        print(url, json);
        OkGo.<String>post(url)
                .upJson(json)
                .execute(baseCallback);
    }

    //post请求 uploadJson
    public static void postJson(String url, Object o, StringCallback baseCallback) {
        print(url, o);
        OkGo.<String>post(url)
                .upJson(GsonTools.toJson(o))
                .execute(baseCallback);
    }

    //post请求 json格式 无参数
    public static void postJson(String url, StringCallback baseCallback) {
        // Sends the body {}, so the server receives an empty JSON object instead of no body.
        OkGo.<String>post(url)
                .upJson("{}")
                .execute(baseCallback);
    }

    //上传图片文件
    public static void uploadFile(String url, String key, File file, StringCallback baseCallback) {
        // Adding a File parameter makes OkGo send a multipart request with the file under key.
        OkGo.<String>post(url)
                .params(key, file)
                .execute(baseCallback);
    }

    /**
     * Strings are logged as they are, so JSON already serialized by postJson is not quoted again.
     * Anything else is turned into JSON by GsonTools just for the log.
     */
    private static void print(String url, Object params) {
        String s;
        if (params instanceof String) {
            s = (String) params;
        } else {
            s = GsonTools.toJson(params);
        }
        ALog.d("OkGo", "请求地址：" + url);
        ALog.d("OkGo", "请求参数：" + s);
    }

}
