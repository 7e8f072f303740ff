/*
 * Shows a paged list of angel history records for one type, either intensify or give, chosen by
 * the "type" argument that newInstance stores. onViewCreated connects pull-to-refresh and
 * load-more to loadHistory. loadHistory calls getAngelHistory with the saved cursor, then replaces
 * or appends the adapter data and keeps the new cursor. The last callback, onLoadFinished, stops
 * the refresh spinner, passes the cursor to finishLoadMore and sets an empty view if no rows
 * exist. HistoryAdapter binds each record's title, time and thumbnails.
 */
package com.quadabex.magpie.ui.stream.angel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.network.ApiClient

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding11 as FragmentListBinding
import app.databinding.TransferItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.finishLoadMore
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.AngelHistory
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper

import java.util.Date

import kotlinx.coroutines.rx2.awaitFirst

class AngelHistoryFragment : DialogHostFragment() {

    private val binding by viewBinding(FragmentListBinding::bind)

    private fun onLoadError(error: Throwable) {
        // Only shows a toast, so rows that are already loaded stay in the list.
        ToastHelper.showError(requireContext(), error.message)
    }

    private fun onLoadFinished() {
        binding.refreshLayout.isRefreshing = false
        // Runs after nextCursor has been updated, so finishLoadMore gets the cursor from the
        // latest response.
        adapter.finishLoadMore(nextCursor)

        // 首次加载数据为空时，显示空view
        if (adapter.data.isEmpty() && !adapter.hasEmptyView()) {
            // The hasEmptyView check sets the empty view once, not on every later empty load; the
            // when covers both enum values without an else branch.
            val title = when (type) {
                AngelHistoryTypeEnum.Intensify -> "暂无强化记录"
                AngelHistoryTypeEnum.Give -> "暂无领取记录"
            }
            adapter.setEmptyView(requireContext().createTitledView("", title))
        }
    }

    /**
     * @param isRefresh true为刷新，false为加载更多
     */
    private fun loadHistory(isRefresh: Boolean) {
        launchInFragment(
            { // 调用加载历史接口
                // A refresh sends a null cursor to start from the first page; a load-more sends
                // the cursor from the previous response.
                val resp = ApiClient.smApi.getAngelHistory(
                    type.value,
                    if (isRefresh) null else nextCursor
                ).awaitFirst()
                val data = resp.data!!
                nextCursor = data.next
                // A refresh replaces the whole list, and load-more appends to the end.
                if (isRefresh) {
                    adapter.setList(data.list)
                } else {
                    adapter.addData(data.list!!)
                }
            },
            { onLoadError(it) },
            { onLoadFinished() }
        )
    }

    // region 懒加载参数
    private val type by lazy {
        // This is read lazily on first use, so the fragment must be created through newInstance,
        // or have a "type" argument set some other way.
        requireArguments().getSerializable("type") as AngelHistoryTypeEnum
    }
    // endregion

    // region 成员变量
    private val adapter: HistoryAdapter by lazy {
        HistoryAdapter()
    }

    /**
     * This is null until the first response arrives, and after that it holds data.next from the
     * most recent response.
     */
    private var nextCursor: String? = null
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadHistory(false)
        }
        binding.refreshLayout.setOnRefreshListener {
            loadHistory(true)
        }
        // The spinner is turned on here because calling loadHistory directly does not start it the
        // way a pull gesture does.
        binding.refreshLayout.isRefreshing = true
        loadHistory(true)
    }

    /**
     * value is the string sent to getAngelHistory as the type parameter.
     */
    enum class AngelHistoryTypeEnum(val value: String) {
        Intensify("intensify"),
        Give("give")

    }

    // region 辅助类
    private inner class HistoryAdapter :
        BindingQuickAdapter<AngelHistory, TransferItemBinding>(R.layout.transfer_item),
        LoadMoreModule {

        override fun convertBinding(
            binding: TransferItemBinding,
            holder: BaseViewHolder,
            item: AngelHistory
        ) {
            binding.tvTitle.text = item.title
            // created_at is in seconds and Date expects milliseconds, e.g. 1_700_000_000 becomes
            // 1_700_000_000_000.
            val date = Date((item.created_at * 1000L).toLong())
            binding.tvTime.text = DateFormatUtil.formatDate(date, "yyyy.MM.dd HH:mm")

            with(binding) {
                ImageLoader2.loadImage(context, ivSrcThumb, item.srcThumb)
                // Type 1 rows show a source-to-target pair with an arrow. Other rows show only the
                // source thumbnail, and the target views are hidden again because views are reused
                // across rows.
                if (item.type == 1) {
                    ivArrow.show()
                    ivToThumb.show()
                    ImageLoader2.loadImage(context, ivToThumb, item.toThumb)
                } else {
                    ivArrow.hideIfVisible()
                    ivToThumb.hideIfVisible()
                }
            }
        }
    }
    // endregion

    companion object {

        /**
         * Stores the enum as a serializable argument under the "type" key that the lazy type
         * property reads back.
         */
        fun newInstance(type: AngelHistoryTypeEnum): AngelHistoryFragment {
            return AngelHistoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }
        }
    }
}
