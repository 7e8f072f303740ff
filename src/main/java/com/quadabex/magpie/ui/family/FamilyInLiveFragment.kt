/*
 * Shows a bottom sheet with a list of FamilyLive items fetched page by page from
 * ApiClient.smApi.getFamilyInLive, with pull-to-refresh and load-more. onViewCreated wires the
 * controls and starts a refresh, and the adapter's load-more listener asks for the following page.
 * fetchLives is the one loading path: it either replaces or appends the rows, then stores the
 * server's cursor in next for the following load-more. Tapping a row opens AudienceActivity for
 * that item's live.
 */
package com.quadabex.magpie.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.ListTitleBinding as FragmentFamilyInLiveBinding
import app.databinding.RoomUsersItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.finishLoadMore
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.FamilyLive
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

class FamilyInLiveFragment : PeekSheetDialogFragment() {
    inner class LiveAdapter : BindingQuickAdapter<FamilyLive, RoomUsersItemBinding>(
        R.layout.room_users_item
    ), LoadMoreModule {
        override fun convertBinding(
            binding: RoomUsersItemBinding,
            holder: BaseViewHolder,
            item: FamilyLive
        ) {
            val live = item.live
            val ctx = context
            ImageLoader2.loadImageWithFallback(
                ctx, binding.cover,
                live.cover,
            )
            binding.title.text = live.title
            binding.nickname.text = live.user.nickname
            binding.seeCount.text = live.joinCount.toString()
            // Up to three users fill fixed avatar slots by index 0 to 2; getOrNull avoids an
            // out-of-range error, so a list of two users fills avatar1 and avatar2 and hides
            // avatar3.
            val avatar1 = item.users.getOrNull(0)
            if (avatar1 != null) {
                binding.avatar1.show()
                ImageLoader2.loadImage(
                    ctx,
                    binding.avatar1,
                    avatar1.avatar,
                    avatar1.gender,
                    ImageLoader2.mediumThumbSize,
                )
            } else {
                binding.avatar1.hideIfVisible()
            }
            val avatar2 = item.users.getOrNull(1)
            if (avatar2 != null) {
                binding.avatar2.show()
                ImageLoader2.loadImage(
                    ctx,
                    binding.avatar2,
                    avatar2.avatar,
                    avatar2.gender,
                    ImageLoader2.mediumThumbSize,
                )
            } else {
                binding.avatar2.hideIfVisible()
            }
            val avatar3 = item.users.getOrNull(2)
            if (avatar3 != null) {
                binding.avatar3.show()
                ImageLoader2.loadImage(
                    ctx,
                    binding.avatar3,
                    avatar3.avatar,
                    avatar3.gender,
                    ImageLoader2.mediumThumbSize,
                )
            } else {
                binding.avatar3.hideIfVisible()
            }
            // The more view appears only when users exceed the three slots, e.g. four users give
            // three avatars plus the more view.
            binding.more.showOrHide(item.users.size > 3)
            // The listener captures this row's live, so rebinding a recycled holder replaces it
            // with the new item.
            binding.root.setOnClickListener {
                AudienceActivity.start(ctx, live)

            }
        }

    }
    private val binding by viewBinding(FragmentFamilyInLiveBinding::bind)
    /**
     * Lazy, so the adapter and its load-more listener are built once, on first access in
     * onViewCreated. Load-more never refreshes and always continues from next.
     */
    private val adapter by lazy {
        LiveAdapter().also {
            it.loadMoreModule.setOnLoadMoreListener {
                fetchLives(false)
            }
        }
    }

    /**
     * Paging cursor from the last successful response. It is sent on load-more, ignored on refresh
     * and overwritten by every successful page.
     */
    private var next: String? = null

    override fun computePeekHeight(): Int {
        // Fixed 500 dp, converted to pixels, for the sheet's collapsed height.
        return 500.dpToPx()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_family_in_live, container,false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.settingIcon.setOnClickListener {
            FamilyLiveSettingFragment().show(childFragmentManager, "")
        }
        binding.refreshLayout.setOnRefreshListener {
            fetchLives(true)
        }
        binding.list.adapter = adapter

        // Setting isRefreshing from code does not fire the refresh listener, so the first page is
        // requested directly on the next line.
        binding.refreshLayout.isRefreshing = true
        fetchLives(true)
    }

    private fun fetchLives(isRefresh: Boolean) {
        launchInFragment({
            // A refresh sends a null cursor to get the first page. Load-more sends the stored
            // next.
            val paging = ApiClient.smApi.getFamilyInLive(if (isRefresh) null else next)
                .o()
                .data!!
            // A refresh replaces every row, while load-more appends the new page after the
            // existing rows.
            if (isRefresh) {
                adapter.setList(paging.list)
            } else {
                adapter.addData(paging.list!!)
            }
            next = paging.next
            adapter.finishLoadMore(next)
            if (isRefresh) {
                // The empty view is set only after a successful refresh, and only once, so later
                // refreshes reuse it.
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(requireContext().createTitledView("暂无数据"))
                }
            }
        }, onError = {
            ToastHelper.showError(requireContext(), it.message)
            if (!isRefresh) {
                // Only a failed load-more marks the module as failed. A failed refresh shows the
                // toast and keeps the current rows.
                adapter.loadMoreModule.loadMoreFail()
            }
        }, onComplete = {
            binding.refreshLayout.isRefreshing = false
        })
    }
}
