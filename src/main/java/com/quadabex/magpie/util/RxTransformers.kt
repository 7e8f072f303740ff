/*
 * RxJava 2 transformers for threading, delayed emission, subscription tracking and unwrapping
 * ResBody responses, applied with compose.
 */
package com.quadabex.magpie.util

import com.quadabex.magpie.model.ResBody
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object RxTransformers {

    /**
     * Zipping with one delayed item passes at most the first upstream item, no earlier than delay
     * ms: an item at 100 ms with delay 500 arrives at 500 ms, then the stream completes.
     */
    fun <T> delay2(delay: Long): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream: Observable<T> -> upstream.zipWith(
            Observable.just("").delay(delay, TimeUnit.MILLISECONDS),
            BiFunction<T, String, T> { t, _ -> t }
        ) }
    }

    fun <T> disposeOnSubscribe(compositeDisposable: CompositeDisposable): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream -> upstream.doOnSubscribe(compositeDisposable::add) }
    }

    fun <T> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * A non-zero code becomes an onError with the response message, and null data fails the
     * assertion; the mapping runs on the IO scheduler.
     */
    fun <T> unwrapToMain(): ObservableTransformer<ResBody<T>, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io())
            .map { res ->
                if(res.code != 0) {
                    throw RuntimeException(res.message)
                }
                res.data!!
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same unwrapping without switching threads.
     */
    fun <T> unwrapResBody(): ObservableTransformer<ResBody<T>, T> = ObservableTransformer { upstream -> upstream.map { it.run {
        if(code != 0) throw RuntimeException(message)
        data!!
    } }
    }
}
