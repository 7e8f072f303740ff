/*
 * Clears focus from a focused EditText and hides the keyboard when a touch goes down outside an
 * optional exempt view, serving as a root layout for a page or dialog. For each ACTION_DOWN,
 * dispatchTouchEvent takes the current focus from dialog when set, otherwise from the host
 * activity. It then asks isTouchInWrapLayout whether the point lies inside wrapLayout. Every
 * event, down or not, then goes to extraDispatchHandler and on to normal dispatch, so children
 * still receive it. wrap inserts the layout between a container and its first child.
 */
package com.quadabex.magpie.views

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.quadabex.magpie.ext.clearFocusAndHideKeyboard
import com.quadabex.magpie.ext.getAppCompatActivity

/**
 * 点击其他空白处，可使正在编辑输入的EditText失焦，并收起键盘
 *
 * 这个是可以作为页面内容的根布局，用来自动隐藏键盘的
 */
class AutoHideIMEFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * 用这个 Layout 将 container 的第一个子 View 包裹起来
         *
         * @return 包裹用的新 Layout
         */
        fun wrap(container: ViewGroup, wrapLayout: View): AutoHideIMEFrameLayout {
            // The child is detached before being re-added, because a View can have only one parent
            // and addView throws otherwise.
            val child = container.getChildAt(0)
            container.removeView(child)

            val wrapped = AutoHideIMEFrameLayout(container.context).apply {
                this.wrapLayout = wrapLayout
                addView(child)
            }

            // The wrapper is appended after any remaining children and copies only the child's
            // width and height, so margins or gravity in the old params are not carried over.
            container.addView(
                wrapped,
                ViewGroup.LayoutParams(
                    child.layoutParams.width,
                    child.layoutParams.height
                )
            )

            return wrapped
        }
    }

    /**
     * Resolved only when first read, at the first ACTION_DOWN while no dialog is set.
     */
    private val activity: AppCompatActivity by lazy {
        getAppCompatActivity()
    }

    /**
     * 触摸点在其内部时不收起键盘的 View
     */
    var wrapLayout: View? = null

    /**
     * 将此弹窗当做一个页面时，获取此弹窗
     */
    var dialog: Dialog? = null

    var extraDispatchHandler: ((MotionEvent) -> Unit)? = null

    /**
     * true 触摸点在 wrapLayout 内部
     */
    fun isTouchInWrapLayout(ev: MotionEvent): Boolean {
        // With no wrapLayout nothing is exempt, so any down touch hides the keyboard while an
        // EditText has focus.
        val layout: View = wrapLayout ?: return false

        val touchRect = Rect()
        layout.getGlobalVisibleRect(touchRect)

        // The rect is in the window's coordinates, the touch in this layout's.
        val origin = IntArray(2).also { getLocationInWindow(it) }
        return touchRect.contains(ev.x.toInt() + origin[0], ev.y.toInt() + origin[1])
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 只处理按下事件，防止重复触发

        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 判断当前获得焦点的View是否是EditText
            val currentFocus = dialog?.currentFocus ?: activity.currentFocus

            if (currentFocus is EditText && !isTouchInWrapLayout(ev)) {
                // 手指点击位置不在 wrapLayout 内，收起键盘

                clearFocusAndHideKeyboard()
            }
        }

        // Called for every action, before children see the event.
        extraDispatchHandler?.invoke(ev)

        return super.dispatchTouchEvent(ev)
    }
}
