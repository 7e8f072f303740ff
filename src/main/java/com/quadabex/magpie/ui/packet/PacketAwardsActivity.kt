/*
 * Shows the award result of one packet: a header describing the current user's outcome, plus a
 * paged list of award records below it. The packet id arrives through the intent extra set by
 * start and is handed to the view model before the first refresh. Two view-model streams drive the
 * screen: awardInfo fills the header, and pageState feeds the list. The header view is attached on
 * the first pageState emission, and the adapter's load-more callback asks the view model for
 * further pages.
 */
package com.quadabex.magpie.ui.packet

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataPacketAwardInfo
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.stream.packet.AwardRecordAdapter
import com.quadabex.magpie.ui.stream.packet.PacketAwardViewModel
import com.quadabex.magpie.util.DateFormatUtil
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import app.databinding.ItemRankBindingBase
import java.util.Date

class PacketAwardsActivity : BaseActivity() {

    companion object {
        const val EXTRA_ID = "extra_id"

        /**
         * Callers must supply the id, because extraId unwraps the extra with !!.
         */
        fun start(context: Context, id: String) {
            context.startActivity(
                Intent(context, PacketAwardsActivity::class.java)
                    .putExtra(EXTRA_ID, id)
            )
        }
    }

    /**
     * Inflated once, with no parent, and attached to the adapter in onCreate the first time
     * pageState emits.
     */
    val headerBinding by lazy {
        DataBindingUtil.inflate<ItemRankBindingBase>(
            layoutInflater, R.layout.item_rank, null, false
        )
    }
    /**
     * Handed to bindPageResult for an empty list; its fixed 200dp height keeps it below the
     * header.
     */
    private val emptyView by lazy {
        TextView(this).apply {
            text = "无人参与本次红包"
            textSize = 16f
            setTextColor(0xFFA0A1AC.toInt())
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200.dpToPx)
        }
    }

    val viewModel: PacketAwardViewModel by viewModels()
    private val adapter = AwardRecordAdapter()

    private val binding: ActivitySimpleListBinding by viewBinding(
        ActivitySimpleListBinding::bind
    )

    private val extraId by lazy { intent.getStringExtra(EXTRA_ID)!! }

    /**
     * The adapter field initializer runs before this block, so the listener is set at
     * construction, before onCreate.
     */
    init {
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    /**
     * There are three outcomes: not joined, joined without an award (empty award_name), and joined
     * with an award shown in the accent colour.
     */
    fun bindAwardInfo(info: DataPacketAwardInfo) {
        val headerBinding = headerBinding
        if (info.is_join) {
            if (info.award_name.isEmpty()) {
                headerBinding.tvSubTitle.hideIfVisible()
                headerBinding.tvTitle.text = "好可惜，未中奖"
            } else {
                headerBinding.tvTitle.setTextColor(0xFFF109F3.toInt())
                headerBinding.tvTitle.text = info.award_name
            }
        } else {
            headerBinding.tvSubTitle.hideIfVisible()
            headerBinding.tvTitle.text = "您未参与本次红包"
        }
        // deadline is treated as seconds, so 1700000000 becomes 1700000000000 ms; the Long operand
        // keeps the product from overflowing Int.
        val date = Date(info.deadline * 1000L)
        headerBinding.tvListTitle.text =
            "获奖名单（${DateFormatUtil.formatDate(date, "yyyy.MM.dd HH:mm")}已开奖）"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        setTitle("红包结果")
        binding.tvMenu.text = "红包记录"
        binding.tvMenu.show()
        binding.tvMenu.setOnClickListener {
            startActivity(Intent(it.context, PacketRecordsActivity::class.java))
        }

        binding.recyclerView.adapter = adapter
        // Lets the header stay visible while the empty view is shown.
        adapter.headerWithEmptyEnable = true

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        // The id must be set before refresh() so the first load targets this packet.
        viewModel.packetId = extraId
        viewModel.refresh()
        // Setting the spinner from code does not call the refresh listener, so the load started
        // above is not repeated.
        binding.refreshLayout.isRefreshing = true

        launchInActivity(viewModel.awardInfo, onNext = {
            if (it != null) {
                bindAwardInfo(it)
            }
        })

        launchInActivity(viewModel.pageState, onNext = { state ->
            if (!adapter.hasHeaderLayout()) {
                adapter.addHeaderView(headerBinding.root)
            }
            adapter.bindPageResult(state, emptyView)
        })
    }

}
