// Stand-in for WMRouter: one link of the handler chain; handles a request or passes it on.
package com.sankuai.waimai.router.core

abstract class UriHandler {
    protected abstract fun shouldHandle(request: UriRequest): Boolean

    protected abstract fun handleInternal(request: UriRequest, callback: UriCallback)

    open fun handle(request: UriRequest, callback: UriCallback) {
        if (shouldHandle(request)) handleInternal(request, callback) else callback.onNext()
    }
}
