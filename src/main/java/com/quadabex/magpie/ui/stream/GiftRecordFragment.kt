/*
 * Shows a paged list of gift records for one stream, each row with the sender's avatar and
 * nickname, the gift name and thumbnail, and a count. newInstance stores the stream id in the
 * arguments, and onViewCreated copies it into GiftRecordViewModel before wiring the list. Swipe
 * refresh, loadOnce and load-more all call into the view model. Its pageState results flow back
 * through bindPageResult into the adapter, with emptyView for an empty list.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.ext.collectFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.AvatarItemBinding
import app.databinding.EmptyListBinding3
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.util.ImageLoader2

class GiftRecordFragment : LoadOnResumeActivity() {

    /**
     * Binds the layout already inflated in onCreateView, so it can only be read once requireView
     * returns a view.
     */
    private val binding: EmptyListBinding3 by viewBinding { fragment ->
        EmptyListBinding3.bindView(fragment.requireView())
    }
    val viewModel: GiftRecordViewModel by viewModels()

    /**
     * Load-more requests from the end of the list go straight to the view model, which fetches the
     * next page.
     */
    private val adapter = GiftRecordAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { loadMore() }
    }

    override fun loadOnce() {
        super.loadOnce()
        // Hides the swipe spinner before asking the view model to refresh.
        binding.refreshLayout.isRefreshing = false
        viewModel.refresh()
    }

    private fun loadMore() {
        viewModel.loadMore()
    }

    private fun reloadFromSwipe() {
        viewModel.refresh()
    }

    private val emptyView by lazy {
        requireContext().createTitledView("暂无礼物记录")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was not built with newInstance, because the argument is then
        // absent; it is assigned before any listener or collector is attached, so requests started
        // from them see the id.
        viewModel.streamId = requireArguments().getString(KEY_STREAM_ID)!!
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            reloadFromSwipe()
        }
        collectFlow(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }
    }

    inner class GiftRecordAdapter :
        BindingQuickAdapter<DataGiftRecord, AvatarItemBinding>(R.layout.avatar_item), LoadMoreModule {
        override fun convertBinding(binding: AvatarItemBinding, holder: BaseViewHolder, item: DataGiftRecord) {
            val context = context
            ImageLoader2.loadAvatar(context, binding.ivAvatar, item.user.avatar, item.user.gender, ImageLoader2.smallThumbSize)
            binding.tvNickname.text = item.user.nickname
            binding.tvDesc.text = "送了 " + item.gift?.name
            ImageLoader2.loadImage(context, binding.ivThumb, item.gift?.thumb)
            // A count of 3 shows as X3.
            binding.tvCount.text = "X" + item.count
        }
    }

    companion object {
        private const val KEY_STREAM_ID = "streamId"

        fun newInstance(streamId: String): GiftRecordFragment {
            val fragment = GiftRecordFragment()
            val bundle = Bundle()
            bundle.putString(KEY_STREAM_ID, streamId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
