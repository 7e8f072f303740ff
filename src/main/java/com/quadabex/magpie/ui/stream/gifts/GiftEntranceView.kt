/*
 * Builds a horizontal banner row once, then reuses it for one bullet after another. fire binds a
 * bullet, slides the row in and arms the hide runnable. addCount adds to the count and rearms the
 * same runnable. When the hide runnable's slide-out finishes, it clears bullet and calls onDone.
 * reset cancels everything without calling onDone.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.util.ImageLoader2

/**
 * One lane of gift banners: a bullet slides in from the left, holds while its count may still
 * grow, slides out, and onDone asks for the next one.
 */
class GiftEntranceView(context: Context, private val onDone: () -> Unit) : LinearLayout(context) {

    /**
     * Non-null while a bullet is shown, which lets callers see which bullet holds this lane. Only
     * the end of the slide-out and reset clear it.
     */
    var bullet: GiftBullet? = null
        private set

    private val avatar = ImageView(context)
    private val text = TextView(context).apply { setTextColor(Color.WHITE); textSize = 13f }
    private val giftImage = ImageView(context)
    private val countText = TextView(context).apply { setTextColor(0xFFFDDB41.toInt()); textSize = 20f }
    private var count = 0

    /**
     * Slides left by the view's own width. bullet is cleared and onDone runs only once the
     * animation ends, so the lane is never reported free halfway through the slide.
     */
    private val hide = Runnable {
        animate().translationX(-width.toFloat()).setDuration(300).withEndAction {
            bullet = null
            onDone()
        }.start()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = createSolidRoundRect(20.dpToPx(), 0x80000000.toInt())
        addView(avatar, LayoutParams(36.dpToPx(), 36.dpToPx()))
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = 6.dpToPx() })
        addView(giftImage, LayoutParams(40.dpToPx(), 40.dpToPx()))
        addView(countText)
    }

    /**
     * Starts out of sight to the left.
     */
    fun resetPosition() {
        // A fixed -1000 px, whatever the view's actual width.
        translationX = -1000f
    }

    fun fire(bullet: GiftBullet) {
        this.bullet = bullet
        // Starts from the bullet's repeatCount. A bullet with 3, followed by addCount(2), shows
        // x5.
        count = bullet.repeatCount
        ImageLoader2.loadAvatar(context, avatar, bullet.user)
        ImageLoader2.loadImageWithOptions(context, giftImage, bullet.gift.thumb, ImageLoader2.smallThumbSize)
        text.text = "${bullet.user.remarkName}\n送出${bullet.gift.name}"
        countText.text = "x$count"
        animate().translationX(0f).setDuration(300).start()
        // Drops any hide still pending from an earlier bullet before giving this one its own 3 s.
        removeCallbacks(hide)
        postDelayed(hide, 3000)
    }

    /**
     * More of the same gift keep the banner up for another three seconds.
     */
    fun addCount(repeatCount: Int) {
        count += repeatCount
        countText.text = "x$count"
        // Cancelling stops a slide-out already under way. Its withEndAction runs only when an
        // animation ends normally, so onDone is not called and the row slides back in.
        animate().cancel()
        animate().translationX(0f).setDuration(300).start()
        removeCallbacks(hide)
        postDelayed(hide, 3000)
    }

    fun reset() {
        // Clears the lane at once, with no slide and no onDone call.
        removeCallbacks(hide)
        animate().cancel()
        bullet = null
        resetPosition()
    }
}
