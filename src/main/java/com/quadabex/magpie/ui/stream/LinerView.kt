/*
 * Builds a stream tile that stacks a SurfaceView over the pending view, with a top gradient bar of
 * three icon buttons, a bottom gradient bar with a name and a count, and a dimming overlay for a
 * numeric countdown. Callers drive it through setState, which chooses which of the surface and
 * icons are shown, and through bindUser, which sets the name and a tile click handler. That
 * handler reads the current state at click time to choose between showUserInfo and
 * showSendGiftDialog. Every click handler casts the hosting activity to BaseOp, so the tile must
 * sit in an activity of that type.
 */
package com.quadabex.magpie.ui.stream

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideAll
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setTextDrawable
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.User

/**
 * isOwner matters only in bindUser's click rule: in STATE_IDLE a non-owner tile opens user info,
 * while an owner tile opens the gift dialog.
 */
class LinerView(context: Context, private val isOwner: Boolean) : BasePendingLayout(context) {

    /**
     * Codes passed to setState; any value outside 1..3 takes the same else branch as STATE_IDLE.
     */
    public companion object {
        public const val STATE_IDLE: Int = 0

        public const val STATE_PREVIEW: Int = 1

        public const val STATE_HIDDEN: Int = 2

        public const val STATE_ACTIVE: Int = 3
    }

    /**
     * Public so callers can render into it; it starts hidden, and setState shows it for every
     * state except idle.
     */
    public val surfaceView: SurfaceView = SurfaceView(context).apply {
        setZOrderOnTop(true)
        setZOrderMediaOverlay(true)
        hideIfVisible()
    }

