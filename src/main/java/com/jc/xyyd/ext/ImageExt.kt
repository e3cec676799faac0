package com.jc.xyyd.ext

import android.app.Activity
import android.content.ContextWrapper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jc.xyyd.tools.AppUtils

/**
 * Loads a web address or a local file path into the view.
 */
fun ImageView.loadUrl(url: String?) {
    if (!canLoad()) return
    Glide.with(this).load(url).into(this)
}

/**
 * Same, showing placeholder while loading and when the load fails.
 */
fun ImageView.loadUrl(url: String?, @DrawableRes placeholder: Int) {
    if (!canLoad()) return
    Glide.with(this)
        .load(url)
        .apply(RequestOptions().placeholder(placeholder).error(placeholder))
        .into(this)
}

/**
 * Glide throws for a destroyed activity, so a load that arrives after the screen is gone is
 * skipped.
 */
private fun ImageView.canLoad(): Boolean {
    var ctx = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return !AppUtils.isDestroy(ctx)
        ctx = ctx.baseContext
    }
    return true
}
