/*
 * Shows a user's profile page: a header with the user's details above a list of posts, owner-only
 * create, edit and more controls, and a bottom row of action buttons. Paged state from the view
 * model flows through the pageState observer into the adapter. That observer may add a synthetic
 * first row with id "record" that stands for live stream records, and the adapter binding, the
 * click index maths and the new-post handler all allow for that row. When the page is the viewer's
 * own, it follows UserMgr's user and reacts to bus events for mounts, new posts and user edits.
 */
package com.quadabex.magpie.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.socialize.UMShareAPI
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.observeWhenActivity
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataPostList
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.ListState
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.stream.StreamRecordsActivity
import com.quadabex.magpie.ui.user.edit.ProfileEditActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ShareUtil
import app.databinding.CreatePostBinding as ActivityHomePageBinding
import app.databinding.RecordItemBinding
import event.MountChangedEvent
import event.PostAddedEvent
import event.UserChangedEvent
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient
import org.greenrobot.eventbus.Subscribe
import app.widget.GridSpacingDecoration

class HomePageActivity : BaseHomePageActivity() {

    companion object {

        /**
         * Request code passed to startActivityForResult when the profile editor is opened.
         */
        const val REQUEST_PROFILE_EDIT = 0x01
        fun createIntent(context: Context, user: User): Intent {
            return Intent(context, HomePageActivity::class.java)
                .putExtra("user", user)
        }

        /**
         * Same as createIntent, plus a "from" extra holding the source string.
         */
        fun createIntentWithSource(context: Context, user: User, source: String): Intent {
            return Intent(context, HomePageActivity::class.java)
                .putExtra("user", user)
                .putExtra("from", source)
        }

        /**
         * Carries only the id under "user_id", with no "user" extra, so the page must resolve the
         * user from the id.
         */
        fun createIntentByUserId(context: Context, userId: String): Intent {
            return Intent(context, HomePageActivity::class.java)
                .putExtra("user_id", userId)
        }

        // Other names that callers use for createIntent.
        fun newIntent(context: Context, user: User) = createIntent(context, user)
        fun start(context: Context, user: User) = createIntent(context, user)
        fun open(context: Context, user: User) = createIntent(context, user)
        fun of(context: Context, user: User) = createIntent(context, user)
    }

