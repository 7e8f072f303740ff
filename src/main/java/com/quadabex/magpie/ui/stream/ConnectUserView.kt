/*
 * Shows a pill-shaped chip for a connected user: a round 28dp avatar, a bold name cut to one line
 * at 72dp, and a 24dp image button hidden by default. bindUser fills the avatar and name and sets
 * the button's visibility from showLike. bindFollow changes only the button's visibility. The
 * button click casts the host activity to BaseOp, so the view must be used inside such an
 * activity.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.model.User
import com.quadabex.magpie.util.ImageLoader2

class ConnectUserView(context: Context) : LinearLayout(context) {
    var avatar: RoundedImageView
    var name: TextView = TextView(context).apply {
        textSize = 12f
        setTextColor(-0x1)
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        maxWidth = dpToPx(72)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    var btnLike: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(R.drawable.ic_like)
        hideIfVisible()
        setOnClickListener {
            (getAppCompatActivity() as BaseOp).showBeautyPanel()
        }
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        // The translucent black fill with 16dp corners forms the chip background behind all three
        // children.
        background = createSolidRoundRect(
            dpToPx(16), 0x40000000
        )

        avatar = RoundedImageView(context).apply {
            isOval = true
        }

        addView(avatar, LayoutParams(dpToPx(28), dpToPx(28)).apply {
            leftMargin = dpToPx(2)
        })

        addView(name, LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = dpToPx(6)
            rightMargin = dpToPx(10)
        })

        addView(btnLike, LayoutParams(dpToPx(24), dpToPx(24)).apply {
            rightMargin = dpToPx(4)
        })
    }

    fun bindUser(user: User? = null, showLike: Boolean = false) {
        // A null user leaves the previous avatar and name in place, but the button visibility is
        // still applied.
        if (user != null) {
            ImageLoader2.loadImage(
                context,
                avatar,
                user.avatar,
                user.gender,
                ImageLoader2.smallThumbSize
            )
            name.text = user.remarkName
        }
        btnLike.setHiddenOrVisible(showLike)
    }

    /** The like button stays only while the user is not liked yet. */
    fun bindFollow(liked: Boolean) {
        btnLike.setHiddenOrVisible(liked)
    }
}
