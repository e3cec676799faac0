/*
 * Shows the settings screen, where each row opens either the password-change screen or a titled
 * web page. The logout button asks for confirmation before exit() runs. exit() calls clear on
 * AppData and YdzySky, then starts WelcomeActivity as the root of a new task.
 */
package com.jc.xyyd.ui.activities

import android.content.Intent
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.base.YiBaseWebActivity
import com.jc.xyyd.config.YdzySky
import com.jc.xyyd.databinding.ActivitySettingsBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.ui.dialog.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

/**
 * @description 系统设置
 */
class SettingsActivity : YiBaseActivity(R.layout.activity_settings) {
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the base
     * constructor, instead of inflating a second copy.
     */
    private val vb: ActivitySettingsBinding by viewBinding(CreateMethod.BIND)

    override fun initData() {
    }

    override fun initUi() {
        vb.settingbarChangePwd.onClick {
            internalStartActivity(this, ChangePwdActivity::class.java, arrayOf(), false)
        }

        vb.settingbarUserAgreement.onClick {
            YiBaseWebActivity.launcher("用户协议", "http://static.example/agreement/service.html")
        }
        vb.settingbarPrivacyAgreement.onClick {
            YiBaseWebActivity.launcher("隐私协议", "http://static.example/agreement/private.html")
        }
        vb.settingbarUserRechargeProtocol.onClick {
            YiBaseWebActivity.launcher("经理公约", "http://static.example/agreement/pact.html")
        }
        vb.settingbarAboutUs.onClick {
            YiBaseWebActivity.launcher("关于我们", "http://static.example/agreement/about.html")
        }
        vb.buttonLogout.onClick {
            MessageDialog.Builder(context)
                .setTitle("注销")
                .setMessage("是否要注销登录?")
                .setListener {
                    // The dialog is dismissed before exit() replaces the task, so no dialog window
                    // stays attached to this activity.
                    it.dismiss()
                    exit()
                }
                .show()
        }
    }

    private fun exit() {
        AppData.instance().clear()
        YdzySky.clear()
        val intent = Intent(baseContext, WelcomeActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, including
        // this one, so pressing back from WelcomeActivity cannot return to a screen of the
        // logged-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
