/*
 * Shows one video in the viewer: a placeholder image under a TXCloudVideoView, plus a centered
 * progress spinner and retry button whose visibility follows the player's events. play stores the
 * URL, binds the player to the video view and starts playback; the retry button replays the stored
 * URL from position zero. All touch events are handed to DragDismissHandler. Its callbacks stop
 * the parent from intercepting touches while dragging, allow it again once settled, and send long
 * presses to the listener kept by setOnLongClickListener.
 */
package com.quadabex.magpie.widget.viewer

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import androidx.core.content.ContextCompat

class VideoItemView(
    context: Context,
    val player: TXVodPlayer,
    val dragListener: DragListener
) : FrameLayout(context) {


    val txCloudVideoView = TXCloudVideoView(context)
    val placeholderImageView = ImageView(context)
    val progressView = ProgressBar(context).also {
        it.hideIfVisible()
        val drawable = ContextCompat.getDrawable(context, R.drawable.progress)?.apply {
            setBounds(0, 0, dpToPx(24), dpToPx(24))
        }
        it.indeterminateDrawable = drawable
    }

    val btnRetry = ImageView(context).also {
        it.hideIfVisible()
        it.setImageResource(R.drawable.retry)
    }

    /**
     * Kept here instead of being passed to View, because long presses are reported by the drag
     * handler rather than by the view's own long-click handling.
     */
    private var longClickListener: OnLongClickListener? = null
    private val gestureHelper = DragDismissHandler(this, object : DelegatingDragListener(dragListener) {
        override fun onDrag(normalizedOffset: Float) {
            super.onDrag(normalizedOffset)
            // Stops the parent from taking over the gesture while this view is dragged; onSettle
            // below allows interception again.
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onSettle(isOutScreen: Boolean) {
            super.onSettle(isOutScreen)
            parent?.requestDisallowInterceptTouchEvent(false)
        }

        override fun onLongPress() {
            longClickListener?.onLongClick(this@VideoItemView)
        }
    })


    private val playListener = object : ITXVodPlayListener {
        override fun onNetStatus(player: TXVodPlayer, status: Bundle) {}

        override fun onPlayEvent(player: TXVodPlayer, eventCode: Int, param: Bundle) {
            // Tencent VOD player event codes
            when (eventCode) {
                2004 -> progressView.hideIfVisible()
                2006 -> btnRetry.show()
                2007 -> progressView.show()
                2014 -> progressView.hideIfVisible()
                else -> {
                }
            }
        }
    }


    /**
     * Empty until play is called; the retry button restarts whatever URL is stored here.
     */
    private var url = ""

    init {
        addView(placeholderImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(txCloudVideoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        progressView.apply {
            addView(this, LayoutParams(dpToPx(24), dpToPx(24)).apply {
                gravity = Gravity.CENTER
            })
        }

        btnRetry.apply {
            addView(this, LayoutParams(dpToPx(48), dpToPx(48)).apply {
                gravity = Gravity.CENTER
            })
            setOnClickListener {
                with(this@VideoItemView) {
                    btnRetry.hideIfVisible()
                    player.seek(0)
                    player.startVodPlay(url)
                }
            }
        }
    }


    fun play(url: String) {
        this.url = url

        progressView.show()

        player.setPlayerView(txCloudVideoView)
        player.startVodPlay(url)
        player.setVodListener(playListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the video view's resources when this view leaves the window.
        txCloudVideoView.onDestroy()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureHelper.handleTouchEvent(event)
        // Returning true claims every touch sequence, so the drag handler also receives the moves
        // and the up that follow the down.
        return true
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        this.longClickListener = listener
    }
}
