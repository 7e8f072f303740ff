/*
 * Shows a bottom sheet listing users and the backpack gifts bound to them, with pages supplied by
 * BoundGiftsViewModel. In onViewCreated the adapter is attached, the view model's page state is
 * collected into the adapter together with a text placeholder, and a first refresh is started.
 * Swipe-to-refresh calls refresh and the adapter's load-more hook calls loadMore, so both paths
 * feed the same page state. Tapping a row closes the sheet and opens the user's live room if there
 * is one, or else their profile.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.TipListBinding as DialogFcCommonListBinding
import app.databinding.LivingUserBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataBoundGift
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2

class BoundGiftsDialog : PeekSheetDialogFragment() {

    companion object {
        fun show(fragmentManager: FragmentManager) {
            BoundGiftsDialog()
                .show(fragmentManager, "bound_gifts")
        }
    }

    private val binding by viewBinding(DialogFcCommonListBinding::bind)

    private val viewModel by viewModels<BoundGiftsViewModel>()
    /**
     * The adapter is built when the fragment is constructed, but the listener only reaches
     * viewModel when load-more fires, which happens after the list is on screen.
     */
    private val adapter = GiftAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    /**
     * This is lazy because requireContext() fails until the fragment is attached.
     */
    private val emptyView by lazy {
        TextView(requireContext()).apply {
            text = "暂无绑定的礼物"
            textSize = 14f
            setTextColor(0xffa0a1ac.toInt())
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_fc_common_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()

        binding.tvTitle.text = "绑定直播间背包礼物"
        binding.btnBack.setOnClickListener { dismissAllowingStateLoss() }

        // The refresh spinner is shown before the first fetch so the sheet does not look empty
        // while the first page loads.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.adapter = adapter
        // Every emitted page state is passed to the adapter along with emptyView, which serves as
        // the placeholder for an empty list.
        launchInFragment(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }

        // The first load is started only after the adapter and the collector are in place.
        viewModel.refresh()
    }

    inner class GiftAdapter :
        BindingQuickAdapter<DataBoundGift, LivingUserBinding>(R.layout.living_user), LoadMoreModule {
        override fun convertBinding(binding: LivingUserBinding, holder: BaseViewHolder, item: DataBoundGift) {
            ImageLoader2.loadImage(
                context,
                binding.imgAvatar, item.user.avatar, item.user.gender, ImageLoader2.smallThumbSize
            )
            // The live indicator is shown only when the user has an active live room.
            binding.imgLiving.showOrHide(item.user.live != null)
            binding.tvName.text = item.user.remarkName
            binding.badgeView.hideIfVisible()

            binding.root.setOnClickListener {
                dismissAllowingStateLoss()
                val info = item.user.live
                if (info != null) {
                    AudienceActivity.start(context, info)
                } else {
                    // If the host activity implements BaseOp, it shows the user info itself.
                    // Otherwise a separate profile page is opened.
                    if (requireActivity() is BaseOp) {
                        (requireActivity() as BaseOp).showUserInfo(item.user)
                    } else {
                        context.startActivity(HomePageActivity.newIntent(context, item.user))
                    }
                }
            }
            binding.giftRow.bindGifts(item.list)
        }
    }
}
