/*
 * Runs asynchronous OkHttp requests that a caller sets up in a builder block, and delivers the
 * outcome to string callbacks on the Android main thread. http() fills an Http holder and passes
 * it to httpGet or httpPost according to method. Both check connectivity, build the request from
 * body, and enqueue it on one shared client with 30-second timeouts. Replies go through
 * httpResponse, which parses the JSON envelope and routes on statusCode, and I/O errors go through
 * httpFailure. success, fail and toast each move their action to the main thread, so callbacks can
 * touch the UI.
 */
package com.jc.xyyd.net

import com.blankj.ALog
import com.jc.xyyd.base.YiBaseApplication
import com.jc.xyyd.net.callback.BaseObserver
import com.jc.xyyd.tools.GsonTools
import com.jc.xyyd.tools.HAlert
import com.jc.xyyd.tools.HNet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class Http {
    /**
     * This must be assigned in the builder block, or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String
    var method: HttpMethod = HttpMethod.POST

    /*** 是否是json请求 ***/
    var json = false
    /**
     * For GET this becomes the query string. For POST it must be non-null, and the map passed in
     * may gain a memberid entry.
     */
    var body: MutableMap<String, Any>? = null

    /*** 回调 ***/
    var success: ((String) -> Unit)? = null
    /**
     * This receives a user-facing message. It is not called for cancelled calls or for the
     * invalid-user codes.
     */
    var fail: ((String) -> Unit)? = null
}

/**
 * One client is shared by every call made through http(), so its connection pool and timeouts are
 * common to all of them.
 */
private val client = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build()

/**
 * This returns as soon as the request is enqueued. Results arrive later through success or fail,
 * except when there is no network.
 */
fun http(create: Http.() -> Unit) {
    val http = Http()
    http.create()
    if (http.method == HttpMethod.GET) {
        httpGet(http)
    } else {
        httpPost(http)
    }
}

private fun httpGet(http: Http) {
    // When offline, fail runs at once on the caller's thread and no toast is shown, unlike the
    // POST path.
    if (!HNet.httpIsNetworkConnected(YiBaseApplication.instance)) {
        http.fail?.invoke("网络未连接")
        return
    }

    var url = http.url
    if (http.body != null) {
        // Keys are appended raw and values URL-encoded, so {a=1, b="x y"} gives "?a=1&b=x+y&"
        // before trimming.
        val param = StringBuilder("?")
        for (key in http.body!!.keys) {
            param.append(key).append("=").append(URLEncoder.encode(http.body!![key].toString(), "UTF-8")).append("&")
        }
        // This drops the trailing "&". For an empty map it drops the lone "?", leaving the URL
        // unchanged.
        url += (param.deleteCharAt(param.length - 1)).toString()
    }
    ALog.d { "[GET请求]" to url }

    val request = Request.Builder()
        .addHeader("token", "")
        .url(url)
        .get()
        .build()
    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // Cancelled calls end silently, with neither callback.
            if (e.message == "Canceled") {
                return
            }
            httpFailure(e, http)
        }

        override fun onResponse(call: Call, response: Response) {
            httpResponse(response, http)
        }
    })

}

private fun httpPost(http: Http) {
    if (!HNet.httpIsNetworkConnected(YiBaseApplication.instance)) {
        // The toast and fail both run synchronously here, before any request is built.
        toast("网络未连接，请检查网络设置！")
        http.fail?.invoke("网络未连接")
        return
    }

    // A POST with a null body throws here.
    val body = http.body!!
    // This writes into the caller's own map, so memberid is sent as a field even when the caller
    // never set it.
    if (!body.containsKey("memberid")) {
        body["memberid"] = ""
    }

    // This JSON string is the body in json mode, while the form branch instead sends each value's
    // toString().
    val param = GsonTools.toJson(body)

    ALog.d { "[POST请求]:" to http.url; "请求参数" to param }

    val request: Request
    if (http.json) {
        val requestBody = param.toRequestBody(JSON)
        request = Request.Builder()
            .addHeader("token", "")
            .url(http.url)
            .post(requestBody)
            .build()
    } else {
        val builder = FormBody.Builder()
        for (key in body.keys) {
            builder.add(key, body[key].toString())
        }
        request = Request.Builder()
            .addHeader("token", "")
            .url(http.url)
            .post(builder.build())
            .build()
    }
    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (e.message == "Canceled") {
                return
            }
            httpFailure(e, http)
        }

        override fun onResponse(call: Call, response: Response) {
            httpResponse(response, http)
        }
    })
}

private fun httpFailure(e: IOException, http: Http) {
    val msg = e.message ?: "网络错误"
    // For example, "failed to connect to host" or "Read timeout" (matched ignoring case) becomes
    // the timeout message, and any other text passes through.
    fail(http, if (msg.contains("failed to connect to", true) || msg.contains("timeout", true)) "网络连接超时" else msg)
}

private fun httpResponse(response: Response, http: Http) {
    // A missing body becomes "", which fails JSON parsing and goes to fail with the URL-based
    // message.
    val json = response.body?.string() ?: ""
    ALog.d(json)
    val jsonObject = try {
        JSONObject(json)
    } catch (e: JSONException) {
        fail(http, "${http.url}请求失败")
        return
    }
    if (!jsonObject.has("statusCode")) {
        fail(http, "${http.url}请求失败")
        return
    }
    val state = jsonObject.getInt("statusCode")
    // The invalid-user codes only show a toast, so neither callback fires and callers waiting on a
    // result get none.
    if (httpInvalidUser(state)) {
        toast("用户验证失败，请重新登录")
        return
    }
    // Only 0 counts as success and passes the raw JSON text on. Every other code reaches fail with
    // a message.
    when (state) {
        0 -> {
            success(http, json)
        }
        10029 -> {
            fail(http, "订阅满了")
        }
        10024 -> {
            val statusMsg = jsonObject.getString("statusMsg")
            fail(http, "初始用户首次登录_$statusMsg")
        }
        else -> {
            val statusMsg = jsonObject.getString("statusMsg")
            fail(http, statusMsg)
        }
    }
}

private fun toast(msg: String) {
    // The empty Observable emits no item and completes at once, so onAction never runs, and
    // observeOn moves onComplete to the main thread.
    Observable.empty<String>()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseObserver<String>() {
            override fun onComplete() {
                super.onComplete()
                HAlert.toast(msg)
            }

            override fun onAction(result: String) {
            }
        })
}

private fun success(http: Http, json: String) {
    Observable.empty<String>()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseObserver<String>() {
            override fun onComplete() {
                super.onComplete()
                http.success?.invoke(json)
            }

            override fun onAction(result: String) {
            }
        })
}

private fun fail(http: Http, msg: String) {
    Observable.empty<String>()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseObserver<String>() {
            override fun onComplete() {
                super.onComplete()
                http.fail?.invoke(msg)
            }

            override fun onAction(result: String) {
            }
        })
}

/**
 * 90001 and 10018 are the only codes treated as a failed user check.
 */
private fun httpInvalidUser(code: Int): Boolean {
    return code == 90001 || code == 10018
}

/**
 * This is the content type for POST bodies sent in json mode.
 */
private val JSON = "application/json; charset=utf-8".toMediaType()
