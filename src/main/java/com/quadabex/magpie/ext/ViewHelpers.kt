/*
 * Thin Kotlin and Java-callable entry points for visibility, sizes, animation, drawables, activity
 * state, dialogs and media paths, most of which forward to other extensions under another name.
 * Several names share one target, such as the four compound-drawable setters or the five
 * stroked-drawable builders, so a change to the target reaches every alias. Each @JvmName function
 * takes the receiver as its first argument and calls the matching extension.
 */
package com.quadabex.magpie.ext

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.Observable

// Visibility

fun View.showOrHide(show: Boolean) = visibleOrGone(show)

/**
 * The extension above compiles to a static method taking (View, Boolean), the same JVM signature
 * as this function, so the distinct JVM name avoids a declaration clash.
 */
@JvmName("showOrHideOf")
fun showOrHide(view: View, show: Boolean) = view.visibleOrGone(show)

fun View.showIf(show: Boolean) = visibleOrGone(show)

fun View.isVisible(visible: Boolean) = visibleOrGone(visible)

/**
 * The flag names the hidden case and goes to goneOrVisible as is, so true here asks for the
 * opposite of true in showOrHide.
 */
fun View.setHiddenOrVisible(hidden: Boolean) = goneOrVisible(hidden)

@JvmName("setHiddenOrVisibleOf")
fun setHiddenOrVisible(view: View, hidden: Boolean) = view.goneOrVisible(hidden)

fun View.hiddenOrVisible(hidden: Boolean) = goneOrVisible(hidden)

fun View.setInvisibleOrVisible(invisible: Boolean) = invisibleOrVisible(invisible)

@JvmName("setInvisibleOrVisibleOf")
fun setInvisibleOrVisible(view: View, invisible: Boolean) = view.invisibleOrVisible(invisible)

fun View.setInvisible() = invisible()

@JvmName("setInvisibleOf")
fun setInvisible(view: View) = view.invisible()

/**
 * GONE takes the view out of layout so its siblings move into the space; INVISIBLE would keep the
 * space.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.hide() = gone()

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * The gone call runs from the view's message queue after the delay and nothing cancels it. For
 * example, hideAfterDelay() then visible() at 500 ms still leaves the view gone at 1000 ms.
 */
fun View.hideAfterDelay(delayMillis: Long = 1000L) {
    postDelayed({ gone() }, delayMillis)
}

/**
 * Only alpha changes: the view stays VISIBLE, keeps its layout space and still receives touches.
 */
fun View.fadeOutInstant() {
    alpha = 0f
}

// Sizes

val Int.dp: Int get() = dpToPx()

fun dp(value: Int): Int = value.dpToPx()

fun Float.dpToPxF(): Float = dpToPxFloat()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()

val Context.screenWidth: Float get() = getScreenWidth().toFloat()

fun View.setScaleUniform(scale: Float) = scaleUniform(scale)

fun View.setScale(scale: Float) = scaleUniform(scale)

/**
 * On each insets dispatch, the top padding is replaced by the status-bar inset rather than added
 * to it, so repeated dispatches don't stack but any top padding from layout is lost. Left, right
 * and bottom are kept. For example, a 63 px status bar gives a top padding of 63 whatever it was
 * before.
 */
fun View.paddingStatusBar() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        v.setPadding(v.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
        // Returning the insets unconsumed lets the view's children still receive them.
        insets
    }
}

// Animation

fun View.animateAlpha(alpha: Float) {
    // Uses ViewPropertyAnimator's default duration and interpolator from the current alpha; a
    // later animate() on alpha takes over from this one.
    animate().alpha(alpha).start()
}

@JvmName("animateAlphaOf")
fun animateAlpha(view: View, alpha: Float) = view.animateAlpha(alpha)

suspend fun Animator.awaitAnimationEnd() = awaitEnd()

@JvmName("awaitAnimationEndOf")
suspend fun awaitAnimationEnd(animator: Animator) = animator.awaitEnd()

