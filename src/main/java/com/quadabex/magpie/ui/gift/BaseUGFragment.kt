/*
 * Shows the paged items of a BasePageViewModel in a checkable list, with pull-to-refresh and
 * load-more passed on to the view model. A refresh starts when the view is created, and each
 * emitted page state is bound into the adapter, with a lazily built text view as the empty state.
 * Item clicks and selection lookups go to the host activity, which must be a ChooseUGActivity.
 * Subclasses supply the view model and the keyword test used by filterData.
 */
package com.quadabex.magpie.ui.gift

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BasePageViewModel
import com.quadabex.magpie.ui.DialogHostFragment
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding

abstract class BaseUGFragment<V> : DialogHostFragment() {

    abstract val viewModel: BasePageViewModel<V>
    val emptyView by lazy { createEmptyView() }
    /**
     * Built with the fragment, before any view exists; the adapter asks getUserIndex for each
     * item's selection state, and load-more stays off while a page does not fill the list.
     */
    val adapter = CheckableUserAdapter<V>(this::getUserIndex).apply {
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        setOnItemClickListener(this@BaseUGFragment::onItemClick)
    }

    val binding by viewBinding(FragmentSimpleListBinding::bindView)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_simple_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        adapter.loadMoreModule.setOnLoadMoreListener(this::onLoadMore)
        // Pull-to-refresh is turned off while the spinner shows for the first load started below.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.isRefreshing = true
        // 开始加载数据
        viewModel.refresh()
        launchInFragment(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }
    }

    /**
     * Non-User items get -1 without touching the activity; for a User, the cast throws if the host
     * is not a ChooseUGActivity.
     */
    private fun getUserIndex(item: Any?) = when (item) {
        is User -> (requireActivity() as ChooseUGActivity).getSelectionState(item)
        else -> -1
    }

    private fun onItemClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ad.getItem(position)?.let {
            (requireActivity() as ChooseUGActivity).onItemSelect(it)
        }
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onLoadMore() {
        viewModel.loadMore()
    }

    fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    fun filterData(keyword: String) {
        // Rebuilds the shown list from viewModel.items each time, so an empty keyword restores
        // every loaded item.
        adapter.data.clear()
        if (keyword.isEmpty()) {
            adapter.data.addAll(viewModel.items)
        } else {
            adapter.data.addAll(viewModel.items.filter {
                matchesKeyword(it, keyword)
            })
        }
        adapter.notifyDataSetChanged()
    }

    abstract fun matchesKeyword(item: V, keyword: String): Boolean

    /***
     * 创建空内容View
     */
    private fun createEmptyView(): TextView {
        return TextView(requireContext()).apply {
            text = "暂无数据"
            textSize = 14f
            // The literal is a Long because it exceeds the Int range; toInt keeps the same 32 ARGB
            // bits.
            setTextColor(0xFFA0A1AC.toInt())
            gravity  = Gravity.CENTER
        }
    }
}
