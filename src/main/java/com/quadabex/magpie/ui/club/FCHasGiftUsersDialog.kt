/*
 * Shows a bottom sheet that lists the members of the fan club named by fcId, each with their bound
 * gifts, one page at a time. The dialog passes fcId to FCHasGiftUsersViewModel, starts a refresh,
 * and feeds each pageState emission into the adapter. Swipe-to-refresh calls refresh, and the
 * adapter's load-more callback calls loadMore.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.TipListBinding as DialogFcCommonListBinding
import app.databinding.LivingUserBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.model.DataFCBoundGift
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.util.ImageLoader2
import app.widget.PeekSheetDialogFragment

class FCHasGiftUsersDialog() : PeekSheetDialogFragment() {
    /**
     * The id goes into the arguments bundle, not a field, so it survives when the framework
     * recreates the fragment through the no-arg constructor.
     */
    constructor(fcId: String) : this() {
        arguments = bundleOf("fcId" to fcId)
    }

    /**
     * Read once, on first use; throws if the dialog was built without an fcId argument.
     */
    val fcId by lazy { requireArguments().getString("fcId")!! }
    private val binding by viewBinding(DialogFcCommonListBinding::bind)
    val viewModel by viewModels<FCHasGiftUsersViewModel>()
    val adapter = GiftUserAdapter()
    /**
     * Built lazily because requireContext only works once the fragment is attached; the same view
     * instance is reused for every page state.
     */
    private val emptyView by lazy { createEmptyView() }
    private fun createEmptyView() = TextView(requireContext()).apply {
        text = "暂无未送礼成员"
        textSize = 14f
        setTextColor(0xFFA0A1AC.toInt()) // 浅灰色文字
        gravity = Gravity.CENTER
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    init {
        // Registered at construction; viewModels is lazy, so the view model is only looked up when
        // the callback first fires.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }
    override fun getTheme(): Int = R.style.DialogTheme
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fc_common_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        // Must come before the refresh at the end of this method, because fetchPage reads the
        // lateinit fcId and throws if it is unset.
        viewModel.fcId = fcId
        binding.tvTitle.text = "粉丝礼物剩余详情"
        binding.btnBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Shows the spinner at once for the initial load started below.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.recyclerView.adapter = adapter
        collectInFragment(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }
        viewModel.refresh()
    }

    inner class GiftUserAdapter : BindingQuickAdapter<DataFCBoundGift, LivingUserBinding>(
        R.layout.living_user
    ), LoadMoreModule {
        override fun convertBinding(
            binding: LivingUserBinding,
            holder: BaseViewHolder,
            item: DataFCBoundGift
        ) {
            item.member.user.apply {
                ImageLoader2.loadImage(
                    context,
                    binding.imgAvatar,
                    avatar,
                    gender,
                    ImageLoader2.smallThumbSize
                )
                // The badge starts from the user's own data, then takes the intimacy level and
                // keep-day count from the membership record; only the intimate badge kind is
                // requested.
                binding.badgeView.setBadge(
                    UserBadge.from(item.member.user).apply {
                        intimate_level = item.member.intimacy_level
                        accompany = item.member.keep_day
                    },
                    arrayOf("intimate")
                )
                binding.giftRow.bindGifts(item.gifts)
                binding.tvName.text = remarkName
            }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, fcId: String) {
            FCHasGiftUsersDialog(fcId).show(fragmentManager, "fc_has_gift_users")
        }
    }
}
