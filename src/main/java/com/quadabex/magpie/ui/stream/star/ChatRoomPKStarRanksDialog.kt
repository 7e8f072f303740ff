/*
 * Shows a dialog of PK star rankings for one live stream, with a day tab and a week tab that each
 * fetch their list from the server once and keep it in their own adapter. A tab change or the
 * first view creation calls refreshRanks, which toggles which panel is visible, cancels any
 * pending request and, if the chosen adapter is still empty, requests the ranks. A response fills
 * the adapter and puts a row for the current user in the bottom container. RankAdapter draws a
 * champion entry with TopRankView and the other entries with RankItemView, which turns a
 * zero-based position into a rank icon or a rank number.
 */
package com.quadabex.magpie.ui.stream.star

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RankBinding3 as RankBinding
import app.databinding.RankItemBinding5 as RankItemBinding
import app.databinding.TopMvpHeaderBinding
import app.network.ApiClient
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.PKStarRankList
import com.quadabex.magpie.ui.BasePresentViewDialog
import com.quadabex.magpie.ui.main.WebActivity
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import io.reactivex.disposables.CompositeDisposable

class ChatRoomPKStarRanksDialog(val liveId: String): BasePresentViewDialog() {
    /**
     * Assigned in createContentView; refreshRanks reads it, so it must not run before the content
     * view exists.
     */
    private lateinit var binding: RankBinding
    /**
     * Replaced on every refresh and disposed on dismiss, so at most one rank request is live at a
     * time.
     */
    private var disposables = CompositeDisposable()

    override fun onViewCreated() {
        super.onViewCreated()
        refreshRanks()
    }

