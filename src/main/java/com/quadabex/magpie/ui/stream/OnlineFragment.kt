/*
 * Shows a paged, pull-to-refresh list for one stream. newInstance stores streamId and isBroadcast
 * as arguments. onViewCreated copies streamId into the view model, wires up refresh and the
 * adapter, and collects pageState into the adapter. loadOnce starts the first refresh with the
 * spinner showing, and later pages come from the adapter's load-more listener.
 */
package com.quadabex.magpie.ui.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.ui.ListState as PageUIModel

class OnlineFragment : LoadOnResumeActivity() {
    private val binding by viewBinding(FragmentSimpleListBinding::bindView)
    /**
     * Lazy, so the isBroadcast argument is read on first use rather than at construction, when
     * arguments may not be set yet.
     */
    val adapter: OnlineRankAdapter by lazy { createAdapter() }
    val viewModel by viewModels<OnlineViewModel>()

    private fun createAdapter(): OnlineRankAdapter {
        val isBroadcast = requireArguments().getBoolean("isBroadcast", false)
        return OnlineRankAdapter(isBroadcast).apply {
            loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        }
    }

    override fun loadOnce() {
        super.loadOnce()
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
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
        // Throws if the streamId argument is missing; newInstance always supplies it.
        viewModel.streamId = requireArguments().getString("streamId")!!
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.adapter = adapter
        // Each emitted state is cast unchecked to PageUIModel<Any> so that it can be passed to
        // bindPageResult.
        collectInFragment(viewModel.pageState) { state ->
            @Suppress("UNCHECKED_CAST")
            adapter.bindPageResult(state as PageUIModel<Any>)
        }
    }

    companion object {
        fun newInstance(streamId: String, isBroadcast: Boolean) = OnlineFragment().apply {
            arguments = Bundle().apply {
                putString("streamId", streamId)
                putBoolean("isBroadcast", isBroadcast)
            }
        }
    }
}
