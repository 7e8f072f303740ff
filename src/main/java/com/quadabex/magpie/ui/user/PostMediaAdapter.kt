/*
 * Binds each Post in a load-more list to a record_item row that previews its first attachment.
 * convertBinding sends a row tap to the itemClick callback and marks rows that have several
 * attachments. It then loads either the video thumbnail with a video badge or the image URL, both
 * at the small thumbnail size.
 */
package com.quadabex.magpie.ui.user

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.RecordItemBinding

open class PostMediaAdapter(val itemClick: (Post) -> Unit) :
    BindingQuickAdapter<Post, RecordItemBinding>(R.layout.record_item), LoadMoreModule {

    override fun convertBinding(binding: RecordItemBinding, holder: BaseViewHolder, post: Post) {
        // The layoutRecord part of the row is hidden for every post here.
        binding.layoutRecord.hideIfVisible()
        binding.root.setOnClickListener { itemClick(post) }
        // Only the first attachment is previewed, and the multi marker shows when there are two or
        // more.
        post.realAttachments.let { attachments ->
            binding.imgMulti.showOrHide(attachments.size > 1)
            if (attachments.isEmpty()) {
                // With no attachments, the picture slot is hidden and the video badge cleared,
                // because rows are reused for other posts.
                binding.picture.setInvisible()
                binding.videoIcon.hideIfVisible()
            } else {
                val file = attachments.first()
                binding.picture.show()
                // Videos show their thumbnail image rather than the media URL.
                if (file.isVideo()) {
                    binding.videoIcon.show()
                    ImageLoader2.loadImage(
                        context,
                        binding.picture,
                        file.thumbnail,
                        ImageLoader2.smallThumbSize
                    )
                } else {
                    // Falls back to raw_url when url is null; for example, a file with a null url
                    // and a set raw_url loads raw_url.
                    val url = file.url ?: file.raw_url
                    ImageLoader2.loadImage(context, binding.picture, url, ImageLoader2.smallThumbSize)
                    binding.videoIcon.hideIfVisible()
                }
            }
        }
    }

}
