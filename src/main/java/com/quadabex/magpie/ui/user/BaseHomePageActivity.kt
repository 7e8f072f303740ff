/*
 * Shows another user's profile page and runs the actions a viewer can take on it. onCreate reads a
 * parcelled user or a bare id from the intent. getHomePageData then fetches the full user, caches
 * its remark and calls reloadData, which subclasses override; showBottomButtons is the empty hook
 * they fill in to draw buttons. buildActionItems derives the bottom actions from user_relation and
 * the entry page, and onActionClick runs the chosen one, posting EventBus events and rebuilding
 * the buttons when the relation changes. EventBus registration in onCreate is paired with
 * unregistering in onDestroy, and onStart adds gift-effect and call-button overlays to the root
 * view.
 */
package com.quadabex.magpie.ui.user

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import event.GiftSentEvent
import event.UserLikeEvent
import event.UserLikeEvent as UserUnlikeEvent
import app.network.ApiClient
import app.widget.DialogHelper
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getActivityRootView
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserRemark
import com.quadabex.magpie.storage.FriendCacheManager
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchInBaseActivity
import com.quadabex.magpie.ui.launchInBaseActivityQuietly
import com.quadabex.magpie.ui.chat.ChatActivity
import com.quadabex.magpie.ui.gift.SendGiftActivity
import com.quadabex.magpie.ui.one2one.CallBtnView
import com.quadabex.magpie.ui.post.CreatePostActivity
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import com.quadabex.magpie.ui.stream.StreamAuthActivity
import com.quadabex.magpie.ui.stream.gifts.GiftEffectsView
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.LikeCountTipDialog
import kotlinx.coroutines.rx2.awaitSingle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseHomePageActivity : BaseActivity() {

    companion object {
        const val EXTRA_USER = "user"
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_FROM = "from"

        /**
         * True for exactly the four listed relations, and false for null; buildActionItems shows
         * no buttons for these, apart from the like-page case it checks first.
         */
        fun isBlockedRelation(relation: String?): Boolean {
            return relation in listOf("disabled", "ban", "be_block", "mutual_block")
        }
    }

    /**
     * Each item pairs an icon with a fixed label, and since every item is an object, onActionClick
     * matches items by identity.
     */
    sealed class ActionItem(val iconRes: Int, val label: String) {
        object DislikeItem : ActionItem(R.drawable.ic_dislike, "不喜欢")
        object LikeItem : ActionItem(R.drawable.ic_like, "喜欢")
        object LikedItem : ActionItem(R.drawable.ic_liked, "已喜欢")
        object PairedItem : ActionItem(R.drawable.ic_paired, "已匹配")
        object MessageItem : ActionItem(R.drawable.ic_message, "私信")
        object GiftItem : ActionItem(R.drawable.ic_gift, "送礼")
    }

    var user: User? = null

    /**
     * Read once, on first access; with no extra it is null, so isFromHome and isFromLike are both
     * false.
     */
    private val fromPage by lazy {
        intent.getStringExtra(EXTRA_FROM)
    }

    /**
     * Filled in onCreate from the parcelled user's id or the id extra; if neither exists, the
     * activity finishes instead.
     */
    var userId = ""

    val isFromHome: Boolean
        get() = fromPage == "home"

    val isFromLike: Boolean
        get() = fromPage == "like"

    /**
     * Needs user to be non-null; it is reached through reloadData, which runs only after a fetch
     * has set user.
     */
    open fun refreshCallButton() {
        callBtnView.bindUser(user!!)
    }

    val callBtnView by lazy {
        CallBtnView(this)
    }

    private val giftEffectsView by lazy {
        GiftEffectsView(this, null)
    }

    /**
     * The spinner appears only when no user came with the intent, so a parcelled user stays on
     * screen while the server copy replaces it.
     */
    fun getHomePageData(userId: String) {
        if (user == null)
            showLoading()
        launchInActivity({
            user = ApiClient.smApi.getUserById(userId, true).awaitSingle().data!!

            // Writes the inner remark, or an empty string when there is none, so a stale cached
            // remark is overwritten.
            user?.let { FriendCacheManager.saveUserRemark(UserRemark(user_id = it.id, remark = it.innerRemark ?: "")) }

            reloadData()
        }, {
            ToastHelper.showError(this, it.message)
        }, onComplete = {
            dismissLoading()
        })
    }

    override fun onStart() {
        super.onStart()
        // The parent check keeps both overlays from being added a second time when onStart runs
        // again after onStop.
        if (giftEffectsView.parent == null) {
            getActivityRootView().addView(giftEffectsView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            callBtnView.hideIfVisible()
            // The call button is 86 by 44 dp, pinned bottom-right and raised 225 dp above the
            // bottom edge.
            getActivityRootView().addView(callBtnView, FrameLayout.LayoutParams(dpToPx(86), dpToPx(44)).apply {
                bottomMargin = dpToPx(225)
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            })
        }
    }

    @Subscribe
    fun onUserReceiveProfileGift(event: GiftSentEvent) {
        // Reacts only to gifts for the user on screen; the bullet shows the signed-in user as
        // sender and is skipped when nobody is signed in.
        if (event.userId == user?.id) {
            UserMgr.user?.let {
                giftEffectsView.addGiftBullet(it, event.gift)
            }
        }
    }

    /**
     * The order of checks decides the result: relation "ban" from the like page gives [Liked], and
     * from home gives nothing; relation "" from home gives [Dislike, Message, Gift, Like]; "like"
     * from home gives [Liked, Message, Gift]. A null user yields an empty list.
     */
    fun buildActionItems(): List<ActionItem> {
        val currentUser = user ?: return emptyList()
        // Banned or disabled users opened from the like list only show the liked state
        if (currentUser.user_relation in arrayOf("ban", "disabled") && isFromLike) {
            return listOf(ActionItem.LikedItem)
        }
        if (isBlockedRelation(currentUser.user_relation)) {
            return emptyList()
        }
        val items = mutableListOf<ActionItem>()
        if (isFromHome && currentUser.user_relation != "like") {
            items.add(ActionItem.DislikeItem)
        }
        when (currentUser.user_relation) {
            "like" -> {
                items.add(ActionItem.LikedItem)
                items.add(ActionItem.MessageItem)
                items.add(ActionItem.GiftItem)
            }
            "pair" -> {
                items.add(ActionItem.PairedItem)
                items.add(ActionItem.MessageItem)
                items.add(ActionItem.GiftItem)
            }
            "block" -> {
                // A user this viewer blocked gets only a Like button, which onActionClick answers
                // with an explanatory dialog unless the page was opened from home.
                items.add(ActionItem.LikeItem)
            }
            else -> {
                items.add(ActionItem.MessageItem)
                items.add(ActionItem.GiftItem)
                items.add(ActionItem.LikeItem)
            }
        }

        return items
    }

    open fun showBottomButtons(btns: List<ActionItem>) {
    }

    /** Shows the freshly loaded user. */
    open fun reloadData() {
        refreshCallButton()
    }

    // Other names that HomePageActivity uses for the members above.
    fun getCurrentUser() = user
    fun getTargetUserId() = userId
    fun updateUser(user: User) { this.user = user }
    fun getBottomButtons() = buildActionItems()
    fun performAction(item: ActionItem) = onActionClick(item)
    fun createPost() = openCreatePost()
    fun loadUser(userId: String) = getHomePageData(userId)

    /**
     * Does nothing until a user is loaded.
     */
    fun onActionClick(item: ActionItem) {
        val current = user ?: return
        when (item) {
            ActionItem.MessageItem -> openChat(current)
            ActionItem.GiftItem -> {
                SendGiftActivity.start(this, current)
            }
            ActionItem.DislikeItem -> {
                EventBus.getDefault().post(UserLikeEvent(current.id, false))
                finish()
            }
            ActionItem.LikeItem -> {
                // From home, liking is left to whoever handles the posted event and the page
                // closes, so no API call is made here.
                if (isFromHome) {
                    EventBus.getDefault().post(UserLikeEvent(current.id, true))
                    finish()
                    return
                }
                if (current.user_relation == "block") {
                    DialogHelper.createConfirmDialog(
                        context = this,
                        desc = getString(R.string.like_blocked_user_tip),
                        txtLeft = "",
                        txtRight = getString(R.string.confirm)
                    ) { }
                    return
                }
                // Stops here when the helper reports that the like limit is reached and it has
                // shown its dialog.
                if (LikeCountTipDialog.showIfLimitReached(this)) {
                    return
                }
                launchInBaseActivity({
                    val params = mapOf("id" to current.id, "source" to "user_detail")
                    // The response carries the remaining swipe count, which is copied onto the
                    // stored signed-in user and persisted.
                    val swipeResult = ApiClient.smApi.likeUser(current.id, params).awaitSingle().data!!
                    UserMgr.user?.let {
                        it.available_swipe_count = swipeResult.swipe_count
                        UserMgr.saveUser(it, true)
                    }
                    // A mutual like turns the relation into "pair", so the rebuilt buttons show
                    // Paired instead of Liked.
                    current.user_relation = if (swipeResult.paired) {
                        "pair"
                    } else {
                        "like"
                    }
                    // A null count stays null rather than becoming 1.
                    current.be_like_count = current.be_like_count?.plus(1)
                    showBottomButtons(buildActionItems())
                }, {
                    // Error code 7003 gets a titled dialog with the server message; every other
                    // failure gets a toast.
                    if (it is NetworkException && it.code == 7003) {
                        DialogHelper.createConfirmDialog(
                            context = this,
                            title = "无法喜欢",
                            desc = it.message,
                            txtLeft = "",
                            txtRight = "好"
                        ) { }
                    } else {
                        ToastHelper.showError(this, it.message)
                    }
                })
            }
            ActionItem.LikedItem,
            ActionItem.PairedItem -> {
                // Unliking needs confirmation, and the request runs only in the dialog's confirm
                // callback.
                DialogHelper.createConfirmDialog(
                    context = this,
                    desc = "解除喜欢"
                ) {
                    launchInBaseActivityQuietly {
                        val params = mapOf("id" to current.id, "source" to "user_detail")
                        ApiClient.smApi.dislikeUser(current.id, params).awaitSingle()
                        // When isPaired is true the relation falls back to "be_like"; otherwise it
                        // becomes empty, which buildActionItems treats like any unrelated user.
                        current.user_relation = if (current.isPaired) {
                            "be_like"
                        } else {
                            ""
                        }
                        current.be_like_count = current.be_like_count?.minus(1)
                        showBottomButtons(buildActionItems())
                        // UserUnlikeEvent is an alias of UserLikeEvent, so subscribers get the
                        // same event type with false that a dislike posts.
                        EventBus.getDefault().post(UserUnlikeEvent(current.id, false))
                    }
                }
            }
        }
    }

    fun openCreatePost() {
        CreatePostActivity.openMediaPicker(this)
    }

    fun startBroadcast() {
        // Broadcasting is opened only when id_authed is true; a false value or no signed-in user
        // leads to the auth screen instead.
        if (UserMgr.user?.id_authed == true) {
            BroadcasterActivity.LAUNCHER.start(this)
        } else {
            StreamAuthActivity.start(this, true, "stream")
        }
    }

    fun toLive() {
        val current = user ?: return
        // Uses the live stream embedded in the user when there is one; otherwise it asks the
        // server for the user's current live.
        val live = current.live
        if (live != null) {
            AudienceActivity.start(this, live)
        } else {
            launchInBaseActivityQuietly {
                val stream = ApiClient.smApi.currentLive(current.id).awaitSingle().data!!
                AudienceActivity.start(this@BaseHomePageActivity, stream)
            }
        }
    }

    fun openChat(user: User) {
        // Chat is only opened for a paired relation; otherwise a one-button dialog explains why. A
        // paired user must carry a non-null im_id.
        if (user.user_relation != "pair") {
            DialogHelper.createConfirmDialog(
                context = this,
                desc = getString(R.string.chat_requires_pair_tip),
                txtLeft = "",
                txtRight = getString(R.string.confirm)
            ) { }
            return
        }
        startActivity(
            ChatActivity.createIntent(
                context = this,
                contactId = user.im_id!!,
                toUser = user.toNimUser()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before the early finish paths, so the unregister in onDestroy always
        // has a matching register.
        EventBus.getDefault().register(this)
        user = intent.getParcelableExtra(EXTRA_USER)

        // Mystery users are turned away before any fetch is made.
        if (user != null && user!!.isMystery()) {
            ToastHelper.showError(this, "无法查看神秘人用户资料")
            finish()
            return
        }

        // The parcelled user's id takes precedence over the id extra; with neither, the activity
        // finishes without loading anything.
        userId = user?.id ?: intent.getStringExtra(EXTRA_USER_ID) ?: run {
            finish()
            return
        }

        getHomePageData(userId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
