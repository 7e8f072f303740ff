/*
 * Shows a monthly consumption ranking for one stream, with a radio group in the list header that
 * switches between this month and last month. On first load and on pull-to-refresh, loadRanks
 * fetches both ranking lists, attaches the header, and calls updateRankViews. updateRankViews
 * picks the list for the checked month and fills the adapter, the header's host rank text and the
 * footer with the current user's own record. liveRanks and preLiveRanks act as shared caches, so
 * switching months refetches only when the chosen month's cache is still null.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.DataStreamRankList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.LoadOnResumeActivity as LoadOnceFragment
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.showErrorToast
import app.databinding.RefreshListBinding8 as FragmentStreamConsumeRankBinding
import app.databinding.MonthRankBinding2 as HeaderMonthStreamRankBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class MonthStreamConsumeRankFragment : LoadOnceFragment() {

    private val binding by viewBinding(FragmentStreamConsumeRankBinding::bind)

    /**
     * The value must be stored in arguments under "streamId", as newInstance does. Otherwise the
     * !! throws on first access.
     */
    val streamId by lazy { requireArguments().getString("streamId")!! }

    /**
     * The "live_month" list, shown while rb_this_month is checked. It stays null until a load
     * succeeds.
     */
    var liveRanks: DataStreamRankList? = null
    /**
     * The "pre_live_month" list, shown for any other checked button, meaning last month.
     */
    var preLiveRanks: DataStreamRankList? = null

    val adapter by lazy {
        OnlineRankAdapter()
    }
    /**
     * Inflated without a parent so its root can be handed to the adapter as a header view. The
     * listener set here drives onRankTypeChanged.
     */
    val headerBinding by lazy {
        DataBindingUtil.inflate<HeaderMonthStreamRankBinding>(
            layoutInflater,
            R.layout.header_month_stream_rank,
            null,
            false
        ).apply {
            groupMonthRank.show()
            textPrivilegeShow.setOnClickListener { view ->
                showPrivilegeDialog(view)
            }
            groupMonthRank.setOnCheckedChangeListener{group,checkedId->
                onRankTypeChanged(group,checkedId)
            }
        }
    }

    override fun loadOnce() {
        super.loadOnce()

        // The spinner is turned on before the request, and onComplete turns it off whether the
        // load succeeds or fails.
        binding.refreshLayout.isRefreshing = true
        loadRanks()
    }

    fun loadRanks(){
        // Each async is awaited at once, so the two requests run one after the other. If the first
        // fails, the second is never sent and onError shows the message. Every call overwrites
        // both caches.
        launchInFragment(
            block = {
                liveRanks = async { ApiClient.smApi.liveRanks(streamId, false,"live_month").awaitSingle().data!! }.await()

                preLiveRanks = async { ApiClient.smApi.liveRanks(streamId, false, "pre_live_month").awaitSingle().data!! }.await()

                adapter.setHeaderView(headerBinding.root)

                updateRankViews()
            },
            onError = {
                requireContext().showErrorToast(it.message)
            },
            onComplete = {
                binding.refreshLayout.isRefreshing = false
            })
    }

    private fun showPrivilegeDialog(view: View) {
        PrivilegeFragment.newInstance(childFragmentManager, streamId).show(childFragmentManager,"")
    }

    /**
     * Both lists are refetched when the chosen month has no cached data. Otherwise the views are
     * redrawn from the cache with no network call.
     */
    private fun onRankTypeChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_this_month && liveRanks == null){
            loadRanks()
        }else if (checkedId == R.id.rb_last_month && preLiveRanks == null){
            loadRanks()
        }else{
            updateRankViews()
        }
    }

    /**
     * The cast succeeds only if the host activity implements BaseOp.
     */
    private fun onSelfUserClick(user: User, view: View) {
        (activity as BaseOp).showUserInfo(user)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stream_consume_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created lazily here, once the view exists.
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            loadRanks()
        }
    }

    /**
     * Fills the footer with the user's own record. The layout depends on the rank code and on
     * which month is checked.
     */
    fun bindSelfRank(record: DataGiftRecord) {
        binding.footer.apply {
            root.show()

            val user = record.user
            root.setOnClickListener { v -> onSelfUserClick(user, v) }
            ImageLoader2.loadImage(
                requireContext(), avatar, user.avatar, user.gender,
                ImageLoader2.smallThumbSize
            )
            nickname.text = user.nickname

            // Read from the header at call time, so the footer text follows the month currently
            // checked.
            val isMonthConsumeRank = headerBinding.groupMonthRank.checkedRadioButtonId == R.id.rb_this_month
            // A null rank is handled like -1, which means not ranked.
            val statusCode = record.rank ?: -1
            when (statusCode) {
                -2 -> {  //隐藏
                    rankIcon.hideIfVisible()
                    rankText.show()
                    rankText.text = "已隐藏"
                    rankText.textSize = 10f
                    rankText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                    coins.text = "${record.coins}钻石"
                }
                -1 -> {
                    rankIcon.hideIfVisible()
                    rankText.show()
                    rankText.text = "未上榜"
                    rankText.textSize = 10f
                    rankText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                    // For this month, an unranked user sees record.info in place of the coin
                    // count.
                    coins.text = if (isMonthConsumeRank) record.info else "${record.coins}钻石"
                    extra.hideIfVisible()
                }
                else -> {  //正常显示名次
                    coins.text = "${record.coins}钻石"
                    if (isMonthConsumeRank) { //月榜
                        extra.show()
                        extra.text = record.info
                    } else {
                        extra.hideIfVisible()
                    }
                    // Ranks are zero-based. Codes 0..2 index the medal icons, so rank 1 picks
                    // ic_rank_2, while rank 5 shows the text "6".
                    if (statusCode in 0..2) {
                        rankIcon.show()
                        rankIcon.setImageResource(arrayOf(R.drawable.ic_rank_1, R.drawable.ic_rank_2, R.drawable.ic_rank_3)[statusCode])
                        rankText.hideIfVisible()
                    } else {
                        rankIcon.hideIfVisible()
                        rankText.show()
                        rankText.text = (statusCode + 1).toString()
                        rankText.textSize = 16f
                        rankText.setTextColor(Color.WHITE)
                    }
                }
            }

            // This compares record.rank itself, so a null rank shows the unranked layout above but
            // no badge.
            if (user.isMystery() && record.rank == -1) {
                badge.show()
                badge.setBadge(
                    UserBadge.from(user, showDefaultMemberLevel = true),
                    OnlineRankAdapter.badgeKeys
                )
            } else {
                badge.hideIfVisible()
            }
        }
    }
    fun updateRankViews() {
        // Any checked id other than rb_this_month selects last month's list.
        val rank = if (headerBinding.groupMonthRank.checkedRadioButtonId == R.id.rb_this_month) liveRanks else preLiveRanks
        // The footer is rebound only when a personal record exists. Otherwise it keeps its earlier
        // content.
        if (rank?.my_rank != null) {
            bindSelfRank(rank.my_rank!!)
        }

        headerBinding.apply {
            // The host rank is zero-based as well, so a rank of 0 is shown as 1.
            rank!!.host_rank?.let { textTodayRank.text = "主播今日排名：${it.rank.plus(1)}" }
            textUserCount.text = ""
        }
        adapter.setList(rank?.list)
    }
    companion object {
        /**
         * Packs streamId into the arguments that the lazy streamId property reads.
         */
        fun newInstance(streamId: String): MonthStreamConsumeRankFragment {
            return MonthStreamConsumeRankFragment().apply {
                arguments = Bundle().apply {
                    putString("streamId", streamId)
                }
            }
        }
    }
}
