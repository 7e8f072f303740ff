package com.quadabex.magpie.ui.stream.trek

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * One planet of the star trek, picked by its level; it spins while a dig on it runs.
 */
class TrekPlanetView(context: Context) : FrameLayout(context) {

    private val planet = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 13f
    }

    var level: Int = 0
        set(value) {
            field = value
            planet.text = listOf("初级星球", "中级星球", "高级星球").getOrElse(value) { "" }
            planet.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(listOf(0xFF3D7BFF, 0xFF9C4DFF, 0xFFFF8A3D).getOrElse(value) { 0xFF3D7BFF }.toInt())
            }
        }

    init {
        addView(planet, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { setMargins(12, 12, 12, 12) })
        alpha = 0.6f
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        alpha = if (selected) 1f else 0.6f
    }

    /**
     * More shovels spin the planet longer, until finishDig stops it.
     */
    fun dig(count: Int) {
        planet.animate().rotationBy(360f * count).setDuration(600L * count).start()
    }

    fun finishDig() {
        planet.animate().cancel()
        planet.rotation = 0f
    }
}
