/*
 * Signs in with phone and password, and offers password recovery, code login and one-key login.
 * The one-key helper is created in initData and must exist before its button is tapped. Every
 * successful login ends in loggedIn, which either enters the app or returns RESULT_OK to the
 * screen that asked.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityLoginAccountBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.text
import com.jc.xyyd.net.Api
import com.jc.xyyd.tools.one_key.AliOneKeyLoginImpl
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Password login. Opened from the code login (for a result) it hands a login back to that screen;
 * opened on its own it goes on by itself.
 */
class LoginAccountActivity : YiBaseActivity(R.layout.activity_login_account) {
    private val vb: ActivityLoginAccountBinding by viewBinding()
    private lateinit var oneKey: AliOneKeyLoginImpl

    override fun initUi() {
        vb.loginAgreeTxt.agreementLinks()
    }

    override fun addListeners() {
        vb.login.onClick { passwordLogin() }
        vb.btnForgetPwd.onClick {
            internalStartActivity(this@LoginAccountActivity, FindPasswordActivity::class.java, arrayOf(), false)
        }
        vb.btnCodeLogin.onClick {
            if (callingActivity == null) {
                internalStartActivity(this@LoginAccountActivity, LoginSmsCodePhoneActivity::class.java, arrayOf(), true)
            } else {
                finish()
            }
        }
        vb.btnOnekeyLogin.onClick { oneKey.oneKeyLogin() }
    }

    override fun initData() {
        // One-key and password logins share loggedIn, so both respect the callingActivity check.
        oneKey = createOneKeyLogin { loggedIn() }
    }

    private fun passwordLogin() {
        val phone = vb.loginPhone.text()
        val password = vb.loginPassword.text()
        // checkLoginInput toasts its own message, so a failed check just returns; passing password
        // also makes an empty password fail.
        if (!checkLoginInput(phone, vb.loginCheckbox.isChecked, password)) return
        // requestLogin saves the returned user before this callback runs.
        requestLogin(Api.login_pass, mapOf("userName" to phone, "password" to password, "channel" to "xyyd-yyb")) {
            loggedIn()
        }
    }

    private fun loggedIn() {
        if (callingActivity == null) return enterApp()
        setResult(RESULT_OK)
        finish()
    }
}
