/*
 * Binds each group member row and uses the item's position to mark where the owner, admin and
 * member sections start and end. It reads the list as owners first, then admins, then everyone
 * else, with ownerCount and adminCount giving the length of the first two runs. Turning manageMode
 * on rebinds the rows so the manage button can appear, and row and button clicks go to
 * MembersManagementActivity when that is the hosting context.
 */
package com.quadabex.magpie.ui.group

import android.text.SpannableString
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.UserProfileBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter

class GroupMemberAdapter : BindingQuickAdapter<User, UserProfileBinding>(R.layout.item_group_user) {
    /**
     * Changing the mode rebinds every row, because convertBinding decides whether the manage
     * button is visible.
     */
    var manageMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Both counts start at -1, so their sum is negative and no section titles or dividers are
     * drawn until the caller sets them.
     */
    var ownerCount = -1
    var adminCount = -1
    /**
     * Keyed by user id. An entry here is shown as the name in place of the user's own remarkName.
     */
    var remarkNames = HashMap<String, SpannableString>()

    override fun convertBinding(binding: UserProfileBinding, holder: BaseViewHolder, user: User) {
        val pos = getItemPosition(user)
        binding.divider.hideIfVisible()
        // 两者之和小于0时不显示分组标题
        if (ownerCount + adminCount < 0) {
            binding.tvSectionTitle.hideIfVisible()
        } else {
            binding.tvSectionTitle.hideIfVisible()
            if (pos == 0 && ownerCount > 0) {  // 第一个人
                binding.tvSectionTitle.show()
                binding.tvSectionTitle.text = "群主"
            }
            // Example: with ownerCount 1 and adminCount 2, row 0 gets 群主, row 1 gets 管理员 and row 3
            // gets 群成员, and dividers go under rows 0 and 2.
            if (pos == ownerCount && adminCount > 0) {
                binding.tvSectionTitle.show()
                binding.tvSectionTitle.text = "管理员"
            }
            if (pos == ownerCount + adminCount) {
                binding.tvSectionTitle.show()
                binding.tvSectionTitle.text = "群成员"
            }
            // 每个分组的最后一项显示分隔线
            if (pos == ownerCount - 1 || pos == ownerCount + adminCount - 1) {
                binding.divider.show()
            } else {
                binding.divider.hideIfVisible()
            }
        }

        ImageLoader2.loadImage(context, binding.ivAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
        binding.ivAuthStatus.setImageResource(user.authIcon)
        if (remarkNames.containsKey(user.id)) {
            binding.tvName.text = remarkNames[user.id]
        } else {
            binding.tvName.text = user.remarkName
        }
        binding.tvBio.text = user.bio
        binding.badgeView.setBadge(user)
        binding.tvTime.text = TimeFormatter.formatTimeAgo(user.last_active ?: 0.0, false)

        // Selection goes through the hosting activity, so in any other context the click does
        // nothing.
        binding.root.setOnClickListener {
            (context as? MembersManagementActivity)?.selectUser(user)
        }

        // 管理模式下，非群主且不是自己才显示管理按钮
        binding.btnManage.showOrHide(manageMode && pos >= ownerCount && user.id != UserMgr.user?.id)
        binding.btnManage.setOnClickListener {
            (context as? MembersManagementActivity)?.showUserActions(user)
        }
    }

    override fun onViewBound(binding: UserProfileBinding) {
        binding.btnManage.background = createBlueGradient(2.dpToPx())
    }

}
