/*
 * Shows a group's profile screen: a header banner, name, bio, counts, members and a bottom action
 * button, all filled in from one shared `group` object. When launched with an id, it shows a
 * spinner, fetches the group, then builds the helpers and binds the views. When launched with a
 * parcelled group, it binds that group at once, builds the helpers and refetches silently. The
 * `group` object must be assigned before `bindGroupInfo` or `setupHelpers` runs. Group events and
 * member removals change `group` and then re-bind the views.
 */
package com.quadabex.magpie.ui.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.quadabex.magpie.R
import app.databinding.GroupInfoBinding2 as ActivityGroupInfoBinding
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.formatCount
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.util.ToastHelper
import app.widget.ActionSheetDialog
import app.widget.DialogHelper
import app.widget.MenuItem
import app.network.ApiClient

class GroupInfoActivity : BaseActivity() {

    /**
     * Each start method puts only one extra; onCreate checks EXTRA_GROUP_ID first, so an id would
     * win over a parcelled group.
     */
    companion object Launcher {
        const val EXTRA_GROUP = "extra_group"
        const val EXTRA_GROUP_ID = "extra_group_id"

        fun startWithGroup(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupInfoActivity::class.java).apply {
                putExtra(EXTRA_GROUP, group)
            }
            context.startActivity(intent)
        }

