/*
 * Sets up the Umeng SDK and shares links or images to WeChat through its share panel. preInit must
 * come before init: it turns SDK logging off, applies default remote-config settings and
 * pre-initialises with the app key and channel. Each share method builds a media object, opens the
 * panel and reports the outcome with a short toast.
 */
package com.jc.xyyd.tools

import android.app.Activity
import android.graphics.Bitmap

import com.blankj.utilcode.util.ToastUtils
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseApplication
import com.umeng.cconfig.RemoteConfigSettings
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object UMShareUtil {

    fun preInit(application: YiBaseApplication) {
        UMConfigure.setLogEnabled(false)
        UMRemoteConfig.getInstance().setConfigSettings(RemoteConfigSettings.Builder().build())
        UMConfigure.preInit(application, "YOUR_UMENG_APPKEY", "Umeng")
    }

    /**
     * Reports the privacy policy as accepted each time it runs, then completes SDK startup for
     * phones and registers the WeChat app credentials.
     */
    fun init(application: YiBaseApplication) {
        // 在这里初始化应用
        UMConfigure.submitPolicyGrantResult(application, true)
        UMConfigure.init(application, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "")

        PlatformConfig.setWeixin("YOUR_WX_APPID", "YOUR_WX_APPSECRET")
        // WeChat receives shared files through this FileProvider authority, so it has to match the
        // provider declared for the app.
        PlatformConfig.setWXFileProvider("com.jc.xyyd.fileprovider")
    }

    /**
     * 分享链接到微信好友
     * @param activity Activity
     * @param webUrl String
     */
    fun shareLinkToWechatFriend(activity: Activity, webUrl: String) {
        val web = UMWeb(webUrl)
        // Title is the app name followed by a fixed invite text; the description offers 30 coins
        // for sharing.
        web.title = "${activity.getString(R.string.app_name)}：邀请好友送金币啦！"//标题
        web.setDescription("分享好友立即领取30金币，快来分享给您的好友吧！")//描述

        // open() shows a panel offering WeChat chat and Moments.
        ShareAction(activity)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(object : UMShareListener {
                    // Success, failure and cancel each show one short toast; onStart does nothing.
                    override fun onResult(platform: SHARE_MEDIA) {
                        ToastUtils.showShort("分享成功")
                    }

                    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                        // A null error message appears as the text "null" in the toast.
                        ToastUtils.showShort("分享失败：${t.message}")
                    }

                    override fun onCancel(platform: SHARE_MEDIA) {
                        ToastUtils.showShort("取消分享")
                    }

                    override fun onStart(platform: SHARE_MEDIA) { }

                })
                .open()
    }

    /**
     * 分享图片到微信好友
     * @param picUrl String
     * @param activity Activity
     */
    fun shareImgToWechatFriend(picUrl: String, activity: Activity) {
        val image = UMImage(activity, picUrl)
        image.compressStyle = UMImage.CompressStyle.SCALE
        image.compressStyle = UMImage.CompressStyle.QUALITY
        // The image is encoded as PNG before sharing.
        image.compressFormat = Bitmap.CompressFormat.PNG


        // Unlike the link share, this panel offers only WeChat chat, not Moments.
        ShareAction(activity)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setCallback(object : UMShareListener {
                    override fun onResult(platform: SHARE_MEDIA) {
                        ToastUtils.showShort("分享成功")
                    }

                    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                        ToastUtils.showShort("分享失败：${t.message}")
                    }

                    override fun onCancel(platform: SHARE_MEDIA) {
                        ToastUtils.showShort("取消分享")
                    }

                    override fun onStart(platform: SHARE_MEDIA) { }

                })
                .open()
    }
}
