/*
 * Announces a prop used in a PK round. Text is blue for the viewer's own side and red-orange for
 * the opponent, with side-specific info text. Unlike the other HUD views here, it runs its own
 * animation chain: it starts fully transparent, fades in after startDelay, waits 3000 ms, fades
 * out, and then removes itself from its parent.
 */
package com.quadabex.magpie.ui.stream.star

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.removeFromParent
import com.quadabex.magpie.model.RoomPKProps
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.PropsItemBinding

@SuppressLint("ViewConstructor")
class PKPropsHUDView(
    context: Context,
    props: RoomPKProps,
    isMine: Boolean,
    startDelay: Long = 0
) : FadeOutFrameLayout(context) {
    init {
        DataBindingUtil.inflate<PropsItemBinding>(LayoutInflater.from(context), R.layout.z7, this, true).also {
            ImageLoader2.loadImage(context, it.imgProps, props.icon)
            val color = if (isMine) Color.parseColor("#FF2395FE") else Color.parseColor("#FFF74C31")

            it.txtPropsTitle.text = if (isMine) "我方使用" else "对方使用"
            it.txtPropsName.text = props.name
            it.txtPropsTitle.setTextColor(color)
            it.txtPropsName.setTextColor(color)

            if (isMine) {
                it.txtPropsInfo.text = props.hud_info
            } else {
                // For the opponent, hud_info_target is preferred, and hud_info is used when it is
                // null.
                it.txtPropsInfo.text = props.hud_info_target ?: props.hud_info
            }
            // Alpha is set to 0 before animating, so nothing shows while startDelay elapses.
            alpha = 0F
            // This animator has no explicit start(); a ViewPropertyAnimator begins on its own at
            // the next frame. The fade-out chain does call start().
            animate().setStartDelay(startDelay).alpha(1F).withEndAction {
                fadeOutAndDismiss(this)
            }
        }
    }

    /**
     * The only caller passes this, so the view being faded is always the HUD itself.
     */
    private fun fadeOutAndDismiss(view: PKPropsHUDView) {
        view.animate().setStartDelay(3000).alpha(0F).withEndAction {
            dismiss(view)
        }.start()
    }

    private fun dismiss(view: PKPropsHUDView) {
        view.removeFromParent()
    }
}
