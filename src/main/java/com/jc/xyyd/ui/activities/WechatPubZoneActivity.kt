/*
 * Shows an image and a QR code fetched from the server, and lets the user save the QR code to a
 * file. initData posts to a fixed endpoint, parses the reply as a list of WxOfficialBean, and
 * matches each entry's title. The picture entry goes into one image view; the QR entry goes into
 * the other and its link is stored in url. The save button checks for an existing file and a
 * non-empty url, then asks for confirmation. saveLocal then requests storage permission and
 * downloads url with OkGo into AppConfig.ROOT under destFileName.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.reflect.TypeToken
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.config.AppConfig
import com.jc.xyyd.databinding.ActivityWechatPubZoneBinding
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

class WechatPubZoneActivity : YiBaseActivity(R.layout.activity_wechat_pub_zone) {
    val vb by viewBinding(ActivityWechatPubZoneBinding::class.java, CreateMethod.BIND)
    /**
     * Because the name is fixed, there is at most one saved copy; the button refuses to save while
     * a file with this name exists in AppConfig.ROOT.
     */
    private val destFileName = "1233211234567.png"

    override fun initUi() {
      vb.btnSave.onClick {
          // The existence check comes first, so an existing file blocks saving even if the QR link
          // has since changed.
          if (File(AppConfig.ROOT, destFileName).exists()) {
              toast("文件已存在，请勿重复下载")
              return@onClick
          }
          // url is still empty while initData has not returned, or when no QR entry with an http
          // link was received.
          if (url.isEmpty()){
              toast("二维码地址不存在，请联系管理员")
              return@onClick
          }
          MessageDialog.Builder(getThis())
              .setTitle("保存二维码")
              .setMessage("确定要将二维码保存本地吗?")
              .setListener { dialog ->
                  dialog.dismiss()
                  saveLocal()

              }.show()

      }
    }

    var url=""
    override fun initData() {
        val type = object : TypeToken<List<WxOfficialBean>>() {}.type
        HttpWrapper.postJson("http://203.0.113.10:8082/ssqd-mobile/mobile/system/wxOfficial", object :
            MyJsonCallBack<List<WxOfficialBean>>(type, this) {
            override fun onTransformSuccess(result: List<WxOfficialBean>, msg: String) {
                result.forEach {
                    when (it.title) {
                        "公众号图片" -> {
                            val content = it.content
                            // an entry without content is skipped
                            if (content.isNullOrEmpty()) return@forEach
                            // Content that does not start with http is ignored, leaving the view
                            // unchanged.
                            if (content.startsWith("http")){
                                vb.ivWechatPubzoneImage.loadUrl(content)
                            }
                        }
                        "公众号二维码" -> {
                            val content = it.content
                            if (content.isNullOrEmpty()) return@forEach
                            if (content.startsWith("http")){
                                vb.ivWechatPubzoneQrcode.loadUrl(content)
                                // Only an http QR link sets url; if several QR entries arrive, the
                                // last one wins.
                                url=content
                            }
                        }
                        else -> {

                        }

                    }
                }
            }
        })

    }

    private fun saveLocal() {
        PermissionsUtils.externalStorage(this, object : OnPermissionCallback {
            // The download starts only after the permission is granted; the callback's argument is
            // not used.
            override fun onGrant(callPhone: String) {
                OkGo.get<File>(url)
                    .execute(object : FileCallback(AppConfig.ROOT, destFileName) {
                        override fun onSuccess(response: Response<File>) {
                            toast("图片下载成功")

                        }

                        // super.onError runs before the failure toast, so the base class's error
                        // handling is kept.
                        override fun onError(response: Response<File>) {
                            super.onError(response)
                            toast("图片下载失败")
                        }
                    })


            }

        }, this)

    }
}
