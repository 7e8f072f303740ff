/*
 * Builds a floating player overlay from the live_player layout and turns its buttons and touch
 * gestures into calls on an owner-supplied FloatOp. The owner drives the view back through setMute
 * and setScale to keep the icons in step. A press that moves beyond the system touch slop becomes
 * a drag, reported as incremental moveBy calls that end in drop. A press released without dragging
 * is reported as collapse.
 */
package com.quadabex.magpie.service

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.storage.UserMgr
import app.databinding.LivePlayerBinding
import kotlin.math.abs

class DraggableFloatView(context: Context) : FrameLayout(context) {
    /**
     * Raw screen coordinates of the reference point: the press point until dragging starts, then
     * the previous move event, so each moveBy carries only the latest step.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Set once movement passes touchSlop and cleared only on ACTION_UP or ACTION_CANCEL.
     */
    private var dragging = false

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    val binding: LivePlayerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_player, this, true)

    init {
        val b = binding

        b.viewBackground.background = dpToPx(4).createStrokedDrawable(-2565928, dpToPx(4))

        b.footerBackground.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0x4F4F4F, 0x7F2B2B2B, )
        )

        b.headerBackground.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(0x4F4F4F, 0x7F2B2B2B, )
        )

        b.closeButton.setOnClickListener { view ->
            b.playerView.onDestroy()
            floatOp?.close()
        }

        b.scaleButton.setOnClickListener { view -> floatOp?.toggle() }
        b.muteButton.setOnClickListener { view -> floatOp?.mute() }
        setOnClickListener { view -> floatOp?.collapse() }
        b.guideText.setHiddenOrVisible(UserMgr.isOverlayDragGuide)
    }

    /**
     * Null until the owner assigns it, and every callback is skipped while it is null.
     */
    var floatOp : FloatOp? = null
    /**
     * When false, touches are still consumed but produce no drag or collapse.
     */
    var dragble: Boolean = true

    // Every touch is consumed; a tap without dragging is reported as collapse()
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dragble) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { downX = event.rawX; downY = event.rawY }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging) { // if has not dragged and exceeds touchSlop, then turns into dragged state
                        if (abs(downX - event.rawX) > touchSlop || abs(downY - event.rawY) > touchSlop) { dragging = true }
                    } else {
                        // Example with touchSlop 8 and a press at x 100: a move to 105 changes
                        // nothing, and a move to 110 only turns dragging on. A move to 112 then
                        // sends dx 12, because downX is still the press point. A following move to
                        // 115 sends 3.
                        val dx = event.rawX - downX
                        val dy = event.rawY - downY
                        downX = event.rawX
                        downY = event.rawY
                        floatOp?.moveBy(dx.toInt(), dy.toInt())
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (dragging) { // gesture taken away mid-drag: drop and reset to not dragged state
                        floatOp?.drop()
                        dragging = false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (dragging) { // if dragged, drop and reset to not dragged state
                        floatOp?.drop()
                        dragging = false
                    } else { // if not dragged, then we consider this a click event
                        floatOp?.collapse()
                    }
                }
            }
        }
        return true
    }

    fun setMute(mute: Boolean) {
        binding.muteButton.setImageResource(if (mute) R.drawable.mute_on else R.drawable.mute_off)
    }

    fun setScale(scale: Int) {
        // Levels 2 and 3 have their own icons, and any other value, including 1, shows the default
        // icon.
        binding.scaleButton.setImageResource(when(scale) {
            2 -> R.drawable.scale_level2
            3 -> R.drawable.scale_level3
            else -> R.drawable.scale_default
        })
    }

    /**
     * Callbacks the owner implements to move, resize, mute, collapse and close the overlay, with
     * drop ending a drag.
     */
    interface FloatOp {
        fun moveBy(dx: Int, dy: Int)
        fun toggle()
        fun collapse()
        fun close()
        fun drop()
        fun mute()
    }
}
