/*
 * Shows a shout message as a horizontal strip with a level badge on the left and yellow
 * HTML-formatted text on the right, and animates it across the screen. fire runs a coroutine in
 * the host activity. It fills both views from the message's ext map and waits for layout so the
 * width is current. It then slides the card in from the right, holds it for 3.5 s and slides it
 * out to the left. Its completion callback hides the card and invokes onNext, which lets a caller
 * chain the next shout.
 */
package com.quadabex.magpie.ui.stream

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.awaitLayoutChange
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.User
import kotlinx.coroutines.delay

@SuppressLint("ViewConstructor")
class StreamShoutCardView : LinearLayout {

// LIFE CIRCLE
    @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet, 0)

    /**
     * Badge that draws the shout-level icon at its left edge and the level number centred over a
     * level-dependent background, at a fixed 28×14 dp size.
     */
    private val levelText = TextView(context).apply {
        setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_shout_level, 0, 0, 0)
        textSize = 9f
        setPadding(dpToPx(2), 0,0, 0)
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(dpToPx(28), dpToPx(14)).apply { leftMargin = dpToPx(8) }
        setTextColor(Color.WHITE)
    }

    private val richText = TextView(context).apply {
        textSize = 12f
        setTextColor(Color.parseColor("#FFDE00"))
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            leftMargin = dpToPx(4)
            rightMargin = dpToPx(8)
        }
    }

    /**
     * Views are added badge first, so in the horizontal orientation the level sits to the left of
     * the text.
     */
    init {
        orientation = HORIZONTAL
        background = ContextCompat.getDrawable(context, R.drawable.bg_stream_shout)
        setPadding(0, dpToPx(4), 0, dpToPx(4))

        addView(levelText)
        addView(richText)
    }

    /**
     * Invoked from fire's completion callback after the card is hidden.
     */
    var onNext: (() -> Unit)? = null

// LOGIC
    fun fire(msg: MessageEntity) = getAppCompatActivity().launchInActivity(
        {
            // Keeps the card out of sight while its content and size change, so the old size is
            // not shown before the slide-in starts.
            setInvisible()

            // 设置等级
            val level = msg.ext?.get("level") as? Int
            // A missing or non-Int level falls back to the level-0 background.
            levelText.background = User.levelBg(level ?: 0)
            levelText.text = "$level"

            // 设置内容
            val rich = msg.ext!!["rich"] as String
            // The "rich" entry is parsed as HTML, so markup such as colour spans styles the text.
            richText.text = Html.fromHtml(rich)

            // 布局完成之后展示自己
            awaitLayoutChange(this@StreamShoutCardView)
            show()

            // 动画
            val startWidth = context.getScreenWidth() / 2f + this@StreamShoutCardView.width / 2
            ObjectAnimator.ofFloat(this@StreamShoutCardView, View.TRANSLATION_X, startWidth, 0f).apply {
                duration = 1000
                start()
            }.awaitAnimationEnd()
            delay(3500)
            // Exits to the mirrored offset on the left, so the card leaves the screen as fully as
            // it entered.
            ObjectAnimator.ofFloat(this@StreamShoutCardView, View.TRANSLATION_X, 0f, -startWidth).apply {
                duration = 1000
                start()
            }.awaitAnimationEnd()
        },
        onError = { it.printStackTrace() },
        onComplete = {
            hideIfVisible()
            onNext?.let { it() }
        }
    )
}
