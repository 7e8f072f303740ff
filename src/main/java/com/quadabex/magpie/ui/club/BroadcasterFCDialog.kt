/*
 * Shows a broadcaster's fan club in a bottom sheet. On view creation it wires the buttons and then
 * shows either a progress indicator or the club data already on the entity. In both cases it
 * requests fresh club data from the API, stores it on the entity and binds again. bindFanClub
 * fills the stat texts and, on the first bind only, builds the gift-card grid through
 * createGiftCard, which places each card by its index. The entity's fc field is shared state: the
 * click handlers read it, and markNameEdited clears its edit flag after the rename dialog reports
 * success.
 */
package com.quadabex.magpie.ui.club

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.IncomeDashboardBinding as DialogFcBroadcasterBinding
import app.databinding.ItemCardBinding4
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.showError
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

class BroadcasterFCDialog() : PeekSheetDialogFragment() {
    /**
     * Keeps the entity in memory for a direct show, and also stores its stream in the arguments so
     * the lazy entity can be rebuilt after the no-argument constructor re-creates the fragment.
     */
    constructor(entity: StreamEntity) : this() {
        givenEntity = entity
        arguments = bundleOf("stream" to entity.stream)
    }

    private var givenEntity: StreamEntity? = null
    /**
     * The entity passed to the constructor. A dialog the system re-creates (rotation, process
     * restore) has none and builds its own from the stream kept in its arguments.
     */
    val entity: StreamEntity by lazy {
        // The !! throws if the arguments hold no "stream" parcelable.
        givenEntity ?: StreamEntity.fromDataStream(requireArguments().getParcelable("stream")!!)
    }
    val binding by viewBinding(DialogFcBroadcasterBinding::bindView)

    override fun getTheme(): Int {
        return R.style.BottomDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fc_broadcaster, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        binding.run {
            layoutData.background = createSolidRoundRect(4.dpToPx, 0xFF282837.toInt())
            layoutGains.background = createSolidRoundRect(4.dpToPx, 0xFF282837.toInt())
            btnEdit.setOnClickListener(::onEditNameClick)
            btnRank.setOnClickListener(::onRankClick)
            btnPlayRule.setOnClickListener(::onPlayRuleClick)
            btnQuestion.setOnClickListener(::onFanRuleClick)
            btnUnGiftMembers.setOnClickListener(::onGiftUsersClick)
        }
        // With cached club data the content appears at once, but the request below still runs and
        // binds a second time.
        if (entity.fc == null) {
            binding.progress.show()
        } else {
            bindFanClub()
        }
        launchInFragment({
            // awaitSingle suspends until the Rx single emits; a failure goes to the second lambda.
            // The result replaces entity.fc, so later clicks read the fetched data.
            val res = ApiClient.smApi.getFansClub(entity.id).o()
            entity.fc = res.data
            bindFanClub()
        }, {
            onLoadError(it)
        })
    }

    private fun bindFanClub() {
        // Returns while no club data exists, which leaves the progress indicator showing.
        val fc = entity.fc ?: return
        binding.apply {
            progress.hideIfVisible()
            contentView.show()
            tvTitle.setFanGroupText(fc.club, entity.broadcaster.nickname.orEmpty(), true)

            tvMonthGain.setStatText("本月收益（钻）", fc.data.month_coin_count)
            tvUnCashGain.setStatText("未变现收益（钻）", fc.data.future_coin_count)
            tvTodayNew.setStatText("今日新增", fc.data.today_come)
            tvTodayTask.setStatText("今日任务", fc.data.today_task)
            tvTodayAccompany.setStatText("今日陪伴", fc.data.today_keep)
            // Cards are built only while the container is empty, so a second bind (cached, then
            // fetched) keeps the cards from the first bind.
            if (layoutGiftBags.childCount == 0) {
                // index 0 is the fixed join card; the rest map to giftBags[index - 1]
                for (index in 0..fc.giftBags.size) {
                    createGiftCard(index).also {
                        when (index) {
                            0 -> {
                                it.image.setImageResource(R.drawable.ic_fc_join)
                                it.titleText.text = "收益10钻石"
                                it.descText.text = "入团：10钻石"
                            }

                            else -> {
                                val bean = fc.giftBags[index - 1]
                                ImageLoader2.loadImageWithFallback(requireContext(), it.image, bean.thumb)
                                it.titleText.text = "最高收益${bean.total_coin_count}钻石"
                                it.descText.text = bean.name + "：" + bean.coin_count + "钻石"
                            }
                        }
                    }.let {
                        layoutGiftBags.addView(it.root)
                    }
                }
            }
        }
    }

