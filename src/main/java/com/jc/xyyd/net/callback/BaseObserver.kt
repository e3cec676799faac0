/*
 * Base RxJava observer that keeps the subscription's Disposable. For each item it runs the
 * subclass's onAction and then calls RxUtils.dismissProgress. On error it dismisses progress,
 * disposes, logs, and toasts the text from ExceptionHandler.handlerError.
 */
package com.jc.xyyd.net.callback

import com.blankj.ALog
import com.jc.xyyd.tools.HAlert
import com.jc.xyyd.tools.RxUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseObserver<T : Any> : Observer<T> {
    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(result: T) {
        // dismissProgress runs only after onAction returns, so it is skipped if onAction throws.
        onAction(result)
        RxUtils.dismissProgress()
    }

    override fun onError(e: Throwable) {
        RxUtils.dismissProgress()
        disposable?.dispose()
        ALog.i("错误", e)
        HAlert.toast(ExceptionHandler.handlerError(e))
    }

    override fun onComplete() {
        disposable?.dispose()
    }

    abstract fun onAction(result: T)
}
