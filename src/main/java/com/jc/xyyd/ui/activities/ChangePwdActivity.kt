/*
 * Checks a new password that is entered twice, then posts it with the current user's id to the
 * change-password endpoint and closes the screen on success.
 */
package com.jc.xyyd.ui.activities

import android.text.TextUtils
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityChangePwdBinding
import com.jc.xyyd.ext.text
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.UrlContent
import com.jc.xyyd.net.callback.MyStringCallBack
import com.qmuiteam.qmui.kotlin.onClick

class ChangePwdActivity : YiBaseActivity(R.layout.activity_change_pwd) {

    private val vb: ActivityChangePwdBinding by viewBinding(CreateMethod.BIND)

    override fun initData() {
        vb.buttonCommit.onClick {
            commit()
        }
    }

    private fun commit() {
        val pwd1 = vb.edNewPwd1.text()
        if (pwd1.isEmpty()) {
            toast("请填写密码")
            return
        }
        // Accepted lengths are 6 to 21 inclusive, so "abc" (length 3) or a 22-character entry
        // fails, and the field's hint is shown as the message.
        if (pwd1.length < 6 || pwd1.length > 21) {
            toast(vb.edNewPwd1.hint)
            return
        }

        val pwd2 = vb.edNewPwd2.text()
        if (pwd2.isEmpty()) {
            toast("请确认密码")
            return
        }
        // The two entries are compared only after the first one passes its length check, so a
        // mismatch is the last error reported.
        if (!TextUtils.equals(pwd1, pwd2)) {
            toast("请保持两次填写密码一致")
            return
        }
        // getUser() must return a user here. The server's message is shown before the activity
        // finishes.
        HttpWrapper.postJson(UrlContent.CHANGE_PASSWORD, mapOf("userId" to getUser()!!.userId, "password" to pwd1), object : MyStringCallBack(this) {
            override fun onTransformSuccess(result: String, message: String) {
                toast(message)
                finish()
            }
        })
    }

    override fun initUi() {

    }
}
