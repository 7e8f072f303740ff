/*
 * Turns a stream of touch events into a drag-to-dismiss gesture on a view. ACTION_DOWN records the
 * start and schedules a long press. ACTION_MOVE starts a drag once movement passes the touch slop
 * in a direction canDrag permits, then moves and scales the view. ACTION_UP and ACTION_CANCEL call
 * settle, which reports dismissal or animates the view back. A second finger switches the gesture
 * off until the next down or settle.
 */
package com.quadabex.magpie.widget.viewer

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min

class DragDismissHandler(
    val view: View,
    val listener: DragListener,
    val canDrag: (isDownward: Boolean) -> Boolean = { true }
) {
    // Movement below this many pixels counts as a still finger, both for cancelling the long press
    // and for starting a drag.
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f
    private var lastY = 0f
    // Cleared by a second finger and set back to true on down and in settle.
    private var gestureActive = true
    private var dragging = false
    // A value of 0f means "not set". The first dragging move stores the raw position here, and
    // settle clears it.
    private var dragStartX = 0f
    private var dragStartY = 0f

    // Lazy, so the height is read on first use after layout and never recomputed. For example, a
    // height of 2000 px gives 240 px.
    val dismissThreshold by lazy { view.height * 0.12f }

    private val longPressRunnable = Runnable {
        listener.onLongPress()
    }

    fun handleTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                gestureActive = true
                downX = event.rawX
                downY = event.rawY
                lastY = event.y
                dragging = false
                // Fires after 500 ms unless movement past the slop, an up or a cancel removes it
                // first.
                view.postDelayed(longPressRunnable, 500L)
            }

            MotionEvent.ACTION_MOVE -> {
                // Measured from the raw down position, so the long press is cancelled once the
                // finger strays past the slop from where it went down.
                if (abs(event.rawX - downX) >= touchSlop || abs(event.rawY - downY) >= touchSlop) {
                    view.removeCallbacks(longPressRunnable)
                }
                if (gestureActive) {
                    // True when view-local y has decreased since lastY. lastY only advances while
                    // dragging, so before a drag starts this is measured from the down point.
                    val isDownward = event.y - lastY < 0
                    val exceedsSlop = abs(event.y - lastY) > touchSlop

                    // Once set, dragging stays on until settle, even if canDrag later returns
                    // false.
                    if (!dragging && canDrag(isDownward) && exceedsSlop) {
                        dragging = true
                    }

                    if (dragging) {
                        if (dragStartX == 0f) dragStartX = event.rawX
                        if (dragStartY == 0f) dragStartY = event.rawY
                        val dragX = event.rawX - dragStartX
                        val dragY = event.rawY - dragStartY
                        applyDragTransform(dragX, dragY)
                        lastY = event.y
                    }
                }
                // Moves are consumed only while dragging, so the view handles them itself before a
                // drag begins.
                if (dragging) return true
            }

            MotionEvent.ACTION_CANCEL -> {
                view.removeCallbacks(longPressRunnable)
                settle()
            }

            MotionEvent.ACTION_UP -> {
                view.removeCallbacks(longPressRunnable)
                // A short tap without movement
                if (abs(event.rawX - downX) < touchSlop &&
                    abs(event.rawY - downY) < touchSlop &&
                    (event.eventTime - event.downTime) < 200L
                ) {
                    // A quick tap reports dismiss=true directly instead of calling settle, so the
                    // drag state and transform are not reset on this path.
                    listener.onSettle(dismiss = true)
                } else {
                    settle()
                }
            }

            // A further finger stops the drag gesture
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_2_DOWN -> {
                gestureActive = false
                // Animates the view back but leaves dragging as it is. Later moves are still
                // consumed but no longer transform the view.
                resetTransform()
            }
            else -> {}
        }
        return false
    }

    fun applyDragTransform(dragX: Float, dragY: Float) {
        // progress is |dragY| divided by the height, capped at 1. With a height of 2000 and dragY
        // of 600, progress is 0.3 and scale 0.7. At dragY 1000, progress is 0.5 but the scale
        // stops at 0.6.
        val progress = abs((dragY / view.height).coerceIn(-1f, 1f))
        val scaleFactor = 1 - min(0.4f, abs(progress))
        view.scaleX = scaleFactor
        view.scaleY = scaleFactor
        view.translationY = dragY
        // Horizontal movement is halved, so the view follows the finger sideways at half speed.
        view.translationX = dragX / 2
        listener.onDrag(progress)
    }

    fun resetTransform() {
        view.animate()
            .translationX(0f)
            .translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
            .start()
    }

    fun settle() {
        downX = 0f
        downY = 0f
        dragging = false
        gestureActive = true
        dragStartX = 0f
        dragStartY = 0f
        // Uses the translation left by the last move. With a height of 2000, a 300 px drag
        // dismisses and a 200 px drag springs back.
        if (abs(view.translationY) > dismissThreshold) {
            listener.onSettle(dismiss = true)
        } else {
            // Only this branch restores the transform. On dismissal the view stays where it is.
            listener.onSettle(dismiss = false)
            resetTransform()
        }
    }
}
