/*
 * Shows a hit banner for a cannon bonus: a rate label slides in from the left while a yellow bonus
 * figure rises beside it, holds briefly, then both slide and fade away. fire starts one coroutine
 * per bonus that runs hideAnimator (entry), waits in a counting loop, then runs showAnimator
 * (exit). pendingCount is shared between that loop and fire, so a second hit during the hold
 * shortens the wait instead of queuing. When the coroutine finishes, onFireComplete puts the views
 * back off-screen and calls onNext so the caller can feed the next bonus.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CannonBonusView(context: Context,val onNext: () -> Unit) : FrameLayout(context) {

    /**
     * Coroutine for the current bonus; fire cancels it before starting another, and
     * cancelAnimations cancels and clears it.
     */
    private var job: Job? = null

    val textView = TextView(context).apply {
        textSize = 13f
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.bg_cannon_bonus)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(12.dpToPx, 0.dpToPx, 0.dpToPx, 0.dpToPx)
    }

    val tvCount = TextView(context).apply {
        textSize = 20f
        setTextColor(0xFFFFF04F.toInt())
        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Resting offset of the label: at -320dp its 208dp width sits fully left of its place, hidden
     * until the entry animation moves it to 12dp.
     */
    private val offsetX = 320f.dpToPxFloat
    /**
     * Number of 400ms hold ticks, so 6 holds the banner about 2.4s unless a new hit cuts it short.
     */
    private val maxCount = 6

    /**
     * Despite the name, this is the exit: the label accelerates from 12dp to -offsetX while fading
     * out, and the count drops 40dp and fades.
     */
    private val showAnimator = AnimatorSet().apply {
        duration = 600L
        playTogether(
            Glider.glide(
                Skill.ExpoEaseIn, 600f, ObjectAnimator.ofFloat(
                    textView, TRANSLATION_X, 12f.dpToPxFloat, -offsetX
                ).apply {
                    duration = 600
                }
            ),
            ObjectAnimator.ofFloat(
                textView, ALPHA, 1f, 0f
            ),
            Glider.glide(
                Skill.ExpoEaseIn, 600f, ObjectAnimator.ofFloat(
                    tvCount, TRANSLATION_Y, 0f, 40f.dpToPxFloat
                ).apply {
                    duration = 600
                }
            ),
            ObjectAnimator.ofFloat(
                tvCount, ALPHA, 1f, 0f
            ).apply {
                duration = 600
            }
        )
    }
    /**
     * Despite the name, this is the entry, the reverse of showAnimator: the label eases from
     * -offsetX to 12dp and the count rises from 40dp below into place, both fading in.
     */
    private val hideAnimator = AnimatorSet().apply {
        duration = 600L
        playTogether(
            Glider.glide(
                Skill.ExpoEaseOut, 600f, ObjectAnimator.ofFloat(
                    textView, TRANSLATION_X, -offsetX, 12f.dpToPxFloat
                ).apply {
                    duration = 600
                }
            ),
            ObjectAnimator.ofFloat(
                textView, ALPHA, 0f, 1f
            ),
            Glider.glide(
                Skill.QuadEaseOut, 600f, ObjectAnimator.ofFloat(
                    tvCount, TRANSLATION_Y, 40f.dpToPxFloat,0f
                ).apply {
                    duration = 600
                }
            ),
            ObjectAnimator.ofFloat(
                tvCount, ALPHA, 0f, 1f
            ).apply {
                duration = 300
            }
        )
    }

    init {
        addView(textView, LayoutParams(208.dpToPx, 40.dpToPx))
        addView(tvCount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END or Gravity.BOTTOM
            rightMargin = 55.dpToPx
            bottomMargin = 40.dpToPx
        })

        textView.setTranslationX(-offsetX)

    }

    /**
     * Ticks counted by the hold loop; fire treats any value above 0 as a hold in progress.
     */
    private var pendingCount: Int = 0

    /**
     * Resets pendingCount to 0 and the views to the hidden pose before onNext, so the next fire
     * takes the fresh-start branch.
     */
    private fun onFireComplete() {
        textView.setTranslationX(-offsetX)
        pendingCount = 0
        tvCount.setAlpha(0f)
        tvCount.setTranslationY(40f.dpToPxFloat)
        onNext()
    }

    /**
     * Only logs; this handler does not call onNext.
     */
    private fun onFireError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Stops both animators and the coroutine at once and returns the label to its hidden offset;
     * onNext is not called here.
     */
    fun cancelAnimations() {
        hideAnimator.cancel()
        showAnimator.cancel()
        job?.cancel()
        job = null
        textView.setTranslationX(-offsetX)
        tvCount.setAlpha(0f)
        pendingCount = 0
    }

    fun fire(data: CannonBonus): Boolean {
        // Returns false while either animation runs, so a hit during entry or exit is dropped;
        // returns true only when a new banner starts.
        return if (hideAnimator.isRunning || showAnimator.isRunning) {
            false
        } else {
            // A new hit while the bonus is showing ends the waiting loop early
            if (pendingCount>0) {
                // Jumping to maxCount fails the loop condition at its next check, so the exit
                // starts after at most one more 400ms delay.
                pendingCount = maxCount
                false
            } else {
                job?.cancel()
                job = launchInActivity(this.getAppCompatActivity(), {
                    var rateStr =
                        "${data.getRateValue()}倍"
                    // The count is appended only above 1; for rate 3 and count 2, " x2" follows
                    // the rate text.
                    if (data.getCountValue() > 1) {
                        rateStr = "${rateStr} x${data.getCountValue()}"
                    }
                    val string = SpannableString(
                        "恭喜命中 $rateStr"
                    )
                    // Enlarges the first occurrence of the rate digits, then colors the whole rate
                    // text in the same yellow as tvCount.
                    string.setSpanOnFirstMatch(
                        data.getRateValue().toString(),
                        AbsoluteSizeSpan(16.dpToPx)
                    )
                    string.setSpanOnFirstMatch(
                        rateStr, ForegroundColorSpan(
                            0xFFFFF04F.toInt()
                        )
                    )
                    textView.setText(
                        string
                    )
                    tvCount.setText(
                        "+${data.getBonusValue()}"
                    )
                    // The entry must finish before the hold loop starts; awaitAnimationEnd
                    // suspends until it does.
                    hideAnimator.start()
                    hideAnimator.awaitAnimationEnd()
                    // Each pass waits 400ms, then counts one tick; the loop ends after 6 ticks or
                    // once fire sets pendingCount to maxCount.
                    while (pendingCount < maxCount) {
                        delay(400)
                        pendingCount++
                    }
                    showAnimator.start()
                    showAnimator.awaitAnimationEnd()
                }, {
                    onFireError(it)
                },{
                    onFireComplete()
                })
                true
            }
        }
    }
}
