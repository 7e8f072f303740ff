// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): the renderer is not rebuilt; a started
// animation of an SVGADrawable finishes at once, after its loops, with nothing drawn.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var loops = 0
    var clearsAfterDetached = true
    var callback: SVGACallback? = null
    var isAnimating = false
        private set

    fun startAnimation() {
        if (drawable !is SVGADrawable) return
        isAnimating = true
        post {
            if (!isAnimating) return@post
            repeat((loops - 1).coerceAtLeast(0)) { callback?.onRepeat() }
            isAnimating = false
            callback?.onFinished()
        }
    }

    fun stopAnimation() {
        isAnimating = false
    }

    fun clear() {
        isAnimating = false
        setImageDrawable(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
        if (clearsAfterDetached) clear()
    }
}
