/*
 * Shows a guard header in one of two forms: a super guard's round, bordered avatar with a super
 * badge, or a plain normal badge. The three children are created hidden and added in init in that
 * order, so superBadge is drawn last, on top of the avatar. Assigning guardRank is the only place
 * that switches their visibility, so nothing shows until it is first set.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.model.GuardRank
import com.quadabex.magpie.util.loadImage
import com.quadabex.magpie.util.smallThumbSize

class GuardHeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * A null rank is displayed the same way as a non-super rank: only the normal badge.
     */
    var guardRank: GuardRank? = null
        set(value) {
            field = value
            value?.let {
                if (it.isSuper) {
                    val user = it.user
                    // The avatar is only loaded for super ranks. Switching to a non-super rank
                    // hides the view but leaves the old image in it.
                    loadImage(context, avatarView, user.avatar, user.gender,
                            smallThumbSize)
                    avatarView.visibility = View.VISIBLE
                    superBadge.visibility = View.VISIBLE
                    normalBadge.visibility = View.GONE
                } else {
                    avatarView.visibility = View.GONE
                    superBadge.visibility = View.GONE
                    normalBadge.visibility = View.VISIBLE
                }
            } ?: run {
                avatarView.visibility = View.GONE
                superBadge.visibility = View.GONE
                normalBadge.visibility = View.VISIBLE
            }
        }
    val normalBadge = ImageView(context).apply {
        visibility = View.GONE
        setImageResource(R.drawable.ic_guard_header_normal)
    }
    val avatarView = RoundedImageView(context).apply {
        visibility = View.GONE
        // A 26dp square pinned to the top centre. With no vertical gravity given, FrameLayout
        // places it at the top.
        layoutParams = LayoutParams(dpToPx(26), dpToPx(26)).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        borderColor = Color.parseColor("#FF5A83")
        borderWidth = dpToPxFloat(1f)
        isOval = true
    }
    val superBadge = ImageView(context).apply {
        visibility = View.GONE
        setImageResource(R.drawable.ic_guard_header_super)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Bottom-aligned, so the badge sits below or across the lower part of the top-aligned
            // avatar.
            gravity = Gravity.BOTTOM
        }
    }
    init {
        addView(normalBadge)
        addView(avatarView)
        addView(superBadge)
    }
}
