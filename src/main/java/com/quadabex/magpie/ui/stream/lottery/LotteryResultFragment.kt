/*
 * Shows the outcome of a lottery draw as a dialog, built from a LotteryResult and a scratch count
 * that newInstance puts in the arguments. onViewCreated reads both back and wires the close and
 * confirm buttons to dismiss. It then either shows the no-win image with a message or fills the
 * gift list through GiftAdapter. GiftAdapter enlarges each gift image once per view holder and
 * shows a count badge only for counts above one.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.DialogListBinding as FragmentLotteryResultBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.LotteryResult
import com.quadabex.magpie.util.ImageLoader2

/**
 * 抽奖结果弹窗
 */
class LotteryResultFragment : LotteryRankSizer() {
    private val binding by viewBinding(FragmentLotteryResultBinding::bind)

    companion object {
        fun newInstance(result: LotteryResult, count: Int): LotteryResultFragment {
            val fragment = LotteryResultFragment()
            val args = Bundle()
            args.putParcelable("result", result)
            args.putInt("count", count)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // If the window is null, the dialog is returned without the custom animation.
        dialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lottery_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved.
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnPositive.setOnClickListener { dismissAllowingStateLoss() }
        val result: LotteryResult = requireArguments().getParcelable("result")!!
        // A missing count falls back to 1. The value is only used in the message text, so 5 gives
        // a description naming five scratches.
        val called: Int = requireArguments().getInt("count", 1)
        // A null or empty gift list counts as no win, and the failure image takes the list's
        // place.
        if (result.gifts.isNullOrEmpty()) {
            binding.tvTitle.text = "好可惜啊"
            binding.tvDesc.text = "刮卡${called}次没有中奖，换个姿势再来一次"
            binding.ivFailed.show()
            binding.recyclerView.hideIfVisible()
        } else {
            binding.tvTitle.text = "恭喜中奖"
            binding.tvDesc.text = "通过${called}次刮卡获得以下奖励\n奖品已发放至包裹"
            binding.ivFailed.hideIfVisible()
            binding.recyclerView.show()
            binding.recyclerView.adapter = GiftAdapter().apply {
                setList(result.gifts)
            }
        }
    }


    inner class GiftAdapter : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_lottery_result_gift) {
        override fun convert(holder: BaseViewHolder, item: Gift) {
            ImageLoader2.loadImage(context, holder.getView(R.id.iv_gift), item.thumb)
            holder.getView<TextView>(R.id.tv_count).apply {
                // A null count is treated as 1, so the badge appears only for counts of 2 or more:
                // 3 shows "3", and 1 is hidden.
                showOrHide((item.count ?: 1) > 1)
                text = item.count.toString()
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Runs once per new holder rather than on every bind, so the 70 dp size is set only
            // once. The cast requires iv_gift to sit directly in a FrameLayout in
            // item_lottery_result_gift.
            return super.onCreateDefViewHolder(parent, viewType).apply {
                val image = getView<View>(R.id.iv_gift)
                val layoutParams = image.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = dpToPx(70)
                layoutParams.height = dpToPx(70)
                image.layoutParams = layoutParams
            }
        }
    }
}
