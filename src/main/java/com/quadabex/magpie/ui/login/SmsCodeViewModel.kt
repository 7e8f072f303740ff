/*
 * Wraps the ApiClient.smApi endpoints used for SMS codes, plus a countdown timer. Outcomes are
 * reported through success and error callbacks rather than returned streams. Each request builds a
 * map from its arguments and goes through an RxTransformers composer before subscribing. The
 * countdown subscription is added to the inherited disposables.
 */
package com.quadabex.magpie.ui.login

import android.annotation.SuppressLint
import com.quadabex.magpie.ui.DisposableViewModel
import com.quadabex.magpie.util.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiClient
import java.util.HashMap
import java.util.concurrent.TimeUnit

class SmsCodeViewModel : DisposableViewModel() {

    @SuppressLint("CheckResult")
    fun sendSmsCode(
        phone: String,
        usage: String,
        phoneCode: String,
        success: () -> Unit,
        error: (String?) -> Unit
    ) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["usage"] = usage
        map["phone_code"] = phoneCode
        // Sends phone, usage and phone_code. On failure the error callback gets the throwable's
        // message, which may be null.
        ApiClient.smApi.sendCode(map)
            .compose(RxTransformers.ioToMain())
            .subscribe({ success.invoke() }, { error.invoke(it?.message) })

    }

    fun verifyPhoneCode(
        phone: String, phoneCode: String,
        success: () -> Unit,
        error: (String?) -> Unit
    ) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        map["phone_code"] = phoneCode
        ApiClient.smApi.sendDisableCode(map)
            .compose(RxTransformers.ioToMain())
            .subscribe({ success.invoke() }, { error.invoke(it?.message) })
    }

    @SuppressLint("CheckResult")
    fun loginWithSmsCode(
        phone: String,
        authCode: String,
        phoneCode: String,
        success: () -> Unit,
        error: (String?) -> Unit
    ) {
        val map = HashMap<String, Any>()
        map["phone"] = phone
        map["auth_code"] = authCode
        map["phone_code"] = phoneCode

        // Uses unwrapToMain instead of ioToMain. Any payload is ignored, so success takes no
        // arguments.
        ApiClient.smApi.disableAccount(map)
            .compose(RxTransformers.unwrapToMain<Any>())
            .subscribe({ success.invoke() }, { error.invoke(it?.message) })
    }

    @SuppressLint("CheckResult")
    fun startCountdown(
        seconds: Long,
        success: (Long) -> Unit,
        complete: () -> Unit
    ) {
        // interval emits 0, 1, 2… starting immediately, and take stops it after that many ticks.
        // For seconds = 60, success sees 60, 59, …, 1 and then complete runs. For 0, complete runs
        // with no tick. Errors are ignored.
        disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(seconds)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success.invoke(seconds - it) },
                { },
                { complete.invoke() }))
    }
}