    fun createGiftCard(index: Int): ItemCardBinding4 {
        val context = requireContext()
        return DataBindingUtil.inflate<ItemCardBinding4>(
            LayoutInflater.from(context), R.layout.item_card4, null, false
        ).apply {
            val card = root
            val bg = createSolidRoundRect(4.dpToPx, 0xFF282837.toInt())
            card.background = bg
            // Two columns share the screen width minus 35dp; on a 1080px screen at density 3,
            // (1080 - 105) / 2 = 487px per card.
            val cardWidth = (context.getScreenWidth() - 35.dpToPx) / 2
            card.layoutParams = FrameLayout.LayoutParams(cardWidth, 72.dpToPx)
                .also {
                    // Even indices go in the left column; odd ones sit one card width plus a 5dp
                    // gap to the right.
                    it.leftMargin = if (index % 2 == 0) {
                        0
                    } else {
                        5.dpToPx + cardWidth
                    }
                    // The row is index / 2, and rows are 77dp apart (a 72dp card plus a 5dp gap);
                    // index 3 lands in row 1, right column, 77dp down.
                    it.topMargin = 77.dpToPx * (index / 2)
                }
        }
    }

    /**
     * Puts the label above the count and styles the count. The spans land on the first text match
     * of the count, which falls on the second line only because the labels passed here contain no
     * digits.
     */
    fun TextView.setStatText(text: String, count: Int) {
        setLineSpacing(6f.dpToPxFloat, 1f)
        val txt = "$text\n$count"
        val ssb = SpannableString(txt)
        ssb.run {
            setSpanOnFirstMatch("$count", AbsoluteSizeSpan(20.dpToPx))
            setSpanOnFirstMatch("$count", StyleSpan(Typeface.BOLD))
            setSpanOnFirstMatch("$count", ForegroundColorSpan(Color.WHITE))
        }
        setText(ssb)
    }

    fun onLoadError(it: Throwable) {
        requireContext().showError(it.message)
    }

    fun onEditNameClick(view: View) {
        // A null flag, as before any data has loaded, is treated like false and shows the limit
        // message.
        val can = entity.fc?.can_edit
        if (can != true) {
            requireContext().showError("30天内仅一次修改粉丝团名称的机会哦~")
            return
        }
        // Without a club id, no dialog opens.
        val id = entity.fc?.club?.id ?: return
        EditFCNameDialog(id) {
            markNameEdited()
        }.show(requireActivity().supportFragmentManager, "fc_edit_name")
    }

    /**
     * Changes only the local flag, so another tap in this dialog shows the limit message; no
     * request is sent here.
     */
    fun markNameEdited() {
        entity.fc?.can_edit = false
    }

    fun onRankClick(view: View) {
        FCRankDialog.show(
            requireActivity().supportFragmentManager, entity, true
        )
    }

    fun onPlayRuleClick(view: View) {
        StreamWebDialog.show(
            requireActivity().supportFragmentManager, "玩法介绍",
            "https://cdn.example/app/fans_club/play_rule.html", true
        )
    }

    fun onFanRuleClick(view: View) {
        StreamWebDialog.show(
            requireActivity().supportFragmentManager, "粉丝团相关规则说明",
            "https://cdn.example/app/fans_club/rule.html"
        )
    }

    /**
     * Does nothing while the club or its id is missing.
     */
    fun onGiftUsersClick(view: View) {
        entity.fc?.club?.id?.let {
            FCHasGiftUsersDialog.show(requireActivity().supportFragmentManager, it)
        }
    }

    companion object {
        /**
         * Builds the dialog through the entity constructor, so the entity is reused without
         * re-creation, and shows it under the tag "fc_dialog_broadcaster".
         */
        fun show(
            fragmentManager: FragmentManager,
            entity: StreamEntity
        ) {
            BroadcasterFCDialog(entity).show(fragmentManager, "fc_dialog_broadcaster")
        }
    }
}
