/*
 * Shows a live room's guard ranking list, with a footer describing the viewer's own guard entry.
 * The fragment gives the room id to GuardRankViewModel and calls refresh on pull-to-refresh, on
 * loadOnce and on each GuardChangeEvent. The adapter's load-more hook calls loadMore on the same
 * view model. Each emission of viewModel.pageState goes to the adapter through bindPageResult and,
 * when its data is a GuardRankList, also updates the footer, the open-guard button and the
 * expired-guards button. GuardRankAdapter picks one of two item providers per row from isSuper,
 * and the rows and the footer open the user's profile through the hosting BaseOp activity.
 */
package com.quadabex.magpie.ui.stream.guard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus as MessageBus
import org.greenrobot.eventbus.Subscribe as OnEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.SelfProfileBinding as FragmentGuardRankBinding
import app.databinding.GuardMemberItemBinding
import app.databinding.TopUserCardBinding
import com.quadabex.magpie.ext.BindingItemProvider
import com.quadabex.magpie.ext.ClickableText
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectOnLifecycle
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.GuardRank
import com.quadabex.magpie.model.GuardRankList
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.util.ImageLoader2
import androidx.core.content.ContextCompat as ColorLookup
import event.GuardChangeEvent
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

class GuardRankFragment : LoadOnResumeActivity() {
    private val binding by viewBinding(FragmentGuardRankBinding::bind)
    private val viewModel by viewModels<GuardRankViewModel>()
    /**
     * Built at construction, but the load-more lambda only reads viewModel when it is invoked, so
     * the lazy viewModels delegate is not resolved while the fragment is being constructed.
     */
    private val adapter = GuardRankAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }
    /**
     * Written by newInstance; the !! makes a fragment created without this argument throw on first
     * access.
     */
    private val liveId by lazy { requireArguments().getString("liveId")!! }
    /**
     * A missing flag defaults to false, so the fragment then behaves as the viewer role.
     */
    private val isBroadcaster by lazy { requireArguments().getBoolean("isBroadcaster", false) }

    /**
     * Broadcasters get a plain message with no link, while viewers get an extra line whose link
     * runs openGuard. It is lazy so requireContext is only called after the fragment is attached.
     */
    private val emptyView by lazy {
        if (isBroadcaster) {
            requireContext().createTitledView(
                "无人上榜", textColor = ColorLookup.getColor(
                    requireContext(),
                    R.color.empty_text
                )
            )
        } else {
            requireContext().createTitledView(
                "无人上榜",
                "开通守护可登上守护榜，完成任意消费将独享守护席！",
                clickable = ClickableText("开通守护") { openGuard() })
        }
    }

    /**
     * Created once and reused, so the same TextView instance is handed to the adapter as a header
     * on every emission that includes the viewer's own entry.
     */
    private val superGuardTip by lazy {
        TextView(requireContext()).apply {
            text = "本周送礼最高的守护将成为至爱守护，并尊享守护沙发席"
            // Fixed 30dp height; the 15dp corner radius set below is half of that height, which
            // rounds the ends fully.
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 30.dpToPx()).apply {
                leftMargin = 15.dpToPx()
                rightMargin = 15.dpToPx()
                topMargin = 15.dpToPx()
                bottomMargin = 8.dpToPx()
            }
            gravity = Gravity.CENTER
            textSize = 12f
            setTextColor(Color.parseColor("#A0A1AC"))
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#282837"))
                cornerRadius = 15f.dpToPxFloat()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so onGuardChange is only delivered
        // while the fragment's view exists.
        MessageBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_guard_rank, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MessageBus.getDefault().unregister(this)
    }

    /**
     * Any guard change anywhere on the bus reloads the ranking through viewModel.refresh.
     */
    @OnEvent
    fun onGuardChange(event: GuardChangeEvent) {
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the click listeners and the collector below are attached, so no load started
        // from this view runs without the room id.
        viewModel.liveId = liveId
        binding.btnExpire.setOnClickListener {
            BMyGuardTabFragment.newInstance(liveId, 1)
                .show(childFragmentManager, "guard_rank")
        }
        binding.button.setOnClickListener {
            openGuard()
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.adapter = adapter
        // For each emission, the adapter is updated first, and then the footer and the buttons are
        // updated from the same state.
        collectOnLifecycle(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
            if (it.hasMore) {
                (it.data as GuardRankList?)?.let { rankList ->
                    binding.button.showOrHide(rankList.my_info == null && !isBroadcaster)
                    // The open-guard button above shows only for a viewer with no entry of their
                    // own. The expired button needs the broadcaster role and a count above zero,
                    // and a null expire_count counts as 0.
                    binding.btnExpire.showOrHide(isBroadcaster && (rankList.expire_count ?: 0) > 0)
                    // The footer is hidden whenever the viewer has no entry of their own.
                    binding.footer.setHiddenOrVisible(rankList.my_info == null)
                    rankList.my_info?.let { my ->
                        ImageLoader2.loadAvatar(
                            requireContext(),
                            binding.ivSelfAvatar,
                            my.user.avatar,
                            my.user.gender,
                            ImageLoader2.smallThumbSize
                        )
                        binding.tvSelfNickname.text = my.user.nickname
                        binding.tvSelfCoins.text = my.formatCoinCount() + "钻石"
                        binding.tvSelfLevel.apply {
                            setBackgroundResource(my.levelBg)
                            text = my.levelTitle
                        }
                        binding.tvExpired.text = "有效期" + my.expireDays + "天"
                        // The tip header is only added on this path, so it never appears while the
                        // viewer has no entry.
                        adapter.setHeaderView(superGuardTip, 0)
                        // Each emission replaces this listener, so a click always opens the user
                        // from the most recent my_info.
                        binding.footer.setOnClickListener { _ ->
                            (requireActivity() as BaseOp).apply {
                                showUserInfo(my.user)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Fetches guard info for the room and opens OpenGuardFragment with it. awaitFirst suspends
     * until the Rx stream emits, and the !! throws if the response carries no data.
     */
    private fun openGuard() {
        initiallyLoadWithProgress({
            ApiClient.smApi.getGuardInfo(liveId).awaitFirst().data!!.let {
                OpenGuardFragment.show(childFragmentManager, liveId, it)
            }
        }) {

        }
    }

    /**
     * Calls super first, then shows the refresh spinner, so the indicator is visible while the
     * refresh runs.
     */
    override fun loadOnce() {
        super.loadOnce()
        binding.refreshLayout.setRefreshing(true)
        viewModel.refresh()
    }


    /**
     * Declared inner so its providers can reach the fragment. The view types passed to the two
     * providers must match the values returned by getItemType.
     */
    inner class GuardRankAdapter() : BaseProviderMultiAdapter<GuardRank>(), LoadMoreModule {
        init {
            addItemProvider(SuperGuardProvider(this@GuardRankFragment, R.layout.item_top_guard_rank))
            addItemProvider(NormalGuardProvider(this@GuardRankFragment, R.layout.item_stream_guard_rank))
        }

        // Super guards use the top card (type 0), all others the member row (type 1)
        override fun getItemType(data: List<GuardRank>, position: Int): Int {
            return if (data[position].isSuper) 0 else 1
        }

        /**
         * View type 1 pairs with getItemType's result for entries whose isSuper is false.
         */
        inner class NormalGuardProvider(
            private val fragment: GuardRankFragment,
            layoutId: Int
        ) :
            BindingItemProvider<GuardRank, GuardMemberItemBinding>(viewType = 1, layoutId) {
            override fun convertBinding(
                binding: GuardMemberItemBinding,
                holder: BaseViewHolder,
                item: GuardRank
            ) {
                ImageLoader2.loadAvatar(
                    context,
                    binding.avatarImage,
                    item.user.avatar,
                    item.user.gender,
                    ImageLoader2.smallThumbSize
                )
                binding.nicknameView.text = item.user.nickname
                binding.coinsView.text = item.formatCoinCount() + "钻石"
                // levelAndLoop is a Pair of drawable ids, split with the androidx component
                // functions: the first is the level image and the second is the loop image.
                val (levelId, loopId) = item.levelAndLoop
                binding.guardLevelImage.setImageResource(levelId)
                binding.guardLoopImage.setImageResource(loopId)
                binding.guardLevelView.apply {
                    text = item.levelTitle
                    setBackgroundResource(item.levelBg)
                }
                // The listener is replaced on every bind, so a recycled row opens the user
                // currently bound to it, not a previous one.
                binding.root.setOnClickListener {
                    (fragment.requireActivity() as BaseOp).apply {
                        showUserInfo(item.user)
                    }
                }
            }

        }

        /**
         * View type 0 pairs with getItemType's result for entries whose isSuper is true.
         */
        inner class SuperGuardProvider(
            private val fragment: GuardRankFragment,
            layoutId: Int
        ) :
            BindingItemProvider<GuardRank, TopUserCardBinding>(viewType = 0, layoutId) {

            override fun convertBinding(
                binding: TopUserCardBinding,
                holder: BaseViewHolder,
                item: GuardRank
            ) {
                ImageLoader2.loadAvatar(
                    context,
                    binding.ivTopAvatar,
                    item.user.avatar,
                    item.user.gender,
                    ImageLoader2.smallThumbSize
                )
                // A null or empty custom_badge falls back to the fixed default title.
                binding.tvTopLevel.text =
                    if (item.custom_badge.isNullOrEmpty()) "至爱守护" else item.custom_badge
                // Only the loop image is used here, and the level image id is discarded.
                val (_, loopId) = item.levelAndLoop
                binding.ivTopGuardLoop.setImageResource(loopId)
                binding.tvTopName.text = item.user.nickname
                binding.tvTopCoin.text = item.formatCoinCount() + "钻石"
                // Under a day: show hours and minutes, otherwise days and hours
                if (item.super_guard_minutes < 24 * 60) {
                    // For example, 90 minutes gives 1 and 30. The day and hour text fields are
                    // reused for hours and minutes, with their labels switched to match.
                    val hours = item.super_guard_minutes / 60
                    val minutes = item.super_guard_minutes % 60
                    binding.tvLabel1.text = "时"
                    binding.tvLabel2.text = "分"
                    binding.tvDays.text = hours.toString()
                    binding.tvHours.text = minutes.toString()
                } else {
                    // For example, 1500 minutes gives 25 hours, which shows as 1 day and 1 hour.
                    // The remaining minutes are dropped by integer division.
                    val hours = (item.super_guard_minutes / 60)
                    val d = hours / 24
                    val h = hours % 24
                    binding.tvLabel1.text = "天"
                    binding.tvLabel2.text = "时"
                    binding.tvDays.text = d.toString()
                    binding.tvHours.text = h.toString()
                }
                binding.root.setOnClickListener {
                    (fragment.requireActivity() as BaseOp).apply {
                        showUserInfo(item.user)
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Stores both values under the same keys that the lazy liveId and isBroadcaster properties
         * read back.
         */
        fun newInstance(liveId: String, isBroadcaster: Boolean): GuardRankFragment {
            return GuardRankFragment().apply {
                arguments = Bundle().apply {
                    putString("liveId", liveId)
                    putBoolean("isBroadcaster", isBroadcaster)
                }
            }
        }
    }
}
