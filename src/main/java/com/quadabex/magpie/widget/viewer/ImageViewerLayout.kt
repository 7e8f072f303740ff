/*
 * A full-screen container around a ViewPager2 of photos, huge photos and videos, where every video
 * page shares one player. Enter and exit transitions run together with a background color fade.
 * The first bind of initialPosition runs enter instead of bind. Once the enter animation
 * completes, exitFinished is true and each page selection restarts the player on the selected
 * video. Item drags report through dragCallback, which dims the background and forwards to
 * listener. A release that should exit calls exit, which animates the current item out and then
 * calls listener.dismiss.
 */
package com.quadabex.magpie.widget.viewer

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.quadabex.magpie.util.LogUtils

internal class ImageViewerLayout(
    context: Context,
    val items: ArrayList<ViewerItem>,
    val initialPosition: Int = 0,
    val waterMark: String = "",
    val listener: ViewerCallbacks
) : FrameLayout(context) {

    private val colorEvaluator = ArgbEvaluator()
    /**
     * Becomes true only when the enter animation's completion runs. Until then, page selection
     * leaves the player alone.
     */
    private var exitFinished = false
    /**
     * Mirrors the last color set so that animateBackground can start from it.
     */
    var bgColor = 0
    private val adapter = ViewerAdapter()
    val viewPager = ViewPager2(context).apply {
        (getChildAt(0) as RecyclerView).apply {
            // Child content may draw outside its page bounds, and item animations are off.
            clipChildren = false
            itemAnimator = null
        }
        // Keeps one neighbouring page on each side created and bound.
        offscreenPageLimit = 1
        adapter = this@ImageViewerLayout.adapter
    }

    private inner class ViewerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * View types: 0 is a photo, 2 is a huge photo shown with subsampling, and 1 covers every
         * non-zero type (video).
         */
        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            return if (item.type == 0) {
                if (item.isHugeImage()) 2 else 0
            } else 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val h = holder as BaseViewerViewHolder
            // Clearing the position first means enter runs only once. Any later bind of that
            // position uses bind.
            if (position == pendingPosition) {
                pendingPosition = -1
                enter(item, h)
            } else {
                h.bind(item)
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    // Holders read the top offset once, when created.
                    PhotoViewHolder(
                        BaseHudView(viewGroup.context, dragCallback),
                        waterMark,
                        listener.getTopOffset()
                    )
                }
                1 -> {
                    // Every video holder gets the same player instance.
                    VideoViewHolder(
                        VideoItemView(viewGroup.context, player, dragCallback),
                        listener.getTopOffset()
                    )
                }
                2 -> {
                    SubsamplingViewHolder(
                        SubsamplingViewWrapper(viewGroup.context, dragCallback),
                        listener.getTopOffset()
                    )
                }
                else -> {
                    // Not reached while getItemViewType returns only 0, 1 or 2.
                    throw IllegalArgumentException("unknown view type")
                }
            }
        }
    }

    // Position whose first bind runs the enter transition instead of a plain bind
    private var pendingPosition: Int
    private val player = TXVodPlayer(context).apply {
        setConfig(TXVodPlayConfig())
        setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        enableHardwareDecode(true)
    }
    private val gestureHelper = ItemTransitionHelper()

    private val dragCallback = object : DragListener {

        override fun onDrag(progress: Float) {
            updateBackgroundByFraction(progress)
            listener.getDragListener().onDrag(progress)
        }

        override fun onRelease(shouldExit: Boolean) {
            if (shouldExit) {
                exit()
            }
            listener.getDragListener().onRelease(shouldExit)
        }

        override fun onDragCancel() {
        }
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        bgColor = color
    }

    val curPos: Int get() = viewPager.currentItem

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            topMargin = listener.getTopOffset()
        })
        // This is set before the callback is registered, so the initial selection is not reported
        // to listener.
        viewPager.setCurrentItem(initialPosition, false)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (exitFinished) {
                    val holder = getViewHolder(position)
                    // Stops the previous video and drops its listener. If the selected page has no
                    // holder yet, nothing starts playing.
                    player.stopPlay(true)
                    player.setVodListener(null)
                    if (holder is VideoViewHolder) {
                        val item = items[position]
                        holder.videoView.play(item.videoUrl)
                    }
                }
                listener.onPageSelected(position)
            }
        })
        // This must be set before the pager's first layout binds holders, or the enter transition
        // would not run.
        pendingPosition = initialPosition
    }

    private fun enter(item: ViewerItem, holder: BaseViewerViewHolder) {
        LogUtils.logTag("ImageViewer", "onEnter")
        // The background fades from the current bgColor, which is 0 (transparent) at first, to the
        // viewer color.
        animateBackground(ViewerAnimations.backgroundColor())
        gestureHelper.animateEnter({
            exitFinished = true
        }, item, holder)
    }

    fun exit() {
        val position = viewPager.currentItem
        // Without a holder for the current page, the viewer dismisses at once, with no exit
        // animation.
        val holder = getViewHolder(position)
            ?: return listener.dismiss()
        animateBackground(Color.TRANSPARENT)
        gestureHelper.animateExit({
            listener.dismiss()
        }, items[position], holder)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While a transition runs, every touch is intercepted, so the pager and items receive
        // none.
        return gestureHelper.isTransitioning
    }

    private fun getViewHolder(position: Int): BaseViewerViewHolder? {
        val recyclerView = (viewPager.getChildAt(0) as RecyclerView)
        return recyclerView.findViewHolderForAdapterPosition(position) as? BaseViewerViewHolder
    }

    fun release() {
        player.stopPlay(true)
        // The cast picks the overload that takes a TXCloudVideoView.
        player.setPlayerView(null as TXCloudVideoView?)
        ImageViewerLauncher.showing = false
    }

    fun updateBackgroundByFraction(fraction: Float) {
        // Fraction 0 gives the full viewer color and 1 gives transparent; 0.5 lies midway.
        setBackgroundColor(
            colorEvaluator.evaluate(
                fraction,
                ViewerAnimations.backgroundColor(),
                Color.TRANSPARENT
            ) as Int
        )
    }

    fun animateBackground(color: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            setDuration(ViewerAnimations.duration())
            setInterpolator(DecelerateInterpolator())
            // The start color is captured once, so the animation runs from the color shown at its
            // start toward the target.
            val from = bgColor
            addUpdateListener {
                setBackgroundColor(
                    colorEvaluator.evaluate(it.animatedValue as Float, from, color) as Int
                )
            }
        }.start()
    }
}
