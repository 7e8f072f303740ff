package com.quadabex.magpie.ui.one2one

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.util.StatusBarUtils
import kotlin.math.abs

class CallRenderView(context: Context) : FrameLayout(context) {
    val remoteRender = NERtcVideoView(context).also {
        it.setScalingType(2)
    }
    private val pipContainer = FrameLayout(context).also {
        it.setBackgroundColor(Color.BLACK)
    }
    val localRender = NERtcVideoView(context).also {
        it.setScalingType(2)
        // Keeps the local surface above the full-screen remote one, which is added first.
        it.setZOrderMediaOverlay(true)
    }
    private val localStateView by lazy { createStateTextView(context) }
    private val remoteStateView by lazy { createConnectingView(context) }

    /**
     * The preview can never be dragged under the status bar; it stays at least 8dp below it.
     */
    private val topInset = StatusBarUtils.getStatusBarHeight(context) + 8.dpToPx()
    /**
     * Bottom and right match the starting margins in init, so the preview's first position is
     * already inside these bounds.
     */
    private val margins = Rect(10.dpToPx(), topInset, 10.dpToPx(), 110.dpToPx())
    private var offsetX = 0
    private var offsetY = 0
    private var downRawX = 0
    private var downRawY = 0

    // Lets the local preview be dragged around, kept inside the margins
    private val touchListener = View.OnTouchListener { v, event ->
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()

        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = x
                downRawY = y

                val array = IntArray(2)
                pipContainer.getLocationOnScreen(array)

                // Finger position inside the preview, so dragging keeps that point under the
                // finger instead of snapping the corner to it.
                offsetX = x - array[0]
                offsetY = y - array[1]
            }

            MotionEvent.ACTION_MOVE -> {
                val minDistance = ViewConfiguration.get(context).scaledTouchSlop

                // Slop is measured from the down point, not the last move: a tap never shifts the
                // preview, but once past slop every move repositions it.
                if (maxOf(abs(downRawX - x), abs(downRawY - y)) > minDistance) {
                    // Clamped to [margins.left, width - v.width - margins.right]; e.g. parent
                    // 1080, preview 300, right margin 30 gives a max left of 750.
                    val newLeft = if (x - offsetX <= margins.left) {
                        margins.left
                    } else if (x - offsetX + v.width >= this.width - margins.right) {
                        this.width - v.width - margins.right
                    } else {
                        x - offsetX
                    }

                    val newTop = if (y - offsetY <= margins.top) {
                        margins.top
                    } else if (y - offsetY + v.height >= this.height - margins.bottom) {
                        this.height - v.height - margins.bottom
                    } else {
                        y - offsetY
                    }

                    val params = v.layoutParams as LayoutParams
                    // Bottom|right gravity would make FrameLayout ignore leftMargin and topMargin,
                    // so it is cleared before they are set.
                    params.gravity = Gravity.NO_GRAVITY
                    params.leftMargin = newLeft
                    params.topMargin = newTop
                    v.layoutParams = params
                }
            }
        }

        // Consuming ACTION_DOWN is what keeps MOVE events arriving; it also means the preview
        // never receives clicks.
        true
    }

    init {
        addView(remoteRender, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val pipLayoutParams = LayoutParams(100.dpToPx(), 160.dpToPx())
        pipLayoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        pipLayoutParams.bottomMargin = 110.dpToPx()
        pipLayoutParams.rightMargin = 10.dpToPx()

        addView(pipContainer, pipLayoutParams)
        pipContainer.addView(localRender, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pipContainer.addView(localStateView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The state view covers the local render and stays hidden until the camera is turned off.
        localStateView.hideIfVisible()
        pipContainer.setOnTouchListener(touchListener)
    }

    private fun createStateTextView(context: Context): TextView {
        val textView = TextView(context)
        textView.textSize = 14f
        textView.setTextColor(-6710887)
        textView.gravity = Gravity.CENTER
        textView.setBackgroundColor(Color.BLACK)
        return textView
    }

    private fun createConnectingView(context: Context): TextView {
        val textView = TextView(context)
        textView.textSize = 14f
        textView.setTextColor(-6710887)
        textView.text = "正在连接..."
        return textView
    }

    fun setLocalVideoEnabled(enabled: Boolean) {
        if (enabled) {
            localRender.show()
            localStateView.hideIfVisible()
        } else {
            localRender.hideIfVisible()
            localStateView.show()
            localStateView.text = "摄像头已关闭"
        }
    }

    fun setRemoteVideoEnabled(enabled: Boolean) {
        if (enabled) {
            remoteStateView.hideIfVisible()
            remoteRender.show()
        } else {
            // Turning remote video off only hides the renderer; no state text takes its place.
            remoteRender.hideIfVisible()
        }
    }

    fun releaseRenderers() {
        remoteRender.release()
        localRender.release()
    }

    fun hideRemoteState() {
        remoteStateView.hideIfVisible()
    }
}
