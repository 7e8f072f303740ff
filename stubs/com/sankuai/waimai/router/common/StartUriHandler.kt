// Stand-in for WMRouter: the last link; opens the URI with an activity of this app that declares it (its host).
package com.sankuai.waimai.router.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class StartUriHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean = true

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val context = request.context
        val intent = Intent(Intent.ACTION_VIEW, request.uri).setPackage(context.packageName)
        if (request is DefaultUriRequest) intent.putExtras(request.extras)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val target = context.packageManager.resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER)
        // an activity whose filter takes every link of the scheme is the app's entry for links, which routes it here again
        if (target == null || target.filter?.countDataAuthorities() == 0) {
            callback.onNext()
            return
        }
        context.startActivity(intent)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
