/*
 * Shows a bottom sheet that previews one gift card and lets the user apply it to a target user.
 * The card and the target user's id travel in the fragment arguments and are read lazily.
 * onCreateView builds every view in code from lazily created children and picks a click handler
 * from card.card_type. Most handlers first open a confirm dialog, and every path ends in useCard,
 * which calls the API, updates GiftsManager, shows a toast and dismisses the sheet.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.network.ApiClient
import app.widget.DialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

/**
 * The empty constructor is kept so the framework can recreate the fragment, and the secondary
 * constructor is used only for a new instance.
 */
class SendCardDialog() : BottomSheetDialogFragment() {
    constructor(card: DataPackageGift, toUserId: String) : this() {
        // The values go into arguments rather than fields, so a recreated instance can still read
        // them.
        arguments = bundleOf("card" to card, "toUserId" to toUserId)
    }

    /**
     * Both properties use !! and throw on first access if the arguments lack the key, so any
     * instance must be built through the two-argument constructor.
     */
    val card by lazy { requireArguments().getParcelable<DataPackageGift>("card")!! }
    val toUserId by lazy { requireArguments().getString("toUserId")!! }

    /**
     * Each child view is created on first access, and every factory calls requireContext, so these
     * must not be touched before the fragment is attached.
     */
    private val thumbView by lazy { createThumbView() }
    private val tagView by lazy { createTagView() }
    private val nameView by lazy { createNameView() }
    private val descView by lazy { createDescView() }
    private val infoView by lazy { createInfoView() }
    private val useButton by lazy { createUseButton() }
    private val imageContainer by lazy { createImageContainer() }

    override fun getTheme(): Int {
        return R.style.SendCardDialogTheme
    }

    /**
     * This is the fallback handler for card types without a case of their own. It uses the card
     * straight away with no confirm step.
     */
    private fun onUseSuccessClick(view: View) {
        useCard(message = "使用成功")
    }

    /**
     * The confirm dialog runs the lambda only on confirmation, so cancelling sends nothing. The
     * other confirm handlers below follow the same pattern, with different texts and toast
     * messages.
     */
    private fun onUseCardClick(view: View) {
        DialogHelper.createConfirmDialog(
            context = requireContext(),
            title = "使用热门卡",
            desc = "你确定使用热门卡吗？可让本直播间立即被推荐并上直播间排名第一名15分钟"
        ) { onUseCardConfirmed() }
    }

    private fun onUseCardConfirmed() {
        useCard(message = "使用成功")
    }

    private fun onUnlockUserClick(view: View) {
        DialogHelper.createConfirmDialog(
            context = requireContext(),
            title = "使用解禁卡",
            desc = "确定要解禁该用户吗？"
        ) { onUnlockUserConfirmed() }
    }

    private fun onUnlockUserConfirmed() {
        useCard(message = "解禁成功")
    }

    private fun onUnlockAnchorClick(view: View) {
        DialogHelper.createConfirmDialog(
            context = requireContext(),
            title = "使用解禁卡",
            desc = "确定要解禁该主播吗？"
        ) { onUnlockAnchorConfirmed() }
    }

    private fun onUnlockAnchorConfirmed() {
        useCard(message = "解禁成功")
    }

    private fun onBanAnchorClick(view: View) {
        DialogHelper.createConfirmDialog(
            context = requireContext(),
            title = "使用封禁卡",
            desc = "你确定要封禁该主播吗？封禁后此主播一小时之内不能直播"
        ) { onBanAnchorConfirmed() }
    }

    private fun onBanAnchorConfirmed() {
        useCard(message = "封禁成功")
    }

    /**
     * Unlike the other prompts, this one also passes a custom left-button label.
     */
    private fun onGiftFriendClick(view: View) {
        DialogHelper.createConfirmDialog(
            context = requireContext(),
            title = "赠送帝王盟友",
            desc = "你确定赠送该用户帝王盟友吗？有效期3天，帝王盟友仅可享受部分帝王特权",
            txtLeft = "再想想",
        ) { onGiftFriendConfirmed() }
    }

    private fun onGiftFriendConfirmed() {
        useCard(message = "赠送成功")
    }

