package com.jc.xyyd.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Starts clazz with params as extras (null values are left out). With finish true, a calling
 * Activity is finished after the start.
 */
fun internalStartActivity(
    ctx: Context,
    clazz: Class<out Activity>,
    params: Array<out Pair<String, Any?>>,
    finish: Boolean
) {
    val intent = Intent(ctx, clazz).putParams(params)
    if (ctx !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    ctx.startActivity(intent)
    if (finish && ctx is Activity) {
        ctx.finish()
    }
}

fun Activity.internalStartActivityForResult(
    clazz: Class<out Activity>,
    requestCode: Int,
    params: Array<out Pair<String, Any?>>
) {
    startActivityForResult(Intent(this, clazz).putParams(params), requestCode)
}

/**
 * Started through the fragment, so the result comes back to its onActivityResult.
 */
@Suppress("DEPRECATION")
fun internalStartActivityForResult(
    fragment: Fragment,
    ctx: Context,
    clazz: Class<out Activity>,
    requestCode: Int,
    params: Array<out Pair<String, Any?>>
) {
    fragment.startActivityForResult(Intent(ctx, clazz).putParams(params), requestCode)
}

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    internalStartActivity(this, T::class.java, params, false)
}

/**
 * The activity itself, also from inside anonymous objects declared in it.
 */
fun Activity.getThis(): Activity = this

internal fun Intent.putParams(params: Array<out Pair<String, Any?>>): Intent {
    for ((key, value) in params) {
        when (value) {
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
        }
    }
    return this
}
