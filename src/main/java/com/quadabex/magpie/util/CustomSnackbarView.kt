/*
 * Supplies the content view for a custom Snackbar: a vertical card with a bold, fixed title and a
 * description line. The caller sets the description text through tvDesc.
 */
package com.quadabex.magpie.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.snackbar.ContentViewCallback
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.AppConfig

class CustomSnackbarView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ContentViewCallback {

    val tvTitle = TextView(context).apply {
        textSize = 15f
        setTextColor(AppConfig.dimenTiny)
        typeface = Typeface.DEFAULT_BOLD
        text = "权限说明"
    }

    val tvDesc = TextView(context).apply {
        textSize = 13f
        setTextColor(AppConfig.dimenHuge)
    }

    /**
     * Uses 15dp padding on every side, a 6dp gap above the description, and a rounded background
     * with a 10dp radius in AppConfig.dimenBorder.
     */
    init {
        val padding = dpToPx(15)
        setPadding(padding, padding, padding, padding)
        orientation = VERTICAL

        addView(tvTitle)
        addView(tvDesc, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = dpToPx(6)
        })

        background = createSolidRoundRect(dpToPx(10), AppConfig.dimenBorder)
        elevation = 1f
    }

    /**
     * Both animation callbacks are empty, so the content itself does not move while the Snackbar
     * shows and hides.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

}
