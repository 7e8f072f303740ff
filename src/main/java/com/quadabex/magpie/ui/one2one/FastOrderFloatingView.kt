/*
 * Shows an order card as a full-width overlay window near the bottom of the screen, fades it in,
 * and removes it after ten seconds, on a tap that starts a call, or when it is swiped sideways.
 * show() adds the window once and rebinds the card, its tap action and the timer on every call.
 * hide() is the single removal path: the timer, the tap handler and the swipe logic all go through
 * it, and its isShow guard keeps repeated calls harmless. Touches reach a ViewDragHelper whose
 * callback moves the card horizontally, fades it with distance, and decides on release whether it
 * settles back or slides out.
 */
package com.quadabex.magpie.ui.one2one

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.databinding.UserCardBinding8 as UserCardBinding
import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.launchWithCallbacks
import event.FastOrderEvent
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.DataFastOrder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import kotlin.math.roundToInt

class FastOrderFloatingView(context: Context) : FrameLayout(context) {

    val binding = DataBindingUtil.inflate<UserCardBinding>(
        LayoutInflater.from(context),
        R.layout.item_fast_order,
        this, true
    )

    private val contentRoot: View = binding.root

    /**
     * The window passes touches outside its bounds to the windows behind it and never takes key
     * focus. With BOTTOM gravity, y lifts the card 60dp above the bottom edge.
     */
    private val layoutParams = WindowManager.LayoutParams().apply {
        flags = flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        y = 60.dpToPx()
        gravity = Gravity.BOTTOM
        format = PixelFormat.RGBA_8888
        dimAmount = 0.2f
    }
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * True from addView until removal. hide() checks it so the view is never removed twice, and
     * show() checks it so the view is never added twice.
     */
    var isShow = false

    /**
     * The pending auto-hide coroutine. Each show() replaces it, so the ten seconds count from the
     * most recent call.
     */
    private var dismissJob: Job? = null

    init {
        binding.container.elevation = 13f.dpToPxFloat()
    }

    fun show(order: DataFastOrder) {

        // 如果之前已经显示了就不必再次添加窗口
        if (!isShow) {
            isShow = true
            windowManager.addView(this, layoutParams)
        }

        FastOrderAdapter.bind(binding, order)

        // Every call, including a refresh of a card already on screen, restarts the entrance: the
        // card starts 96dp below its resting place, fully transparent, and slides up to y = 0 over
        // 450 ms.
        contentRoot.clearAnimation()
        contentRoot.alpha = 0f
        contentRoot.y = 96f.dpToPxFloat()
        contentRoot.animate().setDuration(450).setInterpolator(FastOutSlowInInterpolator())
            .alpha(1f).y(0f).start()

        // The listener is set again on each show(), so a tap always acts on the latest order. It
        // is fired by performClick() in onTouchEvent.
        this.setOnClickListener {
            if (!CallManager.checkCallAllowed(
                    getAppCompatActivity(),
                    "\u52ff\u6270\u6a21\u5f0f\u4e0b\u65e0\u6cd5\u4f7f\u7528\u8be5\u529f\u80fd\uff0c\u8bf7\u6539\u53d8\u72b6\u6001\u540e\u518d\u6b21\u5c1d\u8bd5"
                )
            ) return@setOnClickListener
            // 如果未直播或未观看，直接连线；如果正在直播或观看，先提示用户会退出。
            val message = when {
                LiveManager.isBroadcasterActive() -> "\u60a8\u6b63\u5728\u76f4\u64ad\u4e2d\uff0c\u8fde\u7ebf\u5c06\u4e2d\u65ad\u76f4\u64ad\uff0c\u786e\u5b9a\u8fde\u7ebf\uff1f"
                LiveManager.isAudienceActive() -> "\u60a8\u6b63\u5728\u89c2\u770b\u76f4\u64ad\uff0c\u8fde\u7ebf\u5c06\u9000\u51fa\u76f4\u64ad\u95f4\uff0c\u786e\u5b9a\u8fde\u7ebf\uff1f"
                else -> null
            }
            // A non-null message means a live session would be interrupted, so the user must
            // confirm before the window is hidden and the call screen opens. Only the confirmed
            // path posts FastOrderEvent.
            if (message != null) {
                AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton("\u8fde\u7ebf") { _, _ ->
                        hide()
                        EventBus.getDefault().post(FastOrderEvent())

                        CallActivity.startFastOrder(context, order)
                    }
                    .setNegativeButton("\u53d6\u6d88", null)
                    .show()
            } else {
                hide()
                CallActivity.startFastOrder(context, order)
            }
        }

        // 定时隐藏
        dismissJob?.cancel()
        // Runs in the activity's lifecycleScope, so the timer also stops if that lifecycle ends.
        // Cancelling the previous job first keeps two timers from both calling hide().
        dismissJob = getAppCompatActivity().lifecycleScope.launchWithCallbacks({
            delay(10000L)
            hide()
        }, onError = {

        })
    }

