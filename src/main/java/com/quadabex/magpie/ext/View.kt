/*
 * Extension helpers for Android views: visibility toggles, property, spring, colour and view
 * animations, drawn backgrounds and overlays, keyboard focus, and adapters that turn view
 * callbacks into Flow, RxJava Observable or suspend calls. Most helpers act at once on the
 * receiver view and keep no state of their own. The flow and suspend helpers register a listener
 * and remove it when the flow closes, the continuation resumes or the coroutine is cancelled.
 * Animation helpers that return their Animator let callers cancel it or pass it to awaitEnd to
 * suspend until it finishes.
 */
package com.quadabex.magpie.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.fragment.app.DialogFragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import io.reactivex.Observable
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun View.show() {
    visibility = View.VISIBLE
}

fun List<View>.showAll() { forEach { it.show() } }

/**
 * isVisible is true only for VISIBLE, so an INVISIBLE view is left INVISIBLE rather than switched
 * to GONE.
 */
fun View.hideIfVisible() {
    if (isVisible) {
        visibility = View.GONE
    }
}

/**
 * Springs scale X, scale Y and alpha from their current values to 1 with a damping ratio of 0.5,
 * which overshoots before settling. A view first set to scale 0 and alpha 0 grows past full size
 * and then settles, fully opaque. The action runs once the first of the three springs ends.
 */
fun View.animateSpringDefault(action: (() -> Unit)? = null) {

    val animList = listOf(
        DynamicAnimation.SCALE_X,
        DynamicAnimation.SCALE_Y,
        DynamicAnimation.ALPHA
    )
    val spring = SpringForce().apply {
        dampingRatio = 0.5f
        stiffness = SpringForce.STIFFNESS_LOW
    }

    animateSpringProperties(animList, 1f, spring, action)
}

fun View.animateSpringProperties(
    properties: List<DynamicAnimation.ViewProperty>,
    finalPosition: Float,
    springForce: SpringForce,
    action: (() -> Unit)? = null
) {
    // Builds one SpringAnimation per property, all sharing the same SpringForce instance and each
    // starting from the property's current value.
    val animationCache = properties.mapTo(ArrayList(properties.size)) { property ->
        SpringAnimation(this, property).apply {
            this.spring = springForce
        }
    }
    // With an empty property list nothing animates and the action is never invoked.
    animationCache.forEachIndexed { index, animation ->
        // Only the first animation reports the end of the whole group
        if (index == 0) {

            animation.addEndListener { _, _, _, _ -> action?.invoke() }
        }
        animation.animateToFinalPosition(finalPosition)
    }
}
/**
 * Collection runs in the given scope, and cancelling that scope closes clickFlow, which also
 * clears the view's click listener.
 */
fun View.throttleClick(scope: CoroutineScope, func: () -> Unit) {

    clickFlow().throttleFirst(800L).onEach { func() }.launchIn(scope)
}

fun List<View>.hideAll() { forEach { it.hideIfVisible() } }

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.goneOrVisible(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.invisible() { visibility = View.INVISIBLE }

fun View.invisibleOrVisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
/**
 * Walks the ContextWrapper chain, for example a ContextThemeWrapper around the activity, until it
 * reaches an AppCompatActivity. If the chain ends at a context that is not one, the final cast
 * throws ClassCastException.
 */
val View.appCompatActivity: AppCompatActivity
    get() {
        var context = context
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
        return context as AppCompatActivity
    }
/**
 * Uses a new Rebound spring system, sets the spring's end value to 1.0 and emits every
 * intermediate value as a Float. With the defaults (bounciness 20, speed 3) the values overshoot 1
 * before settling.
 */
fun springObservable(bounciness: Double = 20.0, springSpeed: Double = 3.0): Observable<Float> =
    Observable.create { emitter ->
        val spring = SpringSystem.create().createSpring().apply {
            setSpringConfig(SpringConfig.fromBouncinessAndSpeed(bounciness, springSpeed))
            addListener(object : SimpleSpringListener() {
                override fun onSpringUpdate(spring: Spring) {

                    emitter.onNext(spring.currentValue.toFloat())
                }
            })

            // Disposing the subscription detaches the listener, so later spring updates emit
            // nothing.
            emitter.setCancellable { removeAllListeners() }
        }
        spring.setEndValue(1.0)
    }

// Extension function for DialogFragment
fun DialogFragment.setFullWidthAtBottom() {
    // Does nothing when the fragment has no dialog. requireView throws IllegalStateException if
    // the fragment view has not been created yet.
    dialog?.let { dialog ->
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        ).apply {
            leftMargin = 0
            rightMargin = 0
        }
        requireView().layoutParams=layoutParams
        dialog.window?.apply {
            val params = attributes
            params.width  = ViewGroup.LayoutParams.MATCH_PARENT

            setWindowAnimations(R.style.BottomSheetDialog_Animation)
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.5f)
        }
    }


}
fun BottomSheetDialog.setHideable2(hideable:Boolean){
    // Looks up the Material bottom-sheet container inside the dialog. The !! throws
    // NullPointerException if that view is not found, and BottomSheetBehavior.from throws if its
    // layout params carry no BottomSheetBehavior.
    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!.let {
        val behavior = BottomSheetBehavior.from(it)
        behavior.isHideable = hideable
    }
}
/**
 * Installing the listener replaces any click listener already set on the view, and closing the
 * flow sets it to null. Because of this, only one collector at a time receives clicks, and earlier
 * listeners are not restored.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun View.clickFlow(): Flow<Unit> = callbackFlow {

    setOnClickListener {
        trySend(Unit)
    }
    awaitClose {

        setOnClickListener(null)
    }
}

fun View.clearOverlay() {
    this.overlay.clear()
}
fun TextView.setCompoundDrawables(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
/**
 * The outline is recomputed from the view's current width and height each time it is requested, so
 * resizing keeps the rounded clip. The radius is in pixels.
 */
