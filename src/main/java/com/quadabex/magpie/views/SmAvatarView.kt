/*
 * Shows a user's avatar as a circle that pulses while the user is live, with extra rings and a
 * live badge, and adds a corner badge for name or avatar verification. Every image setter turns
 * the picture into a bitmap, makes it an oval RoundedDrawable and wraps it in WrapperDrawable.
 * WrapperDrawable's draw reads the view's animFraction, living and authLevel. bindUser sets that
 * state and asks LivingUserManager whether the user is live. While attached, the view listens to
 * the manager, and onComplete re-checks the status, starting or cancelling the pulse animator.
 */
package com.quadabex.magpie.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.withScale
import androidx.core.graphics.withTranslation

import com.makeramen.roundedimageview.RoundedDrawable
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getColorCompat
import com.quadabex.magpie.ext.getDrawableCompat
import com.quadabex.magpie.helper.CompletionListener
import com.quadabex.magpie.helper.LivingUserManager
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.LogUtils

import kotlin.math.abs

class SmAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), CompletionListener {

    /**
     * Pulse phase from 0 to 1; 0.5 is the rest value with full scale, so it is reset there
     * whenever the pulse stops.
     */
    private var animFraction = 0.5F
    private var user: User? = null
    private var authLevel: Int = 0
    private var living = false

