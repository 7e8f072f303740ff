/*
 * Binds live and recorded stream items into album cells and adds spacing between grid cells.
 * convertBinding fills in the cover, badge, viewer count, title and name, and sets the click
 * handler. A click on a recorded item opens it alone. A click on a live item passes every live
 * item in the list to the audience screen, together with the position of the tapped item.
 */
package com.quadabex.magpie.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.AlbumBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.util.ImageLoader2
import app.widget.GridSpacingDecoration

class StreamItemAdapter : BindingQuickAdapter<DataStream, AlbumBinding>(R.layout.album), LoadMoreModule {


    override fun convertBinding(
        binding: AlbumBinding,
        holder: BaseViewHolder,
        item: DataStream
    ) {
        val profile = item.user
        ImageLoader2.loadImageWithOptions(
            context,
            binding.coverImage,
            item.cover,
            ImageLoader2.hdSize,
            if (profile.gender == "b") R.drawable.ic_default_male else R.drawable.ic_default_female,
        )
        if (!item.badge.isNullOrEmpty()) {
            binding.luckyStarImage.show()
            ImageLoader2.loadImage(context, binding.luckyStarImage, item.badge, null, ImageLoader2.mediumThumbSize)
        } else {
            binding.luckyStarImage.hideIfVisible()
        }
        binding.countText.text = item.joinCount.toString()
        binding.titleText.text = item.title
        binding.nameText.text = profile.remarkName
        binding.root.setOnClickListener {
            onItemClick(item)
        }
        // The record icon's visibility depends on whether the item carries a record.
        binding.recordImage.setHiddenOrVisible(item.record == null)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Adds 3 dp horizontal spacing with no vertical spacing.
        recyclerView.addItemDecoration(GridSpacingDecoration(3.dpToPx(), 0))
    }

    private fun onItemClick(stream: DataStream) {
        if (stream.record != null) {
            AudienceActivity.start(context, stream)
        } else {
            // live streams open together with all other live streams of the list
            val streams = ArrayList(data.filter { it.record == null })
            AudienceActivity.startWithStreams(context, streams, streams.indexOf(stream))
        }
    }

}
