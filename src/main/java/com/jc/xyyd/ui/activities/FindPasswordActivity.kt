/*
 * Resets a forgotten password by phone. The get-code button validates the phone and requests an
 * SMS code, and on success buttonStatus locks that button into a 60-second countdown. The confirm
 * button runs commit, which checks the phone, a 4-character code and two matching new passwords
 * before sending them. Every check stops at the first failure with a toast. A successful reset
 * stores the returned user, asks for a new login and closes the screen with a fade.
 */
package com.jc.xyyd.ui.activities

import android.text.TextUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.bean.UserBean
import com.jc.xyyd.databinding.ActivityFindPasswordBinding
import com.jc.xyyd.ext.text
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.tools.HandleSubscriber
import com.qmuiteam.qmui.kotlin.onClick
import com.rxjava.rxlife.life
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class FindPasswordActivity : YiBaseActivity(R.layout.activity_find_password) {

    private val vb:ActivityFindPasswordBinding by viewBinding()

    override fun addListeners() {
        vb.btnGetcode.onClick {
            sendSms()
        }
        vb.btnConfirm.onClick {
            commit()
        }
    }

    //--------------------------------发送短信------------------------------
    /**
     * 发送短信
     */
    private fun sendSms() {
        val phone = vb.etPhone.text()
        if (StringUtils.isTrimEmpty(phone)) {
            toast("请输入手机号")
            return
        }
        // The number must pass RegexUtils.isMobileSimple, otherwise no request is made.
        if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确的手机号")
            return
        }
        val data = mapOf(
            "phone" to phone
        )
        val baseReq = BaseReq(Api.get_code, data)
        HttpWrapper.commonRequest(baseReq, object : MyStringCallBack(this@FindPasswordActivity) {
            override fun onTransformSuccess(result: String, msg: String) {
                // The countdown starts only after the code request succeeds, so a failed send
                // leaves the button usable.
                buttonStatus()//设置按钮显示
            }
        })


    }

    //验证码按钮倒计时
    fun buttonStatus() {
        val BUTTON_INTERVAL = 60L //60秒
        // Emits 1 through 60 once a second on the main thread, the first at once; life(this) binds
        // the subscription to this activity's lifecycle.
        Observable.intervalRange(
            1,
            BUTTON_INTERVAL,
            0,
            1,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )
            .life(this)
            .subscribe(object : HandleSubscriber<Long>() {
                override fun onNext(result: Long) {
                    super.onNext(result)
                    ALog.d("依次发射数据：" + result)
                    // Only the final value 60 passes this test. Value 1 shows 59 and value 59
                    // shows 1, with the button disabled throughout, and then 60 restores the label
                    // and enables it.
                    if (result > BUTTON_INTERVAL - 1) { //最后一次发射时恢复按钮
                        vb.btnGetcode.text = "获取验证码";
                        vb.btnGetcode.setEnabled(true)
                    } else {
                        vb.btnGetcode.text = (BUTTON_INTERVAL - result).toString() + "秒后重新获取"
                        vb.btnGetcode.setEnabled(false)
                    }
                }

            })

    }

    //--------------------------------提交信息------------------------------
    /**
     * 找回密码信息提交
     * 0.验证必要信息
     * 1.二次密码
     * 2.请求接口信息
     */
    private fun commit(){
        val phone = vb.etPhone.text()
        if (StringUtils.isTrimEmpty(phone)) {
            toast("请输入手机号")
            return
        }
        // commit repeats the phone checks from sendSms because the field can be edited after the
        // code was sent.
        if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确的手机号")
            return
        }
        val yzcode = vb.etCode.text()
        if (StringUtils.isTrimEmpty(yzcode)) {
            toast("请输入验证码")
            return
        }
        // Only a four-character code is accepted; its content is not checked here.
        if (StringUtils.length(yzcode) != 4) {
            toast("请输入正确的验证码")
            return
        }
        val psd1 = vb.etNewPwd1.text()
        if (StringUtils.isTrimEmpty(psd1)) {
            toast("请输入新密码")
            return
        }
        val psd2 = vb.etNewPwd2.text()
        if (StringUtils.isTrimEmpty(psd2)) {
            toast("请确认新密码")
            return
        }
        // The comparison is exact, and psd1 is the value sent as the new password.
        if (!TextUtils.equals(psd1, psd2)) {
            toast("请确保两次密码一致")
            return
        }

        val data = mapOf(
            "userName" to phone,
            "password" to psd1,
            "code" to yzcode
        )
        val baseReq = BaseReq(Api.find_pass, data)
        HttpWrapper.commonRequest(baseReq, object : MyJsonCallBack<UserBean>(UserBean::class.java,this@FindPasswordActivity) {
            override fun onTransformSuccess(result: UserBean, msg: String) {
                // The returned user is saved before the screen closes.
                saveUser(result)
                toast("密码重置成功，请重新登录")
                finish()
                // Called right after finish so the fade replaces the default closing animation.
                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
            }
        })

    }

    override fun initUi() {

    }

    override fun initData() {

    }


}
