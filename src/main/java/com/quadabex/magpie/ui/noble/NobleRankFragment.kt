/*
 * Shows two weekly noble rankings selected by rankType (0 or 1), switched with a button, plus a
 * pinned row at the bottom for the user's own entry. refreshList shows the cached list for the
 * current type, or calls requestData when nothing is cached yet. requestData stores each result
 * under the type it was issued for, and updates the adapter only if the user has not switched away
 * in the meantime. List rows and the pinned row are both filled by RankAdapter.bindItem. A
 * background rotation starts in onViewCreated and is cancelled in onDestroyView.
 */
package com.quadabex.magpie.ui.noble

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NobleRankBinding
import app.databinding.WeekRankBinding
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.launchInFragmentScope
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataNobleRank
import com.quadabex.magpie.model.DataNobleRankList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o

class NobleRankFragment : DialogHostFragment() {
    /**
     * Bound to the fragment's view, so anything that reads it, including the lazy animator, must
     * run after onCreateView.
     */
    private val binding by viewBinding(NobleRankBinding::bind)
    private val rotationAnimator by lazy { createRotationAnimator() }
    /**
     * Only 0 or 1, flipped by the switch button; it selects both the request parameter and which
     * cache field is used.
     */
    private var rankType = 0
    /**
     * Created once per fragment instance and kept across view recreation, so onViewCreated
     * detaches it from any old parent before adding it again.
     */
    private val myRankBinding by lazy { createMyRankBinding() }
    /**
     * Per-type caches; null means that type has not been fetched yet, which makes refreshList
     * request it.
     */
    private var lastWeekData: DataNobleRankList? = null
    private var currentWeekData: DataNobleRankList? = null
    /**
     * Installed only after the first request completes, so no empty message shows while the first
     * load is running.
     */
    private val emptyView by lazy { createEmptyView() }
    private fun createEmptyView(): TextView {
        return TextView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(300)
            )
            textSize = 14f
            // ARGB with alpha 0x79, which gives semi-transparent white.
            setTextColor(0x79ffffff)
            text = "暂无数据"
            gravity = Gravity.CENTER
        }
    }

    private fun createRotationAnimator(): ObjectAnimator {
        // Holds the bgNoble view of the view that was current when it was first created;
        // onViewCreated calls setTarget to point it at the current view.
        val animator = ObjectAnimator.ofFloat(binding.bgNoble, "rotation", 0f, 360f)
        // One full turn every 15 seconds at constant speed, repeated until cancelled.
        animator.duration = 15000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        return animator
    }

    private fun createMyRankBinding(): WeekRankBinding {
        // Inflated with no parent, so it has no layout params until onViewCreated supplies them in
        // addView.
        val nc = DataBindingUtil.inflate<WeekRankBinding>(
            LayoutInflater.from(requireContext()), R.layout.item_noble_rank, null, false
        )
        // The literal is a Long because 0xff281602 exceeds Int range; toInt keeps the same 32 bits
        // as an opaque ARGB colour.
        nc.root.setBackgroundColor(0xff281602.toInt())
        return nc
    }

    private fun requestData() {
        // The progress dialog only appears if loading takes longer than a second.
        var progressJob = launchInFragmentScope {
            delay(1000)
            showDialog()
        }
        // The type is captured at request time. If the user switches while the call runs, for
        // example from 0 to 1, the type 0 result is still cached in lastWeekData but is not shown
        // over the type 1 list.
        val requestType = rankType
        launchInFragment({
            // A null data field in the response throws at this point.
            val rankList = ApiClient.smApi.getNobleWeekRank(requestType).o().data!!
            if (requestType != rankType) {
                if (requestType == 0) lastWeekData = rankList else currentWeekData = rankList
                return@launchInFragment
            }
            if (rankType == 0) {
                lastWeekData = rankList
                rankAdapter.setList(rankList.list)
            } else {
                currentWeekData = rankList
                rankAdapter.setList(rankList.list)
                // The champion avatar is visible only when the type 1 list has entries.
                binding.imgAvatarLastWeekChampion.setHiddenOrVisible(currentWeekData!!.list.isNullOrEmpty())
                ((rankList.list?.firstOrNull()?.user))?.let { u ->
                    ImageLoader2.loadImage(
                        requireContext(),
                        binding.imgAvatarLastWeekChampion,
                        u.avatar,
                        u.gender,
                        ImageLoader2.smallThumbSize
                    )
                }
            }
            // Binds the caller's own entry into the pinned row, with isMyRank true.
            rankAdapter.bindItem(myRankBinding, rankList.my, true)
        }, {
            onRequestError(it)
        }, {
            onRequestComplete(progressJob)
        })
    }

    private fun onRequestError(it: Throwable) {
        ToastHelper.showError(requireContext(), it.message)
    }

    private fun onRequestComplete(progressJob: Job) {
        // The empty view is attached once. Later completions leave it in place.
        if (!rankAdapter.hasEmptyView()) {
            rankAdapter.setEmptyView(emptyView)
        }
        // Cancelling the delayed job stops the dialog from appearing after a fast load.
        // dismissDialog covers the case where it was already shown.
        progressJob.cancel()
        dismissDialog()
    }

    private fun refreshList() {
        if (rankType == 0) {
            binding.btnSwitchWeek.text = "上周榜单"
            binding.imgAvatarLastWeekChampion.hideIfVisible()
            lastWeekData?.let {
                rankAdapter.setList(it.list)
                rankAdapter.bindItem(myRankBinding, it.my, true)
            } ?: requestData()
        } else {
            binding.btnSwitchWeek.text = "本周榜单"
            binding.imgAvatarLastWeekChampion.setHiddenOrVisible(currentWeekData?.list.isNullOrEmpty())
            currentWeekData?.let {
                rankAdapter.setList(it.list)
                rankAdapter.bindItem(myRankBinding, it.my, true)
            } ?: requestData()
        }
    }

    /**
     * RankAdapter is an inner class, so bindItem reads the fragment's current rankType.
     */
    private val rankAdapter = RankAdapter()

    inner class RankAdapter :
        BindingQuickAdapter<DataNobleRank, WeekRankBinding>(R.layout.item_noble_rank) {

        private val decimalFormat = DecimalFormat("0.00")

        init {
            // FLOOR truncates instead of rounding. A score of 123456 gives 12.3456, which formats
            // as "12.34" and is displayed as "*2.34万".
            decimalFormat.roundingMode = RoundingMode.FLOOR
        }

        private fun openHomePage(user: User) {
            startActivity(HomePageActivity.start(context, user))
        }

        override fun convertBinding(
            binding: WeekRankBinding,
            holder: BaseViewHolder,
            item: DataNobleRank
        ) {
            bindItem(binding, item, false)
        }

        fun bindItem(binding: WeekRankBinding, item: DataNobleRank, isMyRank: Boolean) {
            // An entry without a user falls back to the logged-in user from UserMgr.
            val user = item.user ?: UserMgr.user!!
            binding.root.setOnClickListener {
                openHomePage(user)
            }
            ImageLoader2.loadImage(
                context, binding.imgAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize
            )
            binding.tvName.text = user.remarkName
            if (isMyRank) {
                binding.tvCurrentWeek.show()
                // The label follows rankType: type 1 shows "上周贵族值", and any other value shows
                // "本周贵族值".
                binding.tvCurrentWeek.text = if (rankType == 1) "上周贵族值"
                else "本周贵族值"
                binding.tvCoins.text = item.score.toString() + "钻石"
            } else {
                // Other users' scores are shown in units of ten thousand with the leading digit masked.
                binding.tvCoins.text = decimalFormat.format(item.score.toDouble() / 10000)
                    .replaceRange(0, 1, "*") + "万"
            }
            // Ranks 1 to 3 each get their own colour. All other ranks share a grey.
            when (item.rank) {
                1 -> {
                    binding.tvRankIndex.text = "1"
                    binding.tvRankIndex.setTextColor(0xfff3bc00.toInt())
                }
                2 -> {
                    binding.tvRankIndex.text = "2"
                    binding.tvRankIndex.setTextColor(0xffbec7cc.toInt())
                }
                3 -> {
                    binding.tvRankIndex.text = "3"
                    binding.tvRankIndex.setTextColor(0xffe2bf95.toInt())
                }
                else -> {
                    binding.tvRankIndex.text =
                        if (item.rank > 10 || item.rank == 0) "10+" else item.rank.toString()
                    binding.tvRankIndex.setTextColor(0xffa0a1ac.toInt())
                }
            }
        }

        override fun onViewBound(binding: WeekRankBinding) {
            // List rows use the same fixed 74dp height as the pinned row.
            binding.root.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(74))
        }
    }

    /**
     * The first resume loads the currently selected type, which is 0 unless the user has already
     * switched.
     */
    override fun onFirstResume() {
        refreshList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.noble_rank, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops both animations so they do not keep running against the destroyed view.
        binding.bgNobleHeader.cancelAnimation()
        rotationAnimator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-targets the rotation to this view's bgNoble before starting it.
        rotationAnimator.setTarget(binding.bgNoble)
        rotationAnimator.start()
        binding.tvRankDesc.text = SpannableString("每周贵族周榜第一名可获得世界口令红包，红包价值1万钻石，红包内成本由平台承担。点击查看详情").apply {
            setSpanOnFirstMatch("点击查看详情", UnderlineSpan())
        }
        binding.tvRankDesc.setOnClickListener {
            NobleRuleActivity.start(requireContext(), "type_packet")
        }
        binding.layoutDesc.background = ArcBackgroundDrawable().apply { setColor(0xff392004.toInt()) }
        (myRankBinding.root.parent as? ViewGroup)?.removeView(myRankBinding.root)
        binding.rootLayout.addView(myRankBinding.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, dpToPx(74)
        ).also {
            // Pins the user's row to the bottom of the root frame.
            it.gravity = Gravity.BOTTOM
        })
        binding.btnSwitchWeek.setOnClickListener {
            // The xor flips 0 to 1 and 1 to 0.
            rankType = rankType xor 1
            refreshList()
        }
        binding.recyclerView.adapter = rankAdapter
    }
}