    override fun createContentView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_pk_star_ranks, null, false)

        // Tapping the backdrop closes the dialog.
        binding.bg.setOnClickListener { dismiss() }
        binding.viewRankTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                refreshRanks()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The day adapter passes true, which TopRankView uses to choose its day label for the
        // champion header.
        binding.recyclerViewRankDay.adapter = RankAdapter(true)
        binding.recyclerViewRankWeek.adapter = RankAdapter(false)
        binding.btnQues.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("url", "http://www.sample.example/pk_rules/index.html")
            activity.startActivity(intent)
        }

        return binding.root
    }

    override fun onDismissed() {
        super.onDismissed()
        disposables.dispose()
    }

    fun refreshRanks() {
        // Tab position 0 is the day tab; any other position loads the week ranks.
        val loadDay = binding.viewRankTab.selectedTabPosition == 0

        binding.viewDay.setHiddenOrVisible(!loadDay)
        binding.viewWeek.setHiddenOrVisible(loadDay)
        binding.viewBottomDay.setHiddenOrVisible(!loadDay)
        binding.viewBottomWeek.setHiddenOrVisible(loadDay)

        // A disposed CompositeDisposable disposes anything added later at once, so a fresh one is
        // needed; disposing first stops a late reply for the previous tab from arriving after the
        // switch.
        disposables.dispose()
        disposables = CompositeDisposable()

        val progress = if (loadDay) binding.progressLoadDay else binding.progressLoadWeek
        val rv_ranks = if (loadDay) binding.recyclerViewRankDay else binding.recyclerViewRankWeek
        val container = if (loadDay) binding.viewBottomDay else binding.viewBottomWeek
        val adapter = rv_ranks.adapter as RankAdapter
        // A tab that already has rows is not fetched again, so switching back reuses the first
        // result for the life of the dialog.
        if (adapter.data.isNotEmpty()) {
            return
        }

        val txt_rank_empty = if (loadDay) binding.txtRankEmptyDay else binding.txtRankEmptyWeek

        // The empty-state text stays invisible while loading and is shown only once a reply turns
        // out empty.
        txt_rank_empty.alpha = 0f
        disposables.add(
            ApiClient.smApi.getPkStarRanks(liveId, if (loadDay) "day" else "week")
                .compose(RxTransformers.unwrapToMain())
                .doOnSubscribe {
                    progress.alpha = 1f
                }
                .doFinally {
                    progress.alpha = 0f
                }
                .subscribe({
                    (rv_ranks.adapter as? RankAdapter)?.setList(it.list)

                    container.removeAllViews()

                    // Position of the current user among the non-champion entries
                    val rankVal = it.list?.filter { rank ->
                        !rank.is_top
                    }?.indexOfFirst { rank ->
                        rank.user?.id == it.my_rank.user?.id
                    } ?: -1

                    // rankVal is -1 when the list is null or the user is absent. Example: list
                    // [champion A, B, me] filters to [B, me], giving index 1, so the bottom row
                    // shows rank 2.
                    container.addView(
                        RankItemView()
                            .also { v ->
                                v.bindRank(it.my_rank, rankVal)
                            }
                    )

                    if (it.list.isNullOrEmpty()) {
                        txt_rank_empty.alpha = 1f
                    }
                }) {
                    ToastHelper.showError(activity, it.toString())
                }
        )
    }

    /**
     * Items are typed by is_top: champion entries use provider 0, all others provider 1. layoutId
     * is 0 because both providers build their views in code.
     */
    inner class RankAdapter(val dayMode: Boolean): BaseProviderMultiAdapter<PKStarRankList.Rank>() {
        init {
            addItemProvider(object : BaseItemProvider<PKStarRankList.Rank>() {
                override val itemViewType: Int
                    get() = 0
                override val layoutId: Int
                    get() = 0

                override fun convert(helper: BaseViewHolder, item: PKStarRankList.Rank) {
                    (helper.itemView as? TopRankView)?.bindTopRank(item)
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
                    = BaseViewHolder(TopRankView(dayMode))
            })

            addItemProvider(object : BaseItemProvider<PKStarRankList.Rank>() {
                override val itemViewType: Int
                    get() = 1
                override val layoutId: Int
                    get() = 0

                override fun convert(helper: BaseViewHolder, item: PKStarRankList.Rank) {
                    // The champion row, if present, is not counted in the ranking
                    val hasTop = data.firstOrNull()?.is_top ?: false
                    // Shifts positions down by one when the first item is a champion. Example:
                    // [champion, X, Y] gives Y position 2 minus 1, so 1, shown as rank 2.
                    val pos = getItemPosition(item) - (if (hasTop) 1 else 0)
                    (helper.itemView as? RankItemView)?.bindRank(item, pos)
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
                        = BaseViewHolder(RankItemView())
            })
        }

        /**
         * The non-null assertion throws if the position has no item.
         */
        override fun getItemType(data: List<PKStarRankList.Rank>, position: Int): Int
            = if (getItem(position)!!.is_top) 0 else 1
    }

    /**
     * yesterday picks between the two header labels; it is the adapter's dayMode.
     */
    inner class TopRankView(val yesterday: Boolean): FrameLayout(activity) {
        fun bindTopRank(rank: PKStarRankList.Rank) {
            // Views are recycled, so the previous header is cleared before a new one is inflated.
            removeAllViews()

            // A non-champion rank leaves the view empty.
            if (!rank.is_top) {
                return
            }

            val header = DataBindingUtil.inflate<TopMvpHeaderBinding>(LayoutInflater.from(context), R.layout.item_pk_star_top_rank, this, true)
            header.txtTopType.text = if (yesterday) "昨日冠军" else "上周冠军"

            ImageLoader2.loadAvatar(context, header.imgHeaderAvatar, rank.user)
            header.txtTopNickname.text = rank.user?.remarkName
            header.txtTopExp.text = rank.exp.toString()
            // The MVP badge is hidden when the rank has no mvp user.
            header.viewTopMVP.setHiddenOrVisible(rank.mvp == null)
            ImageLoader2.loadAvatar(context, header.imgTopMVPAvatar, rank.mvp)

            header.viewTopMVP.setOnClickListener {
                (context as? BaseStreamActivity)?.showUserInfo(rank.mvp)
            }
            header.imgHeaderAvatar.setOnClickListener {
                (context as? BaseStreamActivity)?.showUserInfo(rank.user)
            }
            // The live icon is visible only when the user's live status equals 1.
            header.iconHeaderLive.setInvisibleOrVisible(rank.user?.live?.status != 1)
        }
    }


    inner class RankItemView: FrameLayout(activity) {
        /**
         * Icons for ranks 1 to 3, indexed by the zero-based position.
         */
        private val rankIconIds = arrayOf(R.drawable.ic_rank_first, R.drawable.ic_rank_second, R.drawable.ic_rank_third)
        private val binding: RankItemBinding

        init {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pk_star_rank, this, true)
        }

        /**
         * progress is a zero-based position among non-champion entries; a negative value means the
         * user is not ranked.
         */
        fun bindRank(rank: PKStarRankList.Rank, progress: Int) {
            val user = rank.user
            ImageLoader2.loadAvatar(context, binding.avatarImage, user)
            binding.levelImage.setImageResource(when(rank.level) {
                // Level 0 sets resource 0, which clears the image; levels above 3 use the max
                // icon.
                0 -> 0
                1 -> R.drawable.ic_star_level_1
                2 -> R.drawable.ic_star_level_2
                3 -> R.drawable.ic_star_level_3
                else -> R.drawable.ic_star_level_max
            })

            val rankTextVal = if (progress >= 0) {
                progress + 1
            } else {
                -1
            }

            binding.nicknameText.text = user?.remarkName
            // Position 0 gets the placeholder text here, but the icon branch below hides the text
            // and shows the first-place icon instead.
            if (progress > 0) {
                binding.rankText.text = rankTextVal.toString()
            } else {
                binding.rankText.text = "未上榜"
            }
            binding.expText.text = rank.exp.toString()

            binding.mvpView.setInvisibleOrVisible(rank.mvp == null)
            ImageLoader2.loadAvatar(context, binding.mvpAvatar, rank.mvp)

            binding.liveIcon.setInvisibleOrVisible(user?.live?.status != 1)

            // Only ranks 1 to 3 get an icon; -1 fails the lower bound. Example: progress 2 gives
            // rankTextVal 3 and icon index 2 % 3 = 2, the third icon.
            if (rankTextVal <= 3 && rankTextVal >= 0) {
                binding.rankText.hideIfVisible()
                binding.rankImage.show()
                binding.rankImage.setImageResource(rankIconIds[progress % 3])
            } else {
                binding.rankText.show()
                binding.rankImage.hideIfVisible()
            }

            binding.mvpView.setOnClickListener {
                (context as? BaseStreamActivity)?.showUserInfo(rank.mvp)
            }

            // Tapping anywhere else on the row opens the ranked user's info in the stream
            // activity.
            setOnClickListener {
                (context as? BaseStreamActivity)?.showUserInfo(user)
            }
        }
    }
}
