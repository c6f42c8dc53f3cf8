/*
 * Stand-in for RxLife (com.rxjava.rxlife, served by no registry): the Kotlin form of
 * `as(RxLife.as(...))`.
 */
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Flowable

fun <T> Flowable<T>.life(owner: LifecycleOwner): FlowableLife<T> = `as`(RxLife.`as`<T>(owner))

fun <T> Flowable<T>.life(scope: Scope): FlowableLife<T> = `as`(RxLife.`as`<T>(scope))
