/*
 * Opens an image picker and a full-screen preview that share one theme and image-loading engine;
 * picked items arrive later through the supplied listener, not as a return value.
 */
package com.jc.xyyd.tools

import android.app.Activity

import com.jc.xyyd.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object PictureSelectorUtils {
    @JvmStatic
    fun selectImage(activity: Activity, num: Int, onResultCallbackListener: OnResultCallbackListener<LocalMedia>) {
        // Only images are listed, at most num may be picked, picked files are compressed, and a
        // camera entry is offered.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)
                .isCompress(true)
                .isCamera(true)
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.getEngine())
                .forResult(onResultCallbackListener)
    }

    @JvmStatic
    fun showImageList(activity: Activity, position: Int, list: List<LocalMedia>) {
        // Preview starts at the item at position in list, with downloading turned off.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_WeChat_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.getEngine())
                .openExternalPreview(position, list)
    }
}
