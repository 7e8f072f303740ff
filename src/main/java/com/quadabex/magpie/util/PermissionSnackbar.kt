/*
 * A snackbar that appears at the top of the activity's content area with a CustomSnackbarView as
 * its body and stays until it is tapped. The init block clears the base bar's background and
 * padding, moves it to the top with margins, and dismisses it on click.
 */
package com.quadabex.magpie.util

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.quadabex.magpie.ext.dpToPx

/**
 * 顶部显示的提示条，点击后关闭
 */
class PermissionSnackbar(parent: ViewGroup, content: CustomSnackbarView) :
    BaseTransientBottomBar<PermissionSnackbar>(parent, content, content) {

    init {
        // An indefinite duration means the bar never hides by itself; the click listener below is
        // its way out.
        setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
        view?.setBackgroundColor(Color.TRANSPARENT)
        view?.setPadding(0, 0, 0, 0)
        // The cast relies on the parent being a FrameLayout, which holds for the
        // android.R.id.content container used by show.
        val params = view
            ?.getLayoutParams() as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        params.topMargin = 20.dpToPx()
        params.leftMargin = 15.dpToPx()
        params.rightMargin = 15.dpToPx()
        view?.setLayoutParams(params)
        view?.setOnClickListener { view -> dismiss() }
    }

    companion object {
        /**
         * 创建附着在页面内容区的提示条，需调用 show() 显示
         */
        fun show(activity: Activity, content: String): PermissionSnackbar {
            // Despite its name, this only builds the bar under the content view; the caller must
            // call show() on the result.
            val snackBar = CustomSnackbarView(activity)
            snackBar.tvDesc.setText(content)
            return PermissionSnackbar(
                activity.findViewById<View>(
                    android.R.id.content
                ) as ViewGroup,
                snackBar
            )
        }
    }
}
