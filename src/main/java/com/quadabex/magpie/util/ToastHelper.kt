/*
 * Shows toasts either through the Toasty library, in error and info styles, or as plain Toasts
 * whose view is built in code or inflated from a layout. The Toasty methods replace a null message
 * with the toast_default_message string resource and pass false to turn off Toasty's icon. Each
 * call creates and shows a new toast at once, and nothing is kept between calls.
 */
package com.quadabex.magpie.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.model.User
import es.dmoral.toasty.Toasty

/**
 * Toast 工具类
 * 提供动态提示显示功能
 */
object ToastHelper {

    @JvmStatic
    fun showError(context: Context, message: String?) {
        Toasty.error(context, message ?: context.getString(R.string.toast_default_message), 
            Toast.LENGTH_SHORT, false).show()
    }

    @JvmStatic
    fun showErrorWithDuration(context: Context, message: String?, duration: Int) {
        // The duration is passed straight to Toasty, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toasty.error(context, message ?: context.getString(R.string.toast_default_message), 
            duration, false).show()
    }

    @JvmStatic
    fun showInfo(context: Context, message: String?) {
        Toasty.info(context, message ?: context.getString(R.string.toast_default_message), 
            Toast.LENGTH_SHORT, false).show()
    }

    @JvmStatic
    fun showInfoWithDuration(context: Context, message: String?, duration: Int) {
        Toasty.info(context, message ?: context.getString(R.string.toast_default_message), 
            duration, false).show()
    }

    @JvmStatic
    fun showCustomToast(
        context: Context, 
        message: String?, 
        @androidx.annotation.DrawableRes iconRes: Int? = null
    ) {
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        
        // 创建自定义视图
        val textView = TextView(context)
        // A null message falls back to a hard-coded literal rather than a string resource, unlike
        // the Toasty methods.
        textView.text = message ?: "未知异常"
        textView.textSize = 13f
        textView.minWidth = dpToPx(200)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.setTextColor(Color.WHITE)
        
        // 设置图标
        iconRes?.let {
            textView.compoundDrawablePadding = dpToPx(18)
            // The icon sits in the top slot, above the text, with 18dp between them.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, it, 0, 0)
        }
        
        // 设置内边距
        val padding = dpToPx(20)
        val verticalPadding = dpToPx(15)
        textView.setPadding(padding, verticalPadding, padding, verticalPadding)
        
        // 设置背景
        val drawable = android.graphics.drawable.GradientDrawable()
        drawable.setColor(0xCC000000.toInt())
        drawable.cornerRadius = dpToPxFloat(8f)
        textView.background = drawable
        
        toast.view = textView
        toast.show()
    }

    /**
     * 显示等级提示
     */
    fun showLevelToast(context: Context, msg: String, level: Int) {
        val toast = Toast(context)
        // Anchored at the top-left, offset 15dp to the right and 100dp down.
        toast.setGravity(Gravity.TOP or Gravity.LEFT, dpToPx(15), dpToPx(100))
        toast.duration = Toast.LENGTH_LONG
        
        // Inflated with no parent, so the root's layout params are not resolved against any
        // container.
        val view = LayoutInflater.from(context).inflate(R.layout.toast_level, null)
        
        //文字
        val textView = view.findViewById<TextView>(R.id.toast_level_message)
        // The message is parsed as HTML, so tags in it style the text and a literal "<" must be
        // escaped.
        textView.text = Html.fromHtml(msg)
        
        //等级view
        val levelLabel = User.liveLevelBg(level)
        val levelView = view.findViewById<TextView>(R.id.toast_level_badge)
        levelView.background = levelLabel
        levelView.text = level.toString()
        
        toast.view = view
        toast.show()
    }
}
