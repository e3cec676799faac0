/*
 * Shows a web page in an in-app screen. Callers start it through launcher with a title and an
 * address, which travel in the launch extras. initUi takes the web view from the binding, and
 * initData reads the extras to set the header title and load the address. Back presses step back
 * through page history first, and onDestroy tears the view down.
 */
package com.jc.xyyd.ui.activities

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.blankj.utilcode.util.ActivityUtils
import com.jc.xyyd.R
import com.jc.xyyd.base.X5WebView
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityCustomWebBinding

class CustomWebViewActivity : YiBaseActivity(R.layout.activity_custom_web){
    companion object {
        private const val WEB_TITLE = "title"
        private const val WEB_URL = "url"

        @JvmStatic
        fun launcher(title:String?,url:String?){
            val bundle = Bundle().apply {
                putString(WEB_TITLE,title)
                putString(WEB_URL,url)
            }
            // launcher takes no Context, so the start is left to ActivityUtils with the bundle
            // passed as extras.
            ActivityUtils.startActivity(bundle,CustomWebViewActivity::class.java)
        }
    }

    private var webView: X5WebView?= null

    private val vb:ActivityCustomWebBinding by viewBinding()

    override fun initUi() {
        webView = vb.webView
    }

    override fun initData() {
        // With no extras nothing is loaded; a missing title or url key falls back to an empty
        // string.
        intent.extras?.let {
            //标题
            val title = it.getString(WEB_TITLE,"")
            vb.headerBar.setTitle(title)
            //链接
            val url = it.getString(WEB_URL,"")
            ALog.i("请求的web链接：$url")
            webView?.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // Back walks the page history first and closes the screen only when there is no earlier
        // page.
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.removeAllViews()
        try {
            webView?.destroy()
        } catch (e: Exception) {
            ALog.e("异常信息：${e.message}")
        }
        webView = null
    }
}
