/*
 * Wraps API calls so the activity tracks their subscription, can show a loading dialog and always
 * dismisses it when the call ends. The transformer unwraps the response body before results reach
 * the subscriber.
 */
package com.quadabex.magpie.ui.group

import androidx.lifecycle.LifecycleObserver
import com.quadabex.magpie.model.ResBody
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.RxTransformers
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class LoadingController(
    context: BaseActivity
) : LifecycleObserver {

    var activity: BaseActivity = context

    fun <T> transform(showLoading: Boolean = true): ObservableTransformer<ResBody<T>, T> {
        // The disposable is added to the activity's disposables. Subscribing on the main thread
        // keeps the dialog call on the UI thread. doFinally dismisses the dialog on success, error
        // or disposal.
        return ObservableTransformer { observable ->
            observable
                .doOnSubscribe { disposable ->
                    onSubscribe(disposable, showLoading)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally { onTerminate() }
                .compose(RxTransformers.unwrapToMain<T>())
        }
    }

    private fun onSubscribe(disposable: Disposable, showLoading: Boolean) {
        activity.disposables.add(disposable)
        if (showLoading) {
            activity.showLoadingDialog(false)
        }
    }

    private fun onTerminate() {
        // Called even when showLoading was false.
        activity.dismissLoading()
    }
}
