/*
 * Wraps Glide to load a path into an ImageView, with one drawable shown both while loading and on
 * failure, and to clear Glide's caches. The loaders differ in caching: the first uses Glide's
 * normal caches, loadImageViewGone skips the disk cache, and loadImageViewGone2 gives each request
 * a new cache key so earlier cached results are not reused.
 */
package com.jc.xyyd.tools

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.jc.xyyd.R

object GlideUtils {
    
    fun loadImageView(mContext: Context?, path: String?, err: Int, mImageView: ImageView?) {
        // Returns early for a null context or a destroyed Activity, since Glide refuses to start a
        // load for a destroyed activity.
        if (mContext == null || mContext is Activity && AppUtils.isDestroy(mContext)) {
            return
        }
        val builder = Glide.with(mContext)
            .load(path)
            .apply(RequestOptions()
                .placeholder(err)
                .error(err))
        // A null ImageView throws here, after the context checks have passed.
        builder.into(mImageView!!)
    }

    fun loadImageView(mContext: Context?, path: String?, mImageView: ImageView?) {
        // Uses R.drawable.default_empty as both the placeholder and the error image.
        loadImageView(mContext, path, R.drawable.default_empty, mImageView)
    }

    /**
     * There is no destroyed-activity check here, and a null context throws at the !!.
     */
    fun loadImageViewGone(mContext: Context?, path: String?, err: Int, mImageView: ImageView?) {
        // DiskCacheStrategy.NONE keeps this image off disk, but Glide's memory cache still
        // applies.
        val builder = Glide.with(mContext!!)
                .load(path)
                .apply(
                    RequestOptions()
                        .placeholder(err)
                        .error(err)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
        builder.into(mImageView!!)
    }

    fun loadImageViewGone2(mContext: Context?, path: String?, err: Int, mImageView: ImageView?) {
        // The signature is the current time in milliseconds, so calls at 1000 ms and 1001 ms get
        // different cache keys and the image is fetched again on each call.
        val builder = Glide.with(mContext!!)
                .load(path)
                .apply(
                    RequestOptions()
                        .placeholder(err)
                        .error(err)
                        .signature(ObjectKey(System.currentTimeMillis()))
                )
        builder.into(mImageView!!)
    }

    /**
     * 清除硬盘缓存
     */
    fun glideClearDiskCache(mContext: Context?) {
        //理应在子线程中执行
        Glide.get(mContext!!).clearDiskCache()
    }

    /**
     * 清除内存缓存
     */
    fun glideClearMemory(mContext: Context?) {
        //可以在UI主线程中进行
        Glide.get(mContext!!).clearMemory()
    }
}
