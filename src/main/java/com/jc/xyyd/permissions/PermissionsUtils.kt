/*
 * Requests Android runtime permissions through RxPermissions and, once they are granted, runs a
 * follow-up: calling back, opening the image picker or opening an audio picker. Each public method
 * first checks for API levels below 23 (M), where permissions are granted at install time, and
 * runs the follow-up at once. Otherwise the request result is switched to the main thread by
 * RxUtils.applyOnMain and tied to the given lifecycle owner with rxlife's life(). The request
 * emits one Boolean, true only when every listed permission is granted, which picks between the
 * follow-up and a denial toast.
 */
package com.jc.xyyd.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.jc.xyyd.R
import com.jc.xyyd.config.AppConfig
import com.jc.xyyd.config.RequestCodes
import com.jc.xyyd.tools.HAlert
import com.jc.xyyd.tools.HandleSubscriber
import com.jc.xyyd.tools.PictureSelectorUtils
import com.jc.xyyd.tools.RxUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.rxjava.rxlife.life
import com.tbruyelle.rxpermissions2.RxPermissions
import me.rosuh.filepicker.config.FilePickerManager
import me.rosuh.filepicker.filetype.AudioFileType

@Suppress("DEPRECATION")
object PermissionsUtils {
    /**
     * 拨号权限申请
     */
    @JvmStatic
    fun applyCall(
        activity: Activity, callPhone: String,
        callback: OnPermissionCallback, lifecycleOwner: LifecycleOwner
    ) {
        // Below API 23 there is nothing to ask at runtime, so the number goes straight to onGrant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onGrant(callPhone)
            return
        }
        // A new RxPermissions is built from the activity on each call, so the activity must still
        // be live when this runs.
        val rxPermissions = RxPermissions(activity)
        rxPermissions
            .request(Manifest.permission.CALL_PHONE)
            .compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (result) {
                        callback.onGrant(callPhone)
                    } else {
                        // On refusal only a toast is shown; this callback gets no onDenied, unlike
                        // the location and storage requests below.
                        HAlert.toast("权限已被拒绝，请到设置修改")
                    }
                }
            })
    }

    /**
     * 相机权限申请
     */
    @JvmStatic
    fun applyCamera(
        activity: Activity,
        max: Int = 1,
        callbackListener: OnResultCallbackListener<LocalMedia>,
        lifecycleOwner: LifecycleOwner
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            PictureSelectorUtils.selectImage(activity, max, callbackListener)
            return
        }
        val rxPermissions = RxPermissions(activity)
        // All three permissions must be granted for result to be true; refusing any one of them
        // yields false and only the toast.
        rxPermissions
            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (result) {
                        PictureSelectorUtils.selectImage(activity, max, callbackListener)
                    } else {
                        HAlert.toast("权限已被拒绝，请到设置修改")
                    }
                }
            })
    }

    /**
     * 选择音频文件（存储权限申请）
     */
    @JvmStatic
    fun applyAudio(activity: Activity, requestCode: Int = RequestCodes.AUDIO_REQUEST_CODE, lifecycleOwner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            chooseAudioFile(activity, requestCode)
            return
        }
        val rxPermissions = RxPermissions(activity)
        rxPermissions
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (result) {
                        // When AppConfig.isHuaWei() is true, the in-app FilePickerManager is used,
                        // in single-choice mode and limited to AudioFileType; otherwise the system
                        // chooser is used. Both paths report back to the activity's
                        // onActivityResult under the same requestCode, so the caller handles one
                        // code either way.
                        if (AppConfig.isHuaWei()) {
                            val builder = FilePickerManager.from(activity)
                                .setTheme(R.style.FilePickerThemeRail)
                                .enableSingleChoice()
                            builder.registerFileType(arrayListOf(AudioFileType()))
                                .forResult(requestCode)
                        } else {
                            chooseAudioFile(activity, requestCode)
                        }
                    } else {
                        HAlert.toast("权限已被拒绝，请到设置修改")
                    }
                }
            })
    }

    /**
     * Opens a system chooser over any app that serves audio content; the picked item comes back
     * only through the activity's onActivityResult with requestCode.
     */
    private fun chooseAudioFile(activity: Activity, requestCode: Int) {
        val audioIntent = Intent(Intent.ACTION_GET_CONTENT)
        audioIntent.type = "audio/*" // 选择音频
        // CATEGORY_OPENABLE limits the results to content that can be opened as a stream.
        audioIntent.addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(Intent.createChooser(audioIntent, "录音选择"), requestCode)
    }

    /**
     * 定位权限
     */
    @JvmStatic
    fun applyLocation(
        activity: Activity,
        callback: OnPermissionCallback,
        lifecycleOwner: LifecycleOwner
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onGrant()
            return
        }
        val rxPermissions = RxPermissions(activity)
        // Extra-commands, coarse and fine location are asked for together, so a single false
        // covers a refusal of any of them.
        rxPermissions.request(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (result) {
                        callback.onGrant()
                    } else {
                        HAlert.toast("权限已被拒绝，请到设置修改")
                        // Here a refusal both shows the toast and tells the caller through
                        // onDenied.
                        callback.onDenied()
                    }
                }
            })

    }

    /**
     * 文件存储和设备信息权限
     */
    @JvmStatic
    fun externalStorage(
        activity: Activity,
        callback: OnPermissionCallback,
        lifecycleOwner: LifecycleOwner
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onGrant()
            return
        }
        // As in the other methods, result is true only if every permission listed here is granted.
        RxPermissions(activity).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_STATE
        )
            .compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (result) {
                        callback.onGrant()
                    } else {
                        HAlert.toast("权限已被拒绝，请到设置修改")
                        callback.onDenied()
                    }
                }
            })

    }

}
