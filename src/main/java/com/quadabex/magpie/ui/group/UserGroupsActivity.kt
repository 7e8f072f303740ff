/*
 * Shows the groups a user belongs to, in creator, admin and member sections, and keeps the list in
 * step with later group events. A User from the launching intent sets the title, the prefix and
 * the API query. loadGroups runs on create and on each pull-to-refresh, and onGroupsLoaded gives
 * the adapter its section counts before the joined list. GroupHelper handles join requests and
 * reports quit, kick, disband and update events, which edit single rows instead of reloading.
 */
package com.quadabex.magpie.ui.group

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import app.databinding.SectionHeaderBinding2
import app.network.ApiClient
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataUserGroups
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 用户群组列表
 */
class UserGroupsActivity : BaseActivity() {

    private lateinit var user: User
    private lateinit var prefix: String
    /**
     * Passed unchanged to getUserGroups; it is 0 when the extra is absent.
     */
    private var privateFlag: Int = 0
    /**
     * Compared only against "home_page", in updateTitle.
     */
    var source: String? = null
    private lateinit var adapter: UserGroupAdapter

    private val binding: ActivitySimpleListBinding by viewBinding(ActivitySimpleListBinding::bind)

    private lateinit var groupHelper: GroupHelper

    companion object {
        const val EXTRA_USER_KEY = "extra_user"
        const val EXTRA_PRIVATE_KEY = "private"
        const val EXTRA_SOURCE_KEY = "source"
        /**
         * onCreate requires the user extra; privateFlag and source are optional.
         */
        fun start(context: Context, user: User, privateFlag: Int = 0, source: String? = null) {
            val intent = Intent(context, UserGroupsActivity::class.java)
            intent.putExtra(EXTRA_USER_KEY, user)
            intent.putExtra(EXTRA_PRIVATE_KEY, privateFlag)
            intent.putExtra(EXTRA_SOURCE_KEY, source)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        // The user extra is mandatory: a launch that omits it throws here.
        user = intent.getParcelableExtra<User?>(EXTRA_USER_KEY)!!
        privateFlag = intent.getIntExtra(EXTRA_PRIVATE_KEY, 0)
        source = intent.getStringExtra(EXTRA_SOURCE_KEY)
        // Shows the count carried by the User until the server's groupCount replaces it in
        // onGroupsLoaded.
        updateTitle(user.groups?.count ?: 0)
        prefix = if (user.isMine()) "我" else "TA"
        // Turns on the spinner for the first load; doFinally in loadGroups turns it off whether
        // the request succeeds or fails.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            loadGroups()
        }
        adapter = UserGroupAdapter()
        binding.recyclerView.adapter = adapter
        loadGroups()
        // The callbacks patch single rows. A quit removes the row from one's own list, but on
        // another user's list the group stays and is only marked as quit.
        this.groupHelper = GroupHelper(this, object : GroupEventAdapter() {
            override fun onQuit(id: String) {
                if (user.isMine()) adapter.removeGroup(id) else adapter.quitGroup(id)
            }

            override fun onKick(id: String) {
                adapter.removeGroup(id)
            }

            override fun onDisband(id: String) {
                adapter.removeGroup(id)
            }

            override fun onGroupUpdated(updateGroup: DataGroup) {
                adapter.updateGroup(updateGroup)
            }

        })

    }

    /**
     * Serves both the first load and pull-to-refresh; the subscription is composed with the
     * activity's disposables.
     */
    fun loadGroups() {
        ApiClient.smApi.getUserGroups(user.id, privateFlag)
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .doFinally {
                stopRefreshing()
            }
            .subscribe(
                ::onGroupsLoaded, ::onGroupsError
            )
    }

    private fun onGroupsLoaded(groups: DataUserGroups) {
        // The counts must be set before setList, because binding reads them to place the headers.
        adapter.creatorCount = groups.creators.size
        adapter.adminCount = groups.admins.size

        // Headers are placed by index, so the order must be creators, then admins, then members.
        // Example: 2 creators, 1 admin and 3 members fill rows 0–1, 2 and 3–5, with headers at 0,
        // 2 and 3 and dividers under rows 1 and 2.
        val allGroups = groups.creators
            .plus(groups.admins)
            .plus(groups.members)
        adapter.setList(allGroups)
        updateTitle(groups.groupCount)
    }

    private fun onGroupsError(e: Throwable) {
        ToastUtil.showError(this, e.message)
    }

    private fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * One's own list opened with source "home_page" gets the home-page wording; otherwise the
     * wording depends on whether the user is the viewer.
     */
    fun updateTitle(count: Int) {
        if (user.isMine() && source == "home_page") {
            binding.tvTitle.text = "我主页的" + count + "个群组"
        } else {
            binding.tvTitle.text = if (user.isMine()) "我的" + count + "个群组" else "TA的" + count + "个群组"
        }
    }

