/*
 * Binds each DataActiveGift into an active_user_item row with the gift thumbnail and name, the
 * avatar of the gift's active user when there is one, a tap handler for that avatar, and a count
 * label. The adapter-wide owned flag decides whether the count is shown and whether the thumbnail
 * is drawn in greyscale, and LoadMoreModule adds paged loading to the list.
 */
package com.quadabex.magpie.ui.stream.gifts

import app.databinding.ActiveUserItemBinding
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.util.loadImage
import com.quadabex.magpie.util.ImageLoader2

class ActiveGiftAdapter(val owned: Boolean) :
    BindingQuickAdapter<DataActiveGift, ActiveUserItemBinding>(R.layout.active_user_item), LoadMoreModule {

    override fun convertBinding(binding: ActiveUserItemBinding, holder: BaseViewHolder, item: DataActiveGift) {
        val gift = item.gift
        val context = context
        loadImage(context, binding.ivThumb, gift.thumb)
        binding.tvName.text = gift.name
        val activeUser = item.active_user
        // With no active user the avatar is hidden, but the click listener below is still set. It
        // does nothing in that case because it rechecks item.active_user.
        if (activeUser != null) {
            binding.ivActiveUser.show()
            ImageLoader2.loadImage(context, binding.ivActiveUser, activeUser.avatar,
                activeUser.gender, ImageLoader2.smallThumbSize)
        } else {
            binding.ivActiveUser.hideIfVisible()
        }
        binding.ivActiveUser.setOnClickListener {
            val activeUser = item.active_user
            if (activeUser != null) {
                // Mystery users cannot be opened and get an error toast instead. Otherwise a
                // BaseOp host shows the user in place, and any other host starts HomePageActivity.
                if (activeUser.is_mystery == true) {
                    ToastHelper.showError(context, "神秘人无法被查看哦～")
                } else if (context.findActivity() is BaseOp) {
                    (context.findActivity() as BaseOp).showUserInfo(activeUser)
                } else {
                    context.startActivity(HomePageActivity.newIntent(context, activeUser))
                }
            }
        }
        binding.tvCount.showOrHide(owned)
        // A count of 3 reads "x3".
        binding.tvCount.text = "x${item.count}"
        if(!owned){
            val colorMatrix = ColorMatrix()
            // Saturation 0 turns the thumbnail grey to mark a gift that is not owned.
            colorMatrix.setSaturation(0f)
            binding.ivThumb.colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
    }

}
