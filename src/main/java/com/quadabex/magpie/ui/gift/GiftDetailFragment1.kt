/*
 * Shows a bottom sheet for one gift, built from two DataActiveGift arguments. The first supplies
 * the gift's image, name, price, badges and its active user. The second supplies only a small
 * thumbnail and the data passed on to GiftDetailFragment2. onViewCreated reads both from the
 * arguments, so the sheet must be created through newInstance. Sending goes through the
 * activity-scoped GiftWallViewModel, and the active-info button opens the second sheet and then
 * dismisses this one.
 */
package com.quadabex.magpie.ui.gift

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import app.databinding.GiftActiveBinding as DlgGiftDetail1Binding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.model.DataActiveGift
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper

/**
 * 礼物详情
 */
class GiftDetailFragment1 : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.BottomSheetDialogTheme

    companion object {

        const val ARG_GIFT_KEY = "gift"
        const val ARG_NEED_ACTIVE_GIFT_KEY = "needActiveGift"

        /**
         * Both gifts travel as parcelables in the arguments bundle, so they are still there when
         * the fragment is recreated. A fragment built with the plain constructor has no such
         * arguments, and onViewCreated throws.
         */
        fun newInstance(activeGift: DataActiveGift, needActiveGift: DataActiveGift): GiftDetailFragment1 {
            return GiftDetailFragment1().apply {
                val args = Bundle()
                args.putParcelable(ARG_GIFT_KEY, activeGift)
                args.putParcelable(ARG_NEED_ACTIVE_GIFT_KEY, needActiveGift)
                arguments = args
            }
        }
    }

    /**
     * activityViewModels gives every fragment of the same activity the same GiftWallViewModel
     * instance, so sendGift acts on activity-level state.
     */
    val viewModel by activityViewModels<GiftWallViewModel>()
    private val binding by viewBinding(DlgGiftDetail1Binding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dlg_gift_detail1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener(::onCloseClick)

        // Both reads force-unwrap and cast, so a missing or differently typed argument throws here
        // rather than showing an empty sheet.
        val gift = requireArguments().getParcelable<Parcelable>(ARG_GIFT_KEY)!! as DataActiveGift
        val needActiveGift = requireArguments().getParcelable<Parcelable>(ARG_NEED_ACTIVE_GIFT_KEY)!! as DataActiveGift

        // The active-user label gets a solid fill with 10dp rounded corners built in code.
        binding.tvActiveUser.background = GradientDrawable().apply {
            setColor(0xFFF109F3.toInt())
            cornerRadius = 10f.dpToPxFloat()
        }

        // The click listeners capture the gifts read from the arguments, so clicks use those
        // values.
        binding.btnSendGift.setOnClickListener { onBuyClick(gift, it) }
        binding.btnActiveGift.setOnClickListener { onActiveInfoClick(needActiveGift, it) }
        gift.gift.also {
            ImageLoader2.loadImageWithFallback(requireContext(), binding.ivGiftThumb, it.thumb)
            binding.tvGiftName.text = it.name
            binding.tvCoinCount.text = "${it.coin_count} 钻"
        }
        // active_user is forced non-null here and again below, so a gift without an active user
        // throws.
        gift.active_user!!.also { user ->
            with(requireContext()) {
                ImageLoader2.loadImage(this, binding.ivUserAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
            }
            binding.ivUserAvatar.setOnClickListener { onAvatarClick(user, it) }
            binding.tvTitle.text = user.nickname
        }
        if (gift.active_user!!.isMine()) {
            binding.tvInfo.text = "我是冠名人"
        } else {
            // active_need_count is shown as-is; for example, 3 yields "我距离为Ta冠名还需要3个".
            binding.tvInfo.text = "我距离为Ta冠名还需要${gift.active_need_count}个"
        }

        with(requireContext()) {
            ImageLoader2.loadImageWithFallback(this, binding.ivGiftThumbSmall, needActiveGift.gift.thumb, ImageLoader2.smallThumbSize)
        }

        // Badges are built only when the list is non-null and non-empty. Each one becomes a
        // 14dp-high TextView, appended to badgeContainer in list order.
        gift.gift.top_badge?.takeIf { it.isNotEmpty() }?.let { badgeList ->
            badgeList.forEachIndexed { index, badge ->

                val tv = TextView(requireContext())
                tv.text = badge.text
                tv.textSize = 9f
                tv.gravity = Gravity.CENTER
                tv.setTextColor(Color.parseColor(badge.color))

                // radius is read as four dp values converted to float pixels. Indices 0 to 3 are
                // used below, so a list shorter than four throws.
                val corners = badge.radius.map { it.dpToPx() * 1F }
                tv.background = GradientDrawable().apply {
                    // Color.parseColor throws on any text it cannot parse, so each server colour
                    // must be a valid colour string.
                    // One colour is a solid fill; a gradient needs at least two.
                    if (badge.bg_color.size == 1) setColor(Color.parseColor(badge.bg_color.first()))
                    else colors = badge.bg_color.map { Color.parseColor(it) }.toIntArray()
                    // cornerRadii takes an x,y pair per corner in the order top-left, top-right,
                    // bottom-right, bottom-left, so each radius appears twice.
                    cornerRadii = floatArrayOf(
                        corners[0], corners[0],
                        corners[1], corners[1],
                        corners[2], corners[2],
                        corners[3], corners[3])
                    // Only the first element of the first border entry is used. The stroke width
                    // of 1 is in pixels, not dp.
                    badge.border_color?.takeIf { it.isNotEmpty() }?.let {
                        setStroke(1, Color.parseColor(it.first().first()))
                    }
                }
                tv.setPadding(4.dpToPx(), 0, 4.dpToPx(), 0)
                tv.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, 14.dpToPx()).also {
                    // Every badge after the first gets a 2dp left gap; three badges give gaps of
                    // 0, 2dp and 2dp.
                    it.leftMargin = if (index > 0) {
                        2.dpToPx()
                    } else {
                        0
                    }
                }

                binding.badgeContainer.addView(tv)

                // Alignment values other than 0, 1 and 2 leave the container's gravity unchanged.
                when (gift.gift.top_badge_align) {
                    0 -> binding.badgeContainer.gravity = Gravity.START
                    1 -> binding.badgeContainer.gravity = Gravity.CENTER_HORIZONTAL
                    2 -> binding.badgeContainer.gravity = Gravity.END
                }
            }
        }
    }

    private fun onCloseClick(v: View) {
        // dismissAllowingStateLoss dismisses even after the activity state has been saved, without
        // throwing.
        dismissAllowingStateLoss()
    }

    private fun onBuyClick(indicatingGift: DataActiveGift, v: View) {
        // The flag is true unless gold_buy is exactly true, so a null gold_buy also passes true.
        viewModel.sendGift(indicatingGift.gift, indicatingGift.gift.gold_buy != true)
    }

    private fun onActiveInfoClick(needActiveGift: DataActiveGift, v: View) {
        // The new sheet is shown on the activity's fragment manager, so it stays open after this
        // sheet is dismissed on the next line.
        GiftDetailFragment2.newInstance(needActiveGift).show(requireActivity().supportFragmentManager, null)
        dismissAllowingStateLoss()
    }

    private fun onAvatarClick(user: User, v: View) {
        // Only is_mystery equal to true blocks the profile; null counts as not mystery.
        if (user.is_mystery == true) {
            ToastHelper.showError(requireContext(), "神秘人无法被查看哦～")
            return
        }
        startActivity(HomePageActivity.createIntent(requireContext(), user))
    }
}