/**
 * Animates rather than snaps back to alpha 1 and scale 1; translation and rotation are left as
 * they are.
 */
fun View.resetView() {
    animate().alpha(1f).scaleX(1f).scaleY(1f).start()
}

@JvmName("resetViewOf")
fun resetView(view: View) = view.resetView()

/** Spring progress from 0 to 1. */
fun View.animationProgress(): Observable<Float> = springObservable()

// Colours and drawables

@ColorInt
fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** Placeholder colours for cards whose picture has not loaded. */
fun getColorPalette(): List<String> = listOf("#FF6C5B7B", "#FF355C7D", "#FFC06C84", "#FF2A9D8F", "#FFE9C46A", "#FFF4A261")

fun getLevelIconRes(level: Int): Int = level.levelIconRes

fun createRoundRect(radius: Int, @ColorInt color: Int): GradientDrawable = createSolidRoundRect(radius, color)

/**
 * When color is null, nothing is built and the result is null; otherwise this gives the same solid
 * rounded rectangle as createRoundRect.
 */
fun createSolidRoundRectOrNull(radius: Int, @ColorInt color: Int? = null): GradientDrawable? =
    color?.let { createSolidRoundRect(radius, it) }

/**
 * All five stroked builders feed createStrokedDrawable in the order radius, stroke colour, stroke
 * width, fill colour. Their own parameter orders differ, so positional calls must follow each
 * signature. The 1 dp default width is computed on every call.
 */
fun createRoundRectDrawable(radius: Int, @ColorInt color: Int, @ColorInt strokeColor: Int = 0, strokeWidth: Int = 1.dpToPx()) =
    createStrokedDrawable(radius, strokeColor, strokeWidth, color)

fun createRoundedDrawable(radius: Int, @ColorInt color: Int, @ColorInt strokeColor: Int = 0) =
    createStrokedDrawable(radius, strokeColor, 1.dpToPx(), color)

/**
 * Unlike createRoundedDrawable, the stroke colour comes before the fill colour here. Both are Int,
 * so swapped arguments still compile.
 */
fun createSelectedStrokeDrawable(radius: Int, @ColorInt strokeColor: Int, @ColorInt color: Int) =
    createStrokedDrawable(radius, strokeColor, 1.dpToPx(), color)

fun createBorderDrawable(strokeWidth: Int, @ColorInt strokeColor: Int, radius: Int, @ColorInt color: Int) =
    createStrokedDrawable(radius, strokeColor, strokeWidth, color)

fun createCardBackground(radius: Int, @ColorInt color: Int, strokeWidth: Int, @ColorInt strokeColor: Int) =
    createStrokedDrawable(radius, strokeColor, strokeWidth, color)

/** A red dot at the top right, as on a button with news. */
fun View.addOverlayShape() = drawOverlayRectWhenLaidOut()

@JvmName("addOverlayShapeOf")
fun addOverlayShape(view: View) = view.addOverlayShape()

fun View.resetRadialGradientBackground() = setRadialGradientBackground()

/**
 * The Int ids go to the setCompoundDrawables extension overload, not to TextView's Drawable-taking
 * method. The three names below do the same, and each side left out is passed as 0.
 */
