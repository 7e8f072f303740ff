/*
 * Shows the pair-success screen for the contact and user carried in the link unless a live session
 * or call is active; shouldHandle accepts every request with no readiness check.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.toNimUser
import com.quadabex.magpie.ui.main.PairSuccessActivity
import com.sankuai.waimai.router.core.UriResult
import org.json.JSONException
import org.json.JSONObject

class PairSuccessHandler : UriHandler() {
    public override fun handleInternal(request: UriRequest, callback: UriCallback) {
        if (!LiveManager.isLiveActive() && !CallManager.isCalling()) {
            val link = request.uri
            val contactId = link.getQueryParameter("contact_id")
            val user = link.getQueryParameter("user")?.let {
                // Malformed user JSON is caught and turned into null, so a bad payload shows
                // nothing rather than throwing.
                try { toNimUser(JSONObject(it)) } catch (e: JSONException) { null }
            }
            if (contactId != null && user != null) {
                PairSuccessActivity.start(request.context, contactId, user)
            }
        }
        // This line runs on every path, so success is reported even when the screen was suppressed
        // or the parameters were missing.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    public override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
