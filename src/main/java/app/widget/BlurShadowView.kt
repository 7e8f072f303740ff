/*
 * Fills the whole view with one fixed colour, softened by a blur mask whose radius comes from
 * radioRadius. Setting that radius redraws the view. The layer is set to software in init so the
 * mask takes effect.
 */
package app.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

// 模糊阴影效果
class BlurShadowView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    var radioRadius = 70f
        set(value) {
            field = value
            invalidate()
        }
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // 关闭硬件加速,BlurMaskFilter不支持硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        paint.color = Color.parseColor("#FFFFD7B3")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A new filter is built on each draw, so the latest radioRadius is always used.
        paint.maskFilter = BlurMaskFilter(radioRadius, BlurMaskFilter.Blur.NORMAL)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    // 强制宽高一致
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
