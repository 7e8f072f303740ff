// Stand-in for WMRouter: the static entry that hands each URI to the root handler.
package com.sankuai.waimai.router

import android.content.Context
import com.sankuai.waimai.router.core.RootUriHandler
import com.sankuai.waimai.router.core.UriRequest

object Router {
    private var rootHandler: RootUriHandler? = null

    @JvmStatic
    fun init(rootUriHandler: RootUriHandler) {
        rootHandler = rootUriHandler
    }

    @JvmStatic
    fun getRootHandler(): RootUriHandler = checkNotNull(rootHandler) { "Router.init() was not called" }

    @JvmStatic
    fun startUri(request: UriRequest) = getRootHandler().startUri(request)

    @JvmStatic
    fun startUri(context: Context, uri: String?) = startUri(UriRequest(context, uri ?: ""))
}
