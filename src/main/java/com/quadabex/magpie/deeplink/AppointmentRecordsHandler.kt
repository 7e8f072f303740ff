/*
 * Opens the appointment records screen from a link, but only for a logged-in user, since the
 * router calls handleInternal only when shouldHandle returns true.
 */
package com.quadabex.magpie.deeplink

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.one2one.AppointmentRecordsActivity

class AppointmentRecordsHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val context = request.context
        AppointmentRecordsActivity.start(context, true)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        // Reads the app-wide login flag; when it is false, handleInternal is not run for this
        // request.
        return SmApplication.isLoggedIn
    }
}
