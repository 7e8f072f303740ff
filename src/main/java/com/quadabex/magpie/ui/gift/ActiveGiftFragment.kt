/*
 * Shows a paged four-column grid of active gifts with pull-to-refresh, driven by a view model
 * shared with the host activity. onViewCreated sets up the grid and refresh listener, starts
 * collecting state through bindViewModel, then requests the first page. Pull-to-refresh and
 * load-more both go through loadGifts, which a subclass can override together with uiStateFlow to
 * show another list. Success states replace or append pages, and with the header enabled a refresh
 * rewrites the lit-count header. Gift events either bump an existing item's count or fetch the
 * newly active gift and put it first.
 */
package com.quadabex.magpie.ui.gift

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ActiveCountBinding
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.model.DataActiveGiftList
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.stream.gifts.ActiveGiftAdapter
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o

open class ActiveGiftFragment : DialogHostFragment() {
    /**
     * Overridable state source that bindViewModel collects; a subclass changing it should also
     * change loadGifts to match.
     */
    open val uiStateFlow
        get() = viewModel.activeGifts

    /**
     * Scoped to the activity, so giftEvents and the active counts are shared with the host and
     * with any sibling fragment.
     */
    protected val viewModel: GiftWallViewModel by activityViewModels()
    private val binding by viewBinding(FragmentSimpleListBinding::bindView)

    /**
     * Inflated once and reused as the adapter header on every refresh. Each line's gradient starts
     * from a colour whose alpha byte is zero and ends opaque, so the two lines fade in toward the
     * count badge from opposite sides.
     */
    private val headerBinding: ActiveCountBinding by lazy {
        DataBindingUtil.inflate<ActiveCountBinding>(
            layoutInflater, R.layout.header_active_gift_count, null, false
        ).also {
            it.leftLine.background =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(0x6E21A2, 0xFF6E21A2.toInt()))
            it.rightLine.background =
                GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(0x6E21A2, 0xFF6E21A2.toInt()))
            it.activeCountText.background = GradientDrawable().apply {
                setColor(0xFF6E21A2.toInt())
                cornerRadius = 10f.dpToPxFloat()
            }
        }
    }

    /**
     * Read when the lazy adapter is built and again on every state and event, so an override must
     * be fixed before first use.
     */
    open val isHeaderEnabled: Boolean = true

    protected open fun loadGifts(isRefresh: Boolean) {
        viewModel.getActiveGifts(isRefresh)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            adapter = this@ActiveGiftFragment.adapter
        }
        binding.refreshLayout.setOnRefreshListener {
            loadGifts(true)
        }

        bindViewModel()

        // Setting isRefreshing in code does not call the refresh listener, so the first load is
        // requested directly on the next line.
        binding.refreshLayout.isRefreshing = true
        loadGifts(true)
    }

    /**
     * Lazy so it is created on first access in onViewCreated. The click handler casts the host to
     * GiftWallActivity, so any other host throws.
     */
    private val adapter: ActiveGiftAdapter by lazy {
        ActiveGiftAdapter(isHeaderEnabled).apply {
            loadMoreModule.setOnLoadMoreListener {
                loadGifts(false)
            }
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as DataActiveGift
                (requireActivity() as GiftWallActivity).getActiveGiftInfo(item.gift.id)
            }
        }
    }

    private fun bindViewModel() {
        launchInFragment(uiStateFlow) { state ->
            when (state) {
                is ActiveGiftState.SuccessState -> {
                    binding.refreshLayout.isRefreshing = false

                    val result = state.pageResult
                    // The cast assumes this page type; appending uses !!, so a later page with a
                    // null list throws.
                    val giftList = result.dataList as DataActiveGiftList
                    if (result.isRefresh) {
                        adapter.setList(giftList.list)
                    } else {
                        adapter.addData(giftList.list!!)
                    }
                    // A null or empty next cursor marks the last page and ends load-more;
                    // otherwise the page completes and scrolling can load another.
                    if (giftList.next.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // For count 3 and total_count 10 the text is 点亮数3/10, and the span dims "/10"
                    // with a translucent white.
                    if (isHeaderEnabled && result.isRefresh) {
                        val value = SpannableString(
                            "点亮数" + giftList.count.toString() + "/" + giftList.total_count.toString()
                        ).apply {
                            setSpanOnFirstMatch(
                                "/" + giftList.total_count.toString(),
                                ForegroundColorSpan(0x7AFFFFFF)
                            )
                        }
                        headerBinding.activeCountText.text = value
                        adapter.setHeaderView(headerBinding.root)
                    }
                }

                is ActiveGiftState.ErrorState -> {
                    binding.refreshLayout.isRefreshing = false
                    ToastHelper.showError(requireContext(), state.exception.message)
                    // Only a pending load-more is marked failed; a failed refresh just stops the
                    // spinner and shows the toast.
                    if (adapter.loadMoreModule.isLoading) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                else -> {}
            }
        }
        launchInFragment(viewModel.giftEvents) { event ->
            if (event is GiftState.Success && isHeaderEnabled) {
                // A gift that is already listed gets its count raised by one and is redrawn in
                // place.
                val position = adapter.data.indexOfFirst { it.gift.id == event.giftId }
                if (position != -1) {
                    val item = adapter.data[position]
                    item.count = item.count.inc()
                    adapter.setData(position, item)
                } else {
                    // For a gift not yet listed, waits 1000 ms, then suspends on the single
                    // returned by the API; a null data throws.
                    delay(1000)
                    val updatedItem = ApiClient.smApi.getGiftActiveInfo(event.giftId, viewModel.user.id).o().data!!
                    // The new item starts at count 1 and goes first. The header is rebuilt from
                    // the view model's counts rather than the page: activeCount 3 becomes 4, and
                    // with deActiveCount 10 it reads 点亮数4/10.
                    updatedItem.count = 1
                    adapter.addData(0, updatedItem)
                    viewModel.activeCount = viewModel.activeCount.inc()
                    val sb = SpannableString(
                        "点亮数${viewModel.activeCount}/${viewModel.deActiveCount}"
                    ).apply {
                        setSpanOnFirstMatch(
                            "/${viewModel.deActiveCount}",
                            ForegroundColorSpan(0x7AFFFFFF)
                        )
                    }
                    headerBinding.activeCountText.text = sb
                }
            }

        }
    }

    companion object {
        private const val SPAN_COUNT = 4
    }
}