fun View.clipToRoundOutline(radius: Int) {
    this.clipToOutline = true
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (outline != null) {
                outline.setRoundRect(0, 0, view!!.width, view.height, radius.toFloat())
            }
        }
    }
}

/**
 * Each collector adds its own TextWatcher and removes it when collection ends.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun EditText.textChangeFlow(): Flow<CharSequence> {
    return callbackFlow {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                trySend(text)
            }
            override fun afterTextChanged(editable: Editable?)  = Unit
        }
        addTextChangedListener(listener)

        awaitClose {
            removeTextChangedListener(listener)
        }

    }.onStart { emit(getText()) }


}

/**
 * The three values per animator are spread evenly over 600 ms with linear timing. With the
 * defaults, at 300 ms the scale reaches 1.2 and alpha reaches 1; at 600 ms the scale is back to 1
 * while alpha stays at 1. The started set is returned so a caller can cancel it or await its end.
 */
fun View.animateBounceIn(
    startAlpha: Float = 0.5f,
    startScale: Float = 0.6f,
    midScale: Float = 1.2f
): Animator {
    val animatorSet = AnimatorSet().apply {
        duration = 600

        val alpha = ObjectAnimator.ofFloat(this@animateBounceIn,  View.ALPHA, startAlpha, 1f, 1f)
        val scaleX = ObjectAnimator.ofFloat(this@animateBounceIn,  View.SCALE_X, startScale, midScale, 1f)
        val scaleY = ObjectAnimator.ofFloat(this@animateBounceIn,  View.SCALE_Y, startScale, midScale, 1f)

        interpolator = LinearInterpolator()
        playTogether(alpha, scaleX, scaleY)
    }
    animatorSet.start()
    return animatorSet
}

fun View.focusAndShowKeyboard() {

    val inputMethodManager = this@focusAndShowKeyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.run {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        this@focusAndShowKeyboard.requestFocus()
        showSoftInput(this@focusAndShowKeyboard, 0)
    }
}
fun View.clearFocusAndHideKeyboard() {
    this@clearFocusAndHideKeyboard.clearFocus()
    // When the view is detached its windowToken is null, and no keyboard is hidden.
    val inputMethodManager = this@clearFocusAndHideKeyboard.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.run {
        hideSoftInputFromWindow(this@clearFocusAndHideKeyboard.windowToken, 0)

    }
}
/**
 * Always starts from alpha 0, whatever the current alpha. fadeTo starts from the current value
 * instead.
 */
fun View.fadeIn(durationMillis: Long = 400L): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
        duration = durationMillis
        start()
    }
}

fun View.fadeOut(durationMillis: Long = 400L): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
        duration = durationMillis
        start()
    }
}
fun View.animateColorDrawable(
    startColor: Int,
    endColor: Int,
    duration: Long = 400L,
    start: Boolean = true
): Animator {
   // Reuses an existing ColorDrawable background. Any other background is replaced with one in
   // startColor. A reused drawable keeps its old colour until the first update.
   if (background !is ColorDrawable) {
       background = ColorDrawable(startColor)
   }
    val colorDrawable = background as ColorDrawable
    // Animates a 0..1 fraction and maps each frame through lerpColor between the two colours. When
    // start is false, the caller must start the returned animator.
    return ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = duration
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            colorDrawable.color = value.lerpColor(startColor, endColor)
        }
        if (start) {
            start()
        }
    }
}
/**
 * The default width is read when the call is made. A width of 1080 gives a gradient radius of 810.
 */
