/*
 * Shows pending group apply notifications one at a time in a reused card that slides in from the
 * left and can be swiped right to dismiss. setApplies resets the index and calls showNext, which
 * fills the card, wires the agree and reject buttons, and hides the whole view once the list is
 * used up. The buttons post the decision through the hosting GroupChatActivity and advance on
 * success. Touches go to ViewDragHelper with DragCallback, and on release SettleRunnable animates
 * the card each frame and, after a dismissal, resets it and shows the next item.
 */
package com.quadabex.magpie.ui.group

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroupNotification
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.ToastHelper
import app.databinding.FriendRequestItemBinding
import kotlin.math.roundToInt
import app.network.ApiClient

/**
 * 审批消息视图
 */
class GroupChatAppliesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with no parent and not attached, so its layout params come only from the params
     * passed to addView in init.
     */
    private val binding: FriendRequestItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_group_notification, null, false)
    private val dragCallback = DragCallback()
    private val dragHelper by lazy { ViewDragHelper.create(this, dragCallback) }
    /**
     * Must be set through setApplies before showNext runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applies: List<DataGroupNotification>
    /**
     * Index of the item on screen; -1 means none yet, because showNext pre-increments before
     * reading.
     */
    var position: Int = -1

    init {
        binding.root.background = createSolidRoundRect(dpToPx(8), 0xFF1F1F2F.toInt())
        val params = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = dpToPx(15)
        params.rightMargin = dpToPx(15)
        // The 15dp side margins match the 15dp x that the entry animation in showNext slides the
        // card to.
        addView(binding.root, params)
    }

    fun setApplies(applies: List<DataGroupNotification>) {
        this.applies = applies
        // Resetting to -1 makes the pre-increment in showNext land on index 0; an empty list hides
        // the view at once.
        position = -1
        showNext()
    }

    fun showNext() {
        // For a list of size 2, indices 0 and 1 are shown, and the third call makes position 2,
        // which is past 1, so the view hides.
        if (++position > applies.size - 1) {
            // 处理完毕了
            this.hideIfVisible()
            return
        }
        val apply = applies[position]
        val user = apply.user
        val binding = binding
        binding.tvTime.text = TimeFormatter.formatRelativeTime(apply.created_at * 1000L)
        ImageLoader2.loadImage(context, binding.imgAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
        // Tapping the card opens the user's home page; onTouchEvent triggers it through
        // performClick when no drag is in progress.
        setOnClickListener {
            context.startActivity(HomePageActivity.createIntent(context, user))
        }
        binding.tvName.text = user.remarkName
        binding.tvRequestMessage.text = apply.title
        // 角标
        binding.badgeView.setBadge(user)
        // 更新按钮
        binding.btn1.setTextColor(Color.WHITE)
        binding.btn1.background = createBlueGradient(dpToPx(2))
        binding.btn1.text = "同意"
        binding.btn2.show()
        binding.btn2.background = createSolidRoundRect(dpToPx(2), 0xFF282837.toInt())
        // Each listener captures this item's id, so a late click still refers to the item it was
        // set up for.
        binding.btn1.setOnClickListener { sendApproval(apply.id, true) }
        binding.btn2.setOnClickListener { sendApproval(apply.id, false) }
        // 显示动画
        clearAnimation()
        alpha = 0f
        x = -context.resources.displayMetrics.widthPixels.toFloat() // 屏幕宽度的负值
        animate().apply {
            duration = 450
            interpolator = FastOutSlowInInterpolator()
            alpha(1f)
            x(dpToPxFloat(15f))
            start()
        }
    }

    private fun sendApproval(applyId: String, approve: Boolean) {
        // The cast throws ClassCastException unless the view sits in a GroupChatActivity.
        val activity = getAppCompatActivity() as GroupChatActivity
        // doFinally hides the loading dialog on success and on error, and the subscription is tied
        // to the activity's disposables. On error a toast is shown and the current item stays.
        activity.showLoadingDialog(false)
        ApiClient.smApi
            .processGroupApply(mapOf("apply_id" to applyId, "approve" to approve))
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(activity.disposables))
            .doFinally { activity.dismissLoading() }
            .subscribe({ showNext() }, { e -> ToastHelper.showError(activity, e.message) })
    }

    /**
     * Lets the drag helper take the gesture away from child views, such as the buttons, once it
     * detects a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    /**
     * Always returns true so the whole gesture arrives here. An ACTION_UP while the helper is
     * still idle counts as a tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // 单击事件
            if (dragHelper.viewDragState == ViewDragHelper.STATE_IDLE) {
                performClick()
            }
        }
        return true
    }

    fun Int.clampInt(lower: Int, upper: Int): Int {
        return Math.min(Math.max(this, lower), upper)
    }

    fun Float.clampFloat(lower: Float, upper: Float): Float {
        return Math.min(Math.max(this, lower), upper)
    }

    /**
     * Maps this value to its fraction of the way from start to end; for example 30 between 10 and
     * 50 gives 0.5. If start equals end it divides by zero.
     */
    fun Float.inverseLerp(start: Float, end: Float): Float {
        return (this - start) / (end - start)
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        /**
         * 开始拖动时记录的视图的x值
         */
        var initialLeft: Int = 0
        var activePointerId: Int = ViewDragHelper.INVALID_POINTER

        /**
         * Captures any child and records its starting left edge for clamping, fading and settling.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            initialLeft = child.left
            activePointerId = pointerId
            return true
        }

        /**
         * Keeps horizontal motion within initialLeft to initialLeft + width, so the card can only
         * move right and by at most one width; for example, with initialLeft 40 and width 600 the
         * range is 40 to 640.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val dismissLeft = initialLeft
            val settleRightEdge = initialLeft + child.width
            // Clamp the position to the edges of the dismiss target.
            return left.clampInt(dismissLeft, settleRightEdge)
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return child.top // Lock the vertical position.
        }

        override fun onViewCaptured(capturedChild: View, pointerId: Int) {
            activePointerId = pointerId
            initialLeft = capturedChild.left
        }

        /**
         * Alpha stays 1 up to 15dp and reaches 0 at initialLeft plus half the width, falling
         * linearly in between. At 3x density, with initialLeft 45 and width 900, the end is 495,
         * and left 270 gives (270-45)/(495-45) = 0.5, so alpha is 0.5.
         */
        override fun onViewPositionChanged(child: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (left <= 0) {
                return
            }
            val startAlpha = 1f
            val endAlpha = 0f
            val startDistance = dpToPxFloat(15f)
            val endDistance = initialLeft + child.width * 0.5f
            val distance = left.toFloat()
            val newAlpha = when {
                distance <= startDistance -> startAlpha
                distance >= endDistance -> endAlpha
                else -> { // Otherwise map the distance to alpha in reverse.
                    val distanceFraction = distance.inverseLerp(startDistance, endDistance)
                    (startAlpha - distanceFraction).clampFloat(0f, 1f)
                }
            }
            child.alpha = newAlpha
        }

        /**
         * A dismissal targets one width beyond initialLeft in the direction the card moved, and
         * any other release snaps back to initialLeft. The flag passed on is true only for a
         * dismissal and becomes SettleRunnable's dismissOnEnd.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            activePointerId = ViewDragHelper.INVALID_POINTER
            val width = releasedChild.width
            // Figure out where the view is going to land when it can no longer move.
            val dismissToLeft: Boolean
            val finalLeft: Int
            if (shouldDismiss(releasedChild, xvel)) {
                finalLeft = if (releasedChild.left < initialLeft) initialLeft - width else initialLeft + width
                dismissToLeft = true
            } else {
                finalLeft = initialLeft
                dismissToLeft = false
            }
            // Keep settling on each animation frame until the view reaches its target.
            if (dragHelper.settleCapturedViewAt(finalLeft, releasedChild.top)) {
                ViewCompat.postOnAnimation(
                    releasedChild,
                    SettleRunnable(releasedChild, dismissToLeft)
                )
            }
        }

        /**
         * Dismiss on a rightward fling, or without a fling once the drag distance reaches half the view width.
         */
        fun shouldDismiss(view: View, velocity: Float): Boolean {
            // Any leftward fling keeps the card and any rightward fling dismisses it. At zero
            // velocity the distance must be at least half the width, so a width of 600 needs
            // 300px.
            if (velocity < 0f) {
                return false
            }
            if (velocity > 0f) {
                return true
            }
            val distance = view.left - initialLeft
            val threshold = (view.width * 0.5).roundToInt() // 滑动距离必须大于本视图一半或滑动的很快
            return Math.abs(distance) >= threshold
        }
    }

    private inner class SettleRunnable(
        private val view: View, private val dismissOnEnd: Boolean,
    ) : Runnable {
        override fun run() {
            // continueSettling moves the card one step, and the runnable reposts itself each frame
            // until the card stops.
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this)
            } else if (dismissOnEnd) {
                // After a dismissal the card is made opaque and moved back to initialLeft, so it
                // is in place before showNext animates the next item in.
                view.alpha = 1f
                ViewCompat.offsetLeftAndRight(view, dragCallback.initialLeft - view.left)
                showNext()
            }
        }
    }
}
