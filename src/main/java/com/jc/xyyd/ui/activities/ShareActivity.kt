/*
 * Hosts a web page in an X5WebView and lets the page's script ask for a link to be shared to
 * WeChat friends. launcher puts the title and URL into the extras, and initData reads them back
 * and loads the page. webView is only set in initUi, so loadUrl in initData acts only if initUi
 * has already run. A share call from the page waits 200 ms on the main thread, then sends a link
 * carrying the current user's id. Back steps through the web history first, and onDestroy tears
 * the view down.
 */
package com.jc.xyyd.ui.activities

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.blankj.utilcode.util.ActivityUtils
import com.jc.xyyd.R
import com.jc.xyyd.base.X5WebView
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityCustomWebBinding
import com.jc.xyyd.tools.HandleSubscriber
import com.jc.xyyd.tools.UMShareUtil
import com.rxjava.rxlife.life
import com.umeng.socialize.UMShareAPI
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * @description 分享
 */
class ShareActivity : YiBaseActivity(R.layout.activity_custom_web) {
    private val vb: ActivityCustomWebBinding by viewBinding(CreateMethod.BIND)
    private var webView: X5WebView? = null

    override fun initData() {
        intent.extras?.let {
            vb.headerBar.title = it.getString(WEB_TITLE, "")
            val url = it.getString(WEB_URL, "")
            ALog.i("请求的web链接：$url")
            webView?.loadUrl(url)
        }
    }

    override fun initUi() {
        webView = vb.webView
        // Scripts in the loaded page reach MyJavaScriptInterface under the name myAndroid, and
        // only its @JavascriptInterface methods can be called.
        webView?.addJavascriptInterface(MyJavaScriptInterface(this), "myAndroid")
    }

    class MyJavaScriptInterface(
        private val activity: ShareActivity
    ) {
        /**
         * WebView calls this on a background thread, not the UI thread, so the timer moves the
         * share work onto the main thread after 200 ms.
         */
        @JavascriptInterface
        fun share() {
            val timer = Observable
                .timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

            // life(activity) ties the subscription to this activity's lifecycle, so the share does
            // not start after the activity is gone.
            timer.life(activity)
                .subscribe(object : HandleSubscriber<Long>() {
                    override fun onNext(result: Long) {
                        super.onNext(result)
                        val shareUrl = "http://mobile.example/mobile/activity/activity/wxlogin/index.html" +
                                "?userNo=${activity.user!!.userId}"
                        UMShareUtil.shareLinkToWechatFriend(activity, shareUrl)
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to UMShareAPI so the share SDK receives the result of the
        // screen it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            // Child views are removed before destroy(), and any exception from destroy() is logged
            // instead of thrown. The field is cleared afterwards.
            webView!!.removeAllViews()
            try {
                webView?.destroy()
            } catch (e: Exception) {
                ALog.e("异常信息：${e.message}")
            }
            webView = null
        }
    }

    companion object {
        private const val WEB_URL = "url"
        private const val WEB_TITLE = "title"

        @JvmStatic
        fun launcher(title: String?, url: String?) {
            ActivityUtils.startActivity(bundleOf(
                WEB_TITLE to title,
                WEB_URL to url
            ), ShareActivity::class.java)
        }
    }
}
