/*
 * Shows and edits one group's settings. The group from the launch intent supplies the id and the
 * helpers' reference, while the screen's content is revealed only after the server copy is fetched
 * and bound. Switches and the nickname and notification result screens change group.settings in
 * place, rebind the views, then send the whole settings object through GroupHelper with a callback
 * that refetches. GroupHelper events replace or rebind the group and finish the screen when this
 * group is disbanded or quit. GroupMemberManager removals drop a member from the local list.
 */
package com.quadabex.magpie.ui.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.GroupSettingsBinding as ActivityGroupSettingBinding
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.user.ReportActivity
import com.quadabex.magpie.ui.user.edit.EditNameTypeEnum
import com.quadabex.magpie.ui.user.edit.EditNicknameActivity
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import app.network.ApiClient
import app.widget.ActionSheetDialog
import app.widget.MenuItem

class GroupSettingActivity : BaseActivity() {
    private val binding by viewBinding(ActivityGroupSettingBinding::bind)

    private lateinit var group: DataGroup
    private lateinit var groupHelper: GroupHelper
    private lateinit var memberHelper: GroupMemberManager

    companion object {
        const val EXTRA_GROUP = "extra_group"

        fun start(context: Context, group: DataGroup) {
            context.startActivity(Intent(context, GroupSettingActivity::class.java).apply {
                putExtra(EXTRA_GROUP, group)
            })
        }

        /**
         * Two distinct request codes, so onActivityResult can tell the nickname result from the
         * notification result.
         */
        const val REQUEST_NICKNAME = 0x1111
        const val REQUEST_NOTIFICATION = 0x1112
    }

    @SuppressLint("CheckResult")
    private fun fetchGroup(groupId: String) {
        // On success the fetched group replaces the field before bindGroupData reads it. The
        // content view is shown only on this path. On failure only the progress is hidden and an
        // error toast appears.
        ApiClient.smApi.getGroup(groupId).compose(RxTransformers.disposeOnSubscribe(disposables))
            .compose(RxTransformers.unwrapToMain())
            .subscribe({ group ->
                this.group = group
                binding.contentView.show()
                binding.progress.hideIfVisible()
                bindGroupData()
            }, {
                binding.progress.hideIfVisible()
                ToastHelper.showError(this, it.message)
            })
    }

    private fun bindGroupData() {
        ImageLoader.loadImageWithFallback(this, binding.imgAvatar, group.avatar, ImageLoader.mediumThumbSize)
        binding.tvName.text = group.name
        binding.tvBio.text = group.bio

        binding.membersView.bindGroup(group, true)

        // The member management row is visible for the creator or an admin only.
        binding.llMembersManagement.showOrHide(group.is_creator || group.is_admin)

        // When settings is null, the nickname, notification and the two settings switches keep
        // whatever they showed before.
        group.settings?.let {
            binding.tvNickname.text = it.nickname
            // Picks one of two fixed labels from the mute flag.
            binding.tvNotification.text = if (it.mute) "免打扰" else "开启"
            binding.switchStick.isChecked = it.stick
            binding.switchShowInHomePage.isChecked = it.profile_visible
        }
        binding.switchPublic.isChecked = group.is_public

        binding.txtPublic.text =
            if (group.is_public) "展示在搜索、推荐、他人资料页" else "仅能通过邀请或搜索群ID加入群组"

        // The report row and the public row take opposite flags, so they are never in the same
        // visibility state.
        binding.llReport.setHiddenOrVisible(group.is_creator)
        binding.viewPublic.setHiddenOrVisible(!group.is_creator)
    }

