// Stand-in for WMRouter: tries its child handlers by priority, highest first, until one completes the request.
package com.sankuai.waimai.router.core

open class ChainedHandler : UriHandler() {
    private val handlers = ArrayList<Pair<UriHandler, Int>>()

    fun addChildHandler(handler: UriHandler, priority: Int = 0): ChainedHandler = apply {
        handlers.add(handler to priority)
        handlers.sortByDescending { it.second }
    }

    override fun shouldHandle(request: UriRequest): Boolean = handlers.isNotEmpty()

    override fun handleInternal(request: UriRequest, callback: UriCallback) = next(handlers.map { it.first }.iterator(), request, callback)

    private fun next(iterator: Iterator<UriHandler>, request: UriRequest, callback: UriCallback) {
        if (!iterator.hasNext()) {
            callback.onNext()
            return
        }
        iterator.next().handle(request, object : UriCallback {
            override fun onNext() = next(iterator, request, callback)
            override fun onComplete(resultCode: Int) = callback.onComplete(resultCode)
        })
    }
}
