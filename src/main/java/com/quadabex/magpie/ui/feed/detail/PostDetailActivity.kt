/*
 * Shows one post with its comment thread: the post from the intent is the first list header, a
 * comment-count line is the second, and comments below it are paged through PostDetailViewModel.
 * List state flows from the view model into the adapter. Sending and deleting call ApiClient
 * directly, then patch the local post count, the adapter and the count header, and broadcast a
 * CommentCountEvent on EventBus. The mutable post and replyToUser fields are shared by all
 * handlers. PostHelper events for this post id close the screen or update likes and comment
 * permission.
 */
package com.quadabex.magpie.ui.feed.detail

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import com.umeng.socialize.UMShareAPI
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import app.databinding.CommentBarBinding as ActivityFeedDetailBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.dp
import com.quadabex.magpie.ext.gone
import com.quadabex.magpie.ext.isVisible
import com.quadabex.magpie.ext.launchCollect
import com.quadabex.magpie.ext.visible
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.PostEventAdapter
import com.quadabex.magpie.helper.PostHelper
import com.quadabex.magpie.model.Comment
import com.quadabex.magpie.model.EnumCommentPS
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.model.ResBody
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.feed.list.PostListItemView
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.util.KeyboardUtil
import com.quadabex.magpie.util.ToastHelper
import event.CommentCountEvent
import event.CommentPermissionEvent
import event.LikeChangedEvent
import event.PostDeleteEvent
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.ActionSheetDialog
import app.widget.DialogHelper
import app.widget.MenuItem

class PostDetailActivity : BaseActivity() {
    private val binding by viewBinding(ActivityFeedDetailBinding::bind)
    private val viewModel by viewModels<PostDetailViewModel>()
    /**
     * Set from the intent in onCreate and mutated in place by like, permission and comment-count
     * updates, so the header and count view read the latest values.
     */
    private lateinit var post: Post
    /**
     * Read by the lazy adapter and post header when they are built, so it must be assigned before
     * either lazy value is first touched.
     */
    private var showTime = true
    private lateinit var postHelper: PostHelper
    private var commentHint = "请输入评论"
    /**
     * Non-null while the input is in reply mode, when its id is sent as reply_user_id;
     * resetCommentInput clears it.
     */
    private var replyToUser: User? = null

    /**
     * These lazy views read post, postHelper and showTime when built, so their first access must
     * come after onCreate assigns those fields; addHeaderView is that first access.
     */
    private val commentAdapter by lazy { createCommentAdapter(this) }
    private val postListItemView by lazy { createPostHeader(this) }
    private val commentCountDescView by lazy { createCommentCountHeader(this) }
    private val emptyView by lazy { createEmptyView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_detail)
        // Throws if EXTRA_POST is absent, so callers should build the intent with createIntent.
        post = intent.getParcelableExtra<Post>(EXTRA_POST)!!
        showTime = intent.getBooleanExtra(EXTRA_SHOW_TIME, true)
        // The view model is keyed by the post id before the refresh at the end of onCreate loads
        // the first page.
        viewModel.setKeyword(post.id)
        // The callbacks ignore events for other posts. A delete of this post closes the screen, a
        // like change updates the post and passes it back to the header, and a permission change
        // updates the post and re-evaluates the count header.
        postHelper = PostHelper(lifecycle, object : PostEventAdapter() {
            override fun onSelectionChanged(event: PostDeleteEvent) {
                if (event.postId == post.id) {
                    finish()
                }
            }

            override fun onPageChanged(event: LikeChangedEvent) {
                if (event.postId == post.id) {
                    post.refreshLike(event.liked)
                    postListItemView.post = post
                }

            }

            override fun onComplete(event: CommentPermissionEvent) {
                if (event.postId == post.id) {
                    post.comment_permission = event.permission
                    commentCountDescView.refresh()
                }
            }
        })

        // Header order fixes list positions: post header first, comment count second, comments
        // after them.
        addHeaderView()
        initCommentList()

        bindViewModel()

        binding.imgMore.setOnClickListener(::onSharePostClick)
        // Together with the focus listener this forms a chain: the bar moves down when the
        // keyboard closes, the field loses focus, and an empty field is reset out of reply mode.
        binding.bottomBar.addOnLayoutChangeListener(::onInputLayoutChange)
        binding.editComment.setOnFocusChangeListener(::onEditFocusChange)
        // The send button is shown only while the field holds text.
        binding.editComment.doAfterTextChanged {
            binding.sendButton.isVisible(!it.isNullOrEmpty())
        }
        binding.sendButton.setOnClickListener(::onSendClick)

        // A configured comment hint replaces the default, and resetCommentInput restores whichever
        // hint ends up in this field.
        CopsMgr.copsConfig?.let {
            commentHint = it.comment?.hint ?: "请输入评论"
        }
        binding.editComment.hint = commentHint

