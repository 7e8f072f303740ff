/*
 * Shows a pull-to-refresh, load-more list of recommended songs. Refresh and load-more gestures ask
 * the view model for pages, and its pageState is collected into the adapter together with an empty
 * placeholder. The first load starts on first resume, and the host activity's songHelper becomes
 * the adapter callback.
 */
package com.quadabex.magpie.ui.stream.music

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding6 as LayoutCommonListBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ui.DialogHostFragment

class RecommendSongFragment : DialogHostFragment() {

    /**
     * Binds to requireView, so it is only usable while the view inflated in onCreateView exists.
     */
    private val binding by viewBinding { fragment: RecommendSongFragment ->
        LayoutCommonListBinding.bind(fragment.requireView())
    }

    private val viewModel by viewModels<RecommendSongViewModel>()

    /**
     * Created with the fragment; reaching the list end asks the view model for the next page.
     */
    private val adapter = SongAdapter(0).apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    /**
     * Lazy because requireContext needs an attached fragment; built once and passed to
     * bindPageResult as the empty state, filling the list area.
     */
    private val emptyView by lazy {
        TextView(requireContext()).apply {
            text = "暂无数据"
            textSize = 16F
            setTextColor(0xFFA0A1AC.toInt())
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.refresh_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.adapter = adapter
        // Throws ClassCastException if the hosting activity is not an AddSongActivity.
        adapter.callback = (requireActivity() as AddSongActivity).songHelper
        launchInFragment(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // Setting isRefreshing does not fire the refresh listener, so the spinner is shown and
        // refresh is called separately.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }
}
