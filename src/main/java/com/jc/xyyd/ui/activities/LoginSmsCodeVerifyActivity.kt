/*
 * Verifies a phone login by SMS code. On start it reads the phone number from the launching intent
 * and requests a code. When the cell input reports completion, it submits the phone and the typed
 * code. A successful code request clears the input, shows the target number and starts a countdown
 * on the resend button. A successful login saves the returned user and finishes with RESULT_OK.
 */
package com.jc.xyyd.ui.activities

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.bean.UserBean
import com.jc.xyyd.databinding.ActivityLoginSmscodeVerifyBinding
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.tools.HandleSubscriber
import com.jc.xyyd.ui.widgets.CellInputView
import com.qmuiteam.qmui.kotlin.onClick
import com.rxjava.rxlife.life
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class LoginSmsCodeVerifyActivity : YiBaseActivity(R.layout.activity_login_smscode_verify) {
    private val vb: ActivityLoginSmscodeVerifyBinding by viewBinding()

    /**
     * Set once from the "phone" intent extra in initData; a missing extra becomes the empty
     * string, which both sendSms and login reject with a toast before any request.
     */
    var loginPhone = ""
    /**
     * The %s is filled with loginPhone only after a code request succeeds.
     */
    val codeSendSuccessMsg = "已发送验证码至%s"

    override fun initUi() {
        // Completion of the cell input is the only trigger for login; the keyboard is hidden
        // before the request goes out.
        vb.cellInputView.setInputCompleteListener(object : CellInputView.InputCompleteListener {
            override fun inputComplete() {
                vb.cellInputView.hideKeyboard()
                login()
            }
        })
    }

    override fun initData() {
        loginPhone = intent.getStringExtra("phone") ?: ""
        // A code is requested as soon as the screen opens, so the first code needs no tap on the
        // button.
        sendSms()
    }

    override fun addListeners() {
        vb.ivBack.onClick { finish() }

        // While a countdown runs this tap cannot reach sendSms, because buttonStatus keeps the
        // button disabled.
        vb.btnGetcode.onClick { sendSms() }
    }

    private fun sendSms() {
        if (StringUtils.isTrimEmpty(loginPhone)) {
            toast("请输入手机号")
            return
        }
        // These are the same phone checks that login runs, so an invalid number never reaches the
        // server.
        if (!RegexUtils.isMobileSimple(loginPhone)) {
            toast("请输入正确的手机号")
            return
        }

        val map = mapOf("phone" to loginPhone)

        HttpWrapper.commonRequest(BaseReq(Api.get_code, map), object : MyStringCallBack(this) {
            override fun onTransformSuccess(result: String, msg: String) {
                // Clearing the cells means any partial code from an earlier request must be typed
                // again.
                vb.cellInputView.clearContent()
                vb.tvMessage.text = String.format(codeSendSuccessMsg, loginPhone)

                buttonStatus()
            }
        })
    }

    fun buttonStatus() {
        // intervalRange(1, 60, 0, 1s) emits 1 through 60 on the main thread, the first value at
        // once and then one per second.
        val observable: Observable<Long> =
            Observable.intervalRange(
                1, 60L,
                0, 1, TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            )
        // life(this) ties the subscription to this activity's lifecycle; each successful send
        // starts another countdown.
        observable.life(this).subscribe(object : HandleSubscriber<Long>() {
            override fun onNext(result: Long) {
                super.onNext(result)
                        // For results 1 to 59 the label counts down from 59 to 1: result 1 shows
                        // 59 and result 59 shows 1. The final value 60 restores the label and
                        // re-enables the button.
                        if (result <= 59) {
                            vb.btnGetcode.text =
                                (60 - result).toString() + "秒后重新获取"
                            vb.btnGetcode.isEnabled = false
                        } else {
                            vb.btnGetcode.text = "获取验证码"
                            vb.btnGetcode.isEnabled = true
                        }
                    }
        })
    }

    private fun login() {
        val smsCode = vb.cellInputView.getEditContent()

        if (StringUtils.isTrimEmpty(loginPhone)) {
            toast("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(loginPhone)) {
            toast("请输入正确的手机号")
            return
        }
        if (StringUtils.isTrimEmpty(smsCode)) {
            toast("请输入验证码")
            return
        }
        // Codes must be exactly four characters long; a length of 3 or 5 is rejected before any
        // request is made.
        if (StringUtils.length(smsCode) != 4) {
            toast("请输入正确的验证码")
            return
        }

        // The server takes the phone under userName, plus a fixed channel value.
        val map = mapOf("userName" to loginPhone, "smsCode" to smsCode, "channel" to "xyyd-yyb")

        HttpWrapper.commonRequest(BaseReq(Api.login_code, map), object : MyJsonCallBack<UserBean>(
            UserBean::class.java,
            this
        ) {
            override fun onTransformSuccess(result: UserBean, msg: String) {
                // The UserBean is handed to saveUser first. RESULT_OK is set before finish so the
                // calling screen receives it.
                saveUser(result)

                toast("登录成功")
                setResult(RESULT_OK)
                finish()
                overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
            }
        })
    }
}
