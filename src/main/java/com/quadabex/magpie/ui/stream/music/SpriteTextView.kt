package com.quadabex.magpie.ui.stream.music

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.MessageSprite
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.widget.BadgeLabelsView

/**
 * The line of a sprite message in the room chat: the sender's badges and name, then the sprite,
 * an animation cut from one sheet image of `column` x `row` frames, shown `width` x `height` dp,
 * each frame `duration` ms, in `sequence` order (else the first `frames` frames), once unless
 * `loop`. A sprite plays only the first time it is shown.
 */
class SpriteTextView(context: Context, attrs: AttributeSet?) : BadgeLabelsView(context, attrs) {
    private var sprite: MessageSprite? = null

    private val frameCallback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) = invalidate()
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            postDelayed(what, `when` - android.os.SystemClock.uptimeMillis())
        }

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            removeCallbacks(what)
        }
    }

    fun showSprite(userBadge: UserBadge, name: String, sprite: MessageSprite) {
        this.sprite = sprite
        setBadgeWithTextColored(userBadge, name, ": ")
        val line = text
        Glide.with(context).asBitmap().load(sprite.url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The row may have been bound to another message meanwhile.
                if (this@SpriteTextView.sprite !== sprite) return
                val frameWidth = resource.width / sprite.column
                val frameHeight = resource.height / sprite.row
                val animation = AnimationDrawable()
                (sprite.sequence ?: (0 until sprite.frames).toList()).forEach { index ->
                    val frame = Bitmap.createBitmap(
                        resource, index % sprite.column * frameWidth,
                        index / sprite.column * frameHeight, frameWidth, frameHeight
                    )
                    animation.addFrame(BitmapDrawable(resources, frame), sprite.duration.toInt())
                }
                animation.isOneShot = sprite.loop != true
                animation.setBounds(0, 0, dpToPx(sprite.width), dpToPx(sprite.height))
                animation.callback = frameCallback
                text = SpannableString("$line*").apply {
                    setSpan(ImageSpan(animation), line.length, line.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                if (!sprite.has_played) {
                    sprite.has_played = true
                    animation.start()
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }
}
