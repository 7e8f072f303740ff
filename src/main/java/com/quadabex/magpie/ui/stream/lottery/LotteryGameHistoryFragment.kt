/*
 * Shows lottery game records fetched from the API as a paged list inside a dialog that its back
 * button dismisses. Loading goes through getRecords: a refresh sends no cursor and replaces the
 * list, while a load-more sends the stored nextCursor and appends. Each response stores its own
 * next cursor for the following page. Completion clears the refresh indicator and hands the cursor
 * to the adapter's load-more handling. Each row formats its timestamp by year and shows either a
 * nested list of gift images with counts or a fallback view.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding13 as FragmentLotteryGameHistoryBinding
import app.databinding.LotteryListBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.finishLoadMore
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.LotteryRecord
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.rx2.awaitFirst
import java.util.Calendar

class LotteryGameHistoryFragment : LotteryRankSizer() {

    private val binding: FragmentLotteryGameHistoryBinding by viewBinding(FragmentLotteryGameHistoryBinding::bind)
    private val adapter: RecordAdapter by lazy { RecordAdapter() }
    /**
     * Cursor returned by the last response; it is sent with the next load-more request and
     * overwritten by every response, refresh or not.
     */
    private var nextCursor: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_lottery_game_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener(::onCloseClick)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.apply {
            setOnRefreshListener(::onRefresh)
        }
        adapter.loadMoreModule.setOnLoadMoreListener(::onLoadMore)
        // Shows the indicator for the first load started below, which onRecordsLoaded switches
        // off.
        binding.refreshLayout.isRefreshing = true
        getRecords(true)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRefresh() {
        getRecords(true)
    }

    private fun onLoadMore() {
        getRecords(false)
    }

    private fun getRecords(isRefresh: Boolean) {
        launchInFragment({
            // A refresh starts again from the first page, so no cursor is sent
            val result = ApiClient.smApi.getLotteryRecords(if (isRefresh) null else nextCursor).awaitFirst()
            // data is force-unwrapped, so a response without it throws inside the launched block.
            result.data!!.let {
                nextCursor = it.next
                if (isRefresh) {
                    // setList replaces the rows, dropping pages loaded before the refresh.
                    adapter.setList(it.list)
                } else {
                    adapter.addData(it.list!!)
                }
                // The empty view is built once per adapter; later empty results reuse it instead
                // of building another.
                if (adapter.data.isEmpty() && !adapter.hasEmptyView()) {
                    adapter.setEmptyView(
                        requireContext().createTitledView(
                            "暂无记录",
                            "目前没有游戏记录，请刮卡后再来查看",
                            R.drawable.ic_empty_lottery,
                            Color.parseColor("#FF8A5816"),
                            Color.parseColor("#FF8A5816")
                        )
                    )
                }
            }
        }, ::onRecordsError, ::onRecordsLoaded)
    }

    private fun onRecordsLoaded() {
        binding.refreshLayout.isRefreshing = false
        // Passes the cursor just stored so the adapter's load-more state can follow it.
        adapter.finishLoadMore(nextCursor)
    }

    private fun onRecordsError(it: Throwable) {
        ToastHelper.showError(requireContext(), it.message)
    }

    inner class RecordAdapter : BindingQuickAdapter<LotteryRecord, LotteryListBinding>(R.layout.lottery_list),
        LoadMoreModule {
        override fun convertBinding(binding: LotteryListBinding, holder: BaseViewHolder, item: LotteryRecord) {
            binding.tvTitle.text = item.title
            val calendar = Calendar.getInstance()
            // created_at is in seconds and Calendar wants milliseconds, e.g. 1,700,000,000 becomes
            // 1,700,000,000,000.
            calendar.timeInMillis = (item.created_at * 1000).toLong()
            // Records from the current year are shown without the year
            if (Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                binding.tvCreatedAt.text = DateFormatUtil.formatDate(calendar.time, "MM-dd HH:mm:ss")
            } else {
                binding.tvCreatedAt.text = DateFormatUtil.formatDate(calendar.time, "yyyy-MM-dd HH:mm:ss")
            }

            // Rows are recycled, so both branches set the visibility of the title view and the
            // gift list explicitly; otherwise a row could keep the state of the record bound
            // before it.
            if (item.gifts.isNotEmpty()) {
                binding.tvLottery.hideIfVisible()
                binding.recyclerView.show()
                // A recycled row view keeps its GiftAdapter on the nested list, so one is created
                // per row view and later binds only replace its list.
                var giftAdapter = binding.recyclerView.adapter
                if (giftAdapter == null) {
                    giftAdapter = GiftAdapter()
                    binding.recyclerView.adapter = giftAdapter
                }
                (giftAdapter as GiftAdapter).setList(item.gifts)
            } else {
                binding.tvLottery.show()
                binding.recyclerView.hideIfVisible()
            }
        }

        inner class GiftAdapter : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_lottery_gift) {
            override fun convert(holder: BaseViewHolder, item: Gift) {
                // requireContext is the enclosing fragment's context, reachable because both
                // adapters are inner classes.
                ImageLoader2.loadImageWithOptions(requireContext(), holder.getView<ImageView>(R.id.iv_thumb), item.thumb, ImageLoader2.hdSize)
                holder.setText(R.id.tv_count, item.count.toString())
            }
        }
    }

}
