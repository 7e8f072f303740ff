/*
 * Shows a stream banner for a single message: the header text is picked from the message type,
 * then a user pill (avatar, nickname, text) slides down from above the view while a dark gradient
 * fades in behind it. The banner holds for three seconds, then slides back up and fades out. The
 * child views are built once in init, and each fire() call only refills and animates them. Because
 * the height is fixed in onMeasure, the slide distance is always the full banner height. When the
 * run finishes, the view hides itself and calls onNext, so a caller can queue banners one after
 * another.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.awaitLayoutChange
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class StreamBecomeNormalNobleView : FrameLayout {
    /**
     * The vertical column holding the title and the pill; the slide animations move this view, not
     * the whole banner.
     */
    private val container: LinearLayout
    /**
     * A full-size backdrop behind the container; only its alpha is animated, so it fades while the
     * container slides.
     */
    private val gradient: View
    private val avatar: RoundedImageView
    private val nickname: TextView
    private val content: TextView
    private val title: TextView

    /**
     * Called from the coroutine's onComplete after the view is hidden, which lets a caller start
     * the next message.
     */
    var onNext: (() -> Unit)? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Runs one full show-hold-hide cycle in the activity's scope and returns its Job. The Job
     * suspends on layout, on the two slide animations and on the delay, so its total length is
     * about 0.4 s + 3 s + 0.4 s.
     */
    fun fire(message: MessageEntity): Job {
        val element = this

        return element.getAppCompatActivity().launchInActivity({

            // The view stays invisible while the content is filled in and laid out, so no
            // unpositioned frame is drawn.
            element.setInvisible()

            // The message needs a non-null ext map whose "user" entry is itself a map; otherwise
            // the cast or the !! throws inside the coroutine.
            val ext = message.ext!!
            @Suppress("UNCHECKED_CAST")
            val user = ext["user"] as Map<String, Any>
            ImageLoader2.loadImage(
                context,
                avatar,
                user["avatar"] as? String,
                user["gender"] as? String ?: "b",
                ImageLoader2.mediumThumbSize
            )
            nickname.text = user["nickname"] as? String
            content.text = ext["text"] as? String
            setOnClickListener {
                val userId = user["id"] as? String
                if (userId != null) {
                    context.startActivity(HomePageActivity.createIntentByUserId(context, userId))
                }
            }
            // Only the two listed types get their own title; every other value, including null,
            // gets the default noble title.
            val type = ext["type"]
            when {
                type == "live_join_fans_club" -> {
                    title.text = "加入粉丝团"
                    content.text = ext["text"] as? String
                }
                type == "fans_update" -> {
                    title.text = "粉丝等级升级"
                    content.text = ext["text"] as? String
                }
                else -> title.text = "贵族升级"
            }

            // Suspends until layout has run, so that element.height below holds the real measured
            // size rather than 0.
            awaitLayoutChange(element)
            show()

            // Uses the fixed height from onMeasure. For example, at density 3, 175dp is 525px, so
            // the container starts at -525 and slides to 0.
            val height = element.height.toFloat()

            // This fade is started but not awaited; it runs alongside the 400 ms slide that is
            // awaited.
            ObjectAnimator.ofFloat(gradient, ALPHA, 0f, 1f)
                .apply {
                    duration = 300L
                }
                .start()

            Glider.glide(
                Skill.ExpoEaseOut,
                400f,
                ObjectAnimator.ofFloat(container, TRANSLATION_Y, -height, 0f)
            )
                .also { it.start() }
                .awaitAnimationEnd()

            // How long the banner stays fully shown before it slides out.
            delay(3000)

            ObjectAnimator.ofFloat(gradient, ALPHA, 1f, 0f)
                .apply {
                    duration = 300L
                }
                .start()
            Glider.glide(
                Skill.ExpoEaseIn,
                400f,
                ObjectAnimator.ofFloat(container, TRANSLATION_Y, 0f, -height)
            )
                .also { it.start() }
                .awaitAnimationEnd()
        }, onError = {
            it.printStackTrace()
        }, onComplete = {
            hideIfVisible()
            onNext?.invoke()
        })
    }

    /**
     * Builds the view tree once: the gradient fills the frame, and the container centres the title
     * above a rounded white pill.
     */
    init {
        container = LinearLayout(getContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        // Paints from semi-opaque black at the top down to fully transparent.
        gradient = View(getContext()).apply {
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(0xD0000000.toInt(), 0)
            )
        }

        avatar = RoundedImageView(getContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            isOval = true
        }
        // The nickname and content are each capped at 180dp and one line, with an ellipsis at the
        // end, so long text cannot widen the pill.
        nickname = TextView(getContext()).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(0xFF100E1C.toInt())
            maxWidth = dpToPx(180)
            typeface = Typeface.DEFAULT_BOLD
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        content = TextView(getContext()).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            setTextColor(0xFF100E1C.toInt())
            maxWidth = dpToPx(180)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        title = TextView(getContext()).apply {
            text = "贵族升级"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            setTextColor(0xFFFAD216.toInt())
            typeface = Typeface.DEFAULT_BOLD
        }

        addView(gradient, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        container.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The pill is 46dp tall and has a 25dp corner radius, so its ends are round. The 15dp
        // right padding leaves space after the text.
        container.addView(LinearLayout(getContext()).apply {
            background = createSolidRoundRect(dpToPx(25), 0xFFFFFFFF.toInt())
            setPadding(0, 0, dpToPx(15), 0)

            // A 42dp avatar plus 2dp top margin sits inside the 46dp pill with 2dp to spare below
            // it.
            addView(avatar, LinearLayout.LayoutParams(dpToPx(42), dpToPx(42)).apply {
                leftMargin = dpToPx(2)
                topMargin = dpToPx(2)
            })
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(nickname, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = dpToPx(2)
                })
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = dpToPx(8)
                gravity = Gravity.CENTER_VERTICAL
            })
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(46)).apply { topMargin = dpToPx(12) })

        // The container is offset 12dp from the top of the frame.
        addView(container, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { topMargin = dpToPx(12) })

    }

    /**
     * Keeps the width chosen by the parent's spec but always forces the height to 175dp, whatever
     * the content or the spec.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(measuredWidth, dpToPx(175))
    }
}
