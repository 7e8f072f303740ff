/*
 * Builds a short failure notice. The constructor inflates the layout into the view itself, fills
 * in the title and message, hides whichever one is empty, and then starts the inherited
 * fadeOutAndRemove, so the caller only has to add the view to a parent.
 */
package com.quadabex.magpie.ui.stream.star

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setHiddenOrVisible
import app.databinding.HudFailBinding

@SuppressLint("ViewConstructor")
class PKFailHUDView(context: Context, title: String = "任务失败", msg: String = "") :
    FadeOutFrameLayout(context) {
    init {
        DataBindingUtil.inflate<HudFailBinding>(LayoutInflater.from(context), R.layout.x7, this, true).also {
            it.txtHUDFailTitle.text = title
            // The flag is true only for an empty string. Passing "" as the title drops the title
            // row, and msg defaults to "", so the message row stays hidden unless a message is
            // given.
            it.txtHUDFailTitle.setHiddenOrVisible(title.isEmpty())
            it.txtHUDFailMsg.text = msg
            it.txtHUDFailMsg.setHiddenOrVisible(msg.isEmpty())
        }
        // This is called from init, before any caller can attach the view to a parent.
        fadeOutAndRemove()
    }
}
