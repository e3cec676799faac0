/*
 * Base Observer that keeps its subscription handle and disposes it once the stream errors or
 * completes; subclasses override onNext to use items.
 */
package com.jc.xyyd.tools

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class HandleSubscriber<T> : Observer<T> {
    private var disposable: Disposable? = null


    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }

    override fun onError(e: Throwable) {
        disposable?.dispose()
    }

    override fun onComplete() {
        disposable?.dispose()
    }

    override fun onNext(result: T) {}
}
