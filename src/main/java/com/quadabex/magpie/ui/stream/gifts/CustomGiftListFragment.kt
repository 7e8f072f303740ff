/*
 * Shows a bottom sheet listing the custom gifts one user has received, styled by a rank argument:
 * ranks 0 to 9 get a dark gold theme and every other rank, including the missing-argument default
 * of -1, gets the plain theme. newInstance stores the user and rank in the arguments, and
 * onViewCreated reads them to theme the sheet, set the view model's user id and start the first
 * refresh. The view model's pageState flow then feeds the adapter. The header is built lazily on
 * the first emission, and scrolling to the end calls the view model's loadMore.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.CustomGiftItemBinding
import app.databinding.HallListBinding as FragmentCustomGiftListBinding
import app.databinding.GiftMessageBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.collectFlowInFragment
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.ListState
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import java.util.Date

class CustomGiftListFragment : PeekSheetDialogFragment() {

    /**
     * Built during construction, but the listener only reads viewModel when load-more fires, after
     * the fragment is attached.
     */
    private val adapter = CustomGiftAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    /**
     * Inner class, so rows can read the fragment's rank and requireContext.
     */
    inner class CustomGiftAdapter : BindingQuickAdapter<DataActiveGift, GiftMessageBinding>(R.layout.gift_message), LoadMoreModule {

        override fun convertBinding(
            binding: GiftMessageBinding,
            helper: BaseViewHolder,
            item: DataActiveGift
        ) {
            // Same test as elsewhere: rank 9 is top, rank 10 or -1 is not.
            val top = rank in 0..9
            binding.dotIcon.setImageResource(if (top) R.drawable.ic_dot_top else R.drawable.ic_dot)
            binding.connectIcon.setImageResource(if (top) R.drawable.ic_connect_top else R.drawable.ic_connect)
            // Kotlin types hex literals at or above 0x80000000 as Long, so 0xFFE0C79B needs
            // toInt(), while 0x7AFFFFFF already fits in an Int.
            val color = if (top) 0xFFE0C79B.toInt() else 0x7AFFFFFF
            val textViews = listOf(binding.nicknameText, binding.giftNameText)
            textViews.forEach { it.setTextColor(color) }
            // A new drawable per bind, so each row's card has its own rounded background.
            binding.userCard.background = GradientDrawable().apply {
                setColor(if (top) 0x1AE0C79B else 0x1AFFFFFF)
                cornerRadius = 8f.dpToPxFloat
            }

            binding.createdText.setTextColor(if (top) 0xFFE0C79B.toInt() else color)

            ImageLoader2.loadAvatar(
                requireContext(),
                binding.userAvatar,
                item.active_user?.avatar,
                item.active_user?.gender,
                ImageLoader2.smallThumbSize
            )
            binding.nicknameText.text = item.active_user?.nickname
            ImageLoader2.loadImage(requireContext(), binding.giftThumb, item.gift.thumb)
            binding.giftNameText.text = item.gift.name
            // created_at is treated as seconds and scaled to milliseconds, so 1700000000 becomes
            // 1700000000000L.
            binding.createdText.text = DateFormatUtil.formatDate(Date(item.created_at.toLong() * 1000L), "yyyy.MM.dd")
            // The hosting activity must implement BaseOp, or this cast throws when the row is
            // tapped.
            binding.userLayout.setOnClickListener { (context.findActivity() as BaseOp).showUserInfo(item.active_user) }
        }

    }

    private val rank: Int by lazy { requireArguments().getInt("rank", -1) }
    /**
     * Non-null is required; newInstance always puts a user, so the !! only throws if arguments
     * came from elsewhere.
     */
    private val user: User by lazy { requireArguments().getParcelable("user")!! }

    /**
     * Built once, on the first access in the pageState collector.
     */
    private val headerBinding: CustomGiftItemBinding by lazy {
        val binding = DataBindingUtil.inflate<CustomGiftItemBinding>(layoutInflater, R.layout.custom_gift_item, null, false)
        val top = rank in 0..9
        binding.avatarImage.let name@{ image ->
            ImageLoader2.loadAvatar(requireContext(), image, user.avatar, user.gender, ImageLoader2.smallThumbSize)
            image.setBorderColor(if (top) 0xFFFED89E.toInt() else 0x00000000)
        }
        binding.nicknameText.let { r ->
            r.setTextColor(if (top) 0xFFE0C79B.toInt() else 0xFFFFFFFF.toInt())
            r.text = user.nickname
        }
        binding.customGiftCountText.let { r ->
            r.setTextColor(if (top) 0x7AE0C79B else 0x7AFFFFFF)
            // The count is read when the header is first built, so it is the adapter size after
            // the first page is bound and is not updated later.
            r.text = "共${adapter.data.size}款定制礼物在TA的直播间留下了印记"
        }
        binding
    }

    /**
     * Passed to bindPageResult on every emission.
     */
    private val headerView: View by lazy {
        requireContext().createTitledView("暂未获得定制礼物印记", "收到展馆中的定制礼物即可留下印记")
    }

    private val binding: FragmentCustomGiftListBinding by viewBinding(FragmentCustomGiftListBinding::bind)
    private val viewModel: CustomGiftListViewModel by viewModels()

    /**
     * The sheet first opens at 500dp.
     */
    override fun computePeekHeight(): Int {
        return 500.dpToPx
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_custom_gift_list, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ranks 0..9 use the dark gold theme.
        val top = rank in 0..9
        view.background = when {
            top -> GradientDrawable().apply {
                setColor(Color.parseColor("#1D1B19"))
                // Pairs of x,y radii for top-left, top-right, bottom-right and bottom-left, so
                // only the top corners are rounded.
                cornerRadii = floatArrayOf(
                    8f.dpToPxFloat,
                    8f.dpToPxFloat,
                    8f.dpToPxFloat,
                    8f.dpToPxFloat,
                    0f, 0f, 0f, 0f
                )
            }
            else -> GradientDrawable().apply {
                setColor(Color.parseColor("#40107B"))
                cornerRadii = floatArrayOf(
                    8f.dpToPxFloat,
                    8f.dpToPxFloat,
                    8f.dpToPxFloat,
                    8f.dpToPxFloat,
                    0f, 0f, 0f, 0f
                )
            }
        }

        binding.backIcon.let { icon ->
            icon.setImageResource(if (top) R.drawable.ic_back_top else R.drawable.ic_back)
            // Allows dismissal even after state has been saved.
            icon.setOnClickListener { dismissAllowingStateLoss() }
        }

        binding.titleText.setTextColor(if (top) 0xFFE0C79B.toInt() else 0xFFFFFFFF.toInt())

        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.hallText.setOnClickListener {
            // Passes the same rank on, so the hall sheet can use the same rank.
            CustomGiftHallFragment.newInstance(rank).show(childFragmentManager, null)
        }

        // Shows the spinner before the first load, because no pull gesture triggered it.
        binding.refreshLayout.isRefreshing = true
        // Assigned before refresh() so the first request is made for this user.
        viewModel.userId = user.id
        viewModel.refresh()

        collectFlowInFragment(viewModel.pageState) { state: ListState<DataActiveGift> ->
            adapter.bindPageResult(state, headerView)
            // Guards against adding the header again on later emissions.
            if (!adapter.hasHeaderLayout()) {
                adapter.setHeaderView(headerBinding.root)
            }
        }
    }

    companion object {

        /**
         * Only the "user" and "rank" keys are read back by the lazy properties.
         */
        fun newInstance(user: User, rank: Int): CustomGiftListFragment {
            return CustomGiftListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("user", user)
                    putInt("rank", rank)
                }
            }
        }
    }
}
