/*
 * Puts stream work on a background scheduler, delivers results on the main thread, and ties a
 * progress dialog to the stream's lifetime; one dialog field serves every stream using these
 * transformers.
 */
package com.jc.xyyd.tools

import android.app.Activity

import com.blankj.ALog
import com.jc.xyyd.config.YdzySky
import com.jc.xyyd.ui.widgets.ProgressDialog

import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxUtils {
    /**
     * Holds the last dialog created; dismissProgress hides it but keeps the reference.
     */
    private var dialog: ProgressDialog? = null

    @JvmStatic
    fun showProgress(activity: Activity? = YdzySky.currentActivity) {
        // A null activity shows nothing; any existing dialog is dismissed first so only one is on
        // screen.
        activity?.let {
            dismissProgress()
            dialog = ProgressDialog(it)
            dialog?.show()
        }
    }

    @JvmStatic
    fun dismissProgress() {
        ALog.e("关掉相关弹窗", dialog == null)
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    @JvmStatic
    fun <T> applyFlowable(): FlowableTransformer<T, T> {
        return FlowableTransformer {
            // The first subscribeOn picks where the source runs; the later main-thread subscribeOn
            // makes doOnSubscribe, and so the dialog, run on the main thread.
            it.subscribeOn(Schedulers.single())
                    .doOnSubscribe{ showProgress() }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { dismissProgress() }
        }
    }

    @JvmStatic
    fun <T> applyOnMain(): ObservableTransformer<T, T> {
        // Thread switching only, without the progress dialog.
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io())
                    .doOnSubscribe{ showProgress() }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { dismissProgress() }
        }
    }
}
