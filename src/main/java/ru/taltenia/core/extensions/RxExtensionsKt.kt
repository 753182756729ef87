/*
 * Moves RxJava subscription onto the IO scheduler and delivery onto the Android main thread, both
 * as extensions and as top-level functions that take the source as an argument.
 */
package ru.taltenia.core.extensions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun Completable.schedulerIoToMain(): Completable = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.schedulerIoToMain(): Single<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.schedulerIoToMain(): Observable<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Call forms taking the source as argument, for callers written as schedulerIoToMain(source).
 */
@JvmName("schedulerIoToMainOf")
fun schedulerIoToMain(source: Completable) = source.schedulerIoToMain()

/**
 * Each extension above already compiles to a static schedulerIoToMain with the same parameter, so
 * these need a new JVM name, and their parameter types let all three share it.
 */
@JvmName("schedulerIoToMainOf")
fun <T> schedulerIoToMain(source: Single<T>) = source.schedulerIoToMain()

@JvmName("schedulerIoToMainOf")
fun <T> schedulerIoToMain(source: Observable<T>) = source.schedulerIoToMain()