    /**
     * Loops from 0 to 1 every 1600 ms and invalidates the current drawable on each frame, so
     * WrapperDrawable redraws with the new phase.
     */
    private val pulseAnimator: ValueAnimator = run {//处理进度动画
        val fraction =
            ValueAnimator.ofFloat(0F, 1.0F).apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 1600
            }
        fraction.addUpdateListener {
            animFraction = it.animatedValue as Float
            drawable?.invalidateSelf()
        }
        fraction
    }

    /**
     * These 12 dp bounds are replaced with 9 or 12 dp in WrapperDrawable.onBoundsChange, depending
     * on the avatar size.
     */
    private val nameAuthBadge: Drawable = run {
        val drawable = context.getDrawableCompat(R.drawable.ic_name_auth)
        drawable.setBounds(0, 0, 12.dpToPx(), 12.dpToPx())
        drawable
    }

    private val avatarAuthBadge: Drawable = run {
        val drawable = context.getDrawableCompat(R.drawable.ic_avatar_auth)
        drawable.setBounds(0, 0, 12.dpToPx(), 12.dpToPx())
        drawable
    }

    /**
     * Gets its bounds only in onBoundsChange, scaled to the avatar size.
     */
    private val liveBadge: Drawable = run { context.getDrawableCompat(R.drawable.ic_living_badge) }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onComplete() {
        refreshLiveState()
    }

    /**
     * Returns early when the status has not changed, so repeated calls neither restart the
     * animator nor redraw; a null user id is passed as is to LivingUserManager.isOnline.
     */
    fun refreshLiveState() {
        val value = LivingUserManager.isOnline(user?.id)
        if (value == living) return
        living = value
        if (living) {
            if (!pulseAnimator.isRunning) pulseAnimator.start()
        } else {
            // Going back to 0.5 means the next draw is not shrunk, instead of freezing partway
            // through the pulse.
            animFraction = 0.5F
            if (pulseAnimator.isRunning) pulseAnimator.cancel()
        }
        drawable?.invalidateSelf()
    }

    fun bindUser(user: User, clickEnable: Boolean = true) {
        this.user = user
        val honor = user.honor
        // Name verification takes priority over avatar verification: 2 draws nameAuthBadge, 1
        // draws avatarAuthBadge and 0 draws no badge.
        authLevel = when {
            honor.isNameAuthed -> 2
            honor.isAvatarAuthed -> 1
            else -> 0
        }
        if (clickEnable) setOnClickListener { onAvatarClick(this, user, it) }
        ImageLoader2.loadImage(context, this, user.avatar, user.gender, ImageLoader2.smallThumbSize)
        // Runs after the new user is stored, so the pulse reflects this user's live status.
        refreshLiveState()
    }

    /**
     * A live user opens the audience screen; otherwise a user whose is_admin is false or null
     * opens the home page, and clicking a non-live admin does nothing.
     */
    private fun onAvatarClick(view: SmAvatarView, user: User, v: View) {
        if (view.living) {
            AudienceActivity.startWithUserId(v.context, (user.id))
        } else if (user.is_admin != true) {
            view.context.startActivity(HomePageActivity.createIntent(v.context, user))
        }
    }

    /**
     * The view listens only while attached; detaching cancelled the pulse, so it restarts here if
     * the user is still live.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LivingUserManager.addListener(this)
        if (living && !pulseAnimator.isRunning) pulseAnimator.start()
        LogUtils.logTagError("SmAvatarView", "onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LivingUserManager.removeListener(this)
        if (pulseAnimator.isRunning) pulseAnimator.cancel()
        LogUtils.logTagError("SmAvatarView", "onDetachedFromWindow")
    }

    fun showPlaceholder(placeHolderRes: Int) {
        user = null
        authLevel = 0
        animFraction = 0.5F
        living = false
        if (pulseAnimator.isRunning) pulseAnimator.cancel()//暂停动画
        setOnClickListener(null)
        setImageResource(placeHolderRes)
    }

    /**
     * Like showPlaceholder, this clears the user, verification level, pulse and click handling, so
     * no rings or badges appear, then loads the URL.
     */
    fun loadAvatar(avatarUrl: String) {
        user = null
        authLevel = 0
        animFraction = 0.5F
        living = false
        if (pulseAnimator.isRunning) pulseAnimator.cancel()//暂停动画
        setOnClickListener(null)
        ImageLoader2.loadImageWithOptions(context, this, avatarUrl, ImageLoader2.smallThumbSize)
    }

    /**
     * Every image path ends here. The bitmap becomes an oval RoundedDrawable wrapped for drawing
     * rings and badges, and calling super keeps it from looping back through the setImageDrawable
     * override below.
     */
    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageDrawable(if (bm != null) WrapperDrawable(
            RoundedDrawable.fromBitmap(bm)
        ) else null)
    }

    /**
     * Converts any drawable to a bitmap so that it goes through the same wrapping path.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        setImageBitmap(if (drawable != null) RoundedDrawable.drawableToBitmap(drawable) else null)
    }

    /**
     * A resource id of 0 is ignored and the current image stays.
     */
    override fun setImageResource(resId: Int) {
        if (resId != 0) setImageDrawable (context.getDrawableCompat(resId))
    }

    /**
     * As an inner class, it draws from the enclosing view's living, animFraction, authLevel and
     * badge drawables.
     */
    private inner class WrapperDrawable(val innerDrawable: RoundedDrawable) : Drawable() {
        private val ringPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = context.getColorCompat(R.color.avatar_ring)
                strokeWidth = 1F.dpToPxFloat()
                style = Paint.Style.STROKE
            }
        var ringRadius = 0f
        var outerGap: Float = 0f
        var innerGap: Float = 0f
        var scale = 1F

        init {
            innerDrawable.scaleType = ScaleType.CENTER_CROP
            innerDrawable.isOval = true
        }

        /**
         * The outer rings are drawn before scaling, so they stay fixed while the avatar, inner
         * ring and badges pulse inside them.
         */
        override fun draw(canvas: Canvas) {
            if (living) {
                ringPaint.alpha = 150
                ringPaint.strokeWidth = 1F.dpToPxFloat()
                canvas.drawCircle(
                    canvas.width / 2F,
                    canvas.height / 2F,
                    canvas.width / 2F - outerGap,
                    ringPaint
                )
                ringPaint.alpha = 100
                ringPaint.strokeWidth = 0.5F.dpToPxFloat()
                // The thinner second ring grows only during the 0.5 to 0.75 part of the cycle,
                // which is 400 ms. At 0.5 its radius is width/2 − outerGap, and at 0.75 it reaches
                // width/2, the canvas edge.
                if (animFraction in 0.5F..0.75F) {
                    ringRadius = (canvas.width / 2F - outerGap) + outerGap * (animFraction - 0.5F) * 4
                    canvas.drawCircle(
                        canvas.width / 2F,
                        canvas.height / 2F,
                        ringRadius,
                        ringPaint
                    )
                }
            }

            // Shrinks by up to 8% away from mid-cycle: a fraction of 0 or 1 gives 0.92, 0.75 gives
            // 0.96 and 0.5 gives 1. This also runs when the user is not live, where the fraction
            // stays at 0.5.
            scale = 1F - abs(animFraction * 2 - 1) * 0.08F

            canvas.withScale(scale, scale, canvas.width / 2F, canvas.height / 2F) {

                // Offsets the avatar by both gaps; together with the size set in onBoundsChange,
                // this centres it.
                canvas.withTranslation(outerGap + innerGap, outerGap + innerGap) {
                    innerDrawable.draw(this)
                }

                if (living) {
                    ringPaint.alpha = 255
                    ringPaint.strokeWidth = 1F.dpToPxFloat()
                    canvas.drawCircle(
                        canvas.width / 2F,
                        canvas.height / 2F,
                        (canvas.width / 2F) - outerGap - innerGap,
                        ringPaint
                    )
                    // Centres the live badge horizontally by the view's width and puts it at the
                    // top edge of the avatar.
                    val keyLocX = (width - liveBadge.bounds.width()) / 2F

                    canvas.withTranslation(keyLocX, outerGap + innerGap) {
                        liveBadge.draw(this)
                    }
                }

                if (authLevel > 0) {
                    // Places the badge toward the lower right. For example, a width of 140 px with
                    // a 36 px badge gives 70 + 50 − 36 = 84 px, used for both x and y.
                    val keyLocX = width / 2F + width / 2.8F - nameAuthBadge.bounds.width()
                    ringRadius = keyLocX
                    canvas.withTranslation(keyLocX, keyLocX) {
                        if (authLevel == 1) {
                            avatarAuthBadge.draw(this)
                        } else {
                            nameAuthBadge.draw(this)
                        }
                    }
                }
            }
        }

        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        /**
         * Translucent because everything outside the oval and the rings is left transparent.
         */
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            // Avatars narrower than 52 dp get smaller gaps and 9 dp verification badges.
            if (bounds.width() < 52.dpToPx()) {
                innerGap = 1.5F.dpToPxFloat()
                outerGap = 2F.dpToPxFloat()
                nameAuthBadge.setBounds(0, 0, 9.dpToPx(), 9.dpToPx())
                avatarAuthBadge.setBounds(0, 0, 9.dpToPx(), 9.dpToPx())
            } else {
                innerGap = 3F.dpToPxFloat()
                outerGap = 4F.dpToPxFloat()
                nameAuthBadge.setBounds(0, 0, 12.dpToPx(), 12.dpToPx())
                avatarAuthBadge.setBounds(0, 0, 12.dpToPx(), 12.dpToPx())
            }

            // Side length of the inner avatar: a 60 dp width minus 2 × (3 + 4) dp gives 46 dp, and
            // a 40 dp width minus 2 × 3.5 dp gives 33 dp.
            val newPadding = bounds.width() - (innerGap + outerGap) * 2
            innerDrawable.setBounds(0, 0, newPadding.toInt(), newPadding.toInt())

            // The live badge is scaled against a 70 dp reference. A 70 dp view gives 56/70 = 0.8,
            // so the badge is about 30 × 11 dp.
            val scale = newPadding / 70F.dpToPxFloat()
            liveBadge.setBounds(0, 0, (38.dpToPx() * scale).toInt(), (14.dpToPx() * scale).toInt())
        }
    }
}
