// Stand-in for WMRouter: routes by scheme, host and path to the handler registered for them.
package com.sankuai.waimai.router.common

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class UriAnnotationHandler(private val defaultScheme: String?, private val defaultHost: String?) : UriHandler() {
    private val routes = HashMap<String, UriHandler>()

    private fun key(scheme: String?, host: String?, path: String?): String {
        val s = if (scheme.isNullOrEmpty()) defaultScheme.orEmpty() else scheme
        val h = if (host.isNullOrEmpty()) defaultHost.orEmpty() else host
        val p = path.orEmpty().let { if (it.startsWith("/") || it.isEmpty()) it else "/$it" }
        return "$s://$h$p"
    }

    /** handler: a UriHandler, a UriHandler class (made once), or an Activity class (started with the URI). */
    fun register(scheme: String?, host: String?, path: String?, handler: Any) {
        routes[key(scheme, host, path)] = toHandler(handler)
    }

    override fun shouldHandle(request: UriRequest): Boolean = find(request) != null

    override fun handleInternal(request: UriRequest, callback: UriCallback) = find(request)!!.handle(request, callback)

    private fun find(request: UriRequest): UriHandler? {
        val uri = request.uri
        return routes[key(uri.scheme, uri.host, uri.path)] ?: routes[key(uri.scheme, uri.host, "")]
    }
}

internal fun toHandler(handler: Any): UriHandler = when {
    handler is UriHandler -> handler
    handler is Class<*> && UriHandler::class.java.isAssignableFrom(handler) ->
        handler.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as UriHandler
    handler is Class<*> && android.app.Activity::class.java.isAssignableFrom(handler) -> ActivityHandler(handler)
    else -> throw IllegalArgumentException("Not a route target: $handler")
}

private class ActivityHandler(private val activity: Class<*>) : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean = true

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val intent = Intent(request.context, activity).setData(request.uri)
        if (request is DefaultUriRequest) intent.putExtras(request.extras)
        if (request.context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        request.context.startActivity(intent)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
