/*
 * Draws a two-sided score bar: a fixed background strip, a ClipGradientView whose clipWidth is
 * driven by a progress value from 0 to 1, and a centered status label. updateLead turns the two
 * scores into that progress and sets the label text. The progress setter passes the old and new
 * values to animateProgress, which cancels any running animation before it starts a new one. The
 * constructor sets the starting 0.5 without animation.
 */
package com.quadabex.fellow.ui.live.pk.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.animationProgress
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.formatCount
import app.gradient.ClipGradientView
import io.reactivex.disposables.Disposable
import kotlin.math.max
import kotlin.math.min

class RoomPKStarVSProgressView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val statusText: TextView = TextView(context).apply {
        textSize = 12f
        setTextColor(Color.WHITE)
    }

    private val clipView: ClipGradientView = ClipGradientView(context)

    /**
     * The setter only acts when the value changes, and it reads the old field before assigning, so
     * the animation runs from the previous value to the new one.
     */
    private var progress = 0.5f
        set(c) {
            if (field != c) {
                animateProgress(field, c, true)
                field = c
            }
        }

    private var subscription: Disposable? = null

    init {
        addView(View(context).apply { setBackgroundResource(R.drawable.bg_pk_star_vs_progress) }, RelativeLayout.LayoutParams (
            80.dpToPx(), ViewGroup.LayoutParams.MATCH_PARENT).apply { addRule(RelativeLayout.ALIGN_PARENT_END) })
        addView(clipView, RelativeLayout.LayoutParams (
            77.dpToPx(), ViewGroup.LayoutParams.MATCH_PARENT))

        animateProgress(0f, progress, false)
        addView(statusText, RelativeLayout.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { addRule(RelativeLayout.CENTER_IN_PARENT)})
    }

    fun updateLead(score : Int, aScore : Int) {
        val delta = score - aScore
        val progress = when {
            (delta == 0) -> {
                statusText.text = "持平"
                0.5f
            }
            (delta>0) -> {
                statusText.text = "领先${delta.formatCount()}"
                // Example: score 150 and aScore 100 give delta 50, a ratio of 50/100 = 0.5 and
                // progress 0.75; max(1, aScore) avoids dividing by zero, so a 10 to 0 lead clamps
                // to 1.0.
                0.5f + max(0f, min(1f, delta.toFloat() / max(1,aScore).toFloat() )) * 0.5f
            }
            else -> {
                statusText.text = "落后${(-delta).formatCount()}"
                // Example: score 100 and aScore 150 give a ratio of 50/100 and progress 0.25.
                0.5f - max(0f, min(1f, (-delta).toFloat() / max(1,score).toFloat() )) * 0.5f
            }
        }
        this.progress = max(0f, min(1f, progress))
    }

    fun animateProgress(from: Float, to: Float, animate: Boolean) {
        val width = 55f.dpToPxFloat()
        // Disposing first keeps two animations from writing clipWidth at the same time.
        subscription?.dispose()
        if (animate) {
            subscription = animationProgress()
                .subscribe { n ->
                    // animate clip width
                    val progress = from + (to - from) * n

                    clipView.clipWidth = width * (1 - progress)
                }
        } else {
            clipView.clipWidth = width * to
        }
    }
}
