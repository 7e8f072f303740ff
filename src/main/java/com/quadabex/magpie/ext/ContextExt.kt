/*
 * Gathers Android extension helpers for colors and drawables, window and status-bar setup,
 * fragment lookup and dialog sizing, tooltips, permission checks, coroutine launching with error
 * and completion callbacks, Flow collection tied to a lifecycle, and building simple titled
 * placeholder views. The launchIn* helpers each pick a lifecycle- or ViewModel-bound scope and
 * hand off to CoroutineScope.launchWithCallbacks, which is the only place the try/finally and
 * exception-handler wiring lives. The observeWhen* helpers are built on top of those launchers.
 * createEmptyStateView and createEmptyHint are thin presets over createTitledView.
 */
package com.quadabex.magpie.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.quadabex.magpie.R
import com.quadabex.magpie.util.ToastHelper
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun Context.getColorCompat(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

/**
 * The non-null assertion turns a null result from AppCompatResources into a NullPointerException
 * at the call site.
 */
fun Context.getDrawableCompat(@DrawableRes id:Int): Drawable {
    return AppCompatResources.getDrawable(this,id)!!
}



/**
 * True when the activity is finishing or destroyed.
 */
val AppCompatActivity.isDes: Boolean
    get() = isFinishing || isDestroyed


@Suppress("UNCHECKED_CAST")
fun <T : Fragment> FragmentManager.findFragmentByTag(tag: String): T? {
    // With no type argument, this call resolves to the FragmentManager member rather than to this
    // extension, so it does not recurse.
    val fragment = findFragmentByTag(tag)
    val result = if (fragment != null && fragment.isAdded) fragment else null
    // T is erased at runtime, so this safe cast only checks against Fragment; a mismatched T still
    // passes here and fails with ClassCastException where the caller uses the value. A fragment
    // that is found but not added yields null.
    return result as? T
}

inline fun Window.setLightStatusBarIcons(lightIcons:Boolean){
    val windowInsetsController = WindowInsetsControllerCompat(this,decorView)
    windowInsetsController.isAppearanceLightStatusBars = lightIcons
}


inline val Context.heightPixels: Int
    get() = resources.displayMetrics.heightPixels

inline val Context.widthPixels: Int
    get() = resources.displayMetrics.widthPixels

/**
 * On API 26 and above, layout is extended under the status bar and the bar is made transparent.
 * Older versions only get the translucent-status flag.
 */
inline fun AppCompatActivity.setTransparentStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

val KProperty0<*>.isInitialized: Boolean
    get() {
        // getDelegate needs accessibility turned on to read a private delegate. The property must
        // be delegated with lazy, otherwise the cast throws ClassCastException.
        isAccessible = true
        return (getDelegate() as Lazy<*>).isInitialized()
    }

fun <T> KProperty0<T>.getIfInitialized(): T? {
    // Returns null without triggering the lazy initializer, so calling it never creates the value.
    return if (isInitialized) get() else null
}


/**
 * Skips the block when the activity is finishing or destroyed. Any Exception thrown by the block
 * is caught and discarded.
 */
inline fun <reified T : AppCompatActivity> T.runIfAlive(block: T.() -> Unit) {
    if (!isDes) {
        try {
            block(this)
        } catch (_: Exception) {
        }
    }
}

fun Activity.getContentRoot(): View? {
    val contentFrame = findViewById<ViewGroup>(android.R.id.content)
    // The first child of the content frame is the view set through setContentView; the result is
    // null when nothing has been set.
    return contentFrame?.getChildAt(0)
}

fun Context.copyToClipboard(content: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", content)
    clipboard.setPrimaryClip(clip)
    ToastHelper.showInfo(this,"已复制到剪切板")
}


// Tooltip showing the text next to the anchor view
fun Context.showBalloonTop(anchorView: View, info: String, xOff: Int = 0, yOff: Int = 0) {
    val balloon = Balloon.Builder(this)
        .setPadding(8)
        .setTextColor(ContextCompat.getColor(this, R.color.balloon_background))
        .setBackgroundColor(Color.WHITE)
        .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR) // 箭头指向锚点
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR) // 箭头在锚点对齐
        .setMaxWidthRatio(0.45f)
        .setText(info)
        .setTextSize(14f)
        .setTextGravity(Gravity.START)
        .setHeight(Int.MIN_VALUE)
        .build()
    // The width is capped at 45% of the screen, and the arrow follows the anchor's position rather
    // than the balloon's center.
    balloon.showAlignTop(anchorView, xOff, yOff)
}

fun Context.showBalloonBottom(anchorView: View, info: String, xOff: Int = 0, yOff: Int = 0) {
    val balloon = Balloon.Builder(this)
        .setPadding(8)
        .setTextColor(ContextCompat.getColor(this, R.color.balloon_background))
        .setBackgroundColor(Color.WHITE)
        .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR) // 箭头指向锚点
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR) // 箭头在锚点对齐
        .setMaxWidthRatio(0.45f)
        .setText(info)
        .setTextSize(14f)
        .setTextGravity(Gravity.START)
        .setHeight(Int.MIN_VALUE)
        .build()
    balloon.showAlignBottom(anchorView, xOff, yOff)
}