fun TextView.setCompoundDrawable(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setCompoundDrawables(left, top, right, bottom)

fun TextView.setDrawables(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setCompoundDrawables(left, top, right, bottom)

fun TextView.setTextDrawable(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setCompoundDrawables(left, top, right, bottom)

fun TextView.setDrawable(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setCompoundDrawables(left, top, right, bottom)

/**
 * Sets the left drawable at its intrinsic size and clears top, right and bottom to null.
 */
fun TextView.setDrawable(drawable: Drawable) = setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

/**
 * Relative form: start and end swap sides in right-to-left layouts, and a 0 id leaves that side
 * without a drawable.
 */
fun TextView.setDrawableRes(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

fun TextView.setCompoundDrawableRes(startDrawable: Int = 0, topDrawable: Int = 0, endDrawable: Int = 0, bottomDrawable: Int = 0) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable)

fun TextView.setDrawableStart(@DrawableRes id: Int) = setDrawableRes(start = id)

fun TextView.setLeftDrawable(@DrawableRes id: Int) = setCompoundDrawables(left = id)

fun TextView.applyDrawableRes(@DrawableRes left: Int) = setCompoundDrawables(left = left)

/** Left icon tinted with the text colour, optional right icon. */
fun TextView.setIconWithTint(@DrawableRes left: Int, @DrawableRes right: Int = 0) {
    // mutate() gives this drawable its own state, so tinting it leaves other users of the same
    // resource untinted. The tint is the text colour at call time and does not follow later colour
    // changes.
    val icon = ContextCompat.getDrawable(context, left)?.mutate()?.apply { setTint(currentTextColor) }
    val end = if (right != 0) ContextCompat.getDrawable(context, right) else null
    setCompoundDrawablesWithIntrinsicBounds(icon, null, end, null)
}

/** Search highlights come as HTML with <em> around the matches. */
fun formatHighlightHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

// Activities, fragments and dialogs

fun View.getAppCompatActivity(): AppCompatActivity = appCompatActivity

@JvmName("getAppCompatActivityOf")
fun getAppCompatActivity(view: View): AppCompatActivity = view.appCompatActivity

fun Activity.isActivityGone(): Boolean = isFinishing || isDestroyed

@JvmName("isActivityGoneOf")
fun isActivityGone(activity: Activity): Boolean = activity.isActivityGone()

fun Activity.isActivityAlive(): Boolean = !isActivityGone()

/**
 * Needs both an attached fragment and at least STARTED. For example, after onStop the state is
 * back at CREATED and this returns false.
 */
fun Fragment.isFragmentActive(): Boolean = isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

fun Activity.getContentRootView(): ViewGroup = getActivityRootView()

fun Activity.contentLayout(): ViewGroup = getActivityRootView()

fun Activity.rootContent(): ViewGroup = getActivityRootView()

fun ViewGroup.addChildView(view: View, layoutParams: ViewGroup.LayoutParams? = null) =
    addViewIfNoParent(view, params = layoutParams)

fun FragmentManager.findFragmentWithTag(tag: String): Fragment? = findFragmentByTag<Fragment>(tag)

fun FragmentManager.findTaggedFragment(tag: String): Fragment? = findFragmentByTag<Fragment>(tag)

inline fun <reified T : Fragment> FragmentManager.findFragment(tag: String): T? = findFragmentByTag<T>(tag)

/** Stretches a dialog's window to the screen width. */
fun setDialogFullWidth(dialog: Dialog?) {
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * DialogFragment.dialog is null until the dialog has been created, so calls made earlier have no
 * effect.
 */
fun DialogFragment.setDialogFullWidth() = setDialogFullWidth(dialog)

fun setDialogFullWidth(picker: com.bigkoo.pickerview.view.BasePickerView) = setDialogFullWidth(picker.dialog)

/**
 * The receiver must be an AppCompatActivity, because the cast throws ClassCastException otherwise.
 */
fun Activity.requestStreamPermissions(granted: () -> Unit) =
    (this as AppCompatActivity).requestAudioVideoPermissions(granted = granted)

// Lists

fun <T> BaseQuickAdapter<T, *>.notifyItemPayloadChanged(item: T?, payload: Any) = notifyItemChangedIfPresent(item, payload)

// Media

/** The file to upload: the sandbox copy, else the compressed or cropped one, else the original. */
fun LocalMedia.getMediaPath(): String = availablePath

fun LocalMedia.localPath(): String = availablePath

@JvmName("getMediaPathOf")
fun getMediaPath(media: LocalMedia): String = media.getMediaPath()

fun dpToPx(dp: Int): Int = dp.dpToPx()

fun dpToPxFloat(dp: Float): Float = dp.dpToPxFloat()

/** The colour this fraction (0 to 1) of the way from start to end. */
fun Float.lerpColor(start: Int, end: Int): Int = ArgbEvaluator().evaluate(this, start, end) as Int
