// Stand-in for WMRouter: the head of the chain; starts a request and reports how it ended.
package com.sankuai.waimai.router.core

import android.content.Context

open class RootUriHandler(val context: Context?) : ChainedHandler() {
    public override fun shouldHandle(request: UriRequest): Boolean = super.shouldHandle(request)

    /**
     * Here an empty URI goes down the chain; WMRouter rejects it with CODE_BAD_REQUEST.
     */
    open fun startUri(request: UriRequest) {
        handle(request, object : UriCallback {
            override fun onNext() = onComplete(UriResult.CODE_NOT_FOUND)

            override fun onComplete(resultCode: Int) {
                val listener = request.onCompleteListener
                if (resultCode == UriResult.CODE_SUCCESS) listener?.onSuccess(request)
                else listener?.onError(request, resultCode)
                if (resultCode != UriResult.CODE_SUCCESS) Debugger.w("uri not handled ($resultCode): $request")
            }
        })
    }
}