fun View.setRadialGradientBackground(maxWidth: Int = getScreenWidth(SmApplication.instance)) {
    background = GradientDrawable().apply {
        gradientRadius = maxWidth * 0.75f
        gradientType = GradientDrawable.RADIAL_GRADIENT
        colors = intArrayOf(0xFF663581.toInt(), 0XFF000000.toInt())
    }
}
fun View.setRoundedTopBackground() {
    val radius = 8f.dp
    background = GradientDrawable().apply {
        setColor(0xFF1F1F2F.toInt())
        // cornerRadii holds x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the two top corners are rounded.
        cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
    }
}
fun View.scale(scaleX: Float, scaleY: Float) {
    this.scaleX = scaleX
    this.scaleY = scaleY
}
fun View.scaleUniform(scale: Float) {
    this.scaleX = scale
    this.scaleY = scale
}

/**
 * Each call adds another drawable to the overlay without clearing it, so repeated calls stack
 * dots. clearOverlay removes them. For a width of 100 with size 7 and offsets of 2, the bounds are
 * left 91, top 2, right 98 and bottom 9.
 */
fun View.drawOverlayRectWhenLaidOut(
    size: Int = 7.dp,
    rightOffset: Int = 2.dp,
    topOffset: Int = 2.dp,
    color: Int = 0xFFF0304E.toInt()
) {
    // Round dot in the top right corner, placed once the view has a width
    val drawAction = {
        val shape = GradientDrawable().apply {
            setColor(color)
            shape = GradientDrawable.OVAL
            setBounds(
                width - size - rightOffset,
                topOffset,
                width - rightOffset,
                size + topOffset
            )
        }
        overlay.add(shape)
    }

    // Width is 0 before the first layout, so bounds computed then would sit off the right edge.
    // The listener waits for the next layout and removes itself after one call.
    if (width > 0) {
        drawAction()
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                drawAction()
                v?.removeOnLayoutChangeListener(this)
            }
        })
    }
}

/**
 * Clears the overlay first, so a value of zero or less removes any existing badge and adds none.
 * The width is read when the action runs, which is after layout if the view had no width yet.
 */
fun View.drawOverlayWhenLaidOut(observableVal: Int) {
    overlay.clear()
    if (observableVal <= 0) return

    val addOverlayAction = { overlay.add(BadgeDrawable(observableVal, width)) }

    if (width > 0) {
        addOverlayAction()
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                addOverlayAction()
                v?.removeOnLayoutChangeListener(this)
            }
        })
    }
}
/**
 * ArgbEvaluator interpolates each ARGB channel separately between the two packed colours.
 */
fun View.animateBackgroundColor(from: Color, to: Color, duration: Long) {
    val colorAnim = ValueAnimator.ofObject(ArgbEvaluator(), from.toArgb(), to.toArgb())
    colorAnim.duration = duration
    colorAnim.addUpdateListener { animatte ->
        setBackgroundColor(animatte.animatedValue as Int)
    }
    colorAnim.start()
}
/**
 * The percentages are fractions in 0..1 that set the alpha of black. A value of 0.5 gives alpha
 * 127, because toInt truncates 127.5.
 */
fun View.animateBackgroundShade(
    fromAlphaPercent: Float,
    toAlphaPercent: Float,
    duration: Long
) {
    val fromColor = Color.argb((fromAlphaPercent * 255).toInt(), 0, 0, 0)
    val toColor = Color.argb((toAlphaPercent * 255).toInt(), 0, 0, 0)

    val colorAnim = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
    colorAnim.duration = duration
    colorAnim.addUpdateListener { animatte ->
        setBackgroundColor(animatte.animatedValue as Int)
    }
    colorAnim.start()
}

/**
 * Starts from the current alpha, so an interrupted fade continues from where it stopped.
 */
fun View.fadeTo(targetAlpha: Float, duration: Long = 300) {
    ValueAnimator.ofFloat(alpha, targetAlpha).apply {
        this.duration = duration
        addUpdateListener { animation ->
            alpha = animation.animatedValue as Float
        }
        start()
    }
}
/**
 * Uses a legacy view Animation that rotates around the view's centre forever at a steady rate. It
 * changes only how the view is drawn, not its rotation property, and clearAnimation stops it.
 */
fun View.startRotation(duration: Long = 3000L) {
    val rotateAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {

        this.duration = duration
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
    }
    startAnimation(rotateAnimation)
}


/**
 * Does nothing when the view has no parent or its parent is not a ViewGroup.
 */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
