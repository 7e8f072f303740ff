/*
 * Runs post actions (the more dialog, confirmed deletion, comment-permission updates, like and
 * unlike, following a post's author) through ApiClient.smApi and broadcasts their results on the
 * default EventBus. A given lifecycle ties the helper's bus registration to ON_CREATE and
 * ON_DESTROY. While registered, each @Subscribe method forwards one event type to the optional
 * listener. Without a lifecycle the helper never registers, so the listener gets nothing from the
 * bus.
 */
package com.quadabex.magpie.helper

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.network.ApiClient
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.model.EnumCommentPS
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.feed.PostMoreDialog
import com.quadabex.magpie.ui.feed.list.PostListAdapter
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.LikeCountTipDialog
import app.widget.DialogHelper
import event.CommentCountEvent
import event.CommentPermissionEvent
import event.LikeChangedEvent
import event.PostAddedEvent
import event.PostDeleteEvent
import event.PostDetailEvent
import kotlinx.coroutines.rx2.awaitSingle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PostHelper(
    val lifecycle: Lifecycle? = null,
    private val listener: ConversationEventListener? = null
) {

    init {
        // Stay registered with the EventBus for the lifetime of the owner.
        lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // The check avoids registering twice, which EventBus rejects with an exception.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this)
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this)
                }
            }
        })

        (this@PostHelper.listener as? PostListAdapter)?.postHelper = this@PostHelper
    }

    fun showMoreDialog(context: Context, post: Post) {
        // If no activity is found or it has no fragment manager, the dialog is silently skipped.
        context.findActivity()?.supportFragmentManager?.let {
            PostMoreDialog.show(it, post)
        }
    }

    /**
     * Nothing is deleted until the confirm dialog's right button is tapped. Work runs in the
     * activity's lifecycleScope when the context resolves to a BaseActivity, otherwise in
     * AppConfig.scope. PostDeleteEvent is posted only after the API call returns, an error shows
     * its message as a toast, and the loading dialog is dismissed either way.
     */
    fun deletePost(context: Context, post: Post) {
        DialogHelper.createConfirmDialog(
            context,
            desc = "确定要删除帖子吗",
            txtRight = "删除",
            rightClick = {
                val activity = context.findActivity() as? BaseActivity
                val scope = activity?.lifecycleScope
                    ?: AppConfig.scope

                launchWithCallbacks(
                    ctx = scope,
                    tryBlock = {
                        activity?.showLoadingDialog()
                        val api = ApiClient.smApi
                        api.deletePost(post.id).awaitSingle()
                        EventBus.getDefault().post(PostDeleteEvent(post.id))
                    },
                    catchBlock = {
                        ToastHelper.showError(context, it.message)
                    },
                    finallyBlock = {
                        activity?.dismissLoading()
                    }
                )
            },
        )
    }

    /**
     * Exceptions from the request reach the caller, and CommentPermissionEvent is posted only
     * after the update succeeds.
     */
    suspend fun suUpdateCommentPS(post: Post, ps: EnumCommentPS) {
        val api = ApiClient.smApi
        api.updatePost(post.id, mapOf("comment_permission" to ps.value)).awaitSingle()
        EventBus.getDefault().post(CommentPermissionEvent(post.id, ps.value))
    }

    /**
     * The event goes out before the request, so listeners show the like at once. No catch block is
     * passed, so nothing here posts a reverse event if the request fails.
     */
    fun likePost(post: Post) {
        EventBus.getDefault().post(LikeChangedEvent(post.id, true))
        launchWithCallbacks(
            ctx = AppConfig.scope,
            tryBlock = {
                val api = ApiClient.smApi
                api.likePost(post.id).awaitSingle()
            }
        )
    }

    /**
     * Mirrors likePost: the unlike event is posted first, then the request runs in
     * AppConfig.scope.
     */
    fun unlikePost(post: Post) {
        EventBus.getDefault().post(LikeChangedEvent(post.id, false))
        launchWithCallbacks(
            ctx = AppConfig.scope,
            tryBlock = {
                val api = ApiClient.smApi
                api.unlikePost(post.id).awaitSingle()
            }
        )
    }

    fun follow(
        context: Context,
        post: Post,
        isDetail: Boolean,
        onFollowed: () -> Unit
    ) {
        // The limit check runs first; if it shows its tip dialog, no request is made.
        if (LikeCountTipDialog.showIfLimitReached(context)) {
            return
        }
        // Without a logged-in user or a post author, the method returns and does nothing.
        val self = UserMgr.user ?: return
        val user = post.user ?: return
        val activity = context.findActivity() as? BaseActivity
        val scope = activity?.lifecycleScope
            ?: AppConfig.scope

        // The response's data is force-unwrapped, so a null body throws inside tryBlock. The
        // helper stores the returned swipe count on the user and saves it. It then changes the
        // author's user_relation in place to "pair" or "like", which the caller's Post object also
        // sees.
        launchWithCallbacks(
            ctx = scope,
            tryBlock = {
                activity?.showLoadingDialog()
                val response = ApiClient.smApi.likeUser(user.id, mapOf("source" to "post"))
                    .awaitSingle().data!!
                self.available_swipe_count = response.swipe_count
                UserMgr.saveUser(self, true)
                user.user_relation = if (response.paired) "pair" else "like"
                if (isDetail) {
                    // Only the detail screen broadcasts the updated post; list callers rely on
                    // onFollowed.
                    EventBus.getDefault().post(PostDetailEvent(post))
                }
                ToastHelper.showInfo(context, context.getString(R.string.follow_success))
                onFollowed.invoke()
            },
            catchBlock = {
                ToastHelper.showError(context, it.message)
            },
            finallyBlock = {
                activity?.dismissLoading()
            }
        )
    }

    /**
     * Each subscriber passes its event to one listener callback: added goes to onStateChanged,
     * delete to onSelectionChanged, like to onPageChanged, comment count to onError, and
     * permission to onComplete.
     */
    @Subscribe
    fun notifyPostCreate(event: PostAddedEvent) {
        listener?.onStateChanged(event)
    }

    @Subscribe
    fun notifyPostDelete(event: PostDeleteEvent) {
        listener?.onSelectionChanged(event)
    }

    @Subscribe
    fun notifyLike(event: LikeChangedEvent) {
        listener?.onPageChanged(event)
    }

    @Subscribe
    fun notifyComment(event: CommentCountEvent) {
        listener?.onError(event)
    }

    @Subscribe
    fun notifyCommentPS(event: CommentPermissionEvent) {
        listener?.onComplete(event)
    }
}
