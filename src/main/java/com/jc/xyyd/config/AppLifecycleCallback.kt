/*
 * Tracks the app's activities through lifecycle callbacks. Each created activity is appended to a
 * list and removed when it is destroyed, so the last entry is the most recently created live
 * activity. A separate field holds the resumed activity and is cleared when that same activity
 * stops.
 */
package com.jc.xyyd.config

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.blankj.ALog

import java.util.ArrayList

/**
 * @descption Application生命周期监听
 */
class AppLifecycleCallback : Application.ActivityLifecycleCallbacks {

    // 管理activity
    var activityStack: MutableList<Activity?> = ArrayList()

    val stackTopActivity: Activity?
        get() {
            // On an empty list lastIndex is -1, so getOrNull returns null instead of throwing.
            return activityStack.getOrNull(activityStack.lastIndex)
        }

    var currentActivity: Activity? = null

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // 会在Activity销毁之前触发，在这可以做一些数据存储操作
    }

    //启动的activity onCreate
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ALog.i("onActivityCreated", activity.localClassName)
        activityStack.add(activity)
    }

    //启动的activity onStart
    override fun onActivityStarted(activity: Activity) {
        ALog.i("onActivityStarted", activity.localClassName)
    }

    //启动的activity onResume
    override fun onActivityResumed(activity: Activity) {
        currentActivity =  activity
    }

    //启动的activity onPause
    override fun onActivityPaused(activity: Activity) {
    }

    //启动的activity onStop
    override fun onActivityStopped(activity: Activity) {
        ALog.i("onActivityStopped", activity.javaClass.simpleName)
        // The check keeps a newer activity: if A stops after B has resumed, currentActivity stays
        // B.
        if (activity == currentActivity) {
            currentActivity = null
        }
    }

    //启动的activity onDestroy
    override fun onActivityDestroyed(activity: Activity) {
        ALog.i("onActivityDestroyed", activity.javaClass.simpleName)
        // If the list was already emptied, remove finds nothing and leaves it unchanged.
        activityStack.remove(activity)
    }

}
