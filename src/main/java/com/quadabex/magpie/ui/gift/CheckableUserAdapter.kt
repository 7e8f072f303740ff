/*
 * Binds one row of a list that can hold either users or groups, using the same avatar layout for
 * both. A User row gets a gender-aware avatar, an auth icon, the remark name and a badge. A
 * DataGroup row gets its avatar and name, with the icon and badge hidden. After that, the caller's
 * checkSelect lambda decides whether the check mark shows and whether it is selected.
 */
package com.quadabex.magpie.ui.gift

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.UserAvatarBinding2 as ItemCheckUserBinding

class CheckableUserAdapter<V>(val checkSelect: (V)->Int) : BindingQuickAdapter<V, ItemCheckUserBinding>(R.layout.item_choose_ug), LoadMoreModule {
    override fun convertBinding(binding: ItemCheckUserBinding, holder: BaseViewHolder, item: V) {
        // Items that are neither User nor DataGroup leave avatar and name as a reused holder last
        // showed them.
        when(item) {
            is User -> {
                ImageLoader2.loadImage(context, binding.avatar, item.avatar, item.gender, ImageLoader2.mediumThumbSize)
                binding.authIcon.setImageResource(item.authIcon)
                binding.authIcon.show()
                binding.nameText.text = item.remarkName
                binding.userBadge.setBadge(item)
                binding.userBadge.show()
            }
            is DataGroup -> {
                ImageLoader2.loadImageWithOptions(context, binding.avatar, item.avatar, ImageLoader2.mediumThumbSize)
                binding.nameText.text = item.name
                // Hidden explicitly because a recycled holder may still show a user's icon and
                // badge.
                binding.authIcon.hideIfVisible()
                binding.userBadge.hideIfVisible()
            }
        }
        // 0: selectable but unchecked, 1: checked, anything else: no check mark
        when(checkSelect.invoke(item)) {
            0 -> {
                binding.checkIcon.show()
                // Reset to false so a recycled row that was checked does not keep its selected
                // state.
                binding.checkIcon.isSelected = false
            }
            1 -> {
                binding.checkIcon.show()
                binding.checkIcon.isSelected = true
            }
            else -> {
                // Hidden for codes other than 0 and 1, so a row with, say, -1 shows no check mark
                // at all.
                binding.checkIcon.hideIfVisible()
            }
        }
    }
}
