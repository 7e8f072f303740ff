/*
 * Opens a post's detail screen, for logged-in users only, taking the post id from the first
 * non-empty path segment. A Post already attached to the request under the field "post" with that
 * id is shown at once. Otherwise the post is fetched from ApiClient.smApi behind a loading dialog,
 * and either the post or the error message is shown on the main thread.
 */
package com.quadabex.magpie.deeplink

import android.app.Dialog
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.ui.feed.detail.PostDetailActivity
import com.quadabex.magpie.util.DialogFactory
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import java.net.HttpURLConnection
import app.network.ApiClient

class PostPageHandler : UriHandler() {

    /**
     * Kept on the handler so that both subscribe branches can dismiss the dialog shown before the
     * fetch.
     */
    var loadingDialog: Dialog? = null
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val auth = request.getField(Post::class.java, "post")

        val context = request.context

        // For the path "/123/comments" the split gives "", "123" and "comments", so the id is
        // "123"; a null path, or one with only slashes, completes with 400.
        val postId =
            request.uri.path?.split("/")?.firstOrNull { it.isNotEmpty() }
                ?: return callback.onComplete(HttpURLConnection.HTTP_BAD_REQUEST)

        // A null auth never matches the non-null postId, so the fetch runs instead.
        if (postId == auth?.id) {
            context.startActivity(PostDetailActivity.createIntent(context, auth))
            callback.onComplete(HttpURLConnection.HTTP_OK)
            return
        }

        loadingDialog = DialogFactory.createDialog(context)?.also { it.show() }

        ApiClient.smApi.getPost(postId)
            .compose(RxTransformers.unwrapToMain())
            .subscribe({ post ->
                loadingDialog?.dismiss()
                context.startActivity(PostDetailActivity.createIntent(context, post))
                callback.onComplete(HttpURLConnection.HTTP_OK)
            }, { e ->
                loadingDialog?.dismiss()
                ToastHelper.showError(context, e.message)
                callback.onComplete(HttpURLConnection.HTTP_OK)
            })
    }

    companion object {
        const val PATH_POST = "post"
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return SmApplication.isLoggedIn()
    }
}
