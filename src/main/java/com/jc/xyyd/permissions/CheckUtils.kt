/*
 * Gates features on server checks for the stored user. checkUser requests the user's approval info
 * and requires verification first, then optionally a vip level; it calls the ICheckCallback only
 * when every required check passes. Otherwise it shows a DirectionDialog whose button opens the
 * screen for the missing step. checkPushMember requests a push-member flag and either shows a
 * toast or opens the order web page. Both return without a request when AppData holds no user, and
 * only the success path of each request is handled here.
 */
package com.jc.xyyd.permissions

import android.content.Context
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.base.YiBaseWebActivity
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.ui.activities.BalanceActivity
import com.jc.xyyd.ui.activities.UserAuthActivity
import com.jc.xyyd.ui.bean.UserCoreBean
import com.jc.xyyd.ui.dialog.DirectionDialog
import com.jc.xyyd.ui.dialog.OnBuyOkCallback

object CheckUtils {
    fun checkUser(context: Context, callback: ICheckCallback, svip: Boolean = false, vipCheck: Boolean = true) {
        // With no stored user there is no request, no dialog and no callback.
        val user = AppData.instance().getUser() ?: return
        HttpWrapper.commonRequest(BaseReq(
            Api.user_approve_info,
            mapOf("userId" to user.userId)
        ), object : MyJsonCallBack<UserCoreBean>(UserCoreBean::class.java) {
            override fun onTransformSuccess(result: UserCoreBean, msg: String) {
                // A null isCheck counts as unverified, so the VIP test is never reached.
                if (result.isCheck == 0 || result.isCheck == null) { //未认证
                    DirectionDialog(context, object : OnBuyOkCallback {
                        override fun okCallback(successful: Boolean) {
                            internalStartActivity(context, UserAuthActivity::class.java, arrayOf(), false)
                        }
                    }, false, "还未认证", "去认证").show()
                    return
                }
                // Skipping the VIP test passes any verified user, whatever vip holds.
                if (!vipCheck) {
                    callback.onCheckResult(result)
                    return
                }
                // level 2 or higher is VIP, level 4 or higher is SVIP
                if (result.vip == null || result.vip < 2 || (svip && result.vip < 4)) {
                    // Example: vip 3 passes a plain check but fails when svip is true, and a null
                    // vip always fails.
                    DirectionDialog(context, object : OnBuyOkCallback {
                        override fun okCallback(successful: Boolean) {
                            internalStartActivity(context, BalanceActivity::class.java, arrayOf(), false)
                        }
                    }, false, "请升级VIP", "去充值").show()
                    return
                }
                callback.onCheckResult(result)
            }
        })
    }

    /**
     * 是否推送会员
     */
    fun checkPushMember(activity: YiBaseActivity, url: String) { //是否推送会员
        val user = AppData.instance().getUser() ?: return
        HttpWrapper.commonRequest(
            BaseReq(
                Api.check_push_member,
                mapOf("userId" to user.userId)
            ), object : MyJsonCallBack<Boolean>(Boolean::class.java) {
                override fun onTransformSuccess(result: Boolean, msg: String) {
                    // A false flag stops here with a toast, so the page never opens.
                    if (!result) { //不是会员推送
                        activity.toast("您还不是推送会员")
                        return
                    }
                    YiBaseWebActivity.launcher("订单预约", url) //去订单
                }
            })
    }
}
