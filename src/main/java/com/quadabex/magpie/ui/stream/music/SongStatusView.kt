/*
 * Renders a pill label from status and percent. Setting either one redraws it at once, and init
 * draws the add state.
 */
package com.quadabex.magpie.ui.stream.music

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx

/**
 * A song row's action: add (0) or remove (1) it from the playlist, upload it (-1), or the upload
 * progress (-2).
 */
class SongStatusView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    var status: Int = 0
        set(value) {
            field = value
            render()
        }

    var percent: Float = 0f
        set(value) {
            field = value
            render()
        }

    init {
        gravity = Gravity.CENTER
        textSize = 12f
        setTextColor(Color.WHITE)
        setPadding(10.dpToPx(), 4.dpToPx(), 10.dpToPx(), 4.dpToPx())
        render()
    }

    private fun render() {
        // Any status other than 1, -1 or -2 shows as add. For -2, a percent of 0.375 shows 37%
        // because toInt truncates.
        text = when (status) {
            1 -> "移除"
            -1 -> "上传"
            -2 -> "${(percent * 100).toInt()}%"
            else -> "添加"
        }
        // Remove and progress get translucent white, add and upload get the solid colour, and all
        // use 12 dp corners.
        background = createSolidRoundRect(12.dpToPx(), if (status == 1 || status == -2) 0x66FFFFFF else 0xFFF109F3.toInt())
    }
}
