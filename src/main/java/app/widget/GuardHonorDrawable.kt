/*
 * Draws a guard-tier badge: a tier-specific drawable resource stretched behind white centered
 * text. The constructor picks the tier from the LiveGuardHonor and sizes both this drawable and
 * the background to the text width plus 8dp by 14dp. draw then paints the background first and the
 * text over it.
 */
package app.widget

import androidx.core.content.ContextCompat
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.model.LiveGuardHonor

class GuardHonorDrawable(
    liveGuardHonor: LiveGuardHonor
) : Drawable() {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        textSize = dpToPxFloat(10F) // 10dp
        textAlign = Paint.Align.CENTER
    }

    var text: String? = null
    var iconDrawable: Drawable? = null

    init {
        val backgroundId: Int
        // A super honor wins over level, and its text is the badge when that is non-empty,
        // otherwise a fixed label. Level 1 gives the middle tier, and any other level, including 0
        // or negative, falls to the lowest tier.
        if (liveGuardHonor.isSuper) {
            text = (if (liveGuardHonor.badge.isNullOrEmpty()) "至爱守护" else liveGuardHonor.badge)
            backgroundId = R.drawable.guard_super
        } else if (liveGuardHonor.level == 1) {
            text = "真爱守护"
            backgroundId = R.drawable.guard_true_love
        } else {
            text = "初爱守护"
            backgroundId = R.drawable.guard_first_love
        }

        val padding = dpToPx(8)
        val width = (textPaint.measureText(text) + padding.toFloat()).toInt()
        setBounds(0, 0, width, dpToPx(14))
        // Loads the drawable through the application context. The non-null assertion throws if
        // getDrawable returns null.
        iconDrawable = ContextCompat.getDrawable(SmApplication.getAppContext(), backgroundId)!!.apply {
            setBounds(0, 0, width, dpToPx(14))
        }
    }

    override fun draw(canvas: Canvas) {
        val textYOffset = bounds.height() / 2f - textPaint.fontMetrics.top / 2f - textPaint.fontMetrics.bottom / 2f
        iconDrawable?.draw(canvas)
        text?.let {
            canvas.drawText(it, bounds.width() / 2F, textYOffset, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
