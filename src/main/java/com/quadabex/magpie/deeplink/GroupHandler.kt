/*
 * Opens a group from a deep link whose first non-empty path segment is the group code.
 * handleInternal extracts the code, shows a dialog and requests the group;
 * RxTransformers.unwrapToMain hands the result to openGroup or handleLoadError, and both dismiss
 * that same dialog. The router callback gets CODE_SUCCESS as soon as the request is subscribed, so
 * the load outcome reaches the user only through the opened screen or a toast.
 */
package com.quadabex.magpie.deeplink

import android.app.Dialog
import app.network.ApiClient
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.group.GroupEditActivity
import com.quadabex.magpie.ui.group.GroupInfoActivity
import com.quadabex.magpie.util.DialogFactory
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import com.sankuai.waimai.router.core.UriResult

/**
 * Deep link handler for opening a group.
 *
 * Flow:
 * 1. Extract the group code from the first URI path segment
 * 2. Load the group while a dialog is shown
 * 3. Route based on in_review and the "review" query parameter
 */
class GroupHandler: UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isSdkReady()
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // For a path "/g42/extra", split gives ["", "g42", "extra"] and "g42" becomes the code; a
        // path of "/" or a missing path yields null and the request is rejected as a bad request.
        val code = request.uri.path?.split("/")?.firstOrNull { it.isNotEmpty() }

        if (code.isNullOrEmpty()) {
            callback.onComplete(UriResult.CODE_BAD_REQUEST)
            return
        }

        val review = request.uri.getQueryParameter("review")
        val dialog = DialogFactory.createDialog(request.context)
        dialog.show()

        ApiClient.smApi.getGroup(code)
            .compose(RxTransformers.unwrapToMain())
            .subscribe(
                { group -> openGroup(dialog, review, request, group) },
                { error -> handleLoadError(request, dialog, error) }
            )

        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    private fun openGroup(dialog: Dialog, review: String?, request: UriRequest, group: DataGroup) {
        dialog.dismiss()

        when {
            // Both conditions must hold: a group with in_review set and "?review=1" opens the edit
            // screen, while "?review=" or a group whose in_review is null falls through to the
            // info screen.
            group.in_review != null && !review.isNullOrEmpty() -> {
                GroupEditActivity.Launcher.startWithGroup(request.context, group)
            }

            else -> {
                GroupInfoActivity.Launcher.startWithGroup(request.context, group)
            }
        }
    }

    private fun handleLoadError(request: UriRequest, dialog: Dialog?, error: Throwable) {
        if (error is NetworkException && error.code == 404) {
            ToastHelper.showError(request.context, "群不存在或已解散")
        } else {
            ToastHelper.showError(request.context, error.message)
        }
        dialog?.dismiss()
    }
}
