package widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.Gravity

// A solid triangle filling its bounds: its base lies on the edge that gravity names (TOP or
// BOTTOM) and its tip on the middle of the opposite edge, as the pointer of a popup menu.
class ArrowDrawable(color: Int, private val gravity: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val baseY = if (gravity == Gravity.TOP) b.top.toFloat() else b.bottom.toFloat()
        val tipY = if (gravity == Gravity.TOP) b.bottom.toFloat() else b.top.toFloat()
        path.reset()
        path.moveTo(b.left.toFloat(), baseY)
        path.lineTo(b.right.toFloat(), baseY)
        path.lineTo(b.exactCenterX(), tipY)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
