// Stand-in for WMRouter: routes a URI whose whole text matches a registered pattern, highest priority first.
package com.sankuai.waimai.router.regex

import com.sankuai.waimai.router.common.toHandler
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest

class RegexAnnotationHandler : UriHandler() {
    private val routes = ArrayList<Triple<Regex, UriHandler, Int>>()

    fun register(regex: String, handler: Any, priority: Int = 0) {
        routes.add(Triple(Regex(regex), toHandler(handler), priority))
        routes.sortByDescending { it.third }
    }

    override fun shouldHandle(request: UriRequest): Boolean = routes.isNotEmpty()

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val text = request.uri.toString()
        val matching = routes.filter { it.first.matches(text) }.map { it.second }.iterator()
        fun next() {
            if (!matching.hasNext()) return callback.onNext()
            matching.next().handle(request, object : UriCallback {
                override fun onNext() = next()
                override fun onComplete(resultCode: Int) = callback.onComplete(resultCode)
            })
        }
        next()
    }
}
