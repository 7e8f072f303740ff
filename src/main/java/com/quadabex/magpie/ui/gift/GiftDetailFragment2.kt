/*
 * Shows one active gift in a bottom sheet and lets the user send it. newInstance stores the gift
 * as a Parcelable under GIFT_KEY, and onViewCreated reads it back and fills the views through
 * bindGift. bindGift also builds the badge views in code. The send button goes through onBuyClick
 * to the activity-scoped GiftWallViewModel. The sheet listens to that model's giftEvents and
 * closes itself on a Success event.
 */
package com.quadabex.magpie.ui.gift

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.GiftSendBinding3 as DlgGiftDetail2Binding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.launch

class GiftDetailFragment2 : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so this sheet and the activity share one model and its send
     * events.
     */
    val viewModel: GiftWallViewModel by activityViewModels()
    /**
     * Binds the view returned by onCreateView, so it can be used only between onViewCreated and
     * the view's destruction.
     */
    private val binding: DlgGiftDetail2Binding by viewBinding(DlgGiftDetail2Binding::bind)

    companion object {
        const val GIFT_KEY = "gift"

        // The gift travels in the fragment arguments, so it is still there when the system
        // recreates the fragment.
        fun newInstance(activeGift: DataActiveGift): GiftDetailFragment2 {
            return GiftDetailFragment2().apply {
                arguments = Bundle().apply {
                    putParcelable(GIFT_KEY, activeGift)
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dlg_gift_detail2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener {
            // Dismissing with state loss allowed still closes the sheet if it is tapped after the
            // host has saved its state.
            dismissAllowingStateLoss()
        }

        // Throws if the fragment was created without the GIFT_KEY argument that newInstance
        // supplies.
        val gift = requireArguments().getParcelable<DataActiveGift>(GIFT_KEY)!!

        binding.tvActiveUser.background = GradientDrawable().apply {
            setColor(0xFFF109F3.toInt())
            cornerRadius = 10f.dpToPxFloat()
        }

        // 绑定礼物数据
        bindGift(gift)

        // 收到 Success 事件时关闭弹窗
        lifecycleScope.launch {
            // Collects only while the fragment is at least CREATED, and restarts collection if it
            // returns to that state; events other than Success are ignored.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.giftEvents.collect { giftState ->
                    when (giftState) {
                        is GiftState.Success -> {
                            dismissAllowingStateLoss()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun bindGift(data: DataActiveGift) {
        val gift = data.gift
        ImageLoader2.loadImageWithFallback(requireContext(), binding.ivGiftThumb, gift.thumb)
        binding.tvGiftName.text = gift.name
        // Only gold_buy == true shows the price, so false and null both show the package-gift
        // text.
        binding.tvCoinCount.text = if (gift.gold_buy == true) "${gift.coin_count} 钻" else "获得此包裹礼物后可送出"
        binding.btnSend.setOnClickListener {
            onBuyClick(data, gift)
        }

        if (!gift.top_badge.isNullOrEmpty()) {
            // Each badge becomes its own TextView, added in list order; badges after the first get
            // a 2dp left margin.
            gift.top_badge?.forEachIndexed { index, badge ->
                val textView = TextView(requireContext())
                textView.text = badge.text
                textView.textSize = 9f
                textView.gravity = Gravity.CENTER
                textView.setTextColor(Color.parseColor(badge.color))
                // Needs at least four entries, read as top-left, top-right, bottom-right and
                // bottom-left; radius [2,2,0,0] rounds only the top corners.
                val radius = badge.radius.map { it.dpToPx() * 1f }
                val gradient = GradientDrawable().apply {
                    // One colour is a solid fill; a gradient needs at least two.
                    if (badge.bg_color.size == 1) setColor(Color.parseColor(badge.bg_color.first()))
                    else colors = badge.bg_color.map { Color.parseColor(it) }.toIntArray()
                    this.cornerRadii = floatArrayOf(
                        radius[0], radius[0],
                        radius[1], radius[1],
                        radius[2], radius[2],
                        radius[3], radius[3]
                    )
                }
                if (!badge.border_color.isNullOrEmpty()) {
                    // The stroke is 1 pixel wide and uses the first colour of the first border
                    // entry.
                    gradient.setStroke(1, Color.parseColor(badge.border_color.first().first()))
                }
                textView.background = gradient

                textView.setPadding(4.dpToPx(), 0, 4.dpToPx(), 0)

                // Fixed at 14dp high with wrapping width, so every badge lines up at the same
                // height.
                textView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    14.dpToPx()
                ).apply {
                    leftMargin = if (index > 0) 2.dpToPx() else 0
                }
                binding.badgeContainer.addView(textView)
                // Runs once for each badge, giving the same result each time; values other than 0,
                // 1 and 2 leave the container's gravity as it was.
                when (gift.top_badge_align) {
                    0 -> binding.badgeContainer.gravity = Gravity.START
                    1 -> binding.badgeContainer.gravity = Gravity.CENTER_HORIZONTAL
                    2 -> binding.badgeContainer.gravity = Gravity.END
                }
            }
        }
    }

    private fun onBuyClick(data: DataActiveGift, gift: Gift) {
        // The second argument is true when gold_buy is false or null.
        viewModel.sendGift(data.gift, gift.gold_buy != true)
    }
}
