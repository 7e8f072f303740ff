/*
 * Shows a bottom sheet listing gift wall ranks, with pull-to-refresh and load-more paging driven
 * by GiftWallRankViewModel. When the view is created the sheet starts a refresh, and each page
 * state the view model emits is handed to the adapter through bindPageResult. The inner adapter
 * draws each row with a rank taken from its list position, the user's avatar and nickname, a count
 * and up to four custom gift icons. Tapping an avatar opens user info through the host activity,
 * and tapping the gift strip opens CustomGiftListFragment as a child dialog.
 */
package com.quadabex.magpie.ui.stream.gifts

import com.quadabex.magpie.ext.collectFlow
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.CustomGiftBinding
import app.databinding.ListPageBinding4 as FragmentGiftWallRankBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.GiftWallRank
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.util.ImageLoader2

class GiftWallRankFragment : PeekSheetDialogFragment() {

    private val binding by viewBinding(FragmentGiftWallRankBinding::bind)

    private val viewModel: GiftWallRankViewModel by viewModels()

    /**
     * Scrolling to the end asks the view model for the next page; since viewModels() is lazy, the
     * view model is only resolved when this callback fires.
     */
    private val adapter = GiftWallRankAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun computePeekHeight(): Int {
        return 500.dpToPx()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_gift_wall_rank, parent, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.background = GradientDrawable().apply {
            setColor(Color.parseColor("#1D1B19"))
            // Radii come in x/y pairs starting top-left and going clockwise, so only the two top
            // corners are rounded by 8dp and the bottom stays square.
            setCornerRadii(floatArrayOf(8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 0f, 0f, 0f, 0f))
        }
        binding.back.setOnClickListener(::onCloseClick)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        // Shows the spinner for the first load, which refresh() starts without any pull gesture
        // from the user.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()

        collectFlow(viewModel.pageState) {
            adapter.bindPageResult(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    inner class GiftWallRankAdapter : BindingQuickAdapter<GiftWallRank, CustomGiftBinding>(R.layout.item_gift_wall_rank), LoadMoreModule {
        override fun convertBinding(
            binding: CustomGiftBinding,
            holder: BaseViewHolder,
            item: GiftWallRank
        ) {
            // Positions 0 to 9 (ranks 1 to 10) get one color and later rows get the other, so
            // position 10 shows rank 11 in the second color.
            binding.tvRank.setTextColor(if (holder.bindingAdapterPosition > 9) 0xffa0a1ac.toInt() else 0xfff0304e.toInt())
            binding.tvRank.text = (1 + holder.bindingAdapterPosition).toString()
            ImageLoader2.loadImage(
                context,
                binding.ivAvatar,
                item.user.avatar,
                item.user.gender,
                ImageLoader2.smallThumbSize
            )
            binding.ivAvatar.setOnClickListener {
                // The host activity must implement BaseOp, or this cast throws.
                val ac = context.findActivity() as BaseOp
                ac.showUserInfo(item.user)
            }
            binding.tvNickname.text = item.user.nickname
            binding.tvCount.text = "点亮数 ${item.count}"
            binding.customGiftsGroup.showOrHide(item.custom_gifts.isNotEmpty())
            // Slots fill in list order: with two gifts, ivGift1 and ivGift2 load icons while
            // ivGift3 and ivGift4 are hidden, and gifts past the fourth are never shown.
            arrayOf(binding.ivGift1, binding.ivGift2, binding.ivGift3, binding.ivGift4).forEachIndexed { index, it ->
                val icon = item.custom_gifts.getOrNull(index)
                if (icon != null) {
                    it.show()
                    ImageLoader2.loadImageWithFallback(context, it, icon)
                } else {
                    it.hideIfVisible()
                }
            }
            binding.llCustomGift.setOnClickListener {
                // The position is read when the click happens, not captured when the row is bound.
                CustomGiftListFragment.newInstance(item.user, holder.bindingAdapterPosition)
                    .show(this@GiftWallRankFragment.childFragmentManager, "")
            }
        }

        override fun onViewBound(binding: CustomGiftBinding) {
            binding.llCustomGift.background = GradientDrawable().apply {
                setColor(Color.parseColor("#282837"))
                cornerRadius = 15f.dpToPxFloat()
            }
        }
    }
}
