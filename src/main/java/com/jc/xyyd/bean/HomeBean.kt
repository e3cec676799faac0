/*
 * Describes one home-screen menu entry and maps its url key to a numeric destination code through
 * direct(). iconResource is a mutable field that starts at a default mipmap, so callers can swap
 * the icon. The companion object holds icon key strings.
 */
package com.jc.xyyd.bean

import com.jc.xyyd.R

data class HomeBean(
    val id: Int,
    val name: String,
    val icon: String,
    val status: Int,
    val url: String,
    val createTime: Long
) {


    /**
     * 1--推送
     * 2--vip
     * 3--淘单
     * 4--充值
     * 5--客户
     * 6--个人信息
     * 7--提交个人认证
     * 8--网络发展
     * 9--我要抢单
     */
    fun direct(): Int {
        // Matching is exact and case-sensitive. Any other url, such as "app_push", returns 10, a
        // code the list above doesn't name.
        when (url) {
            "APP_PUSH" -> return 1
            "APP_VIP" -> return 2
            "APP_TAODAN" -> return 3
            "APP_RECHARGE" -> return 4
            "APP_CUSTOMER" -> return 5
            "APP_PERSON" -> return 6
            "APP_AUTH" -> return 7
            "APP_RECOMMEND" -> return 8
            "APP_GRAB" -> return 9
            else -> return 10
        }
    }

    /**
     * This property is declared in the class body, so equals, hashCode, copy and toString leave it
     * out, and each instance starts with the default icon.
     */
    var iconResource: Int = R.mipmap.icon_hot_1

    companion object {
        const val icon_push = "icon-push"
        const val icon_vip = "icon-vip"
        const val icon_appointment = "icon-appointment"
        const val icon_phone = "icon-phone"
        const val icon_service = "icon-service"
        const val icon_share = "icon-share"
        const val icon_grab = "icon-grab"
        const val icon_work = "icon-work"
        const val icon_network = "icon-network"
    }
}
