/*
 * Stacks a VAP view and an SVGA view, each filling the container, and offers suspending one-shot
 * playback for each plus one release for both.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class EffectContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val vapView = VAPEffectView(context)

    private val svgaView = SVGAEffectView(context)

    init {
        addView(vapView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
        // Because it is added second, the SVGA view draws above the VAP view.
        addView(svgaView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun release(){
        // Stops SVGA playback and then releases the VAP player, so both are torn down in one call.
        svgaView.cancelPlayback()
        vapView.release()
    }

    suspend fun playSvga(url:String){
        svgaView.suPlayOnce(url)
    }

    suspend fun playVap(url:String, placeholders: Map<String, String>?=null){
        vapView.suPlayOnce(url,placeholders)
    }
}
