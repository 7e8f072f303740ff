/*
 * Shows a bottom sheet that lists custom gifts paged by CustomGiftHallViewModel, styled dark and
 * gold when rank is 0 to 9 and purple and white otherwise. Pull-to-refresh and the adapter's
 * load-more call the view model, and every pageState emission is passed to the adapter through
 * bindPageResult with emptyView as the empty placeholder. Each row's gift layout gets one endless
 * bobbing animator, stored in a map keyed by view and cancelled when the view is destroyed.
 * Tapping a row asks the host activity to show the gift owner's user info.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.model.CustomGift
import com.quadabex.magpie.ui.stream.StreamPresenterView
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.GiftItemBinding3
import app.databinding.TitleListBinding2
import app.widget.PeekSheetDialogFragment

class CustomGiftHallFragment : PeekSheetDialogFragment() {

    companion object {
        fun newInstance(rank: Int): CustomGiftHallFragment {
            return CustomGiftHallFragment().apply {
                arguments = bundleOf("rank" to rank)
            }
        }
    }

    val viewModel: CustomGiftHallViewModel by viewModels()
    /**
     * A missing argument yields -1, which is outside 0 to 9, so the sheet falls back to the purple
     * style.
     */
    val rank by lazy { requireArguments().getInt("rank", -1) }
    val binding by viewBinding(TitleListBinding2::bind)

    private val adapter = GiftAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    /**
     * Keyed by the row's llGift view rather than by item, so a recycled holder reuses its running
     * animator instead of stacking new ones.
     */
    private val animators = HashMap<View, ObjectAnimator>()

    private val emptyView: View by lazy {
        requireContext().createTitledView("暂未用户获得定制礼物", "获得的定制礼物将展示在展馆中")
    }

    override fun computePeekHeight(): Int {
        return dpToPx(500)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_custom_gift_hall, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ranks 0..9 get the dark style
        val tops = rank in 0 until 10
        view.background = GradientDrawable().apply {
            setColor(Color.parseColor(if (tops) "#1D1B19" else "#40107B"))
            // The pairs run top-left, top-right, bottom-right, bottom-left, so only the top
            // corners are rounded by 8dp and the sheet's bottom stays flush.
            cornerRadii = floatArrayOf(
                dpToPxFloat(8f),
                dpToPxFloat(8f),
                dpToPxFloat(8f),
                dpToPxFloat(8f),
                0f, 0f, 0f, 0f,
            )
        }

        binding.ivBack.setImageResource(
            if (tops) R.drawable.ic_back_dark
            else R.drawable.ic_back_light
        )
        binding.ivBack.setOnClickListener { dismissAllowingStateLoss() }

        // The ARGB literals exceed Int range and are Long, so toInt() keeps the bits as a color
        // Int.
        binding.tvTitle.setTextColor(if (tops) 0xFFE0C79B.toInt() else 0xFFFFFFFF.toInt())

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // The spinner is shown by hand because the first refresh below is not triggered by a
        // swipe.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()

        collectInFragment(viewModel.pageState) { state ->
            adapter.bindPageResult(state, emptyView)
        }
    }

    override fun onDestroyView() {
        // Cancelling before clearing stops the INFINITE animators, which otherwise keep running
        // against views that no longer exist.
        animators.values.forEach { it.cancel() }
        animators.clear()
        super.onDestroyView()
    }

    inner class GiftAdapter : BindingQuickAdapter<CustomGift, GiftItemBinding3>(
        R.layout.item_custom_gift_hall
    ), LoadMoreModule {

        override fun convertBinding(binding: GiftItemBinding3, holder: BaseViewHolder, item: CustomGift) {
            // This repeats the rank rule used for the sheet background, so both must change
            // together.
            val tops = rank in 0 until 10
            binding.run {
                val context = requireContext()
                ImageLoader2.loadImage(context, ivGiftThumb, item.thumb)
                tvGiftName.text = item.name
                tvNickname.text = item.user.nickname
                root.background = GradientDrawable().apply {
                    // Alpha 0x1A is 26/255, about 10%, and the nickname tag's 0x33 is 51/255,
                    // about 20%.
                    setColor(if (tops) 0x1AFFE7A1 else 0x1AFFFFFF)
                    cornerRadius = dpToPxFloat(8f)
                }
                tvNickname.background = GradientDrawable().apply {
                    setColor(if (tops) 0x33FFE7A1 else 0x33FFFFFF)
                    val r = dpToPxFloat(8f)
                    // Only the bottom-right and bottom-left corners are rounded.
                    cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f, r, r, r, r
                    )
                }
                // Offsets are pixels, not dp: the gift bobs from -40 to 0 and back every 3000 ms,
                // while the sheet's view exists.
                animators.getOrPut(llGift) {
                    ObjectAnimator.ofFloat(llGift, "translationY", -40f, 0f, -40f).apply {
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.REVERSE
                        duration = 3000
                        start()
                    }
                }
                // The host activity must implement StreamPresenterView, or this cast throws
                // ClassCastException on tap.
                root.setOnClickListener {
                    (this@GiftAdapter.context.findActivity() as StreamPresenterView).showUserInfo(item.user)
                }
            }
        }
    }
}
