/*
 * Draws a pill-shaped bar: a full-width background stroke, a foreground stroke whose length
 * follows progress, and a text label at its left end. Each public property setter calls
 * invalidate, so any change redraws the view. setLevel turns a level and a cumulative value into
 * both the progress fraction and the label.
 */
package com.quadabex.magpie.ui.club

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quadabex.magpie.ext.dpToPxFloat
import kotlin.math.absoluteValue
import kotlin.math.pow

/**
 * Rounded progress bar with a text label drawn inside.
 */
class FCProgressBar(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

  var progress: Float = 0f
    set(value) {
      // Clamping keeps the foreground stroke inside the bar, so a value below a level's start
      // draws as empty and one past its end draws as full.
      field = value.coerceIn(0f, 1f)
      invalidate()
    }

  var innerText: String = ""
    set(value) {
      field = value
      invalidate()
    }

  var bgColor: Int = 0xFFFFFFFF.toInt()
    set(value) {
      field = value
      invalidate()
    }

  var progressColor: Int = 0xFFF109F3L.toInt()
    set(value) {
      field = value
      invalidate()
    }

  private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    strokeCap = Paint.Cap.ROUND
  }

  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.WHITE
    style = Paint.Style.FILL
    textSize = 9.0f.dpToPxFloat()
    textAlign = Paint.Align.LEFT
  }

  /**
   * Level 0 sets only the text and leaves progress unchanged, and the sign of level is ignored.
   * For level 3, maxValue = 2^1*100 = 200, so value 250 gives progress (250-200)/200 = 0.25 and
   * the text "50/200".
   */
  fun setLevel(level: Int, value: Int, showLevel: Boolean = false) {
    val progressText: String
    when (level.absoluteValue) {
      1 -> {
        progress = value / 100f
        progressText = value.toString() + "/100"
      }
      0 -> {
        progressText = "0/1"
      }
      else -> {
        val maxValue = 2.0.pow(level.absoluteValue - 2).toInt() * 100
        progress = (value - maxValue.toFloat()) / maxValue.toFloat()
        progressText = (value - maxValue).toString() + "/" + maxValue
      }
    }
    innerText = if (showLevel) {
      "Lv." + level.absoluteValue + ": " + progressText
    } else {
      progressText
    }
  }

  override fun onDraw(canvas: Canvas) {
    barPaint.color = bgColor
    // Round caps extend past the line's ends by half the stroke width, so insetting the endpoints
    // by half the height makes the caps touch the view's edges.
    barPaint.strokeWidth = measuredHeight.toFloat()

    canvas.drawLine(
      measuredHeight / 2f,
      measuredHeight / 2f,
      measuredWidth - measuredHeight / 2f,
      measuredHeight / 2f,
      barPaint
    )

    barPaint.color = progressColor

    canvas.drawLine(
      measuredHeight / 2f,
      measuredHeight / 2f,
      measuredHeight / 2f + (measuredWidth - measuredHeight) * progress,
      measuredHeight / 2f,
      barPaint
    )

    // Subtracting the average of the font's top and bottom from the vertical middle centres the
    // glyph box in the bar.
    val baseLine =
        measuredHeight / 2 - textPaint.fontMetrics.top / 2 - textPaint.fontMetrics.bottom / 2
    canvas.drawText(innerText, measuredHeight / 2f, baseLine, textPaint)
  }
}
