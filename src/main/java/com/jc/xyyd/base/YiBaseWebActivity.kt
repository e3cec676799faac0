/*
 * Shows a web page whose header title, URL and header visibility come from the Bundle that
 * launcher builds. initData loads the URL through webView, so it relies on initUi having set
 * webView first. Page scripts reach callPhoneAction through the bridge object "myAndroid". That
 * call waits 200 ms on the main thread, tied to this activity's lifecycle, then hands the number
 * to PermissionsUtils.applyCall and dials whatever onGrant receives. Back presses walk the page
 * history first, and onDestroy tears the view down.
 */
package com.jc.xyyd.base

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.blankj.utilcode.util.ActivityUtils
import com.jc.xyyd.R
import com.jc.xyyd.databinding.ActivityCustomWebBinding
import com.jc.xyyd.permissions.OnPermissionCallback
import com.jc.xyyd.permissions.PermissionsUtils
import com.jc.xyyd.tools.AppUtils
import com.jc.xyyd.tools.HandleSubscriber
import com.rxjava.rxlife.life
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class YiBaseWebActivity : YiBaseActivity(R.layout.activity_custom_web) {

    companion object {
        private const val WEB_HIDE_HEADER = "bool"
        private const val WEB_TITLE = "title"
        private const val WEB_URL = "url"

        /**
         * @param hideHeader 为true 不展示h5给的标题
         **/
        @JvmStatic
        fun launcher(title: String?, url: String?, hideHeader: Boolean = false) {
            val bundle = Bundle()
            bundle.putString(WEB_TITLE, title)
            bundle.putString(WEB_URL, url)
            bundle.putBoolean(WEB_HIDE_HEADER, hideHeader)
            ActivityUtils.startActivity(bundle, YiBaseWebActivity::class.java)
        }
    }

    /**
     * BIND attaches to the view already inflated from the layout id passed to the superclass
     * constructor.
     */
    private val vb: ActivityCustomWebBinding by viewBinding(CreateMethod.BIND)
    private var webView: X5WebView? = null

    override fun initUi() {
        webView = vb.webView
        webView?.addJavascriptInterface(MyInterface(this), "myAndroid");
    }

    override fun initData() {
        // With no extras, no page loads and the header keeps its layout state.
        intent.extras?.let {
            if (it.getBoolean(WEB_HIDE_HEADER, false)) {
                vb.headerBar.visibility = View.GONE
            } else {
                vb.headerBar.visibility = View.VISIBLE
            }
            val title = it.getString(WEB_TITLE, "")
            vb.headerBar.title = title

            val url = it.getString(WEB_URL, "")
            ALog.i("将要打开的web页面：$url")
            webView?.loadUrl(url)
        }
    }

    class MyInterface(val activity: YiBaseWebActivity) {
        @JavascriptInterface
        fun callPhoneAction(phoneNumber: String) {
            // Bridge methods are not called on the main thread, so the timer moves the permission
            // request and dialing onto it; life(activity) ends the subscription with the activity.
            Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .life(activity).subscribe(object : HandleSubscriber<Long>() {
                    override fun onNext(t: Long) {
                        super.onNext(t);
                        PermissionsUtils.applyCall(activity, phoneNumber, object : OnPermissionCallback {
                            override fun onGrant(data: String) {
                                AppUtils.call(activity, data);
                            }
                        }, activity)
                    }
                })
        }
    }


    /**
     * Steps back through page history before leaving the screen.
     */
    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before destroy; any failure is only logged, and the reference is
        // cleared either way.
        try {
            webView?.removeAllViews()
            webView?.destroy()
        } catch (e: Exception) {
            ALog.e("异常信息：" + e.message);
        }
        webView = null
    }
}
