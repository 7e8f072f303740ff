/*
 * Shows a paged, pull-to-refresh list of fan-club members. The view model's pageState drives the
 * adapter through bindPageResult, which also gets emptyView. That state is fed by refresh on view
 * creation and on swipe, and by loadMore from the adapter's load-more listener. Each row shows the
 * member's avatar, name and intimacy badge, and opens their home page on tap.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.AvatarLiveItemBinding
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.launchInViewModel
import com.quadabex.magpie.model.DataFCMember
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2

class AllFcFansFragment : DialogHostFragment() {
    private val viewModel: TypedFCMembersViewModel by viewModels()
    private val binding by viewBinding(FragmentSimpleListBinding::bindView)
    private val adapter = FcFansAdapter()
    /**
     * Lazy because requireContext throws while the fragment is unattached, and plain property
     * initializers run at construction.
     */
    private val emptyView by lazy { requireContext().createTitledView("\u6682\u65e0\u56e2\u6210\u5458") }


    class FcFansAdapter : BindingQuickAdapter<DataFCMember, AvatarLiveItemBinding>(R.layout.avatar_live_item), LoadMoreModule {
        override fun convertBinding(
            binding: AvatarLiveItemBinding,
            holder: BaseViewHolder,
            item: DataFCMember,
        ) {
            ImageLoader2.loadImage(context, binding.avatarImage, item.user.avatar, item.user.gender, ImageLoader2.smallThumbSize)
            binding.nameText.text = item.user.remarkName

            // Builds the badge from the user, then overrides its intimacy level with the member's
            // and sets accompany to Int.MAX_VALUE; only the "intimate" badge kind is requested.
            binding.badgeView.setBadge(UserBadge.from(item.user).also { it.intimate_level =item.intimacy_level}.also { it.accompany = Int.MAX_VALUE }, arrayOf("intimate"))
            binding.root.setOnClickListener { openHomePage(item, it) }
        }

        private fun openHomePage(
            item: DataFCMember,
            view: View,
        ) { context.startActivity(HomePageActivity.createIntent(context, item.user)) }
    }

    /**
     * Runs at construction after the property initializers above it, so adapter already exists; it
     * must stay declared before this block.
     */
    init { adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? { return inflater.inflate(R.layout.fragment_simple_list, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the refresh spinner before the first refresh call.
        binding.refreshLayout.isRefreshing = true
        binding.recyclerView.adapter = adapter
        viewModel.refresh()
        binding.refreshLayout.setOnRefreshListener {viewModel.refresh()}
        // Each emitted page state is applied to the adapter, with emptyView passed for the
        // no-content case.
        launchInViewModel(viewModel.pageState) { adapter.bindPageResult(it, emptyView) }
    }
}
