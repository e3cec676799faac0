package com.jc.xyyd.base

import android.app.Application
import com.jc.xyyd.config.YdzySky
import com.jc.xyyd.tools.HPrefs
import com.jc.xyyd.tools.UMShareUtil

class YiBaseApplication : Application() {

    companion object {
        /**
         * Set in onCreate, before any activity exists. A lateinit companion property is also a
         * static field of this class for Java callers.
         */
        lateinit var instance: YiBaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        UMShareUtil.preInit(this)
        // Once the user has agreed (on an earlier launch) the SDKs start here, before the first
        // screen reads MMKV or sends a request. On the first launch the consent dialog starts them.
        if (HPrefs.firstLauncher) {
            YdzySky.init(this).apply()
            UMShareUtil.init(this)
        }
    }
}