        viewModel.refresh()
    }

    private fun initCommentList() {
        binding.recyclerView.adapter = commentAdapter
        binding.recyclerView.setOnTouchListener(::onEditTouch)
    }

    private fun addHeaderView() {
        commentAdapter.addHeaderView(postListItemView)
        commentAdapter.addHeaderView(commentCountDescView)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }

    private fun bindViewModel() {
        // Each new page state rebinds the adapter, with emptyView supplied for the no-comments
        // case, and recomputes the count header.
        launchCollect(viewModel.commentListState()) { state ->
            commentAdapter.bindPageResult(state, emptyView)
            commentCountDescView.refresh()
        }
        // The IME send action takes the same rules check and send path as the send button; the
        // listener reports every action id as handled.
        binding.editComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                showCommentInput()
            }
            true
        }
    }

    private fun onEditTouch(view: View, event: MotionEvent): Boolean {
        // Touching the list hides the keyboard; returning false leaves the touch to the
        // RecyclerView so scrolling still works.
        if (event.action == MotionEvent.ACTION_DOWN) {
            KeyboardUtil.hideKeyboard(binding.editComment)
        }
        return false
    }

    private fun onSharePostClick(view: View) {
        postHelper.showMoreDialog(this, post)
    }

    // The input bar moved down, i.e. the keyboard was closed
    private fun onInputLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (oldTop < top) {
            binding.editComment.clearFocus()
        }
    }

    private fun onEditFocusChange(view: View, hasFocus: Boolean) {
        // Focus loss drops reply mode only when nothing was typed, so a draft keeps its reply
        // target.
        if (!hasFocus && binding.editComment.text.isEmpty()) {
            resetCommentInput()
        }
    }

    private fun onSendClick(view: View) {
        showCommentInput()
    }

    private fun createPostHeader(context: Context): PostListItemView {
        return PostListItemView(context).apply {
            // With showTime false the header is put in recommend mode; the same flag is passed to
            // the adapter.
            detail = true
            recommend = !showTime
            this.post = this@PostDetailActivity.post
            this.postHelper = this@PostDetailActivity.postHelper
        }
    }

    private fun createCommentCountHeader(context: Context): CommentCountDescView {
        return CommentCountDescView()
    }

    private fun createEmptyView(context: Context): TextView {
        return TextView(context).apply {
            setTextColor(0xFFA0A1AC.toInt())
            textSize = 14f
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80.dp)
            text = "暂无评论"
        }
    }

    private fun createCommentAdapter(context: PostDetailActivity): CommentListAdapter {
        return CommentListAdapter(showTime).apply {
            loadMoreModule.setOnLoadMoreListener {
                loadMoreComments()
            }
            headerWithEmptyEnable = true
            setOnCommentClickListener { comment ->
                onCommentSelected(comment)
            }
        }
    }

    private fun loadMoreComments() {
        viewModel.loadMore()
    }

    private fun onCommentSelected(
        comment: Comment?
    ) {
        // A null comment means a new top-level comment, so reply mode is cleared before the
        // keyboard opens.
        if (null != comment) {
            showCommentMenu(comment)
            return
        }
        resetCommentInput()
        KeyboardUtil.showKeyboard(binding.editComment)
    }

    private fun showCommentMenu(comment: Comment) {
        val myUser = UserMgr.user
        // Own comment or own post: the comment may be deleted
        val canDelete = comment.user?.id == myUser?.id || post.user?.id == myUser?.id
        // Someone else's comment: it may be replied to
        val canReply = comment.user?.id != myUser?.id

        // Worked cases: another user's comment on another user's post goes straight to reply with
        // no menu; another user's comment on my post offers reply and delete; my own comment
        // offers only delete.
        if (!canDelete && canReply) {
            setReplyTarget(comment)
            return
        }

        val menuItems = arrayListOf<MenuItem>()
        if (canReply) {
            menuItems.add(
                MenuItem(getString(R.string.i_want_reply)) {
                    setReplyTarget(comment)
                }
            )
        }
        if (canDelete) {
            menuItems.add(
                MenuItem(getString(R.string.delete), AppConfig.warnColor()) {
                    deleteComment(comment)
                }
            )
        }

        // After the early return at least one flag is true, because canReply false means the ids
        // match and so canDelete is true; the list is therefore never empty here.
        if (menuItems.isNotEmpty()) {
            ActionSheetDialog.show(this, menuItems)
        }
    }

    private fun deleteComment(
        comment: Comment
    ) {
        // Local changes happen only after the delete request returns: the count drops by one on
        // the post, the header and the count view, the comment leaves the adapter, and the event
        // tells other screens.
        launchRequest({
            ApiClient.smApi.deleteComment(comment.id ?: "").o()
            post.refreshCommentCount(-1)
            postListItemView.post = post
            commentAdapter.remove(comment)
            org.greenrobot.eventbus.EventBus.getDefault().post(CommentCountEvent(post.id, -1))
            commentCountDescView.refresh()
        })
    }

    private fun setReplyTarget(comment: Comment) {
        replyToUser = comment.user
        // The hint names the reply target, and sendComment later reads replyToUser to add
        // reply_user_id.
        binding.editComment.hint = getString(R.string.reply_who) + " " +
                (comment.user?.remarkName ?: "")
        KeyboardUtil.showKeyboard(binding.editComment)
    }

    private fun resetCommentInput() {
        replyToUser = null
        binding.editComment.hint = commentHint
        binding.editComment.setText("")
    }

    private fun showCommentInput() {
        // sendComment runs only from the callback passed to checkAndShowRules under the comment
        // key.
        DialogHelper.checkAndShowRules(this, "comment") {
            sendComment(this)
        }
    }

    private fun sendComment(
        activity: PostDetailActivity
    ) {
        val content = binding.editComment.text
        // Empty text sends nothing and only hides the keyboard.
        if (content.toString().isNotEmpty()) {
            val contentStr = content.toString()
            val cops = CopsMgr.copsConfig
            // Without a cops config the text is sent with no local check; otherwise commentIsValid
            // must accept it first.
            if (null == cops || cops.commentIsValid(activity, contentStr)) {
                activity.launchRequest({
                    val reqBody = mutableMapOf(
                        "content" to contentStr,
                        "post_id" to activity.post.id
                    ).apply {
                        // reply_user_id is added only in reply mode and only when the target user
                        // has an id, e.g. replying to user 42 sends content, post_id and
                        // reply_user_id 42.
                        replyToUser?.id?.let {
                            this["reply_user_id"] = it
                        }
                    }
                    val response: ResBody<Comment> = ApiClient.smApi.postComment(reqBody).o()
                    val comment = response.data!!
                    post.refreshCommentCount(1)
                    postListItemView.post = post
                    // The new comment goes to data index 0, the top of the comments under the two
                    // headers.
                    commentAdapter.addData(0, comment)

                    commentCountDescView.refresh()
                    binding.recyclerView.smoothScrollToPosition(1)

                    // Input is reset only on success, so after a failed send the text and reply
                    // target stay for a retry, except in the code 9999 branch of onSendError.
                    resetCommentInput()
                    KeyboardUtil.hideKeyboard(binding.editComment)
                    org.greenrobot.eventbus.EventBus.getDefault().post(CommentCountEvent(post.id, 1))
                }, {
                    onSendError(it)
                })
            }
        } else {
            KeyboardUtil.hideKeyboard(binding.editComment)
        }
    }

    private fun onSendError(it: Throwable) {
        // A NetworkException with code 9999 clears the input and shows a confirm dialog with the
        // exception message; every other failure shows an error toast.
        if (it is NetworkException && it.code == 9999) {
            resetCommentInput()
            KeyboardUtil.hideKeyboard(binding.editComment)
            DialogHelper.createConfirmDialog(this, "评论失败", it.message, "", "我知道了", rightClick = {})
        } else {
            ToastHelper.showError(this, it.message)
        }
    }

    ////// UI Inner Class

    inner class CommentCountDescView() : FrameLayout(this@PostDetailActivity) {
        /**
         * The divider is added first and fills the top pixel row, while the 20dp top margin places
         * this text below it.
         */
        val commentCountView = TextView(context).apply {
            setTextColor(AppConfig.textSecondaryColor())
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        init {
            View(context).run {
                setBackgroundColor(AppConfig.dividerColor())
                addView(this, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
            }

            addView(
                commentCountView,
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(15.dp, 20.dp, 15.dp, 5.dp)
                }
            )
            // Starts hidden; only refresh changes visibility.
            gone()
        }

        fun refresh() {
            // A permission of null or 0 hides the whole header, count included.
            if (post.comment_permission == null || post.comment_permission == 0) {
                gone()
                return
            }
            visible()

            // Example: comment_count 3 puts the count in full-width brackets after the heading,
            // followed by the permission description in brackets; a count of 0 drops the count
            // part.
            val commentCountDesc = if (post.comment_count == 0) {
                ""
            } else {
                "（${post.comment_count}）"
            }
            commentCountView.text = SpannableString(
                "最新评论$commentCountDesc（${
                    EnumCommentPS.typeOfValue(post.comment_permission ?: 0).desc
                }）").apply {
                // The three spans cover indices 0 to 4, the four-character heading at the start,
                // making it bold, primary-coloured and 15.dp while the rest keeps the 12f
                // secondary style.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0, 4,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(AppConfig.textPrimaryColor()),
                    0, 4,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(15.dp),
                    0, 4,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    companion object {
        const val EXTRA_POST = "post"
        const val EXTRA_SHOW_TIME = "show_time"

        /**
         * showTime defaults to true; passing false switches the header to recommend mode and is
         * handed to the comment adapter.
         */
        fun createIntent(
            context: Context,
            post: Post,
            showTime: Boolean = true
        ): Intent = Intent(context, PostDetailActivity::class.java)
            .putExtra(EXTRA_POST, post)
            .putExtra(EXTRA_SHOW_TIME, showTime)
    }
}
