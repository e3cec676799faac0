/*
 * Routes the app after the splash animation ends. On a first run it shows LoginDialog. Confirming
 * it initialises YdzySky and UMShareUtil, marks the launch flow as done, requests runtime
 * permissions and then checks login. Cancelling opens LoginDialogConfirm instead. Later launches
 * go straight to the login check. That check either opens SMS login or refreshes the cached user
 * from the server and then opens hobby selection or the main screen.
 */
package com.jc.xyyd.ui.activities

import android.Manifest
import android.view.animation.Animation
import com.jc.xyyd.R
import com.jc.xyyd.base.SplashActivity
import com.jc.xyyd.base.YiBaseApplication
import com.jc.xyyd.bean.UserBean
import com.jc.xyyd.config.AppConfig
import com.jc.xyyd.config.YdzySky
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.tools.HAlert
import com.jc.xyyd.tools.HPrefs
import com.jc.xyyd.tools.HandleSubscriber
import com.jc.xyyd.tools.RxUtils
import com.jc.xyyd.tools.UMShareUtil
import com.jc.xyyd.ui.dialog.LoginDialog
import com.jc.xyyd.ui.dialog.LoginDialogConfirm
import com.jc.xyyd.ui.dialog.OnLauncherCallback
import com.rxjava.rxlife.life
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class WelcomeActivity : SplashActivity(R.layout.activity_welcome) {

    companion object {
        /**
         * All eight are requested in one RxPermissions call, which emits a single Boolean that is
         * true only when every one of them is granted.
         */
        private val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun getAnimationListener(): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            /**
             * HPrefs.firstLauncher is set to true only in applyLauncher, so each launch shows the
             * dialogs again until the first dialog has been confirmed once.
             */
            override fun onAnimationEnd(animation: Animation) {
                if (!HPrefs.firstLauncher) {
                    startLoginDialog()
                } else {
                    checkLogin()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }
    }

    /**
     * Confirm runs SDK initialisation and continues launching. Cancel opens the second dialog,
     * whose confirm comes back here, so the user can go between the two dialogs until they confirm
     * here or cancel the second one.
     */
    private fun startLoginDialog() {
        LoginDialog(this@WelcomeActivity.context, object : OnLauncherCallback {
            override fun onConfirm() {
                YdzySky.init(YiBaseApplication.instance).apply()
                UMShareUtil.init(YiBaseApplication.instance)
                applyLauncher()
            }

            override fun onCancel() {
                startNewLoginDialog()
            }
        }).show()
    }

    private fun startNewLoginDialog() {
        val dialog = LoginDialogConfirm(this@WelcomeActivity.context, object : OnLauncherCallback {
            override fun onConfirm() {
                startLoginDialog()
            }

            override fun onCancel() {
                delayFinish()
            }
        })
        dialog.show()
    }

    /**
     * Finishes the activity one second later on the main thread. life(this) binds the subscription
     * to this activity's lifecycle, so the timer is tied to the screen it was started from.
     */
    private fun delayFinish() {
        Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(object : HandleSubscriber<Long>() {

                override fun onNext(result: Long) {
                    super.onNext(result)
                    finish()
                }
            })
    }

    private fun applyLauncher() {
        // The flag is stored before the permission prompt, so a later launch skips the dialogs
        // even if this launch stops during the prompt.
        HPrefs.firstLauncher = true

        // 如果在白名单中，则忽略权限检测弹窗
        if (AppConfig.LAUNCH_PERMISSION_IGNORE_CHECK_WHITELIST.contains("xyyd-yyb")) {
            checkLogin()
            return
        }
        RxPermissions(this)
            .request(*PERMISSIONS)
            .compose(RxUtils.applyOnMain())
            .life(this)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    // A denial only shows a warning toast. checkLogin still runs, so launching
                    // continues with whatever permissions were granted.
                    if (!result) {
                        HAlert.toast("部分权限已被拒绝，这将会导致相关功能无法使用！");
                    }
                    checkLogin()
                }
            })
    }

    private fun checkLogin() {
        val user = AppData.instance().getUser()
        // With no cached user, no server sync is attempted and the flow goes straight to SMS
        // login.
        if (user == null) {
            internalStartActivity(this, LoginSmsCodePhoneActivity::class.java, arrayOf(), true)
        } else {
            syncAccountInfo(user)
        }
    }

    /**
     * Fetches the latest profile for the cached user's userId. On success the response replaces
     * the cached user. On failure the user is sent to SMS login instead of onward.
     */
    private fun syncAccountInfo(user: UserBean) {
        val parameters = mapOf(
            "userId" to user.userId
        )
        HttpWrapper.commonRequest(
            BaseReq(Api.async_userinfo, parameters),
            object : MyJsonCallBack<UserBean>(UserBean::class.java) {
                override fun onTransformSuccess(result: UserBean, msg: String) {
                    // When the response has no cityCode, all four location fields are copied from
                    // the cached user, so a stored province and city survive a response whose
                    // cityCode is empty.
                    if (result.cityCode.isNullOrEmpty()) {
                        result.province = user.province
                        result.provinceCode = user.provinceCode
                        result.city = user.city
                        result.cityCode = user.cityCode
                    }
                    AppData.instance().saveUser(result)
                    // When isFirstLoginDone is false the hobby selection screen opens; otherwise the
                    // main screen opens.
                    if (!AppData.instance().isFirstLoginDone()) {
                        internalStartActivity(this@WelcomeActivity, HobbySelActivity::class.java, arrayOf(), true)
                    } else {
                        internalStartActivity(this@WelcomeActivity, MainActivity::class.java, arrayOf(), true)
                    }
                }

                override fun onTransformError(baseResult: BaseResult) {
                    super.onTransformError(baseResult)
                    internalStartActivity(this@WelcomeActivity, LoginSmsCodePhoneActivity::class.java, arrayOf(), true)
                }
            })
    }

    /**
     * Every finish of this screen uses the fade transition, including the delayed one from
     * delayFinish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
    }

}
