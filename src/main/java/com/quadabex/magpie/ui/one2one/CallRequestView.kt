package com.quadabex.magpie.ui.one2one

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.ExitState
import com.quadabex.magpie.model.DataFastOrder
import com.quadabex.magpie.model.User
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.ActivityCallBinding

class CallRequestView(context: Context) : FrameLayout(context) {
    /**
     * Attached to this view, so the inflated layout becomes its child.
     */
    private val binding = DataBindingUtil.inflate<ActivityCallBinding>(LayoutInflater.from(context), R.layout.activity_call, this, true)

    init {
        binding.btnPickUp.setOnClickListener { onBackClick(context, it) }
        binding.tvPayTip.background = GradientDrawable().also {
            it.cornerRadius = 18f.dpToPxFloat()
            it.setColor(0x50000000)
        }
        binding.tvHurry.background = GradientDrawable().also {
            it.cornerRadius = 18f.dpToPxFloat()
            it.setColor(0x50000000)
        }
    }

    /**
     * Requires this view to be created with a CallActivity context; any other context throws
     * ClassCastException.
     */
    private fun onBackClick(context: Context, view: View) {
        (context as CallActivity).acceptCall()
    }

    private fun onPickUpClick(view: View) {
        (context as CallActivity).cancelFastOrder()
    }

    private fun onModeChosen(useLive: Boolean, view: View) {
        (context as CallActivity).dispatchExitState(
            if (useLive) ExitState.Rejected else ExitState.Cancelled
        )
    }

    /**
     * Matching state: a fixed placeholder name, no badge, no pay tip, and no pick-up button.
     */
    fun bindOrder(order: DataFastOrder) {
        val user = order.user
        ImageLoader2.loadImage(
            context,
            binding.imgAvatar,
            user.avatar,
            user.gender,
            ImageLoader2.mediumThumbSize
        )

        binding.tvName.text = "正在为你匹配连线主播..."
        binding.userBadge.hideIfVisible()


        var reqText = "要求："
        // Any type other than "audio" reads as video, and any gender other than "g" reads as male.
        reqText += if (order.type == "audio") "语音聊天/" else "视频聊天/"
        reqText += if (order.gender == "g") "女/" else "男/"
        reqText += "${order.coin}钻石/分钟"
        binding.tvBio.text = reqText

        binding.tvBio.setTextColor(0x90FFFFFF.toInt())

        binding.tvPayTip.hideIfVisible()
        binding.btnPickUp.hideIfVisible()

        // Replaces the hang-up listener set by bindUser; whichever bind runs last decides what
        // hang-up does.
        binding.btnHangUp.setOnClickListener { onPickUpClick(it) }
    }

    /** The callee's screen has the pick-up button; the caller's shows the hurry hint instead. */
    fun bind(peerUser: User, audioOnly: Boolean, isCallerSide: Boolean, isPayerSelf: Boolean, tariff: Int) =
        bindUser(peerUser, audioOnly, isCallerSide, isPayerSelf, tariff)

    fun bindUser(user: User, audio: Boolean, isLive: Boolean, isPay: Boolean, coin: Int) {
        ImageLoader2.loadImage(
            context,
            binding.imgAvatar,
            user.avatar,
            user.gender,
            ImageLoader2.mediumThumbSize
        )
        binding.tvName.text = user.remarkName
        binding.userBadge.setBadge(user)
        binding.tvBio.text = user.bio
        // Pick-up is shown only for live calls, and the hurry hint only for non-live calls.
        binding.btnPickUp.showOrHide(isLive)
        binding.btnHangUp.setOnClickListener { onModeChosen(isLive, it) }
        binding.tvHurry.showOrHide(!isLive)
        val action = if (isPay) "支出" else "赚取"
        val text = "${if (audio) "语音" else "视频"}聊天每分钟${action}${coin}钻石"
        // Highlight the pay/earn word
        val spannable = SpannableString(text)
        // Neither prefix contains the action word, so the first match is the right one; e.g.
        // audio, pay, 10 coins gives "语音聊天每分钟支出10钻石", a span of 7..9.
        val start = text.indexOf(action)
        spannable.setSpan(ForegroundColorSpan(0xFFFDBD20.toInt()), start, action.length + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvPayTip.text = spannable
    }
}