    fun syncSettings() {
        // The !! throws if settings is null. Every caller here invokes this inside
        // group.settings?.let, so it is non-null at those points.
        groupHelper.updateSetting(group.id, group.settings!!) {
            fetchGroup(group.id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_NICKNAME -> {
                group.settings?.let {
                    // Requires the result intent to carry a non-null "nickname" string, or this
                    // throws.
                    val nickname = data!!.getStringExtra("nickname")!!
                    it.nickname = nickname
                    bindGroupData()
                    syncSettings()
                    // Copies the recent-conversation extension map and sets the new nickname in
                    // the copy.
                    GroupManager.updateRecentExtension(group.im_id) { extra ->
                        HashMap(extra).apply { put("nickname", nickname) }
                    }
                }
            }
            REQUEST_NOTIFICATION -> {
                group.settings?.let {
                    // A missing extra reads as not muted.
                    val isMuted = data!!.getBooleanExtra("extra_group_noti", false)
                    it.mute = isMuted
                    bindGroupData()
                    syncSettings()
                    // Stores msg_flag as 1 when muted and 0 otherwise.
                    GroupManager.updateRecentExtension(group.im_id, true) { extra ->
                        HashMap(extra).apply { put("msg_flag", if (isMuted) 1 else 0) }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_setting)
        setTitle("群组设置")

        // Throws unless the intent carries a group under EXTRA_GROUP, as start() provides.
        group = intent.getParcelableExtra(EXTRA_GROUP)!!

        // By the time the click listener runs, isChecked already holds the new state, so it is
        // copied straight into settings.
        binding.switchStick.setOnClickListener {
            group.settings?.let {
                it.stick = binding.switchStick.isChecked
                syncSettings()

                GroupManager.updateRecentExtension(group.im_id, true) { extra ->
                    HashMap(extra).apply { put("stick", binding.switchStick.isChecked) }
                }
            }
        }
        binding.switchShowInHomePage.setOnClickListener {
            group.settings?.let {
                it.profile_visible = binding.switchShowInHomePage.isChecked
                syncSettings()
            }
        }

        // Publicity goes through updatePublic rather than through the settings object.
        binding.switchPublic.setOnClickListener {
            groupHelper.updatePublic(group.id, binding.switchPublic.isChecked)
        }

        groupHelper = GroupHelper(this, object : GroupEventAdapter() {
            override fun onGroupUpdated(updateGroup: DataGroup) {
                // Rebinds only when update reports that something changed.
                if (group.update(updateGroup)) {
                    bindGroupData()
                }
            }

            override fun onDisband(groupId: String) {
                if (groupId == group.id) {
                    finish()
                }
            }

            override fun onQuit(groupId: String) {
                if (group.id == groupId) {
                    finish()
                }
            }
        })
        // The manager gets the same group instance, so removals here mutate the list it also
        // holds.
        memberHelper = GroupMemberManager(this, group, object : MemberOpAdapter() {
            override fun onRemove(userId: String) {
                group.members?.let { members ->
                    val pos = members.indexOfFirst { it.id == userId }
                    // An unknown id is a no-op. Otherwise only the first matching member is
                    // removed and the member strip is rebound.
                    if (pos > -1) {
                        members.removeAt(pos)
                        binding.membersView.bindGroup(group, true)
                    }
                }
            }
        })
        // Runs last, after both helpers exist.
        fetchGroup(group.id)
    }

    fun quitGroup(view: View) {
        // The creator chooses between transferring ownership before leaving and disbanding.
        // Everyone else goes straight to the quit confirmation.
        if (group.is_creator) {
            ActionSheetDialog.show(
                this, arrayListOf(
                    MenuItem("转让后退出", click = {
                        MembersManagementActivity.start(this, group)
                    }),
                    MenuItem("直接解散该群", click = {
                        groupHelper.confirmDisband(group)
                    })
                )
            )
        } else {
            groupHelper.confirmQuit(group)
        }
    }

    fun toGroupInfo(view: View) {
        GroupInfoActivity.startWithGroup(this, group)
    }

    fun toMembersManagement(view: View) {
        GroupManagementActivity.start(this, group)
    }

    fun toReport(view: View) {
        startActivity(ReportActivity.createIntent(this, "group", group.id))
    }

    fun toSetNickname(view: View) {
        // Passes the current nickname, which is null when settings is missing.
        val requestIntent = EditNicknameActivity.createIntent(
            this, group.settings?.nickname,
            EditNameTypeEnum.GroupNickname
        )
        startActivityForResult(requestIntent, REQUEST_NICKNAME)
    }

    fun toSetNotification(view: View) {
        // The notification screen receives the whole group and replies with the "extra_group_noti"
        // boolean read in onActivityResult.
        startActivityForResult(
            Intent(this, GroupNotiSettingActivity::class.java).apply {
                putExtra(EXTRA_GROUP, group)
            },
            REQUEST_NOTIFICATION
        )
    }
}