    private val binding by viewBinding(ActivityHomePageBinding::bind)
    /**
     * Built on first use and given a fixed 120dp height; bindPageResult receives it to show when
     * the list has no posts.
     */
    private val emptyView by lazy {
        createTitledView("暂无动态")
            .apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120.dpToPx)
            }
    }

    inner class PhotoAdapter : PostMediaAdapter(::onPostClick) {
        override fun convertBinding(binding: RecordItemBinding, holder: BaseViewHolder, post: Post) {
            // "record" is the id of the synthetic row that the pageState observer puts first. It
            // is drawn as a live-record tile: the thumbnail, the like label over the count, and a
            // click that opens stream records. Every other post falls back to the normal media
            // binding.
            if (post.id == "record") {//是直播记录
                //多图
                binding.imgMulti.hideIfVisible()
                //直播样式
                binding.root.setOnClickListener(this@HomePageActivity::openStreamRecords)
                //like image count
                binding.tvRecord.text = "${getString(R.string.like_label)}\n${post.like_count}"
                ImageLoader2.loadImageWithOptions(context, binding.picture, post.content, ImageLoader2.smallThumbSize)
                binding.layoutRecord.show()
                binding.videoIcon.hideIfVisible()
            } else
                super.convertBinding(binding, holder, post)
        }
    }

    private fun openStreamRecords(view: View) {
        // Assumes a current user is set; the record row only exists after a page has loaded.
        StreamRecordsActivity.start(adapter.context, getCurrentUser()!!.id)
    }

    /**
     * Each load-more request from the adapter goes to the view model, and the view model's answer
     * comes back through pageState.
     */
    private val adapter = PhotoAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { onLoadMore() }
    }

    val viewModel by viewModels<HomePageViewModel>()
    private val userInfoHeader by lazy { HomePageHeaderView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Done before super.onCreate so the content draws behind the system bars;
        // onApplyWindowInsets then pads the bottom back in.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT

        super.onCreate(savedInstanceState)

        // The binding is first read after this line, which the bind-based delegate needs so it can
        // find the views.
        setContentView(R.layout.activity_home_page)
        viewModel.userId = getTargetUserId()
        // Only the viewer's own page follows UserMgr's live user, so edits made elsewhere show up
        // at once.
        val isMine = getTargetUserId() == UserMgr.user?.id//是否是自己
        if (isMine) {
            UserMgr.userLiveData.observe(this) { user ->
                onUserLoaded(user)
            }
        }
        // The create, more and edit controls all change visibility on isMine.
        binding.createPostLayout.showOrHide(isMine)
        binding.moreButton.setHiddenOrVisible(isMine)
        binding.editButton.showOrHide(isMine)

        binding.recyclerView.adapter = adapter
        // Keeps the user header visible even when the empty view is shown.
        adapter.headerWithEmptyEnable = true
        adapter.addHeaderView(userInfoHeader)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(3.dpToPx, 0))

        observeWhenActivity(viewModel.pageState) {
            //发现加入一个直播记录项
            if (it.hasMore) {
                val list = it.data as DataPostList?
                if (list?.live_record_count ?: 0 > 0) {//有直播记录
                    //加入一个直播记录项
                    val items = ArrayList(list?.list ?: arrayListOf())

                    items.add(0,
                        Post(
                            id = "record",
                            content = list?.live_record_thumb ?: "",
                            like_count = list?.live_record_count ?: 0
                        )
                    )
                    // Writes the extended list back into the response object, so the record row is
                    // also part of the data that the state holds.
                    list?.list = items

                    val newState = ListState<Post>(items, it.hasMore, it.cursor, it.isRefreshing, it.total)
                    adapter.bindPageResult(newState, emptyView)
                    return@observeWhenActivity
                }
            }
            adapter.bindPageResult(it, emptyView)
        }

        binding.moreButton.setOnClickListener(this::onMoreClick)
        binding.imgShareView.setOnClickListener(this::onShareClick)
        binding.editButton.setOnClickListener(this::openProfileEdit)
        binding.createPostLayout.setOnClickListener(this::onCreatePostClick)
        // Only the bottom system-bar inset is applied, as padding, so the bottom buttons stay
        // above the navigation bar while the top stays edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, this::onApplyWindowInsets)
    }

    /**
     * 打开用户个人资料编辑
     */
    private fun openProfileEdit(view: View) {
        startActivityForResult(Intent(this, ProfileEditActivity::class.java), REQUEST_PROFILE_EDIT)
    }

    private fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.rootView.setPadding(0, 0, 0, systemBarsInsets.bottom)
        return windowInsets
    }

    private fun onUserLoaded(user: User?) {
        if (user != null) {
            updateUser(user)
            userInfoHeader.bindUser(user)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the share SDK's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release()
    }

    @Subscribe
    fun onMountChanged(event: MountChangedEvent) {
        getCurrentUser()?.let {
            // Mount changes only matter on the viewer's own page, which then reloads the user.
            if (!it.isMine()) return
            loadUser(it.id)
        }
    }

    @Subscribe
    fun onNewPostEvent(event: PostAddedEvent) {
        getCurrentUser()?.let {
            // A new post belongs only on the viewer's own page. It goes first in the view model's
            // items, and in the adapter it goes after the record row if one is at index 0, so the
            // tile stays first.
            if (!it.isMine()) return
            viewModel.items.add(0, event.post)
            if (adapter.data.size > 0 && adapter.data[0].id == "record")
                adapter.addData(1, event.post)
            else adapter.addData(0, event.post)
        }
    }

    @Subscribe
    fun onUserChanged(event: UserChangedEvent) {
        if (event.user.id == getCurrentUser()?.id) {
            updateUser(event.user)
            // Rebinds with the user that updateUser has just stored and redraws the bottom
            // buttons, which may depend on that user.
            userInfoHeader.bindUser(getCurrentUser()!!)
            showBottomButtons(getBottomButtons())
        }
    }

    fun onPostClick(post: Post) {
        var index = adapter.getItemPosition(post)
        // The record row takes one adapter position, so the index is lowered by one to match the
        // position in the post list that UserPostFragment receives.
        if (adapter.data.find { it.id == "record" } != null) index--//直播记录占一个位置
        UserPostFragment.showPosts(supportFragmentManager, index)
    }

    private fun onLoadMore() {
        viewModel.loadMore()
    }

    private fun onShareClick(view: View) {
        share()
    }

    private fun share() {
        // Nothing happens without a current user; otherwise the share data is fetched for that
        // user id and handed to ShareUtil.
        val user = getCurrentUser() ?: return
        launchInActivity {
            val response = ApiClient.smApi.getShareData(mapOf("user_id" to user.id)).awaitSingle()
            ShareUtil.share(this@HomePageActivity, response.data!!)
        }
    }

    private fun onMoreClick(view: View) {
        HomePageSettingsActivity.start(this, getCurrentUser() ?: return, false)
    }

    private fun onCreatePostClick(view: View) {
        createPost()
    }

    private fun onBottomButtonClick(item: ActionItem, view: View) {
        performAction(item)
    }

    override fun reloadData() {
        super.reloadData()
        userInfoHeader.bindUser(getCurrentUser()!!)
        //bottom buttons
        showBottomButtons(getBottomButtons())
        //mounts
        updateMountIcon()
        // Posts are only fetched for a relation that is not blocked and only while the adapter is
        // empty, so a reload keeps rows that are already loaded.
        if (!isBlockedRelation(getCurrentUser()?.user_relation) && adapter.data.isEmpty())
            viewModel.refresh()
    }

    fun updateMountIcon() {
        getCurrentUser()?.let { user ->
            if (isBlockedRelation(user.user_relation))
                binding.imgMountView.hideIfVisible()
            else if (user.isMine() && (user.mount == null || user.mount?.type == 1)) {
                binding.imgMountView.show()
                binding.imgMountView.setImageResource(R.drawable.ic_mount)
                binding.imgMountView.setOnClickListener(this::onMountsClick)
            } else if (user.mount != null && user.mount?.type != 1) {
                binding.imgMountView.show()
                ImageLoader2.loadImage(this, binding.imgMountView, user.mount!!.icon)
                binding.imgMountView.setOnClickListener { onUserMountClick(user, it) }
            } else {
                binding.imgMountView.hideIfVisible()
            }
        } ?: return
    }

    private fun onMountsClick(view: View) {
        MountsActivity.launch(this)
    }

    private fun onUserMountClick(user: User, view: View) {
        UserMountActivity.start(this, user.id)
    }

    override fun showBottomButtons(btns: List<ActionItem>) {
        // An empty list hides the bottom bar entirely.
        if (btns.isEmpty()) {
            binding.layoutBottom.hideIfVisible()
            return
        } else {
            //获取屏幕宽度
            val screenWidth = getScreenWidth()

            binding.layoutBottom.show()
            // Old buttons are removed first, so repeated calls replace the row instead of stacking
            // it.
            binding.layoutBottom.removeAllViews()
            btns.forEachIndexed { index, actionButton ->
                binding.layoutBottom.addView(
                    ImageView(this).apply {
                        setImageResource(actionButton.iconRes)
                        scaleType = ImageView.ScaleType.FIT_XY
                        setOnClickListener { onBottomButtonClick(actionButton, it) }
                    },
                    FrameLayout.LayoutParams(60.dpToPx, 60.dpToPx).apply {
                        // Each button is 60dp wide. With four buttons, 4×60 plus a 15dp edge on
                        // each side makes 270dp, and the rest is split into 3 gaps. On a 360dp
                        // screen the gap is 30dp and the left edges fall at 15, 105, 195 and 285.
                        // Any other count gets n+1 equal gaps. For example, 3 buttons on 360dp
                        // give (360-180)/4 = 45, so the left edges are 45, 150 and 255.
                        this.leftMargin = if (btns.size == 4) {
                            // 四个按钮时左侧留 15dp，间隔为 (屏幕宽度 - 270dp) / 3
                            val itemMargin = (screenWidth - 270.dpToPx) / 3
                            15.dpToPx + index * (60.dpToPx + itemMargin)
                        } else {
                            val itemMargin = (screenWidth - (60.dpToPx * btns.size)) / (btns.size + 1)
                            itemMargin + index * (60.dpToPx + itemMargin)
                        }
                    })
            }
        }
    }
}
