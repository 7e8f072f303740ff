/*
 * Shows the outcome of a PK gift task as a titled panel listing each participant's nickname and
 * gift count, then fades away. Each result becomes a horizontal row built in code and appended to
 * giftResultsLayout in list order. After the rows, the gift image fades in, and the inherited
 * fadeOutAndRemove runs last, still inside the constructor. An empty results list yields only the
 * title and the image.
 */
package com.quadabex.magpie.ui.stream.star

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.fadeIn
import com.quadabex.magpie.model.RoomPKStarGiftTask
import app.databinding.GiftResultBinding

@SuppressLint("ViewConstructor")
class PKGiftDoneHUDView(
    context: Context,
    title: String,
    results: List<RoomPKStarGiftTask.Result>
) : FadeOutFrameLayout(context) {
    init {
        DataBindingUtil.inflate<GiftResultBinding>(LayoutInflater.from(context), R.layout.y7, this, true).also {
            it.giftResultTitleText.text = title
            for ((i, result) in results.withIndex()) {
                val layout = LinearLayout(context).also {
                    it.orientation = LinearLayout.HORIZONTAL
                    it.setBackgroundResource(R.drawable.a1)
                    it.setPadding(2.dpToPx, 0, 2.dpToPx, 0)
                    it.gravity = Gravity.CENTER_VERTICAL
                    // Every row is fixed at 11 dp high. Only the first row has no top margin, so
                    // the 3 dp gap falls between rows and never above the list.
                    it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 11.dpToPx).also {
                        it.topMargin = if (i == 0) 0 else 3.dpToPx
                    }
                }
                val nickname = TextView(context).also {
                    it.setTextColor(Color.WHITE)
                    it.setTextSize(8f)
                    it.text = result.nickname
                    // A width of 0 with weight 1 gives the nickname all the width left after the
                    // count, which pushes the count to the row's right edge.
                    it.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).also { it.weight = 1f }
                }
                layout.addView(nickname)
                val countTextView = TextView(context).also {
                    it.setTextColor(Color.WHITE)
                    it.setTextSize(8f)
                    // For example, a count of 5 renders as "X5".
                    it.text = "X${result.count}"
                    it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                }
                layout.addView(countTextView)
                it.giftResultsLayout.addView(layout)
            }

            // This is started inside the binding block, so the rows are already added when the
            // image begins fading in.
            it.giftImage.fadeIn()
        }

        fadeOutAndRemove()
    }
}
