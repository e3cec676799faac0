/*
 * Shows a QR code image fetched from the server and lets the user save it to local storage.
 * initData posts a request, looks through the returned beans for the one with the matching title
 * and http content, loads that image into the view and stores its address in url. The save button
 * reads url, so it can only go on after initData has set it. After the user confirms in the
 * dialog, saveLocal asks for external storage permission and then downloads url into
 * AppConfig.ROOT under destFileName.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.reflect.TypeToken
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.config.AppConfig
import com.jc.xyyd.databinding.ActivityCustomerServiceBinding
import com.jc.xyyd.ext.getThis
import com.jc.xyyd.ext.loadUrl
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.permissions.OnPermissionCallback
import com.jc.xyyd.permissions.PermissionsUtils
import com.jc.xyyd.ui.bean.WxOfficialBean
import com.jc.xyyd.ui.dialog.MessageDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.qmuiteam.qmui.kotlin.onClick
import java.io.File

class MyCustomerServiceActivity : YiBaseActivity(R.layout.activity_customer_service) {

    private val vb: ActivityCustomerServiceBinding by viewBinding()

    /**
     * A fixed name, so every save writes the same file under AppConfig.ROOT, and the save button
     * refuses to run once that file exists.
     */
    private val destFileName = "7654321321123.png"

    /**
     * Stays empty until initData finds a matching bean with http content; the save button treats
     * empty as meaning no address.
     */
    var url = ""
    override fun initUi() {
        vb.btnSave.onClick {
            // The existing-file check comes before the url check, so a saved file blocks the
            // button even when url is empty.
            if (File(AppConfig.ROOT, destFileName).exists()) {
                toast("文件已存在，请勿重复下载")
                return@onClick
            }
            if (url.isEmpty()) {
                toast("二维码地址不存在，请联系管理员")
                return@onClick
            }
            MessageDialog.Builder(this@MyCustomerServiceActivity.getThis())
                .setTitle("保存二维码")
                .setMessage("确定要将二维码保存本地吗?")
                .setListener { dialog -> dialog.dismiss();saveLocal() }
                .show()

        }
    }

    override fun initData() {
        val type = object : TypeToken<List<WxOfficialBean>>() {}.type
        HttpWrapper.postJson(
            "http://203.0.113.1:8082/ssqd-mobile/mobile/system/wxOfficial",
            object : MyJsonCallBack<List<WxOfficialBean>>(type, this) {
                override fun onTransformSuccess(result: List<WxOfficialBean>, msg: String) {
                    // If several beans match, each later http match overwrites the image and url,
                    // so the last one wins.
                    for (bean in result) {
                        if (bean.title == "公众号二维码") {
                            // A matching bean with null or empty content returns from the whole
                            // callback, so later beans are never checked.
                            val content: String = bean.content ?: return
                            if (content.isEmpty()) {
                                return
                            }
                            // Content that does not start with http is skipped and leaves url as
                            // it was.
                            if (content.startsWith("http")) {
                                vb.iv.loadUrl(content)
                                url = content
                            }
                        }
                    }
                }

            })
    }

    private fun saveLocal() {
        PermissionsUtils.externalStorage(this, object : OnPermissionCallback {
            override fun onGrant(callPhone: String) {
                // The download only starts inside onGrant; FileCallback writes into the same
                // directory and file name that the save button checks.
                OkGo.get<File>(url).execute(object : FileCallback(AppConfig.ROOT, destFileName) {
                    override fun onSuccess(response: Response<File>) {
                        toast("图片下载成功")
                    }

                    override fun onError(response: Response<File>) {
                        super.onError(response)
                        toast("图片下载失败")
                    }
                })
            }
        }, this)
    }
}
