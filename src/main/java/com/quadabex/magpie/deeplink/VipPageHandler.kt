/*
 * Sends a VIP deep link either to the member screen or to the open-VIP dialog. The choice depends
 * on the locally cached user and on a force query parameter.
 */
package com.quadabex.magpie.deeplink

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import com.quadabex.magpie.ui.user.VipActivity
import com.sankuai.waimai.router.core.UriResult

internal class VipPageHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // Only the exact value "1" forces the dialog; "true" or a missing parameter leaves it off.
        val forceDialog = request.uri.getQueryParameter("force") == "1"
        val cachedUser = UserMgr.user
        if (cachedUser != null) {
            // A null is_vip counts as not a member, so such users get the dialog.
            if (cachedUser.is_vip == true && !forceDialog) {
                //进到会员界面
                request.context.startActivity(Intent(request.context, VipActivity::class.java))
            } else {
                OpenVipFragment.newInstance().showIn(request.context)
            }
        }
        // Success is reported even when no user is cached and nothing was opened.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
