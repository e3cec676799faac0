/*
 * Holds the Application and starts the app's libraries once at startup. Callers must run init
 * before apply, because the context is a notNull delegate that throws if it is read while unset.
 * apply registers one shared AppLifecycleCallback, whose activity list and resumed activity back
 * topActivity, currentActivity and clear. Only activities created after apply are tracked.
 */
package com.jc.xyyd.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build

import com.blankj.ALog
import com.fanjun.keeplive.KeepLive
import com.fanjun.keeplive.config.ForegroundNotification
import com.fanjun.keeplive.config.KeepLiveService
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseApplication
import com.jc.xyyd.citypicker.CityHelper
import com.jc.xyyd.net.NetworkConfiguration
import com.lzy.okgo.OkGo
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

import kotlin.properties.Delegates

import me.jessyan.autosize.AutoSizeConfig

object YdzySky {
    @JvmStatic
    fun init(application: Application): YdzySky {
        globalContext = application
        return this
    }

    fun apply() {
        initSdk()
    }

    private var globalContext: Application by Delegates.notNull()
    private var appLifecycleCallback = AppLifecycleCallback()

    val topActivity: Activity?
        get() = appLifecycleCallback.stackTopActivity

    val currentActivity: Activity?
        get() {
            return appLifecycleCallback.currentActivity
        }

    private val activityStack: MutableList<Activity?>
        get() = appLifecycleCallback.activityStack

    /**
     * Finishes every tracked activity, then empties the list, so the later destroy callbacks find
     * nothing to remove.
     */
    fun clear() {
        for (activity in activityStack) {
            activity?.finish()
        }
        activityStack.clear()
    }

    internal fun context() = globalContext

    /**
     * ALog is configured before the final ALog.d call, and every step that reads context() needs
     * init to have run first.
     */
    private fun initSdk() {
        initALog()
        //初始化地址
        CityHelper.newInstance()!!.init()
        context().registerActivityLifecycleCallbacks(appLifecycleCallback)
        initMMKV()
        AutoSizeConfig.getInstance().isCustomFragment = true
        initOkGo()
        initKeepAlive()
        initBugly()
        ALog.d("初始化了Sdk")
    }

    private fun initALog() {
        // Reads YiBaseApplication.instance rather than context(), so it depends on that instance
        // already being set.
        ALog.init(YiBaseApplication.instance)
            .setLogSwitch(false)
            .setConsoleSwitch(false)
            .setGlobalTag("ALog")
            .setLogHeadSwitch(true)
            .setLog2FileSwitch(false)
            .setFilePrefix("")
            .setBorderSwitch(true)
            .setConsoleFilter(2)
            .setFileFilter(2)
            .setStackDeep(1)
    }

    private fun initMMKV() {
        // MMKV.initialize returns the storage root directory, which is printed to standard output.
        val rootDir = MMKV.initialize(context())
        println("mmkv root: $rootDir")
    }

    private fun initOkGo() {
        OkGo.getInstance().init(context())
            .setOkHttpClient(NetworkConfiguration.okHttpClient)
            .setRetryCount(3) // 默认重连3次
    }

    private fun initKeepAlive() {
        // On Android 12 (API S) and later, keep-alive setup is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return
        //配置前台服务通知
        val foregroundNotification = ForegroundNotification.ini()
            .title("信业优单")
            .description("后台运行中")
            .icon(R.mipmap.ic_launcher)
            .foregroundNotificationClickListener { context: Context?, intent: Intent ->
                ALog.d("KeepAlive：$intent")
            }

        // Runs in ENERGY mode with the notification above, and the service callbacks only log when
        // it works or stops.
        KeepLive.startWork(
            context(),
            KeepLive.RunMode.ENERGY,
            foregroundNotification,  //定义前台服务的通知
            object : KeepLiveService {
                override fun onWorking() {
                    ALog.d("KeepAlive：onWorking")
                }

                override fun onStop() {
                    ALog.d("KeepAlive：onStop")
                }
            }
        )
    }

    private fun initBugly() {
        CrashReport.initCrashReport(context(), "YOUR_BUGLY_APP_ID", false)
    }
}
