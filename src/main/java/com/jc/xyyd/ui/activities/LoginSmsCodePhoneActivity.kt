package com.jc.xyyd.ui.activities

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.base.YiBaseWebActivity
import com.jc.xyyd.bean.UserBean
import com.jc.xyyd.databinding.ActivityLoginSmscodePhoneBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.internalStartActivityForResult
import com.jc.xyyd.ext.text
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.tools.one_key.AliOneKeyLoginImpl
import com.jc.xyyd.tools.one_key.OneKeyLoginCallback
import com.jc.xyyd.ui.widgets.NoLineCllickSpan
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Code login, first step: the phone number. LoginSmsCodeVerifyActivity and LoginAccountActivity
 * report a login with RESULT_OK, and this screen then goes on.
 */
class LoginSmsCodePhoneActivity : YiBaseActivity(R.layout.activity_login_smscode_phone) {
    private val vb: ActivityLoginSmscodePhoneBinding by viewBinding()
    private lateinit var oneKey: AliOneKeyLoginImpl

    override fun initUi() {
        vb.loginAgreeTxt.agreementLinks()
    }

    override fun addListeners() {
        vb.btnGetcode.onClick {
            val phone = vb.loginPhone.text()
            if (checkLoginInput(phone, vb.loginCheckbox.isChecked)) {
                internalStartActivityForResult(LoginSmsCodeVerifyActivity::class.java, REQUEST_LOGIN, arrayOf("phone" to phone))
            }
        }
        vb.btnPasswordLogin.onClick {
            internalStartActivityForResult(LoginAccountActivity::class.java, REQUEST_LOGIN, arrayOf())
        }
        vb.btnOnekeyLogin.onClick { oneKey.oneKeyLogin() }
    }

    override fun initData() {
        oneKey = createOneKeyLogin { enterApp() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            enterApp()
        }
    }

    companion object {
        private const val REQUEST_LOGIN = 1002
    }
}

/**
 * The checks of the login screens; a failed one is toasted and gives false. The password is
 * checked only when given.
 */
internal fun YiBaseActivity.checkLoginInput(phone: String, agreed: Boolean, password: String? = null): Boolean {
    val error = when {
        StringUtils.isTrimEmpty(phone) -> "请输入手机号"
        !RegexUtils.isMobileSimple(phone) -> "请输入正确的手机号"
        password != null && StringUtils.isTrimEmpty(password) -> "请输入密码"
        !agreed -> "请阅读并同意用户服务协议和用户隐私政策"
        else -> return true
    }
    toast(error)
    return false
}

/**
 * Sends a login request (func 1001 password, 70011 one-key) and saves the returned user before
 * [done] runs.
 */
internal fun YiBaseActivity.requestLogin(func: String, params: Map<String, String>, done: () -> Unit) {
    HttpWrapper.commonRequest(BaseReq(func, params), object : MyJsonCallBack<UserBean>(UserBean::class.java, this) {
        override fun onTransformSuccess(result: UserBean, msg: String) {
            saveUser(result)
            toast("登录成功")
            done()
        }
    })
}

/**
 * One-key login through the Ali number authentication. sdkInit checks the device at once; where it
 * cannot sign in, oneKeyLogin() toasts the SDK's message and the other logins stay usable. A token
 * signs in with func 70011.
 */
internal fun YiBaseActivity.createOneKeyLogin(done: () -> Unit): AliOneKeyLoginImpl {
    lateinit var oneKey: AliOneKeyLoginImpl
    oneKey = AliOneKeyLoginImpl(this, object : OneKeyLoginCallback {
        override fun oneKeyLoginSuccess(token: String) {
            requestLogin(Api.login_onekey, mapOf("token" to token, "channel" to "xyyd-yyb")) {
                oneKey.loginSuccess()
                done()
            }
        }
    })
    oneKey.sdkInit("YOUR_ALI_AUTH_SECRET")
    return oneKey
}

/**
 * After a login: the hobby selection until it was done once, else the main screen, as
 * WelcomeActivity goes on after a sync. This screen closes.
 */
internal fun Activity.enterApp() {
    val next = if (!AppData.instance().isFirstLoginDone()) HobbySelActivity::class.java else MainActivity::class.java
    internalStartActivity(this, next, arrayOf(), true)
}

/**
 * The agreement line with links to the platform's service agreement and privacy policy, as in
 * LoginDialog.
 */
internal fun TextView.agreementLinks() {
    text = SpannableString("我已阅读并同意《用户服务协议》和《用户隐私政策》").apply {
        link("《用户服务协议》", "用户服务协议", "http://203.0.113.10:10030/pages/webpage/protocol_platform.jsp")
        link("《用户隐私政策》", "用户隐私政策", "http://203.0.113.10:10030/pages/webpage/privacy_platform.jsp")
    }
    movementMethod = LinkMovementMethod.getInstance()
}

private fun SpannableString.link(part: String, title: String, url: String) {
    val start = indexOf(part)
    setSpan(object : NoLineCllickSpan() {
        override fun onClick(widget: View) {
            YiBaseWebActivity.launcher(title, url)
        }
    }, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