    /**
     * Shown in PREVIEW and HIDDEN and hidden in ACTIVE; it carries 2 dp padding inside its 22 dp
     * box.
     */
    private val topIcon: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_liner_top)
        val padding: Int = (dpToPx(2))
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            (it.getAppCompatActivity() as BaseOp).pauseStream()
        }
    }
    /**
     * Shown only in HIDDEN.
     */
    private val middleIcon: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_liner_middle)
        setOnClickListener {
            (it.getAppCompatActivity() as BaseOp).hideGiftPanel()
        }
    }
    /**
     * Shown only in HIDDEN.
     */
    private val bottomIcon: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_liner_bottom)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setOnClickListener {
            (it.getAppCompatActivity() as BaseOp).showReport()
        }
    }
    private val nameText: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
        setTextColor(Color.WHITE)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * Reads "0" until setCount is called; clicking the count toggles the mic rather than opening
     * anything.
     */
    private val countText: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
        setTextColor(Color.WHITE)
        setTypeface(Typeface.DEFAULT_BOLD)
        setTextDrawable(R.drawable.ic_liner_count)
        compoundDrawablePadding = (dpToPx(4))
        gravity = Gravity.CENTER_VERTICAL
        text = "0"
        setOnClickListener {
            (it.getAppCompatActivity() as BaseOp).toggleMic()
        }
    }

    /**
     * Holds the digit drawn by showCountDownAnim, sized at 56 dp to fill the overlay center.
     */
    private val bigCountText: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 56F)
        setTextColor(Color.WHITE)
        setTypeface(Typeface.DEFAULT_BOLD)
    }

    /**
     * 0x60000000 is black at alpha 0x60, about 38% opacity. The empty listener makes the overlay
     * clickable, so taps during the countdown do not reach the tile's own listener.
     */
    private val countdownOverlay: FrameLayout = FrameLayout(context).apply {
        setBackgroundColor(0x60000000)
        addView(bigCountText, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
        // Swallow clicks while the countdown is showing
        setOnClickListener { }
    }

    /**
     * Each run fades the digit from opaque to clear while shrinking it to 80%; the set's 1000 ms
     * duration also applies to all three children. Every start begins again from alpha 1 and scale
     * 1.
     */
    private val countdownAnimator: AnimatorSet = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(bigCountText, ALPHA, 1F, 0F).setDuration(1000),
            ObjectAnimator.ofFloat(bigCountText, SCALE_X, 1F, 0.8F).setDuration(1000),
            ObjectAnimator.ofFloat(bigCountText, SCALE_Y, 1F, 0.8F).setDuration(1000)
        )
        duration = 1000
    }

    /**
     * Children draw in the order they are added: pending view, surface, top bar, bottom bar, then
     * the countdown overlay above everything.
     */
    init {
        addView(pendingView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        addView(surfaceView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        addView(FrameLayout(context).apply {
            background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0x7F2B2B2B, 0x004F4F4F))
            // The icons are 22 dp tall at top margins of 4, 32 and 62 dp, which leaves gaps of 6
            // dp and then 8 dp.
            addView(topIcon, LayoutParams(dpToPx(22), dpToPx(22)).apply {
                gravity = Gravity.RIGHT
                topMargin = dpToPx(4)
                rightMargin = dpToPx(4)
            })
            addView(middleIcon, LayoutParams(dpToPx(22), dpToPx(22)).apply {
                gravity = Gravity.RIGHT
                topMargin = dpToPx(32)
                rightMargin = dpToPx(4)
            })
            addView(bottomIcon, LayoutParams(dpToPx(22), dpToPx(22)).apply {
                gravity = Gravity.RIGHT
                topMargin = dpToPx(62)
                rightMargin = dpToPx(4)
            })
        }, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.BOTTOM
            setPadding(dpToPx(6), 0, dpToPx(9), dpToPx(6))
            background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(0x7F2B2B2B, 0x004F4F4F))
            addView(nameText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(countText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = (dpToPx(4))
            })
        }, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(60)).apply {
            gravity = Gravity.BOTTOM
        })
        // Hidden before it is added, so it only appears while the countdown runs.
        countdownOverlay.hideIfVisible()
        addView(countdownOverlay, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))

    }

    /**
     * Kept in a field so the click handler set in bindUser sees the latest state, not the state at
     * bind time.
     */
    private var state: Int = STATE_IDLE

    /**
     * Shows the raw integer with no formatting, so 1200 shows as "1200".
     */
    public fun setCount(count: Int) {
        countText.text = "$count"
    }

    public fun setState(state: Int) {
        this.state = state
        when (state) {
            STATE_PREVIEW -> {
                surfaceView.show()
                topIcon.show()
                middleIcon.hideIfVisible()
                bottomIcon.hideIfVisible()
            }
            STATE_HIDDEN -> {
                surfaceView.show()
                topIcon.show()
                middleIcon.show()
                bottomIcon.show()
            }
            STATE_ACTIVE -> {
                surfaceView.show()
                topIcon.hideIfVisible()
                middleIcon.hideIfVisible()
                bottomIcon.hideIfVisible()
            }
            else -> {
                // Used for STATE_IDLE and any unknown code, which hides the surface and all three
                // icons.
                listOf(topIcon, middleIcon, surfaceView, bottomIcon).hideAll()
            }
        }
    }

    /**
     * Each call replaces the tile's click listener and captures this user. ACTIVE, or IDLE on a
     * non-owner tile, opens user info; PREVIEW, HIDDEN, or IDLE on an owner tile opens the gift
     * dialog with -1.
     */
    public fun bindUser(user: User) {
        nameText.text = user.remarkName
        setOnClickListener {
            when {
                state == STATE_ACTIVE || (state == STATE_IDLE
                        && !isOwner) -> (it.getAppCompatActivity() as BaseOp).showUserInfo(
                    user)
                else -> (it.getAppCompatActivity() as BaseOp).showSendGiftDialog(-1,
                    user)
            }
        }
    }

    /**
     * Counts 5 down to 1, waiting for each 1000 ms animation to end, so the overlay hides and
     * onComplete runs after about 5 seconds. cancel first stops any animation still running before
     * the first digit is drawn.
     */
    public fun showCountDownAnim(onComplete: (() -> Unit)? = null) {
        getAppCompatActivity().launchInActivity({
            countdownOverlay.show()
            countdownAnimator.cancel()
            for (i in 5 downTo 1) {
                bigCountText.text = "$i"
                countdownAnimator.start()
                awaitAnimationEnd(countdownAnimator)
            }
            countdownOverlay.hideIfVisible()
            onComplete?.invoke()
        })
    }
}
