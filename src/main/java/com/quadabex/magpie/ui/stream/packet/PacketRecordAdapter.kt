/*
 * Shows packet records as a sectioned list that can page in more rows, where String items become
 * header rows and DataPacketRecord items become record rows. Each SectionItem supplies the view
 * type, onCreateDefViewHolder builds the matching holder, and convert then fills it. When a click
 * callback is supplied, record rows forward taps to it; otherwise taps do nothing, and the badge's
 * visibility follows whether a callback was given.
 */
package com.quadabex.magpie.ui.stream.packet

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.model.DataPacketRecord
import com.quadabex.magpie.util.ImageLoader2

/**
 * The layout id 0 goes unused because onCreateDefViewHolder builds both holder kinds itself.
 */
class PacketRecordAdapter(val onItemClick: ((DataPacketRecord)->Unit)? = null): BaseQuickAdapter<SectionItem, BaseViewHolder>(0), LoadMoreModule {

    override fun getDefItemViewType(position: Int): Int {
        return getItem(position).itemType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if(viewType == SectionEntity.HEADER_TYPE){
            return BaseViewHolder(TextView(context).apply {
                setBackgroundColor(0xFF4F4F69.toInt())
                gravity = Gravity.CENTER_VERTICAL
                setPadding(15.dpToPx(),0,0,0)
                setTextColor(0xFFFFFFFF.toInt())
                textSize = 14f
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 44.dpToPx())
            })
        }else{
            // Inflating without a parent drops the root's layout params, so the full width and 78
            // dp height are set by hand afterwards.
            val view = LayoutInflater.from(context).inflate(R.layout.item_packet_award, null)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 78.dpToPx())
            // 调整图标
            view.findViewById<View>(R.id.iv_avatar).layoutParams = view.findViewById<View>(R.id.iv_avatar).layoutParams.also {
                it.width = 40.dpToPx()
                it.height = 40.dpToPx()
            }
            return BaseViewHolder(view)
        }
    }

    /**
     * Casts item.data by row kind, so any non-header item must hold a DataPacketRecord or the cast
     * throws.
     */
    override fun convert(holder: BaseViewHolder, item: SectionItem) {
        if(item.isHeader){
            (holder.itemView as TextView).text = item.data as String
            holder.itemView.setOnClickListener(null)
        } else{
            val data = item.data as DataPacketRecord
            holder.itemView.run {
                val imageSize = ImageLoader2.smallThumbSize
                ImageLoader2.loadImageWithOptions(context, holder.getView<ImageView>(R.id.iv_gift), data.icon, imageSize)
                holder.getView<TextView>(R.id.tv_name).text = data.name
                holder.getView<TextView>(R.id.tv_time).text = data.subtitle
                // The badge depends only on whether a click callback was passed to the
                // constructor, not on the record itself.
                holder.getView<View>(R.id.iv_badge).setHiddenOrVisible(onItemClick==null)
                setOnClickListener {
                    onItemClick?.invoke(data)
                }
            }
        }

    }

}
