/*
 * Stacks a cover overlay above a ScratchView and forwards the card index, the result and the
 * scratch listener to it. A result is first set through setResult. translateResult later turns
 * card types 7 and 8 into their revealed forms 9 and 10. animateCover then either blinks the cover
 * or keeps it hidden, depending on the result.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quadabex.magpie.R

class LotteryView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private val coverView: View
    private val scratchView: ScratchView
    /**
     * -1 means no result has been set yet; in that case animateCover just keeps the cover
     * transparent.
     */
    private var result: Int = -1
    var index = 0
        set(value) {
            field = value
            scratchView.index = value
        }

    // Alpha applies only to the cover overlay, not to the whole view
    override fun setAlpha(alpha: Float) {
        coverView.alpha = alpha
    }

    fun setOnScratchListener(scratchListener: ScratchView.ScratchListener) {
        scratchView.onScratchListener = scratchListener
    }

    fun setResult(result: Int) {
        this.result = result
        scratchView.setResult(result)
    }

    fun translateResult() {
        when (result) {
            TYPE_A -> setResult(RESULT_PRIZE_A)
            TYPE_B -> setResult(RESULT_PRIZE_B)
        }
    }

    fun animateCover() {
        when (result) {
            2, 3, 4, 5, 6, RESULT_PRIZE_B -> {
                // The animator sets alpha through the overridden setAlpha, so only the cover
                // blinks. It fades in and out twice over 2000 ms and ends fully transparent.
                ObjectAnimator.ofFloat(this, View.ALPHA.name, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f).run {
                    duration = 2000
                    start()
                }
            }
            else -> {
                setAlpha(0.0f)
            }
        }
    }

    init {
        coverView = View(context)
        coverView.background = ContextCompat.getDrawable(context, R.drawable.card_background)
        coverView.alpha = 0f
        scratchView = ScratchView(context)
        scratchView.index = index
        // The scratch view is added first and the cover second, so the cover draws above the card.
        addView(scratchView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    companion object {
        const val TYPE_A = 7
        const val TYPE_B = 8
        const val RESULT_PRIZE_A = 9
        const val RESULT_PRIZE_B = 10
    }
}
