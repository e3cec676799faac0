/*
 * Wraps the phone-number auth SDK's one-key login and hands the obtained token to
 * OneKeyLoginCallback. sdkInit must run first: it creates the helper with a listener that records
 * environment-check failures in sdkAvailable and authInitError, and it builds the auth page UI
 * config. oneKeyLogin then either shows the stored error or calls getLoginToken. getLoginToken
 * swaps in its own listener, shows progress and requests a token, which goes to the callback or,
 * on failure, closes the page. loginSuccess closes the page after the caller has checked the
 * token.
 */
package com.jc.xyyd.tools.one_key

import android.app.Activity
import android.content.Context
import com.blankj.ALog
import com.blankj.utilcode.util.ToastUtils
import com.jc.xyyd.tools.RxUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class AliOneKeyLoginImpl(
    val context: Context,
    val callback: OneKeyLoginCallback
) {

    //添加一个全局变量记录是否sdk初始化成功
    private var sdkAvailable = true //服务标识，检测设备是否可以走认证服务

    /**
     * Stays null if the failure JSON could not be parsed; in that case oneKeyLogin shows nothing.
     */
    private var authInitError: String? = null//记录错误信息
    private var mUIConfig: BaseUIConfig? = null
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null


    /**
     * The constructor's context must be an Activity, because it is cast for BaseUIConfig.init; any
     * other Context throws ClassCastException.
     */
    fun sdkInit(secretInfo: String) {
        val mTokenResultListener: TokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                RxUtils.dismissProgress()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    // Only code 600024 from the environment check leads to pre-fetching the login
                    // page; other success codes are ignored.
                    if ("600024" == tokenRet.code) {
                        accelerateLoginPage()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(ret: String) {
                ALog.e("获取token失败：$ret")
                // Nothing sets this back to true, so every later oneKeyLogin call only shows the
                // stored error.
                sdkAvailable = false
                RxUtils.dismissProgress()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    authInitError = tokenRet.msg
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //获取一个实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenResultListener)
        mPhoneNumberAuthHelper?.run {
            reporter.setLoggerEnable(false) //关闭sdk调试日志
            setAuthSDKInfo(secretInfo) //设置号码认证的密钥信息
            checkEnvAvailable(2) //2为一键登录
        }

        //流程中添加自定义view
        mUIConfig = BaseUIConfig.init(0, context as Activity, mPhoneNumberAuthHelper)
    }




    /**
     * The result of pre-fetching is only logged; no other code waits on it.
     */
    fun accelerateLoginPage(timeout:Int=5000) {
        mPhoneNumberAuthHelper?.accelerateLoginPage(
            timeout, object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {
                    ALog.i("预取号成功: $vendor")
                }

                override fun onTokenFailed(vendor: String, ret: String) {
                    ALog.e("预取号失败：, $ret")
                }
            }
        )
    }

    private fun getLoginToken(timeout:Int=5000) {
        // The page UI is configured before the token request starts, so the page opens with the
        // custom layout.
        mUIConfig?.configAuthPage()
        val mTokenListener: TokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                RxUtils.dismissProgress()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    when(tokenRet.code){
                        "600000" -> {
                            ALog.i("获取token成功：$ret")
                            // The listener is cleared once a token arrives, so later SDK events no
                            // longer reach it.
                            mPhoneNumberAuthHelper?.setAuthListener(null)

                            val phoneToken = tokenRet.token
                            // 此时已经拿到token我们就可以回到我们登录校验接口了
                            callback.oneKeyLoginSuccess(phoneToken)
                        }
                        "600001" -> {
                            ALog.i("唤起授权页成功：$ret")
                        }
                        "600024" -> {
                            accelerateLoginPage()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(ret: String) {

                ALog.e("获取token失败：$ret")
                RxUtils.dismissProgress()
                try {
                    // Code 700000 suppresses the cancel toast and any other parsed code shows it.
                    // A parse failure shows nothing, and the page is still closed below.
                    if ("700000" != TokenRet.fromJson(ret).code) {
                        ToastUtils.showShort("取消登陆")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mPhoneNumberAuthHelper?.run {
                    quitLoginPage()
                    setAuthListener(null)
                }
            }
        }
        // This replaces the listener given to getInstance in sdkInit, so until it is cleared only
        // mTokenListener gets results.
        mPhoneNumberAuthHelper?.run {
            setAuthListener(mTokenListener)
            getLoginToken(context, timeout)
        }

        // Both callbacks of mTokenListener dismiss this progress.
        RxUtils.showProgress()
    }

    fun oneKeyLogin() {
        //需要首先判断是否sdk是否初始化成功
        if (sdkAvailable) {
            getLoginToken()
        } else {
            authInitError?.let {
                ToastUtils.showShort(it)
            }
        }
    }

    fun loginSuccess() {
        //验证成功后方可调用退出登录
        mPhoneNumberAuthHelper?.quitLoginPage()
    }

}
