/*
 * Starts payments through WeChat Pay and Alipay, calling back with either the decoded result or an
 * error message. For each product payment, a parameter map is built from the product; the special
 * tag and live ID are added as a pair, and the map is posted through ApiClient and composed with
 * the shared RxTransformers. A separate Alipay step runs the SDK's PayTask on a background thread
 * and returns its result map on the main thread. The specialTag and liveId fields must be set
 * before a product payment starts if they should be sent.
 */
package com.quadabex.magpie.ui.wallet

import android.annotation.SuppressLint
import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.quadabex.magpie.model.AlipayPayResult
import com.quadabex.magpie.model.Product
import com.quadabex.magpie.model.WechatPayResult
import com.quadabex.magpie.ui.DisposableViewModel
import com.quadabex.magpie.util.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.ApiClient

class PayViewModel : DisposableViewModel() {

    /**
     * Sent with a product payment only when both this and liveId are non-empty.
     */
    var specialTag: String? = null
    var liveId: String? = null

    @SuppressLint("CheckResult")
    fun payWechatProduct(product: Product, success: (WechatPayResult) -> Unit, error: (String?) -> Unit) {
        val params = mutableMapOf<String, Any>("product_id" to product.id, "platform" to "app", "client" to "wechat", "price" to product.price)
        // The pair is all-or-nothing: specialTag "a" with liveId "" adds neither "special" nor
        // "live_id".
        specialTag?.takeIf { it.isNotEmpty() }?.let { special ->
            liveId?.takeIf { it.isNotEmpty() }?.let {
                params["special"] = special
                params["live_id"] = it
            }
        }

        // The subscription is passed to disposeOnSubscribe with this view model's disposables, and
        // both callbacks run after unwrapToMain.
        ApiClient.smApi.payWithWechat(params).compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .subscribe({ success(it!!) }, { error(it?.message) })
    }

    @SuppressLint("CheckResult")
    fun payAlipay(activity: Activity, payData: String, success: (Map<String, String>) -> Unit, error: (String?) -> Unit) {
        // payV2 runs on the io scheduler, so the calling thread is not held while the SDK works;
        // its single result map is sent to success on the main thread.
        Observable.create<Map<String, String>> { it.onNext(PayTask(activity).payV2(payData, true)) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ success(it!!) }, { error(it?.message) })
    }

    /**
     * Builds the same parameters as the WeChat path except that client is "alipay", and it returns
     * an AlipayPayResult.
     */
    fun payAlipayProduct(product: Product, success: (AlipayPayResult) -> Unit, error: (String?) -> Unit) {
        val params = mutableMapOf<String, Any>("product_id" to product.id, "platform" to "app", "client" to "alipay", "price" to product.price)
        specialTag?.takeIf { it.isNotEmpty() }?.let { special ->
            liveId?.takeIf { it.isNotEmpty() }?.let {
                params["special"] = special
                params["live_id"] = it
            }
        }

        ApiClient.smApi.payWithAlipay(params).compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .subscribe({ success(it!!) }, { error(it?.message) })
    }
}