fun animateFloats(
    durationMills: Long = 500,
    interpolator: TimeInterpolator = FastOutSlowInInterpolator()
): Observable<Float> {
    // Emits the interpolated 0..1 fraction on every frame and completes on end or cancel. Android
    // also calls onAnimationEnd after a cancel, and the emitter ignores the second completion.
    // Disposing the subscription cancels the animator.
    return Observable.create { emitter ->
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.interpolator = interpolator
        animator.addUpdateListener { a -> emitter.onNext(a.animatedValue as Float) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                emitter.onComplete()
            }
            override fun onAnimationCancel(animation: Animator) {
                emitter.onComplete()
            }
        })
        animator.duration = durationMills
        animator.start()
        emitter.setCancellable { animator.cancel() }
    }

}
/**
 * Resumes on the view's next animation frame. Cancelling the coroutine removes the pending
 * runnable so it never resumes a cancelled continuation.
 */
suspend fun awaitPostOnAnimation(view: View) = suspendCancellableCoroutine<Unit> { continuation ->
    val runnable = Runnable { continuation.resume(Unit) }
    continuation.invokeOnCancellation { view.removeCallbacks(runnable) }
    view.postOnAnimation(runnable)
}
/**
 * Cancelling the coroutine cancels the animator. If the animator is cancelled by other code, the
 * coroutine is cancelled instead of resumed.
 */
suspend inline fun Animator.awaitEnd() = suspendCancellableCoroutine<Unit> { continuation ->
    continuation.invokeOnCancellation { cancel() }
    addListener(
        object : AnimatorListenerAdapter() {

            // Android calls onAnimationCancel before onAnimationEnd, so this flag tells
            // onAnimationEnd whether the end came from a cancel.
            var notCancelled: Boolean = true

            override fun onAnimationCancel(animation: Animator) {
                notCancelled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (continuation.isActive) {
                    if (notCancelled) {
                        continuation.resume(Unit)
                    } else {
                        continuation.cancel()
                    }
                }
            }
        }
    )
}


suspend fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.awaitAdapterChange(
    duration: Long
): Int = 1
/**
 * Resumes on the view's next layout pass. The listener removes itself after that one call, or on
 * coroutine cancellation.
 */
suspend fun awaitLayoutChange(view: View) = suspendCancellableCoroutine<Unit> { continuation ->
    val listener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            v?.removeOnLayoutChangeListener(this)
            continuation.resume(Unit)
        }
    }
    continuation.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
    view.addOnLayoutChangeListener(listener)
}


suspend fun RecyclerView.awaitScrollEnd() {

    // Waiting one frame first gives a scroll started just before this call time to move
    // scrollState out of idle. Without it, the check below could return before the scroll begins.
    awaitPostOnAnimation(this)
    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
        return
    } else suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    continuation.resume(Unit)
                }
            }
        }
        continuation.invokeOnCancellation { removeOnScrollListener(listener) }
        addOnScrollListener(listener)
    }
}


/**
 * Returns at once if the layout already rests in the target state. Completions in any other state
 * are ignored.
 */
suspend fun MotionLayout.awaitTransitionComplete(
    transitionId: Int,
    timeoutMillis: Long = 5000
) {
    if (this.currentState == transitionId) return
    // Kept outside the timeout block so the catch below can still detach the listener after the
    // timeout fires.
    var listener: MotionLayout.TransitionListener? = null
    try {
        withTimeout(timeoutMillis) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val completeListener = object : MotionLayout.TransitionListener {
                    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

                    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit

                    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                        if (currentId == transitionId) {
                            removeTransitionListener(this)
                            continuation.resume(Unit)
                        }
                    }

                    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
                }
                continuation.invokeOnCancellation { removeTransitionListener(completeListener) }
                addTransitionListener(completeListener)
                listener = completeListener
            }
        }
    } catch (cause: TimeoutCancellationException) {
        listener?.let { removeTransitionListener(it) }
        throw CancellationException("Transition to state with id: $transitionId did not complete in timeout.", cause)
    }
}

/**
 * Adds nothing if the view already has any parent, including this group. An index of -1 appends
 * the view at the end.
 */
inline fun ViewGroup.addViewIfNoParent(
    view: View,
    index: Int = -1,
    params: ViewGroup.LayoutParams? = null
) {
    if (view.parent == null) {
        params?.let { addView(view, index, it) } ?: addView(view, index)
    }
}

/**
 * The extension clearFocusAndHideKeyboard already compiles to a static method taking a View. A
 * second JVM name avoids a clash between the two, and Java callers use this one.
 */
@JvmName("clearFocusAndHideKeyboardOf")
fun clearFocusAndHideKeyboard(view: View) = view.clearFocusAndHideKeyboard()
