/*
 * Shows a bottom-sheet dialog that describes a bouquet: a grid of its gifts, a help text, an
 * unlock-progress line and a table of each gift's probability. The BouquetConfig travels in the
 * fragment arguments. The factory sets it, and onViewCreated reads it back, fills the adapter and
 * builds the table rows in code. createGiftRow builds each table row, and the adapter draws each
 * gift cell, dimming gifts whose count is not positive. The binding works only once onCreateView
 * has inflated the layout.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.widget.PeekSheetDialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.LockProbabilityBinding as DialogBouquetConfigBinding
import com.quadabex.magpie.ext.createCardBackground
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.BouquetConfig
import com.quadabex.magpie.model.BouquetGift
import com.quadabex.magpie.util.ImageLoader2

class BouquetConfigDialog : PeekSheetDialogFragment() {
    companion object Factory {

        /**
         * Keeping the config in the arguments lets it survive when the system recreates the
         * fragment.
         */
        fun newInstance(config: BouquetConfig) = BouquetConfigDialog().apply {
            arguments = Bundle().apply {
                putParcelable("config", config)
            }
        }
    }

    val binding by viewBinding(DialogBouquetConfigBinding::bind)

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_bouquet_config, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "config" key must match the one set in newInstance; a dialog created without it
        // throws here.
        val config = requireArguments().getParcelable<Parcelable>("config")!! as BouquetConfig
        val adapter = BouquetGiftAdapter()
        adapter.setList(config.list)
        binding.recyclerView.adapter = adapter
        binding.helpText.text = config.help

        binding.probLayout.background = createCardBackground(
            dpToPx(6),
            Color.parseColor("#FF504E6B"),
            0,
            Color.parseColor("#FF323146")
        )
        // Rows are appended in order, so the header row must be added before the gift rows to stay
        // on top.
        binding.probLayout.addView(createGiftRow("礼物名称", "概率"))
        // Counts gifts with a positive count against all gifts; with five gifts of which two are
        // owned, the text ends in 2/5.
        binding.lockProgressText.text = "解锁进度${config.list.filter { it.count > 0 }.size}/${config.list.size}"

        // Adds one row per gift, showing prob followed by a percent sign, so a prob of 12.5
        // appears as "12.5%".
        config.list.forEach { gift ->
            binding.probLayout.addView(createGiftRow(gift.name, "${gift.prob}%"))
        }

    }

    // Two equal-width columns separated by a divider: gift name and its probability.
    fun createGiftRow(name: String, prob: String): LinearLayout =
        LinearLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(40)
            )
            orientation = LinearLayout.HORIZONTAL
            // ColorDrawable reports no intrinsic width, so without this override the middle
            // divider would take no space; returning 1 draws a one-pixel vertical line.
            dividerDrawable = object : ColorDrawable(Color.parseColor("#FF504E6B")) {
                override fun getIntrinsicWidth(): Int = 1
            }
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            addView(
                TextView(requireContext()).apply {
                    // Both cells have zero width and weight 1, so the row splits into two equal
                    // halves whatever the length of the text.
                    layoutParams =
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).apply {
                            weight = 1f
                        }
                    gravity = Gravity.CENTER
                    textSize = 12f
                    setTextColor(Color.parseColor("#FFC4C1E3"))
                    text = name
                })
            addView(
                TextView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        weight = 1f
                    }
                    gravity = Gravity.CENTER
                    textSize = 12f
                    setTextColor(Color.parseColor("#FFC4C1E3"))
                    text = prob
                })
        }

    inner class BouquetGiftAdapter :
        BaseQuickAdapter<BouquetGift, BaseViewHolder>(R.layout.item_bouquet_gift) {
        override fun convert(holder: BaseViewHolder, item: BouquetGift) {
            // A gift with a count of zero or less is drawn at half opacity, and its count label is
            // hidden below.
            holder.itemView.alpha = if (item.count > 0) 1f else 0.5f
            ImageLoader2.loadImage(context, holder.getView<ImageView>(R.id.giftThumb), item.thumb)
            holder.getView<TextView>(R.id.gift_name).text = item.name
            holder.getView<TextView>(R.id.gift_count).apply {
                showOrHide(item.count > 0)
                text = "x${item.count}"
            }
        }
    }

}
