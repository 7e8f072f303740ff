/*
 * Shows a bottom-sheet dialog that lists a packet's award records, with a header summarising the
 * current user's own result. The packet id and join flag travel through fragment arguments and are
 * read lazily. The id is handed to PacketAwardViewModel before refresh is called. Two flows drive
 * the UI: awardInfo fills the header views, while pageState feeds pages into AwardRecordAdapter,
 * attaches the header once and hides the progress view. Reaching the end of the list asks the view
 * model for more through the adapter's load-more listener.
 */
package com.quadabex.magpie.ui.stream.packet

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.ItemRankBindingBase
import app.databinding.RecordListBinding
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInLifecycle
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ui.stream.StreamPresenterView
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.model.DataPacketAwardInfo
import java.util.Date

class StreamPacketAwardsDialog() :
    PeekSheetDialogFragment() {
    /**
     * Both values go into arguments rather than fields, so they survive the fragment being
     * recreated through the no-argument constructor.
     */
    constructor(packetId: String, joinEnabled: Boolean) : this() {
        arguments = bundleOf("packetId" to packetId, "joinEnabled" to joinEnabled)
    }

    /**
     * Read on first access only, once arguments exist; the non-null assertion throws if the id was
     * never supplied.
     */
    val packetId by lazy { requireArguments().getString("packetId")!! }
    val joinEnabled by lazy { requireArguments().getBoolean("joinEnabled") }
    private val binding by viewBinding(RecordListBinding::bind)
    private val viewModel by viewModels<PacketAwardViewModel>()
    /**
     * The listener is set when the fragment is constructed, but it can only fire after the adapter
     * is attached in onViewCreated.
     */
    private val adapter = AwardRecordAdapter().also {
        it.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }
    /**
     * Inflated without a parent, so it stays detached until pageState first emits and it becomes
     * the adapter header; the same instance is reused by every later render.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<ItemRankBindingBase>(
            LayoutInflater.from(requireContext()),
            R.layout.item_rank,
            null,
            false
        )
    }
    /**
     * Passed to bindPageResult as the view shown for an empty list, with a fixed height of 200 dp.
     */
    private val emptyView by lazy {
        TextView(requireContext()).apply {
            text = "无人参与本次红包"
            textSize = 16f
            setTextColor(0xFFA0A1AC.toInt())
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, 200.dpToPx())
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            packetId: String,
            joinEnabled: Boolean
        ) {
            StreamPacketAwardsDialog(packetId, joinEnabled).show(fragmentManager, "packet_awards_dialog")
        }
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        binding.btnRecords.setOnClickListener {
            openRecordsDialog(it)
        }
        // The id must be set before refresh so that the first request targets this packet.
        viewModel.packetId = packetId
        viewModel.refresh()
        adapter.headerWithEmptyEnable = true
        binding.recyclerView.adapter = adapter
        collectInLifecycle(viewModel.awardInfo) {
            if (it == null) return@collectInLifecycle
            renderAwardInfo(it)
        }
        collectInLifecycle(viewModel.pageState) {
            // pageState emits once per page, so without this guard the same header view would be
            // added again on every emission.
            if (!adapter.hasHeaderLayout()) {
                adapter.addHeaderView(headerBinding.root)
            }
            adapter.bindPageResult(it, emptyView)
            binding.progress.hideIfVisible()
        }
    }

    /**
     * Shows the records dialog on the activity's fragment manager, not on this dialog's child
     * manager.
     */
    private fun openRecordsDialog(view: View) {
        StreamPacketRecordsDialog.show(requireActivity().supportFragmentManager)
    }

    /**
     * Covers three cases. A joined user with an empty award_name sees a no-win message and a
     * hidden subtitle. A joined user with a name sees that name in the accent colour. A user who
     * did not join sees a not-joined message and a hidden subtitle. Nothing here shows the
     * subtitle again.
     */
    private fun renderAwardInfo(info: DataPacketAwardInfo) {
        headerBinding.tvTitle.background = createSolidRoundRect(2.dpToPx(), 0xFFF109F3.toInt())
        if (info.is_join) {
            if (info.award_name.isEmpty()) {
                headerBinding.tvSubTitle.hideIfVisible()
                headerBinding.tvResult.text = "好可惜，未中奖"
            } else {
                headerBinding.tvResult.setTextColor(0xFFF109F3.toInt())
                headerBinding.tvResult.text = info.award_name
            }
        } else {
            headerBinding.tvSubTitle.hideIfVisible()
            headerBinding.tvResult.text = "您未参与本次红包"
        }
        // deadline is in seconds
        val date = Date(info.deadline.toLong() * 1000)
        headerBinding.tvListTitle.text =
            "获奖名单（${DateFormatUtil.formatDate(date, "yyyy.MM.dd HH:mm")}已开奖）"
        // The title acts as a join-next button and is visible only when joinEnabled is true; its
        // click listener is set in every case.
        headerBinding.tvTitle.showOrHide(joinEnabled)
        headerBinding.tvTitle.setOnClickListener {
            onJoinNextClick(it)
        }
    }

    /**
     * Dismissal allows state loss, so it also works after the activity has saved its state. The
     * banner request reaches the host only if it is a StreamPresenterView; any other host is left
     * alone.
     */
    private fun onJoinNextClick(it: View) {
        dismissAllowingStateLoss()
        (requireActivity() as? StreamPresenterView)?.showBanner("")
    }
}
