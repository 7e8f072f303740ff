/*
 * Shows a portal card with a cover image and two fixed labels. The card hides itself once a
 * countdown expires and opens a link when tapped. bindPortal loads the cover, computes an absolute
 * uptime deadline and schedules hideRunnable on a main-thread handler. The deadline stays in
 * hideAt, so detaching cancels the pending hide and reattaching reschedules it for the same moment
 * rather than restarting the countdown.
 */
package com.quadabex.magpie.ui.stream.packet

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.model.DataPortal
import com.quadabex.magpie.util.ImageLoader2

/**
 * @description: 传送门：显示封面，倒计时结束后隐藏，点击跳转到对应链接
 */
class PortalView(context: Context, attrs: AttributeSet?) :
    FrameLayout(
        context, attrs
    ) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Uptime deadline in milliseconds. Zero means no portal has been bound yet, so attaching
     * schedules nothing.
     */
    private var hideAt = 0L
    private val hideRunnable = Runnable { this@PortalView.hideIfVisible() }
    val ivCover = RoundedImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        cornerRadius = dpToPxFloat(6f)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        addView(ivCover)
        addView(TextView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, dpToPx(14)).also {
                    it.leftMargin = dpToPx(6)
                    it.topMargin = dpToPx(6)
                }
            background = createSolidRoundRect(dpToPx(7), Color.parseColor("#66000000"))
            gravity = Gravity.CENTER
            setPadding(dpToPx(5), 0, dpToPx(5), 0)
            setTextColor(Color.WHITE)
            textSize = 8f
            text = "传送门"
        })
        addView(TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                it.gravity = Gravity.BOTTOM
                it.leftMargin = dpToPx(6)
                it.bottomMargin = dpToPx(6)
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.cc, 0, 0, 0)
            text = "隔壁正在发红包"
            compoundDrawablePadding = dpToPx(6)
            gravity = Gravity.CENTER_VERTICAL
            textSize = 9f
            setTextColor(Color.WHITE)
        })
    }

    fun bindPortal(portal: DataPortal) {
        ImageLoader2.loadImage(context, ivCover, portal.cover)

        // Cancels a hide left from an earlier binding, so rebinding does not hide the view at the
        // old deadline.
        handler.removeCallbacks(hideRunnable)
        // Countdown is in seconds. For example, 5 at uptime 100000 gives hideAt 105000. Uptime is
        // used because postAtTime measures against that clock.
        hideAt = SystemClock.uptimeMillis() + (portal.countdown * 1000).toLong()
        handler.postAtTime(hideRunnable, hideAt)

        // The listener captures this portal's link, and each bind replaces it.
        setOnClickListener {
            Router.startUri(context, portal.link)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reschedules at the stored deadline. If that moment has already passed, the handler runs
        // the hide as soon as it can.
        if (hideAt > 0L) handler.postAtTime(hideRunnable, hideAt)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending hide, so the handler holds no queued runnable for this view while it
        // is detached.
        handler.removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }
}