fun DialogFragment.dismissSafely() {
    try {
        // Allowing state loss lets this run after onSaveInstanceState; any exception is printed
        // instead of rethrown.
        this.dismissAllowingStateLoss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun DialogFragment.setDialogWidth(width: Int) {
    // Does nothing while dialog or its window is still null, so call it once the dialog exists,
    // for example from onStart.
    dialog?.window?.apply {
        val params = attributes
        params.width = width
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        attributes = params
        // 确保背景透明以显示自定义圆角背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}


fun DialogFragment.launchInLifecycleScope(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
) = lifecycleScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }) {
    // onComplete sits in finally, so it runs on success, failure and cancellation alike. On
    // failure it runs before the handler passes the exception to onError.
    try {
        block()
    } finally {
        onComplete()
    }
}

fun AppCompatActivity.launchInActivity(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
) = lifecycleScope.launchWithCallbacks(
    block,
    onError = onError,
    onComplete = onComplete
)

fun Fragment.launchInFragment(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
) = ( if(this is DialogFragment) this else viewLifecycleOwner).lifecycleScope.launchWithCallbacks(
    block,
    onError = onError,
    onComplete = onComplete
)

fun ViewModel.launchInViewModel(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
) = viewModelScope.launchWithCallbacks(
    block,
    onError = onError,
    onComplete = onComplete
)

fun CoroutineScope.launchWithCallbacks(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {},
) = launch(CoroutineExceptionHandler { _, e -> onError(e) }) {
    try {
        block()
    } finally {
        onComplete()
    }
}

@JvmName("launchWithCallbacksOf")
fun launchWithCallbacks(
    ctx: CoroutineScope,
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: (Throwable) -> Unit = {},
    finallyBlock: () -> Unit = {},
) = ctx.launchWithCallbacks(tryBlock, catchBlock, finallyBlock)

fun Context.hasPermissions(
    vararg permissions: String
): Boolean {
    var granted = true
    permissions.forEach {
        // Every permission is checked, with no early exit. An empty argument list returns true.
        granted = granted and (ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED)
    }
    return granted
}


fun <D> Fragment.observeWhenFragment(
    flow: Flow<D>,
    state:Lifecycle.State = Lifecycle.State.CREATED,
    collectFunc:suspend (value:D)->Unit
){

    launchInFragment({
        // repeatOnLifecycle resolves to the Fragment itself, not to the launching scope.
        // Collection starts each time the fragment reaches state and is cancelled when it drops
        // below it, while the outer job is tied to the scope that launchInFragment chose.
        repeatOnLifecycle(state) {
            flow.collect {
                collectFunc(it)
            }
        }
    })
}

fun <D> AppCompatActivity.observeWhenActivity(
    flow: Flow<D>,
    state:Lifecycle.State = Lifecycle.State.CREATED,
    collectFunc:suspend (value:D)->Unit
) {
    launchInActivity({
        // Collection restarts each time the activity reaches state and is cancelled when it falls
        // below it. With the default CREATED, it is stopped only when the activity is destroyed.
        repeatOnLifecycle(state){
           flow.collect {
               collectFunc(it)
           }
        }
    })
}



inline val Fragment.isActive
    get() = !isRemoving && activity != null && !isDetached && isAdded && view != null

fun Activity.getActivityRootView(): ViewGroup {
    return window.decorView.findViewById(android.R.id.content)
}

fun <T : DialogFragment> FragmentManager.dismissFragmentByTag(tag: String) {
    val fragment = findFragmentByTag<T>(tag)
    fragment?.dismissAllowingStateLoss()
}

fun Context.findActivity(): AppCompatActivity? {
    var context = this
    // Unwraps nested ContextWrappers until an AppCompatActivity is found. An application context
    // or a plain Activity ends the loop and returns null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun Context.createTitledView(
    txt:String,
    subTitle:String = "",
    @DrawableRes iconRes:Int = 0,
    textColor:Int = getColorCompat(R.color.title_color),
    subTitleColor:Int? = null,
    clickable:ClickableText? = null
): View {
    return LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The title always comes first. An iconRes of 0 means no icon; otherwise the drawable is
        // placed above the text.
        addView(TextView(this@createTitledView).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            text = txt
            setTextColor(textColor)
            textSize = 14f
            if (iconRes != 0) {
                setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
                compoundDrawablePadding = dpToPx(20)
            }
        })

        // An empty subTitle adds no second line, so the default call produces only the title.
        if (subTitle.isNotEmpty()){
            addView(
                TextView(this@createTitledView).apply {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.topMargin = dpToPx(10)
                    setTextColor(subTitleColor ?: 0x7AFFFFFF)
                    layoutParams = params
                    text = subTitle
                    textSize = 12f
                }
            )
        }

        // Adds a fixed 200×44 dp button under the title that forwards clicks to clickable.onClick.
        if (clickable != null){
            addView(
                TextView(this@createTitledView).apply {
                    val params = LinearLayout.LayoutParams(
                        dpToPx(200), dpToPx(44)
                    )
                    params.topMargin = dpToPx(35)
                    layoutParams = params
                    text = clickable.text
                    textSize = 14f
                    gravity = Gravity.CENTER
                    background = context.getDrawableCompat(R.drawable.button_background)
                    setTextColor(context.getColorStateList(R.color.button_text_color))
                    setOnClickListener {
                        clickable.onClick()
                    }
                }
            )
        }
    }
}

fun createEmptyStateView(context: Context, title: String): View = context.createTitledView(title)

fun Context.createEmptyHint(infoText: String, infoTextColor: Int): View =
    createTitledView(infoText, textColor = infoTextColor)

fun Context.createStateListDrawable(selected: Drawable, default: Drawable): StateListDrawable {
    return StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), selected)
        // StateListDrawable returns the first state set that matches, and the empty set matches
        // every state, so it must be added last. Added first, it would hide the selected drawable.
        addState(intArrayOf(), default)
    }
}

fun Context.createColorStateList(selectedColor: Int, defaultColor: Int): ColorStateList {
    // Entries are matched in order, so a view with state_selected gets selectedColor and every
    // other view falls through to defaultColor.
    return ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(selectedColor, defaultColor)
    )
}