    // Sends the card to the target user, then updates the local gift count and closes the dialog
    private fun useCard(message: String) {
        // The three steps after the await run only if the request completes. If awaitFirst throws,
        // the count is not changed, no toast is shown and the sheet stays open.
        withProgress({
            withContext(Dispatchers.Main) {
                ApiClient.smApi.useGiftCard(mapOf(
                    "user_id" to toUserId,
                    "item_type" to card.item_type,
                    "item_id" to card.item?.item_id
                )).awaitFirst()
            }
            // The local count drops by exactly one card per successful call.
            GiftsManager.notifyGiftSent(card, 1)
            ToastHelper.showCustomToast(requireContext(), message, R.drawable.ic_toast_success)
            // dismissAllowingStateLoss avoids an exception when the request finishes after the
            // fragment's state has been saved.
            dismissAllowingStateLoss()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = LinearLayout(requireContext())
        // cornerRadii takes x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. The first four values give both top corners a 10dp radius and the bottom
        // corners stay square, which suits a sheet rising from the bottom edge.
        view.background = GradientDrawable().apply {
            val corner = 10f.dpToPxFloat()
            cornerRadii = floatArrayOf(corner, corner, corner, corner, 0F, 0F, 0F, 0F)
            setColor(0xff1f1f2f.toInt())
        }
        view.orientation = LinearLayout.VERTICAL
        // Reading imageContainer here triggers its lazy factory, which in turn creates thumbView
        // and tagView. As a result, the thumb view already sits inside the container when the
        // image loads into it below.
        view.addView(imageContainer)

        val context = requireContext()
        ImageLoader2.loadImage(context, thumbView, card.thumb, ImageLoader2.mediumThumbSize)
        view.addView(nameView)
        nameView.text = card.name
        view.addView(descView)
        view.addView(infoView)
        infoView.text = Html.fromHtml(card.info)
        view.addView(useButton)

        // The "exclusive" tag shows only for type 5, the same type that opens the unlock-anchor
        // confirmation.
        tagView.showOrHide(card.card_type == 5)
        // Without an item or a description, the text is cleared rather than left unset.
        descView.text = card.item?.desc ?: ""

        // Types 1 to 5 each get their own confirm handler, and any other value falls through to
        // onUseSuccessClick.
        when (card.card_type) {
            1 -> { useButton.setOnClickListener(::onUseCardClick) }
            2 -> { useButton.setOnClickListener(::onUnlockUserClick) }
            5 -> { useButton.setOnClickListener(::onUnlockAnchorClick) }
            3 -> { useButton.setOnClickListener(::onBanAnchorClick) }
            4 -> { useButton.setOnClickListener(::onGiftFriendClick) }
            else -> { useButton.setOnClickListener(::onUseSuccessClick) }
        }

        return view
    }

    private fun createImageContainer(): FrameLayout {
        val context = requireContext()
        val parent = FrameLayout(context)
        // The container is 93dp wide around an 85dp thumb, which leaves a 4dp gutter on each side.
        // The 36dp tag pinned to the end edge therefore overlaps the thumb by 32dp in its
        // top-right corner.
        parent.layoutParams = LinearLayout.LayoutParams(93.dpToPx(), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = 24.dpToPx()
        }
        // Views are added in this order so the tag draws above the thumbnail.
        parent.addView(thumbView)
        parent.addView(tagView)
        return parent
    }

    private fun createThumbView(): ImageView {
        val context = requireContext()
        val view = ImageView(context)
        view.layoutParams = FrameLayout.LayoutParams(85.dpToPx(), 85.dpToPx()).apply {
            gravity = Gravity.CENTER
        }
        return view
    }

    private fun createTagView(): TextView {
        val context = requireContext()
        val view = TextView(context)
        view.text = "专属"
        // With a 9dp corner radius on an 18dp-high view, the ends are fully rounded into a pill
        // shape.
        view.background = GradientDrawable().apply {
            cornerRadius = 9f.dpToPxFloat()
            setColor(Color.parseColor("#F0304E"))
        }
        view.gravity = Gravity.CENTER
        view.layoutParams = FrameLayout.LayoutParams(36.dpToPx(), 18.dpToPx()).apply {
            gravity = Gravity.END
            topMargin = 8.dpToPx()
        }
        view.textSize = 12f
        view.setTextColor(Color.WHITE)
        return view
    }

    private fun createNameView(): TextView {
        val context = requireContext()
        val view = TextView(context)
        view.typeface = Typeface.DEFAULT_BOLD
        view.setTextColor(Color.WHITE)
        view.textSize = 18f
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = 10.dpToPx()
        }
        return view
    }

    private fun createDescView(): TextView {
        val context = requireContext()
        val view = TextView(context)
        view.typeface = Typeface.DEFAULT_BOLD
        view.setTextColor(Color.WHITE)
        view.textSize = 15f
        view.gravity = Gravity.CENTER_HORIZONTAL
        // This adds 3dp of extra space between lines while keeping the spacing multiplier at 1.
        view.setLineSpacing(3f.dpToPxFloat(), 1f)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 10.dpToPx()
            // Because the width is MATCH_PARENT, these margins bound the line width, so long
            // descriptions wrap centred within 35dp of each side.
            leftMargin = 35.dpToPx()
            rightMargin = 35.dpToPx()
        }
        return view
    }

    private fun createInfoView(): TextView {
        val context = requireContext()
        val view = TextView(context)
        view.setTextColor(0xFFA0A1AC.toInt())
        view.textSize = 12f
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = 10.dpToPx()
        }
        return view
    }

    private fun createUseButton(): TextView {
        val context = requireContext()
        val view = TextView(context)
        view.setTextColor(Color.WHITE)
        view.text = "去使用"
        view.textSize = 12f
        view.background = createBlueGradient(2.dpToPx())
        view.gravity = Gravity.CENTER
        view.layoutParams = LinearLayout.LayoutParams(
            160.dpToPx(),
            40.dpToPx()
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            topMargin = 20.dpToPx()
            // The bottom margin is the only space below the button, so it sets the gap between the
            // last view and the sheet's lower edge.
            bottomMargin = 30.dpToPx()
        }
        return view
    }

    companion object {
        /**
         * This is the entry point for callers. It builds the fragment through the argument-storing
         * constructor and shows it under the "send_card" tag.
         */
        fun show(fragmentManager: FragmentManager, card: DataPackageGift, toUserId: String) {
            SendCardDialog(card, toUserId)
                .show(fragmentManager, "send_card")
        }
    }
}
