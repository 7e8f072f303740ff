/*
 * Builds the app's root link router and installs it as the global Router. Its constructor chains
 * three child handlers by priority: annotation path routes, then regex routes, then a generic
 * start handler as the fallback. It fills the first two tables through UriRouteInitializers.
 * Router.startUri calls reach these handlers only after init has installed the router.
 */
package com.quadabex.magpie.deeplink

import android.content.Context
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.StartUriHandler
import com.sankuai.waimai.router.common.UriAnnotationHandler
import com.sankuai.waimai.router.core.Debugger
import com.sankuai.waimai.router.core.RootUriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.regex.RegexAnnotationHandler

class DeepLinkRouter(context: Context?) : RootUriHandler(context) {

    private val annotationHandler: UriAnnotationHandler = UriAnnotationHandler("", "")
    private val regexHandler: RegexAnnotationHandler = RegexAnnotationHandler()

    init {
        // Higher priority is tried first (200, then 100, then -100), so a link taken by an
        // annotation route never reaches the regex or start handlers.
        addChildHandler(annotationHandler, 200)
        addChildHandler(regexHandler, 100)
        addChildHandler(StartUriHandler(), -100)
        val initInitializer = UriRouteInitializers.AnnotationRouteInitializer()
        initInitializer.init(annotationHandler)
        val regexInitializer = UriRouteInitializers.RegexRouteInitializer()
        regexInitializer.init(regexHandler)
        Debugger.setEnableDebug(false)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return super.shouldHandle(request)
    }

    override fun startUri(request: UriRequest) {
        super.startUri(request)
    }

    companion object {
        /** Called once by the Application: links go through this router from then on. */
        fun init(context: Context) {
            Router.init(DeepLinkRouter(context))
        }
    }
}
