/*
 * Resolves colors to ARGB ints. An Int is read as a color resource id through the application
 * context, and a String goes through Color.parseColor, which throws on an unrecognized format.
 */
package com.jc.xyyd.ext

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.jc.xyyd.base.YiBaseApplication

/**
 * @descption 颜色扩展
 */

fun Int.parse(): Int {
    return ContextCompat.getColor(YiBaseApplication.instance, this)
}

fun String.parse(): Int {
    return Color.parseColor(this)
}
