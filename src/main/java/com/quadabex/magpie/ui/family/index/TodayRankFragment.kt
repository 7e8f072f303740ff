/*
 * Shows family rankings as a list ordered by chat activity or by spending, along with a strip of
 * top families and a preview of up to two recommended families. Once the view exists, the adapters
 * and listeners are wired up and refresh() loads all three lists. Switching the radio group
 * reloads only the rank list, through getRank(). Both load paths show the swipe-refresh spinner
 * and clear it in their completion callback. Tapping a family opens its info screen; the apply
 * button on a rank row checks the user's wealth level, asks for confirmation, sends the join
 * request, then redraws that row as applied.
 */
package com.quadabex.magpie.ui.family.index

import kotlinx.coroutines.rx2.awaitSingle
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.quadabex.magpie.R
import app.databinding.CoverItemBinding
import app.databinding.FeedBinding2 as FragmentTodayRankBinding
import app.databinding.ItemAvatarInfoBinding
import app.databinding.RankItemBinding2
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.model.TopFamily
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.ui.family.AllFamilyActivity
import com.quadabex.magpie.ui.family.FamilyInfoActivity
import com.quadabex.magpie.ui.family.FamilyViewModel
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.awaitSingle as await
import app.network.ApiClient
import app.widget.DialogHelper

