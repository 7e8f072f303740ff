package com.quadabex.magpie.ui.club

import app.databinding.ActionCardBinding
import com.quadabex.magpie.model.DataFCInteractiveAward
import com.quadabex.magpie.util.ImageLoader2

/**
 * Fills a task card of a gift-bag mission: its icon, title, description and coin reward.
 */
object FCInteractiveAwardAdapter {
    fun bind(binding: ActionCardBinding, task: DataFCInteractiveAward) {
        ImageLoader2.loadImage(binding.root.context, binding.img, task.thumb, null, ImageLoader2.smallThumbSize)
        binding.tvTitle.text = task.name
        binding.tvDesc.text = task.info
        binding.tvAddCount.text = task.coin_count?.let { "+$it" }.orEmpty()
    }
}
