/*
 * Stores small typed values in one private preferences file, writing asynchronously through apply
 * and reading back a fixed default of false, "" or 0 for absent keys.
 */
package com.jc.xyyd.tools

import android.content.Context
import android.content.SharedPreferences

import com.jc.xyyd.base.YiBaseApplication

object HPrefs {
    /**
     * Initialised on first access to HPrefs, so YiBaseApplication.instance must already be set by
     * then.
     */
    private val sp: SharedPreferences
            = YiBaseApplication.instance.getSharedPreferences("ydzy", Context.MODE_PRIVATE)

    fun putBool(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun getBool(key: String) = sp.getBoolean(key, false)

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()
    fun getString(key: String) = sp.getString(key, "")?:""

    var firstLauncher : Boolean
        get() = getBool("first_launcher")
        set(value) = putBool("first_launcher", value)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun getInt(key: String) = sp.getInt(key, 0)
}