class TodayRankFragment : DialogHostFragment() {
    /**
     * Bound through the layout's bind function to the view returned by onCreateView, so it is only
     * usable while that view exists.
     */
    private val binding by viewBinding(FragmentTodayRankBinding::bind)
    private val familyAdapter by lazy { FamilyRankAdapter() }
    private val topAdapter by lazy { TopFamilyAdapter() }
    private val recommendAdapter by lazy { RecommendFamilyAdapter() }
    /**
     * Built once and reused by both getRank and refresh; it needs a context, so its first access
     * must happen while the fragment is attached.
     */
    private val emptyView by lazy { createEmptyView() }
    /**
     * Scoped to the host activity, so getMyFamilyInfo reads state the activity shares with its
     * other fragments.
     */
    private val viewModel by activityViewModels<FamilyViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_today_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = familyAdapter
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0); once it
        // collapses, the offset turns negative and the gesture is disabled.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = (verticalOffset >= 0)
        })
        // Any change of the checked button reloads just the rank list, leaving the top and
        // recommended lists as they are.
        binding.radio.setOnCheckedChangeListener { _, _ -> getRank() }
        binding.refreshLayout.setOnRefreshListener { refresh() }
        adapter.setOnItemClickListener { _, _, position ->
            val family = adapter.getItem(position)
            FamilyInfoActivity.start(requireContext(), family.id)
        }

        topAdapter.apply {
            binding.topRecyclerView.adapter = this
            setOnItemClickListener { _, _, pos ->
                val family = getItem(pos).family
                FamilyInfoActivity.start(requireContext(), family.id)
            }
        }

        recommendAdapter.apply {
            binding.rcmRecyclerView.adapter = this
            setOnItemClickListener { _, _, pos ->
                val family = getItem(pos)
                FamilyInfoActivity.start(requireContext(), family.id)
            }
        }

        // Tapping the container outside an item opens the full family list, while item taps open
        // one family.
        binding.flRcmContainer.setOnClickListener {
            startActivity(Intent(requireContext(), AllFamilyActivity::class.java))
        }

        binding.recyclerView.adapter = adapter
        // The spinner is turned on here by hand because refresh(), unlike getRank(), never sets it
        // itself.
        binding.refreshLayout.isRefreshing = true
        refresh()
    }

    /**
     * The rank type follows the checked button: rbChat gives "chat", and any other button, or none
     * checked, gives "consume". The !! throws if the response carries no data.
     */
    private fun getRank() {
        launchInFragment(
            block = {
                binding.refreshLayout.isRefreshing = true
                val type = if (binding.radio.checkedRadioButtonId == R.id.rbChat) {
                    "chat"
                } else {
                    "consume"
                }
                val rank = ApiClient.smApi.getFamilyRank(type).awaitSingle().data!!
                familyAdapter.setList(rank.list)
                if (familyAdapter.data.isEmpty() && !familyAdapter.hasEmptyView()) {
                    // The empty view is attached only when the list is empty and none is set yet,
                    // so repeated empty results keep the same view.
                    familyAdapter.setEmptyView(emptyView)
                }
            },
            onError = this::onRankError,
            onComplete = this::onRankFinished
        )
    }

    /**
     * Each async block is awaited at once, so the three requests run one after another. The rank
     * list is replaced first, then the top and recommended lists.
     */
    private fun refresh() {
        // Uses the same radio-to-type mapping as getRank, so the first load matches the button
        // that is already checked.
        launchInFragment(
            block = {
                val type = if (binding.radio.checkedRadioButtonId == R.id.rbChat) {
                    "chat"
                } else {
                    "consume"
                }

                val topFamilies = async { ApiClient.smApi.getTopFamilies().awaitSingle().data!! }.await()
                val data = async { ApiClient.smApi.getFamilyRank(type).awaitSingle().data!! }.await()

                val recommened =
                    async { ApiClient.smApi.familyList("recommend", null, 50).awaitSingle().data!! }.await()

                binding.tvRcmCount.text = "${recommened.list?.size}个正在招募的家族"

                familyAdapter.setList(data.list)
                binding.topContainer.showOrHide(!topFamilies.list.isNullOrEmpty())
                topAdapter.setList(topFamilies.list)
                binding.flRcmContainer.showOrHide(!recommened.list.isNullOrEmpty())
                val recommendFamilies = recommened.list.orEmpty()
                if (recommendFamilies.size > 2) {
                    // Only the first two recommendations are shown; with 50 results, items 0 and 1
                    // appear, while tvRcmCount still reports the full count of 50.
                    recommendAdapter.setList(recommendFamilies.subList(0, 2))
                } else {
                    // With zero to two entries, the raw list is passed on, and it can be null when
                    // the response has no list.
                    recommendAdapter.setList(recommened.list)
                }
                if (familyAdapter.data.isEmpty()) {
                    // Unlike getRank, this sets the empty view on every empty result without
                    // checking hasEmptyView first.
                    familyAdapter.setEmptyView(emptyView)
                }
            },
            onError = this::onRefreshError,
            onComplete = this::onRefreshFinished
        )
    }

    private fun onRefreshFinished() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Refresh failures produce no message here, whereas rank failures show a toast.
     */
    private fun onRefreshError(err: Throwable) {
    }

    private fun onRankError(err: Throwable) {
        // err.message may be null and is passed to the toast as it is.
        ToastHelper.showError(requireContext(), err.message)
    }

    private fun onRankFinished() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Declared inner so that binding a row can read viewModel and call joinFamily on the fragment.
     */
    inner class FamilyRankAdapter : BindingQuickAdapter<DataFamily, RankItemBinding2>(R.layout.item_month_rank) {
        override fun convertBinding(binding: RankItemBinding2, holder: BaseViewHolder, item: DataFamily) {
            ImageLoader2.loadImageWithOptions(
                context,
                binding.avatar,
                item.cover,
                size = ImageLoader2.smallThumbSize,
                placeholder = R.drawable.ic_placeholder,
                defaultResource = R.drawable.ic_placeholder
            )
            binding.name.text = item.name
            binding.desc.text = item.info
            binding.count.text = "共${item.member_count}/${item.max_member_count}人"
            // The rank comes from the adapter position, so it depends on the order the server
            // returns. Positions 0 to 2 get medal icons, and position 4 shows the text "5". With
            // no position (-1), the else branch shows "0".
            val pos = holder.bindingAdapterPosition
            if (pos in 0..2) {
                binding.rankText.hideIfVisible()
                binding.rankIcon.show()
                val icon = when (pos) {
                    0 -> R.drawable.ic_rank_1
                    1 -> R.drawable.ic_rank_2
                    else -> R.drawable.ic_rank_3
                }
                binding.rankIcon.setImageResource(icon)
            } else {
                binding.rankText.show()
                binding.rankText.text = (pos + 1).toString()
                binding.rankIcon.hideIfVisible()
            }

            // The level badge appears only for positive levels, and its background comes from the
            // item's levelBg().
            if (item.level > 0) {
                binding.level.show()
                binding.level.text = item.level.toString()
                binding.level.background = item.levelBg()
            } else {
                binding.level.hideIfVisible()
            }

            // If the user already belongs to a family, the apply button is hidden on every row,
            // whatever the row's join_status.
            val myFamily = viewModel.getMyFamilyInfo()
            if (myFamily?.family != null) {
                binding.apply.hideIfVisible()
            } else {
                // In join_status, 0 means open, 1 means already applied (dimmed and disabled), and
                // 2 hides the button; any other value leaves the button as the recycled view last
                // had it.
                when (item.join_status) {
                    0 -> {
                        binding.apply.show()
                        binding.apply.text = "申请"
                        binding.apply.alpha = 1f
                        binding.apply.isEnabled = true
                    }

                    1 -> {
                        binding.apply.show()
                        binding.apply.text = "已申请"
                        binding.apply.alpha = 0.4f
                        binding.apply.isEnabled = false
                    }

                    2 -> binding.apply.hideIfVisible()
                }
            }

            // Set again on every bind, so the listener always refers to the row's current item; a
            // disabled button does not fire it.
            binding.apply.setOnClickListener {
                joinFamily(item)
            }
        }
    }

    /**
     * The user's honor level defaults to 0 and the required level to 1 when either is missing. A
     * user at level 0 facing a null join_wealth gets 0 < 1 and is stopped with a toast, while
     * level 3 against join_wealth 3 passes.
     */
    fun joinFamily(
        item: DataFamily
    ) {
        val level = UserMgr.user?.honor?.level ?: 0
        if (level < (item.join_wealth ?: 1)) {
            ToastHelper.showError(
                requireContext(),
                "加入该家族的限制条件为财富等级大于${item.join_wealth ?: 1}级"
            )
            return
        }

        // The join request is sent only from the right-hand "apply" button; the left button sends
        // nothing.
        DialogHelper.createConfirmDialog(
            context = requireContext(),
            title = "加入申请确认",
            desc = "发送加入申请后，经族长或管理员同意后即可加入，每人可申请多个家族，但是只可加入一个家族",
            txtLeft = "我再想想",
            txtRight = "申请",
            rightColor = Color.parseColor("#F0304E"),
            rightClick = {
                requestJoinFamily(item)
            }
        )
    }

    /**
     * On success, the local join_status is set to 1, and the row is found again by id and redrawn,
     * so convertBinding shows it as applied and disabled.
     */
    private fun requestJoinFamily(item: DataFamily) {
        initiallyLoadWithProgress(
            block = {
                ApiClient.smApi.joinFamily(item.id).awaitSingle()
                item.join_status = 1
                showApplySubmitted()
                val index = familyAdapter.data.indexOfFirst { it.id == item.id }
                familyAdapter.notifyItemChanged(index)
            },
            onError = this::ignoreError
        )
    }

    /**
     * A confirmation with a no-op button, shown only after the join request has returned.
     */
    private fun showApplySubmitted() {
        DialogHelper.createConfirmDialog(
            context = requireContext(),
            title = "您的申请已提交",
            desc = "请耐心等待审核结果，若超过2天未审核可重新提交申请",
            txtLeft = "",
            txtRight = "确认",
            rightClick = {}
        )
    }

    /**
     * Join failures are dropped here, so the row keeps its previous join_status.
     */
    private fun ignoreError(err: Throwable) {
    }

    inner class TopFamilyAdapter : BindingQuickAdapter<TopFamily, CoverItemBinding>(R.layout.cover_item) {
        override fun convertBinding(binding: CoverItemBinding, holder: BaseViewHolder, item: TopFamily) {
            ImageLoader2.loadImageWithOptions(
                context,
                binding.ivCover,
                item.family.cover,
                ImageLoader2.smallThumbSize,
                R.drawable.ic_placeholder,
                defaultResource = R.drawable.ic_placeholder
            )
            binding.tvName.text = item.family.name
            binding.tvTopInfo.text = item.top_info
        }

        /**
         * The rounded background, with a 1dp stroke and 6dp corners, is built once for each new
         * view holder rather than on every bind.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateDefViewHolder(parent, viewType).apply {
                itemView.background = GradientDrawable().apply {
                    setStroke(dpToPx(1), Color.parseColor("#FBBB81"))
                    setColor(Color.parseColor("#44016E"))
                    cornerRadius = dpToPxFloat(6.0f)
                }
            }
        }
    }

    // 推荐家族
    inner class RecommendFamilyAdapter :
        BindingQuickAdapter<DataFamily, ItemAvatarInfoBinding>(R.layout.item_avatar_info) {

        /**
         * Fills the two preview rows that refresh() hands over, using the cover, name and info of
         * each family.
         */
        override fun convertBinding(binding: ItemAvatarInfoBinding, holder: BaseViewHolder, item: DataFamily) {
            ImageLoader2.loadImageWithOptions(
                context,
                binding.ivAvatar,
                item.cover,
                ImageLoader2.smallThumbSize,
                R.drawable.ic_placeholder,
                defaultResource = R.drawable.ic_placeholder
            )
            binding.tvName.text = item.name
            binding.tvInfo.text = item.info
        }
    }

    /**
     * RecyclerView.LayoutParams is used because the adapter places this view inside the list; it
     * spans the full width and sits 50dp below the top.
     */
    private fun createEmptyView(): View {
        return requireContext().createTitledView(
            txt = "暂无数据",
            textColor = Color.parseColor("#4cffffff")
        ).also {
            val params = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = dpToPx(50)
            it.layoutParams = params
        }
    }
}
