package com.jc.xyyd.ext

import android.app.Activity
import android.content.Context

/**
 * Same as the top-level internalStartActivity, with this as the starting context. (Kept in its own
 * file: both compile to internalStartActivity(Context, Class, Pair[], boolean).)
 */
fun Context.internalStartActivity(
    clazz: Class<out Activity>,
    params: Array<out Pair<String, Any?>>,
    finish: Boolean
) {
    internalStartActivity(this, clazz, params, finish)
}
