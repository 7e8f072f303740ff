/*
 * Shows a paged, pull-to-refresh list of gift records for the single Rank passed in the fragment
 * arguments under "type". The view model is built in onViewCreated through a factory keyed by that
 * rank, and its pageState flow is collected to feed the adapter, with loadingView as the
 * empty-state view. Refresh gestures, load-more and loadOnce all call into the lateinit viewModel,
 * so it must be assigned in onViewCreated before any of them fire.
 */
package com.quadabex.magpie.ui.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshRecyclerBinding as FragmentRankBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ui.LoadOnResumeActivity

class RankFragment : LoadOnResumeActivity() {
    val binding by viewBinding(FragmentRankBinding::bind)
    /**
     * The listener reads viewModel only when it fires, so the lateinit field does not need to be
     * set when the adapter is built.
     */
    private val adapter = GiftRecordAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }
    lateinit var viewModel: RankViewModel
    val rankType by lazy {
        // Fails on first access if the arguments are missing or "type" does not hold a Rank.
        requireArguments().getSerializable("type") as Rank
    }

    private val loadingView: View by lazy {
        requireContext().createTitledView(getString(R.string.rank_hint), iconRes = R.drawable.ic_rank_hint)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rank, container, false).apply {
            // The root view is tagged with this rank's position, from 0 to 7, under the id
            // RankTabLayout reads.
            setTag(R.id.rank_tab_layout_position, rankType.position)
        }
    }

    /**
     * The spinner is turned on here by hand, because this refresh is started in code rather than
     * by the pull gesture.
     */
    override fun loadOnce() {
        viewModel.refresh()
        binding.refreshLayout.isRefreshing = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each rank tab gets its own model, which survives
        // configuration changes.
        viewModel = ViewModelProvider(this, RankViewModelFactory(rankType)).get(
            RankViewModel::class.java
        )
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        collectInFragment(viewModel.pageState) {
            bindPageResult(adapter, it, loadingView)
        }
    }
}
