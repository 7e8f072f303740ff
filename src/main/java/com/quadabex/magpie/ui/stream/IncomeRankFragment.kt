/*
 * Shows one income ranking of a live stream, either "all", "day" or "month", in a refreshable
 * list, loaded from the rank API for the liveId and rank type given in the fragment arguments.
 * loadIncomeRanks fetches the ranking, puts the host's own standing into a list header ("all") or
 * a footer view (other types), then hands the entries to GiftRankAdapter. The adapter stores the
 * host rank when the header is set, so rows bound afterwards can compare each entry with the host.
 * Both rows and header share updateRankView, which turns a 0-based rank into a medal image or a
 * display number. Tapping a row or the header opens that user's info through the hosting
 * StreamPresenterView activity.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.DataStreamRankList
import com.quadabex.magpie.model.HostRank
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import app.databinding.HostListBinding
import app.databinding.RoomItemBinding
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient
import kotlin.math.abs

/**
 * Dialog-hosted page for a single rank type; each instance reads its own arguments and loads its
 * own list.
 */
class IncomeRankFragment : DialogHostFragment() {

    private val binding: HostListBinding by viewBinding(HostListBinding::bind)

    /**
     * Inner class, so it reads the fragment's rank, layoutInflater and updateRankView directly.
     */
    private inner class GiftRankAdapter : BindingQuickAdapter<DataGiftRecord, RoomItemBinding>(R.layout.room_item) {

        // Written only by setHostHeader; rows use it to tell whether an entry is the host and how
        // far their coins are from the host's.
        var hostRank: HostRank? = null
            private set

        // Fills a row. The layout depends on the fragment's rank type, and the common parts come
        // first.
        override fun convertBinding(binding: RoomItemBinding, holder: BaseViewHolder, item: DataGiftRecord) {
            val user = item.user
            ImageLoader2.loadAvatar(context, binding.imgAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
            binding.tvName.text = user.nickname

            // Ranks are 0-based, so 0..2 are the top three; they get a medal image and the number
            // text is hidden.
            binding.imgNum.showOrHide(item.rank in 0..2)
            binding.tvNum.setInvisibleOrVisible(item.rank in 0..2)
            binding.ivLiving.showOrHide(user.live != null)

            updateRankView(binding, item.rank)

            // rank here is the fragment's property, not item.rank. A type other than the three
            // listed leaves the type-specific views as they were.
            when (rank.type) {
                "all" -> {
                    val honor = user.honor
                    // The rank sign appears only when a top-three entry is the host themself.
                    binding.ivRankSign.showOrHide(item.rank in 0..2 && item.user.id == hostRank?.user?.id)
                    binding.tvCoins.hideIfVisible()
                    // The host level badge is shown only for the host's own row and only when that
                    // level is above zero; every other row hides the badge.
                    honor.host.takeIf { it > 0 && user.id == hostRank?.user?.id }?.let {
                        binding.honorLayout.show()
                        binding.tvHost.show()
                        binding.tvHost.text = it.toString()
                        binding.tvHost.background = User.liveLevelBg(it)
                    } ?: run {
                        binding.tvHost.hideIfVisible()
                        binding.honorLayout.hideIfVisible()
                    }

                    // Coin gap between this entry and the host; zero when the entry has no coins
                    (item.coins?.let { it - (hostRank?.coins ?: 0) } ?: 0).let { diff ->
                        when {
                            // Worked case: item coins 500 and host coins 300 give 200, which is
                            // positive, so this label shows 200. With 300 against 500 the value is
                            // -200 and the other label shows 200. A null coins value gives 0 and
                            // an empty label.
                            diff > 0 -> binding.tvDiff.text = "落后${diff}钻石"
                            diff < 0 -> binding.tvDiff.text = "领先${abs(diff)}钻石"
                            else -> binding.tvDiff.text = ""
                        }
                    }
                }

                "day", "month" -> {
                    // Daily and monthly lists show the raw coin count and no gap text.
                    binding.ivRankSign.hideIfVisible()
                    binding.honorLayout.show()
                    binding.tvHost.hideIfVisible()
                    binding.tvCoins.show()
                    binding.tvCoins.text = item.coins?.toString() ?: ""
                    binding.tvDiff.text = ""
                }
            }
        }

        // Stores the host first, then builds a fresh header from the row layout. hostRank must be
        // non-null because of the !! below.
        fun setHostHeader(hostRank: HostRank?) {
            this.hostRank = hostRank
            val xd = DataBindingUtil.inflate<RoomItemBinding>(this@IncomeRankFragment.layoutInflater, R.layout.room_item, null, false)

            setHeaderView(xd.root)
            // bgHost is shown only on this header copy of the row layout, which sets it apart from
            // ordinary rows.
            xd.bgHost.show()

            hostRank!!.let {
                val user = it.user
                ImageLoader2.loadAvatar(context, xd.imgAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
                xd.tvName.text = user.nickname
                xd.imgNum.showOrHide(it.rank <= 2)
                xd.tvNum.setInvisibleOrVisible(it.rank <= 2)
                xd.ivLiving.showOrHide(user.live != null)

                updateRankView(xd, it.rank)

                val honor = user.honor
                xd.tvCoins.hideIfVisible()
                honor.host.takeIf { it > 0 }?.let {
                    xd.honorLayout.show()
                    xd.tvHost.show()
                    xd.tvHost.text = it.toString()
                    xd.tvHost.background = User.liveLevelBg(it)
                } ?: run {
                    xd.tvHost.hideIfVisible()
                    xd.honorLayout.hideIfVisible()
                }

                // A missing host_level_data counts as 0 for both the remaining-value text and the
                // progress.
                xd.tvDiff.text = "  升级还需${User.nextLevelValue(honor.host, user.host_level_data ?: 0)}  "
                xd.progressLevel.show()
                xd.progressLevel.max = 100
                // The progress bar's max is 100, so a percent of 0.37 becomes progress 37.
                xd.progressLevel.progress = (100 * User.nextLevelPercent(honor.host, user.host_level_data ?: 0)).toInt()
                xd.root.setOnClickListener {
                    (context.findActivity() as StreamPresenterView).showUserInfo(user)
                }
            }
        }
    }

    /**
     * Shared by rows and header. Ranks 0 to 2 get medal images and tinted avatar borders. For
     * other ranks the shown number is rank + 1, e.g. 4 shows "5". Values past 10000 show a capped
     * "+" text. A null rank leaves the views unchanged.
     */
    private fun updateRankView(xd: RoomItemBinding, rank: Int?) {
        when (rank) {
            0 -> {
                xd.imgNum.setImageResource(R.drawable.icon_rank_first)
                xd.imgAvatar.setBorderColor(Color.parseColor("#F9B691"))
            }

            1 -> {
                xd.imgNum.setImageResource(R.drawable.icon_rank_second)
                xd.imgAvatar.setBorderColor(Color.parseColor("#C8CDE6"))
            }

            2 -> {
                xd.imgNum.setImageResource(R.drawable.icon_rank_third)
                xd.imgAvatar.setBorderColor(Color.parseColor("#F9B691"))
            }

            10000 -> {
                xd.tvNum.text = "1万"
                xd.imgAvatar.setBorderColor(Color.TRANSPARENT)
            }

            else -> {
                rank?.let {
                    when {
                        it > 10000 -> {
                            xd.tvNum.text = "1万+"
                        }
                        it == 10000 -> {
                            xd.tvNum.text = "1万"
                        }
                        else -> {
                            xd.tvNum.text = "${it + 1}"
                        }
                    }
                    xd.imgAvatar.setBorderColor(Color.TRANSPARENT)
                }
            }
        }
    }

    /**
     * Built once, on first use, with requireContext, so it needs an attached fragment.
     */
    private val emptyView by lazy {
        requireContext().createTitledView("\u865a\u4f4d\u4ee5\u5f85", iconRes = R.drawable.ic_empty)
    }

    /**
     * Rows hold DataGiftRecord, so the cast matches the adapter's item type.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as DataGiftRecord
        (requireActivity() as StreamPresenterView).showUserInfo(data.user)
    }

    /**
     * Only stops the spinner; the previously shown list stays.
     */
    private fun onLoadError(error: Throwable) {
        binding.refreshLayout.isRefreshing = false
    }

    private val liveId by lazy { requireArguments().getString("liveId", "") }

    /**
     * Needs a Rank serialized under "type" in the arguments. Its type selects both the API query
     * and the adapter branch.
     */
    val rank by lazy { requireArguments().getSerializable("type") as Rank }

    private val adapter by lazy {
        GiftRankAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tagging happens before the view is returned, so the tag is present as soon as the view
        // is attached.
        return inflater.inflate(R.layout.income_rank_fragment_layout, container, false).apply {
            // The root view carries this rank's position under the id RankTabLayout reads.
            setTag(R.id.rank_tab_layout_position, rank.position)
        }
    }

    /**
     * The spinner is turned on manually for the first load, and pull-to-refresh triggers later
     * reloads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setEmptyView(emptyView)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            loadIncomeRanks()
        }
        binding.refreshLayout.isRefreshing = true
        loadIncomeRanks()
    }

    /**
     * Runs in a fragment-scoped coroutine. The Rx call is unwrapped onto the main thread and
     * awaited, so the views below are updated on the main thread. Errors go to onLoadError.
     */
    fun loadIncomeRanks() {
        launchInFragment({
            val live: DataStreamRankList = ApiClient.smApi.liveRanks(liveId,
                true,
                rank.type).compose(RxTransformers.unwrapToMain()).awaitFirst()

            binding.refreshLayout.isRefreshing = false
            live.host_rank!!.let {
                if (rank.type == "all") {
                    // The header is set before setList, so rows are bound with hostRank already
                    // known.
                    adapter.setHostHeader(it)
                    binding.footer.hideIfVisible()
                } else {
                    binding.footer.show()
                    val user = it.user
                    ImageLoader2.loadAvatar(requireContext(), binding.hostAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
                    binding.hostNickname.text = user.nickname
                    binding.hostDiff.text = it.info
                    binding.hostCoins.text = "${it.coins}钻石"
                    if (it.rank <= 2) {
                        binding.hostRankIcon.show()
                        // The icon list is indexed by the 0-based rank, e.g. rank 1 picks the
                        // second icon.
                        binding.hostRankIcon.setImageResource(listOf(R.drawable.icon_rank_top1,
                            R.drawable.icon_rank_top2,
                            R.drawable.icon_rank_top3)[it.rank])
                        binding.hostRankText.text = ""
                    } else {
                        binding.hostRankIcon.hideIfVisible()
                        // Ranks past the top three show as 1-based text, e.g. rank 7 shows "8".
                        binding.hostRankText.text = "${it.rank + 1}"
                    }
                }

            }
            // Replaces the whole list. An empty list shows emptyView.
            adapter.setList(live.list)
        }, { onLoadError(it) })
    }

}
