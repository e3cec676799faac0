package com.jc.xyyd.ext

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jc.xyyd.base.YiBaseApplication

/**
 * The colour of a colour resource, resolved through the application, so no screen is needed.
 */
fun parse(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(YiBaseApplication.instance, colorRes)
}
