/*
 * Builds the broadcaster's bottom bar of four equal buttons, each calling back into
 * BroadcasterActivity. The update methods read the activity's current stream and rewrite the
 * labels and visibility from its PK, connect, line and screen-share state. They do nothing while
 * there is no stream.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.storage.UserMgr

/**
 * The host's bottom bar: co-host/PK, viewer lines, beauty and the "more" menu.
 */
class StreamBFuncBarView(context: Context) : LinearLayout(context) {

    /**
     * The bar must sit inside a BroadcasterActivity; any other context makes this cast throw on
     * first use.
     */
    private val activity get() = context as BroadcasterActivity

    /**
     * Each call creates the button and adds it to the bar, so the order of the four fields below
     * is the left-to-right order. Equal weight splits the width.
     */
    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 13f
        setTextColor(Color.WHITE)
        background = createSolidRoundRect(18.dpToPx(), 0x50000000)
        setOnClickListener { onClick() }
        this@StreamBFuncBarView.addView(this, LayoutParams(0, 36.dpToPx(), 1f).apply { marginEnd = 8.dpToPx() })
    }

    /**
     * PK calls onSeatChanged, line calls refreshSeats, beauty calls hideGiftPanel and more calls
     * showTools.
     */
    private val connectButton = button("PK") { activity.onSeatChanged() }
    private val lineButton = button("连线") { activity.refreshSeats() }
    private val beautyButton = button("美颜") { activity.hideGiftPanel() }
    private val moreButton = button("更多") { activity.showTools() }

    init {
        orientation = HORIZONTAL
        setPadding(12.dpToPx(), 8.dpToPx(), 4.dpToPx(), 8.dpToPx())
    }

    /**
     * Screen-share rooms have no camera, so beauty and viewer lines are hidden there.
     */
    fun layoutButtons() {
        val screenShare = activity.currentStream()?.isScreenShare == true
        beautyButton.visibility = if (screenShare) GONE else VISIBLE
        updateLineState()
        updateConnectState()
    }

    fun updateConnectState() {
        val stream = activity.currentStream() ?: return
        // The first match wins: a running or punishing PK, then a connection, then a pending
        // invite.
        connectButton.text = when {
            stream.isPKing || stream.isPKPunishing -> "PK中"
            stream.isConnecting -> "连线中"
            stream.isPKPending -> "邀请中"
            else -> "PK"
        }
    }

    fun updateLineState() {
        val stream = activity.currentStream() ?: return
        // Hidden when lineEnable is false or the room is a screen share; a null lineEnable keeps
        // it visible.
        lineButton.visibility = if (stream.remoteAttrs.lineEnable == false || stream.isScreenShare) GONE else VISIBLE
        updateLinerState()
    }

    fun updateLinerState() {
        val stream = activity.currentStream() ?: return
        lineButton.text = if (stream.isInLine) "连线中" else "连线"
    }

    /**
     * The "more" button is marked while the guard or family entry has not been seen.
     */
    fun updateInviteVisibility() {
        moreButton.text = if (UserMgr.isGuardRead && UserMgr.isFamilyRead) "更多" else "更多•"
    }

    fun resetUI() {
        updateConnectState()
        updateLineState()
    }

    fun showPending() {
        // Stays until the next updateConnectState or setCountdown.
        connectButton.text = "匹配中"
    }

    fun setCountdown(count: Int, total: Int) {
        // Shows the seconds left: count 3 of total 10 shows "7s".
        connectButton.text = "${total - count}s"
    }
}