        fun startWithGroupId(context: Context, groupId: String) {
            val intent = Intent(context, GroupInfoActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Assigned either from the intent or in loadGroup's success callback; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var group: DataGroup

    private val binding by viewBinding(ActivityGroupInfoBinding::bind)

    /**
     * Both helpers are created only in setupHelpers, so on a failed id-based load they stay
     * uninitialized.
     */
    private lateinit var membersHelper: GroupMemberManager
    private lateinit var groupHelper: GroupHelper

    // silent: errors are not shown and the helpers are not set up again
    @SuppressLint("CheckResult")
    fun loadGroup(groupId: String, silent: Boolean) {
        ApiClient.smApi.getGroup(groupId)
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .compose(RxTransformers.unwrapToMain<DataGroup>())
            .subscribe(
                { group ->
                    this.group = group
                    // In the id-based path the helpers are built before bindGroupInfo, so the
                    // click listeners it installs can use groupHelper.
                    if (!silent) {
                        setupHelpers()
                        dismissLoading()
                    }
                    bindGroupInfo()
                    // Keeps the recent-chat entry's avatar and name in step with the fetched
                    // group; a null avatar is passed as an empty string.
                    GroupManager.updateRecentAvatarAndName(this.group.im_id, this.group.avatar ?: "", this.group.name)
                },
                {
                    if (!silent) {
                        dismissLoading()
                        ToastHelper.showError(this, it.message)
                    }
                }
            )
    }

    private fun initViews() {
        // 计算动态状态栏高度
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this@GroupInfoActivity)

        // 动态设置标题栏顶部边距（在状态栏高度基础上增加2dp）
        val titleBarLayoutParams = binding.titleBar.layoutParams as FrameLayout.LayoutParams
        titleBarLayoutParams.topMargin = statusBarHeight + dpToPx(2)
        binding.titleBar.layoutParams = titleBarLayoutParams

        val collapsingLayoutParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // The collapsing header is 92% of the screen width, truncated: a 1080 px wide screen gives
        // 1080 * 0.92 = 993.6, stored as 993.
        collapsingLayoutParams.height = (resources.displayMetrics.widthPixels * 0.92).toInt()
        binding.collapsingToolbar.layoutParams = collapsingLayoutParams

        // The menu has a single report entry; it reads group when clicked, so it reports whichever
        // group is loaded at that moment.
        binding.moreButton.setOnClickListener {
            val items = arrayListOf(
                MenuItem("举报") {
                    startActivity(ReportActivity.createIntent(this, "group", group.id))
                },
            )
            ActionSheetDialog.show(this, items)
        }

        binding.hotLayout.setOnClickListener {
            // 点击查看钻石数和活跃度说明
            DialogHelper.createConfirmDialog(
                this,
                title = "钻石数和活跃度",
                desc = "钻石数=在群组内送礼的钻石数\n" +
                        "群组活跃度=群组人数+群组最近7天消息数",
                txtLeft = "",
                txtRight = "我知道了",
                rightClick = { }
            )
        }
    }

    private fun updateBanner() {
        binding.banner.bindGroupPhotos(group, this)
    }

    private fun setupHelpers() {
        // Events are matched against group.id because they may concern other groups. A quit keeps
        // the screen open and re-binds it, while a kick or disband closes it.
        groupHelper = GroupHelper(this, object : GroupEventAdapter() {
            override fun onQuit(id: String) {
                if (group.id == id) {
                    group.quit()
                    bindGroupInfo()
                }
            }

            override fun onKick(id: String) {
                if (group.id == id) {
                    finish()
                }
            }

            override fun onDisband(id: String) {
                if (group.id == id) {
                    finish()
                }
            }

            override fun onGroupUpdated(updateGroup: DataGroup) {
                // Re-binds only when update reports a change, which avoids redrawing the whole
                // screen for no-op events.
                if (group.update(updateGroup)) {
                    bindGroupInfo()
                }
            }
        })

        membersHelper = GroupMemberManager(
            this,
            group,
            object : MemberOpAdapter() {
                override fun onRemove(userId: String) {
                    // Removes the first member with that id from the mutable list and redraws only
                    // the members view. A null list or an unknown id (index -1) changes nothing.
                    group.members?.let { list ->
                        val index = list.indexOfFirst { it.id == userId }
                        if (index > -1) {
                            list.removeAt(index)
                            binding.membersView.bindGroup(group, true)
                        }
                    }
                }
            }
        )
    }

    private fun bindGroupInfo() {
        updateBanner()
        showOrHide(binding.editButton, group.can_edit)
        setHiddenOrVisible(binding.moreButton, group.can_edit)

        // The status line is tied to review_info: it is hidden when that text is null or empty and
        // shows the text otherwise.
        setHiddenOrVisible(binding.statusText, group.review_info.isNullOrEmpty())
        binding.statusText.text = group.review_info
        binding.nameText.text = group.name
        binding.bioText.text = group.bio
        binding.groupNumberText.text = "群号：${group.group_id}"
        // Each bind first clears the old listener and restores the gradient, so a state change
        // never keeps a previous action. For example, after going from join to applied, the button
        // has no listener.
        binding.bottomButton.setOnClickListener(null)
        binding.bottomButton.background = createBlueGradient(0)

        binding.membersView.show()
        binding.membersView.bindGroup(group, true)

        // 显示钻石数和活跃度
        binding.totalCoinText.text = "钻石数：${(group.total_gift_count ?: 0).formatCount()}"
        binding.hotText.text = "活跃度：${(group.activeness ?: 0).formatCount()}"

        // 静音状态图标
        val muteIcon =
            if (group.settings?.mute == true) R.drawable.mute_icon else 0

        // For a creator, a review or reject action offers cancelling the creation and hides the
        // members. Any other action opens the chat. Non-creators get join, a greyed applied state
        // with no action, or chat for any other action.
        if (group.is_creator) {
            if (group.action == "review" || group.action == "reject") {
                binding.bottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancel_create_icon, 0, 0, 0)
                binding.bottomText.text = "取消创建"
                binding.membersView.hideIfVisible()
                binding.bottomButton.setOnClickListener { groupHelper.confirmCancelCreate(group.id) }
            } else {
                binding.bottomText.text = "发送消息"
                binding.bottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.send_message_icon, 0, muteIcon, 0)
                binding.bottomButton.setOnClickListener { GroupChatActivity.start(it.context, group) }
            }
        } else {
            when (group.action) {
                "join" -> {
                    binding.bottomText.text = "加入该群"
                    binding.bottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.join_icon, 0, 0, 0)
                    binding.bottomButton.setOnClickListener { groupHelper.applyJoin(group) }
                }
                "applied" -> {
                    binding.bottomButton.setBackgroundColor(AppConfig.dimenBorder)
                    binding.bottomText.text = "已申请"
                    binding.bottomText.setTextColor(AppConfig.dimenHuge)
                    binding.bottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.applied_icon, 0, 0, 0)
                }
                else -> {
                    binding.bottomText.text = "发送消息"
                    binding.bottomText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.send_message_icon, 0, muteIcon, 0)
                    binding.bottomButton.setOnClickListener { GroupChatActivity.start(it.context, group) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_info)
        setFullScreen(binding.titleBar)
        initViews()
        // An empty id string is treated like a missing one and falls through to the parcelled
        // group.
        val groupId = intent.getStringExtra(EXTRA_GROUP_ID)
        if (!groupId.isNullOrEmpty()) {
            showLoading()
            loadGroup(groupId, false)
        } else {
            // The !! throws if neither extra was supplied. The silent fetch is started before the
            // parcelled data is bound; its result re-binds the screen when it arrives.
            group = intent.getParcelableExtra<DataGroup>(EXTRA_GROUP)!!
            loadGroup(group.id, true)
            bindGroupInfo()
            setupHelpers()
        }
    }

    /**
     * Opens the editor by id, so the editor loads its own copy rather than receiving this group
     * object.
     */
    fun toEdit(view: View){
        GroupEditActivity.startWithGroupId(this, group.id)
    }

    fun showMoreDialog(view: View){
    }

}
