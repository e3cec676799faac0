// Stand-in for RxLife's Kotlin extension (com.rxjava.rxlife.life): observable.life(owner).

package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

fun <T> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = `as`(RxLife.`as`(owner))
