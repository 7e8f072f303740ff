/*
 * Copies the link's text query parameter to the system clipboard and shows a success toast, with
 * or without login. The text goes through StringUtil2.sanitize first, and a missing parameter is
 * treated as empty. The callback is completed with HTTP 200 in every case.
 */
package com.quadabex.magpie.deeplink

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.R
import com.quadabex.magpie.util.StringUtil2
import com.quadabex.magpie.util.ToastHelper
import java.net.HttpURLConnection

class ClipboardCopyHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val text = StringUtil2.sanitize(request.uri.getQueryParameter("text") ?: "")
        // When the sanitized text is empty, nothing is copied and no toast appears, yet the result
        // below is still 200.
        if (text.isNotEmpty()) {
            val clipboard = request.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The string "label" is only the clip's description; what gets pasted is the text
            // alone.
            val clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
            ToastHelper.showInfo(request.context, request.context.getString(R.string.copy_success))
        }
        callback.onComplete(HttpURLConnection.HTTP_OK)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
      return true
    }
}
