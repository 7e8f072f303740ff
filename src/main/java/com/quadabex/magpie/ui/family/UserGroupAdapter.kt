/*
 * Binds each MemberGroup row of a choosing list as either a user or a group, and leaves the
 * selection rules to the MemberActionListener it is given. On every bind, the check icon shows
 * whether the listener allows that row. A tap reports the row to the listener and then rebinds
 * only that row, so the icon shows whatever the listener decided.
 */
package com.quadabex.magpie.ui.family

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quadabex.magpie.R
import app.databinding.UserAvatarBinding2
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.util.ImageLoader2

class UserGroupAdapter(
    var onUGChooseCallback: MemberActionListener
) : BaseQuickAdapter<MemberGroup, BaseDataBindingHolder<UserAvatarBinding2>>(R.layout.item_ug_choose) {
    override fun convert(
        holder: BaseDataBindingHolder<UserAvatarBinding2>,
        item: MemberGroup
    ) {
        // The !! throws if the holder carries no data binding for the item layout.
        val binding = holder.dataBinding!!
        // A user wins when both user and group are set; if neither is set, the avatar, name and
        // badge keep whatever the recycled row showed before.
        when {
            item.user != null -> {
                item.user!!.let { user ->
                    ImageLoader2.loadImage(context, binding.avatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
                    binding.nameText.text = user.nickname
                    binding.userBadge.setBadge(user)
                    binding.userBadge.show()
                }
            }
            item.group != null -> {
                item.group!!.let { g ->
                    ImageLoader2.loadImageWithFallback(context, binding.avatar, g.avatar, ImageLoader2.smallThumbSize)
                    binding.nameText.text = g.name
                    // Hidden so that a recycled user row does not keep its badge when it shows a
                    // group.
                    binding.userBadge.hideIfVisible()
                }
            }
        }

        binding.checkIcon.isSelected = onUGChooseCallback.isMemberAllowed(item)
        binding.root.setOnClickListener {
            onUGChooseCallback.onMemberSelected(item)
            // bindingAdapterPosition is read at click time, so the rebind targets the row's
            // current position even if rows have moved since binding.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
