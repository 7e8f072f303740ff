/*
 * Hosts a draggable panel that shows up to two PK views for the current RoomPK inside an inner
 * FrameLayout. Assigning pk rebuilds the match and star children and then sets the panel's
 * visibility from whether the container has any children left. Touch handling intercepts a
 * single-finger vertical move past the touch slop, after which onTouchEvent moves the panel with
 * translationY and reports the end of the drag through onDragFinished. liveId is kept in a field
 * so a star view created later also receives it.
 */
package com.quadabex.magpie.ui.stream.star

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.removeFromParent
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.RoomPK

import kotlin.math.abs

class PkStarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Every assignment, including assigning null or the same object again, runs refreshViews.
     */
    var pk: RoomPK? = null
        set(value) {
            field = value
            refreshViews()
        }

    var onDragFinished: (() -> Unit)? = null

    private var matchView: RoomPKStarViewMatch? = null
    private var starView: RoomPkStarPkingView? = null
    var container: FrameLayout
    private var dragStartRawY: Int = 0
    private var dragStartTranslationY = 0f
    private var dragging = false
    private var dragIntercepted = false
    private var dragStartY = 0
    private var touchSlop = 0f

    /**
     * Pushed to an existing star view right away and to new ones in updateStarView.
     */
    var liveId: String = ""
        set(value) {
            field = value
            starView?.liveId = field
        }

    init {
        container = FrameLayout(context)

        layoutParams = ViewGroup.LayoutParams(dpToPx(108), ViewGroup.LayoutParams.WRAP_CONTENT)

        setPadding(dpToPx(6), dpToPx(6), dpToPx(6), dpToPx(6))
        orientation = VERTICAL
        isClickable = true
        isFocusableInTouchMode = true

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

        container.isClickable = true
        container.isFocusableInTouchMode = true
        addView(container, LayoutParams(dpToPx(96), LayoutParams.WRAP_CONTENT))
    }

    /**
     * The match view is shown only while pk has match_seconds and LiveManager reports an active
     * broadcaster. Its pk is set only when the view is created, so an existing match view keeps
     * its first pk.
     */
    private fun updateMatchView() {
        if (pk?.match_seconds == null || !LiveManager.isBroadcasterActive()) {
            matchView?.removeFromParent()
            matchView = null
            return
        }

        var view = matchView

        if (view == null) {
            view = RoomPKStarViewMatch(context)
            view.pk = pk
            container.addView(view)
        }

        matchView = view
    }

    /**
     * A star view is built once per star id and then gets the latest liveId and pk on every
     * refresh.
     */
    private fun updateStarView() {
        if (pk?.star == null) {
            starView?.removeFromParent()
            starView = null
            return
        }

        // A different star replaces the existing view
        if (starView?.pk?.star != null) {
            val s1 = pk?.star?.id
            val s2 = starView?.pk?.star?.id
            if (s1 != s2) {
                starView?.removeFromParent()
                starView = null
            }
        }

        var view = starView

        if (view == null) {
            view = RoomPkStarPkingView(context)
            container.addView(view)
            // Clearing pk runs refreshViews again, which removes the star view and any match view.
            view.onFinish = { pk = null }
        }

        starView = view
        view.liveId = liveId
        starView?.pk = pk
    }

    private fun refreshViews() {
        updateMatchView()
        updateStarView()

        // Runs after both updates so it sees the final child count.
        setInvisibleOrVisible(this, container.childCount == 0)
    }

    /**
     * On down, the start position is saved and the parent is told not to intercept. The first move
     * past the slop is judged once per gesture: with one pointer it returns true, and later events
     * then go to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Screen-relative rawY is used because view-relative y would shift as the panel
            // translates.
            dragStartRawY = ev.rawY.toInt()
            dragStartTranslationY = translationY
            dragging = false
            dragIntercepted = false
            dragStartY = 0

            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val moveY = ev.rawY

            if (abs(moveY - dragStartRawY).toInt() > touchSlop && !dragIntercepted) {
                dragIntercepted = true

                // Only a single-finger vertical move starts a drag
                if (ev.pointerCount == 1) {
                    dragging = true
                    dragStartY = moveY.toInt()
                    return true
                }
            }
        } else if (ev.action == MotionEvent.ACTION_UP) {
            parent.requestDisallowInterceptTouchEvent(false)
        }

        // An IllegalArgumentException from the default interception is treated as not
        // intercepting.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (t: IllegalArgumentException) {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (dragging) {
            when (ev.action) {
                // Example: start translation 0, down at rawY 500, move to rawY 560 gives
                // translationY 60.
                MotionEvent.ACTION_MOVE -> translationY = dragStartTranslationY + (ev.rawY - dragStartRawY)
                MotionEvent.ACTION_UP -> {
                    onDragFinished?.invoke()
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        return super.onTouchEvent(ev)
    }
}