    inner class UserGroupAdapter : BindingQuickAdapter<DataGroup, SectionHeaderBinding2>(
        R.layout.item_section_header
    ) {
        /**
         * Both are -1 until the first load, so their sum is negative and no headers appear; after
         * loading both are at least 0.
         */
        var creatorCount = -1
        var adminCount = -1
        override fun convertBinding(
            binding: SectionHeaderBinding2,
            holder: BaseViewHolder,
            group: DataGroup
        ) {
            // The position is looked up from the item rather than from the holder.
            val position = getItemPosition(group)
            binding.divider.hideIfVisible()
            if (creatorCount + adminCount < 0) {
                binding.tvSectionTitle.hideIfVisible()
            } else {
                // Hidden first so a recycled row keeps no stale header; the checks below show it
                // only on a section's first row.
                binding.tvSectionTitle.hideIfVisible()
                if (position == 0 && creatorCount > 0) {
                    binding.tvSectionTitle.show()
                    binding.tvSectionTitle.text = prefix + "是群主"
                }
                // With no creators this is row 0, so the admins take the first header.
                if (position == creatorCount && adminCount > 0) {
                    binding.tvSectionTitle.show()
                    binding.tvSectionTitle.text = prefix + "是管理员"
                }

                // Also covers an empty admin section: with 2 creators and 0 admins, row 2 fails
                // the admin check but gets the member header here.
                if (position == creatorCount + adminCount) {
                    binding.tvSectionTitle.show()
                    binding.tvSectionTitle.text = prefix + "是群成员"
                }
                // Marks the last row of the creator section and of the admin section. With no
                // admins both indexes are the same, and with no creators the first is -1 and never
                // matches.
                if (position == creatorCount - 1 || position == creatorCount + adminCount - 1) {
                    binding.divider.show()
                } else {
                    binding.divider.hideIfVisible()
                }
            }

            val db = binding.groupInfo
            ImageLoader2.loadImageWithOptions(context, db.avatarImage, group.avatar, ImageLoader2.smallThumbSize)
            db.nameText.text = group.name
            db.bioText.text = group.bio
            db.countText.text = group.member_count.toString() + "人"
            db.roleText.hideIfVisible()
            db.reviewStatusText.hideIfVisible()

            db.root.setOnClickListener { onItemClick(group, it) }

            // The default styling is set again on every bind because the join branch overrides it
            // and views are recycled.
            db.countText.background = createSolidRoundRect(dpToPx(2), 0xff4c65ea.toInt())
            db.statusButton.background = createSolidRoundRect(dpToPx(1), 0xff282837.toInt())
            db.statusButton.setTextColor(0xff5e5e68.toInt())
            // One's own list shows no button.
            if (user.isMine()) {
                db.statusButton.hideIfVisible()
            } else {
                if (group.action == "join") {
                    db.statusButton.setTextColor(Color.WHITE)
                    db.statusButton.background = createBlueGradient(dpToPx(1))
                    db.statusButton.text = "加入"
                    db.statusButton.show()
                    db.statusButton.setOnClickListener { onJoinClick(group, it) }
                } else if (group.action == "applied") {
                    db.statusButton.text = "已申请"
                    db.statusButton.show()
                } else {
                    db.statusButton.hideIfVisible()
                }
            }
        }

        private fun onItemClick(group: DataGroup, view: View) {
            GroupInfoActivity.startWithGroup(context, group)
        }

        private fun onJoinClick(group: DataGroup, view: View) {
            groupHelper.applyJoin(group)
        }

        fun removeGroup(id: String) {
            // takeIf turns -1 into null, so an id that is not in the list is ignored.
            val position = data.indexOfFirst { it.id == id }.takeIf { it > -1 }
            position?.let {
                // The group's section is one shorter, so the headers and dividers after it move up;
                // the row before it may now close its section.
                if (it < creatorCount) creatorCount-- else if (it < creatorCount + adminCount) adminCount--
                removeAt(it)
                if (it > 0) notifyItemChanged(it - 1)
            }
        }

        fun quitGroup(id: String) {
            val position = data.indexOfFirst { it.id == id }.takeIf { it > -1 }
            position?.let {
                // The item is changed in place by quit, and then setData rebinds that row.
                val group = getItem(it)
                group.quit()
                setData(it, group)
            }
        }

        fun updateGroup(updateGroup: DataGroup) {
            val position = data.indexOfFirst { it.id == updateGroup.id }.takeIf { it > -1 }
            position?.let {
                val group = getItem(it)
                // Passes the new data to the existing item's update and rebinds it; the item keeps
                // its index, so the section counts stay valid.
                group.update(updateGroup)
                setData(it, group)
            }
        }
    }
}