    /**
     * Removal by the window manager, including removeViewImmediate in hide(), ends up here, so the
     * pending timer never outlives the attachment.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissJob?.cancel()
        dismissJob = null
    }

    fun hide() {
        if (isShow) {
            isShow = false
            // Removes the view synchronously, so isShow and the attached state agree once this
            // returns.
            windowManager.removeViewImmediate(this)
            dismissJob?.cancel()
            dismissJob = null
        }
    }

    fun clampFloat(low: Float, value: Float, high: Float): Float {
        return minOf(maxOf(low, value), high)
    }

    /**
     * If low is greater than high, the result is always high.
     */
    fun clampInt(low: Int, value: Int, high: Int): Int {
        return minOf(maxOf(low, value), high)
    }

    // 计算 value 在 start..end 区间中的比例
    fun fractionOf(start: Float, end: Float, value: Float): Float {
        return (value - start) / (end - start)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // A tap is an UP that arrives while no drag or settle is in progress. Returning true keeps
        // later events of the gesture coming to this view.
        if (event.action == MotionEvent.ACTION_UP && dragHelper.viewDragState == ViewDragHelper.STATE_IDLE) {
            performClick()
        }
        return true
    }

    /**
     * Lazy because dragCallback is initialized below this property. Creating the helper eagerly
     * would hand it a callback that is not yet set, while the first touch comes only after
     * construction.
     */
    private val dragHelper: ViewDragHelper by lazy {
        ViewDragHelper.create(this, dragCallback)
    }

    private val dragCallback = object : ViewDragHelper.Callback() {

        var pointerId: Int = MotionEvent.INVALID_POINTER_ID
        var startLeft: Int = 0

        // Any touched child is captured. The left recorded here is the resting position that
        // clamping, fading and release are all measured from.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            startLeft = child.left
            this.pointerId = pointerId
            return true
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            pointerId = activePointerId
            startLeft = capturedChild.left
        }

        // Horizontal travel is limited to one child width either side. For example, with startLeft
        // 0 and width 1000, left stays within -1000..1000.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val minLeft = startLeft - child.width
            val maxLeft = startLeft + child.width
            return clampInt(minLeft, left, maxLeft)
        }

        // Returning the current top locks vertical movement.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return child.top
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int, top: Int,
            dx: Int, dy: Int
        ) {
            // Opacity falls linearly from 1 at left 0 to 0 at half a width away, on either side.
            // For example, with startLeft 0 and width 1000, left = -250 gives fraction
            // (-250)/(-500) = 0.5, so alpha is 0.5.
            if (left < 0) {
                val lerpStart = startLeft - changedView.width * 0.5f
                val lerpEnd = 0f
                if (left >= lerpEnd) {
                    changedView.alpha = 1f
                } else if (left <= lerpStart) {
                    changedView.alpha = 0f
                } else {
                    val fraction = fractionOf(lerpEnd, lerpStart, left.toFloat())
                    changedView.alpha = clampFloat(0f, 1f - fraction, 1f)
                }
            } else {
                val lerpStart = 0f
                val lerpEnd = startLeft + changedView.width * 0.5f
                if (left <= lerpStart) {
                    changedView.alpha = 1f
                } else if (left >= lerpEnd) {
                    changedView.alpha = 0f
                } else {
                    val fraction = fractionOf(lerpStart, lerpEnd, left.toFloat())
                    changedView.alpha = clampFloat(0f, 1f - fraction, 1f)
                }
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val dismissAfterSettle: Boolean
            val finalLeft: Int
            pointerId = MotionEvent.INVALID_POINTER_ID
            val width = releasedChild.width
            if (shouldDismiss(releasedChild, xvel)) {
                finalLeft = if (releasedChild.left < startLeft) {
                    startLeft - width
                } else {
                    startLeft + width
                }
                dismissAfterSettle = true
            } else {
                finalLeft = startLeft
                dismissAfterSettle = false
            }
            // settleCapturedViewAt returns false when the view is already at finalLeft. In that
            // case no frames are scheduled, so a dismissal must hide right away.
            if (dragHelper.settleCapturedViewAt(finalLeft, releasedChild.top)) {
                ViewCompat.postOnAnimation(
                    releasedChild,
                    DismissRunnable(releasedChild, dismissAfterSettle)
                )
            } else if (dismissAfterSettle) {
                hide()
            }
        }

        private fun shouldDismiss(child: View, xvel: Float): Boolean {
            // Any nonzero horizontal release velocity counts as a fling and dismisses the card.
            // Without one, the card must have moved at least half its width: for a width of 1000,
            // a distance of 500 dismisses and 499 springs back.
            if (xvel != 0f) {
                return true
            } else {
                val distance = abs(child.left - startLeft)
                val threshold = (child.width * 0.5).roundToInt()
                return distance >= threshold
            }
        }
    }

    /**
     * Advances the settle animation one step per frame and reposts itself until it finishes. Only
     * then does it hide the window, if the release asked for dismissal.
     */
    inner class DismissRunnable(val view: View, val dismissAfter: Boolean) : Runnable {

        override fun run() {
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else if (dismissAfter) {
                hide()
            }
        }
    }

}
