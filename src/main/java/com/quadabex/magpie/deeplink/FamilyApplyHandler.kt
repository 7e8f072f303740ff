/*
 * Handles a family-application deep link by fetching the user's family info from the server and
 * then either opening the application screen for that family's id or showing an error toast. The
 * request is taken only once the app is ready. The result is delivered through the main-thread
 * transformer before either branch runs.
 */
package com.quadabex.magpie.deeplink

import app.network.ApiClient
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.MyFamilyInfo
import com.quadabex.magpie.ui.family.NewFamilyApplyActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import com.sankuai.waimai.router.core.UriResult

internal class FamilyApplyHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        ApiClient.smApi.myFamilyInfo
                .compose(RxTransformers.unwrapToMain())
                .subscribe(
                        { openFamilyApply(request, callback, it) },
                        { showError(request, it) })
    }

    /**
     * Success is reported only when the user still belongs to a family; a null family shows a
     * fixed error toast instead of opening the screen.
     */
    private fun openFamilyApply(request: UriRequest, callback: UriCallback, info: MyFamilyInfo) {
        val family = info.family
        if (family != null) {
            NewFamilyApplyActivity.startActivity(request.context, family.id)
            callback.onComplete(UriResult.CODE_SUCCESS)
        } else {
            ToastHelper.showError(request.context, "你已经不是该家族成员，无法查看")
        }
    }

    private fun showError(request: UriRequest, e: Throwable) {
        // Network or server failures surface their own message as the toast text.
        ToastHelper.showError(request.context, e.message)
    }
}
