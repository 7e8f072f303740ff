/*
 * Shows a paged, pull-to-refresh list of streams whose users can be invited, in a RecyclerView
 * inside a SwipeRefreshLayout built in code. The "mode" integer from the fragment arguments is
 * copied into the view model before the first refresh. It picks the server query and each row's
 * button label. Page states from viewModel.pageState are bound into the adapter, while
 * pull-to-refresh and load-more call back into the view model. Invite actions go to the host
 * activity, which must implement ConnectOp or the casts throw.
 */
package com.quadabex.magpie.ui.stream.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.StreamEntityKt
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.stream.ConnectOp
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.UserItemBinding

class ConnectorsFragment : DialogHostFragment() {
    private val viewModel: ConnectorsViewModel by viewModels()
    private lateinit var recyclerView: RecyclerView
    /**
     * The load-more listener is attached when the fragment is constructed, and each trigger asks
     * the view model for the next page.
     */
    private val adapter = ConnectorAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }
    /**
     * Lazy so requireContext runs only after the fragment is attached; one instance is reused as
     * the empty placeholder for every bound state.
     */
    private val emptyView: TextView by lazy {
        TextView(requireContext()).apply {
            setTextColor(ContextCompat.getColor(context, R.color.empty_text))
            textSize = 14f
            text = "暂时没有可以邀请的人哦"
        }
    }

    /**
     * Lazy keeps a single header instance, and the hasHeaderLayout check in onViewCreated keeps it
     * from being added twice.
     */
    private val headerView: View by lazy {
        createHeaderView()
    }

    private fun createHeaderView(): View {
        val headerView = LayoutInflater.from(requireContext())
            .inflate(
                R.layout.layout_stream_invite_header, null,
                false
            )
        headerView.findViewById<View>(R.id.startInviteButton).setOnClickListener(::onInviteClick)
        headerView.findViewById<View>(R.id.closeButton).setOnClickListener(::onCloseClick)
        return headerView
    }


    private fun onRefresh() {
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val refreshView = SwipeRefreshLayout(requireContext())
        recyclerView = RecyclerView(refreshView.context).apply {
            layoutManager = LinearLayoutManager(refreshView.context)
        }
        recyclerView.adapter = adapter
        refreshView.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        refreshView.setOnRefreshListener {
            onRefresh()
        }
        // Set here, before onViewCreated calls refresh, so the first fetchPage already uses the
        // right query; requireArguments throws when no arguments were given, and a missing key
        // reads as 0.
        viewModel.mode = requireArguments().getInt("mode")
        // Shows the spinner at once, before the first page arrives.
        refreshView.isRefreshing = true
        return refreshView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every emitted page state, so the header check is repeated and skipped once the
        // header exists.
        launchInFragment(viewModel.pageState) { state ->
            // The invite header is only shown in mode 1
            if (viewModel.mode == StreamEntityKt.ConnectMode_PKing && !adapter.hasHeaderLayout()) {
                adapter.setHeaderView(headerView)
            }
            adapter.bindPageResult(state, emptyView)
        }
        viewModel.refresh()
    }

    /**
     * Hands over the adapter's current list, which holds every row loaded so far.
     */
    private fun onInviteClick(view: View) {
        (requireActivity() as ConnectOp).showInviteList(adapter.data)
    }

    private fun onCloseClick(view: View) {
        (requireActivity() as ConnectOp).cancelInvite()
    }

    inner class ConnectorAdapter :
        BindingQuickAdapter<DataStream, UserItemBinding>(R.layout.user_item), LoadMoreModule {

        override fun convertBinding(binding: UserItemBinding, holder: BaseViewHolder, item: DataStream) {
            val user = item.user
            ImageLoader2.loadImage(
                context,
                binding.avatar,
                user.avatar,
                user.gender,
                ImageLoader2.mediumThumbSize
            )
            binding.nameText.text = user.remarkName
            user.decorateAG(binding.genderText)
            binding.viewCountText.text = item.joinCount.toString()
            binding.wealthText.text = item.income.toString()
            // A non-empty connectStatus gives a grey button showing that status with a click that
            // does nothing; null or empty gives the colored invite button.
            if (!item.connectStatus.isNullOrEmpty()) {
                binding.statusButton.background =
                    createSolidRoundRect(1.dpToPx(), 0xFFA0A1AC.toInt())
                binding.statusButton.setTextColor(0xFF5E5E68.toInt())
                binding.statusButton.text = item.connectStatus
                // A listener is set in both branches because rows are recycled; without this, a
                // row once bound as invitable would keep its invite action.
                binding.statusButton.setOnClickListener(::onNoOpClick)
            } else {
                binding.statusButton.background =
                    createSolidRoundRect(1.dpToPx(), 0xFFF109F3.toInt())
                binding.statusButton.setTextColor(0xFFFFFFFF.toInt())
                // The label depends on mode: ConnectMode_Connect gives the connect wording, and
                // any other mode gives the PK wording.
                binding.statusButton.text =
                    if (viewModel.mode == StreamEntityKt.ConnectMode_Connect) "邀请连线" else "邀请PK"
                binding.statusButton.setOnClickListener {
                    onItemInviteClick(
                        item,
                        it
                    )
                }
            }
        }

        /**
         * Forwards the row and the current mode to the host activity.
         */
        private fun onItemInviteClick(item: DataStream, view: View) {
            (requireActivity() as ConnectOp).inviteConnect(item, viewModel.mode, null)
        }

        private fun onNoOpClick(view: View) {
            // do nothing
        }
    }
}
