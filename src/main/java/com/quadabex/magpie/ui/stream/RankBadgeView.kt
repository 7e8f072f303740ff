/*
 * Draws a PK contributor avatar with a coloured rank circle on its bottom corner, on the left or
 * right side as the constructor chooses. setRank stores the rank and redraws.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.makeramen.roundedimageview.RoundedImageView

/**
 * A PK contributor's round avatar with its rank drawn at the bottom; a rank below 1 draws none.
 */
class RankBadgeView(context: Context, private val isLeft: Boolean) : RoundedImageView(context) {

    /**
     * -1 keeps the badge hidden until setRank gives 1 or more.
     */
    private var rank = -1

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    fun setRank(rank: Int) {
        this.rank = rank
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (rank < 1) return
        // The radius is a fifth of the height. A 100 px view gets a 20 px circle centred 20 px in
        // from its bottom corner, with 28 px text.
        val radius = height / 5f
        val cx = if (isLeft) radius else width - radius
        val cy = height - radius
        badgePaint.color = if (isLeft) 0xFFFF358D.toInt() else 0xFF3D97FE.toInt()
        canvas.drawCircle(cx, cy, radius, badgePaint)
        textPaint.textSize = radius * 1.4f
        // Shifting by half of ascent plus descent centres the digits vertically on cy.
        canvas.drawText(rank.toString(), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
