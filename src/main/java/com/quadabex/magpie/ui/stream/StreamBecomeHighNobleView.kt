/*
 * A one-line banner that slides across the screen to announce a single stream message, with an
 * icon at the left end of a marquee label. fire() styles the shared label and icon according to
 * the message's ext "type", waits for layout, slides the banner in from the right, holds it for a
 * type-dependent time, and then slides it out to the left. When the sequence finishes, the
 * completion handler stops the marquee, hides the banner and calls onNext, which lets a caller
 * chain the next message. The same two child views are reused for every message, so each branch
 * overwrites their size, padding, text and background.
 */
package com.quadabex.magpie.ui.stream

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.awaitLayoutChange
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.getLevelIconRes
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class StreamBecomeHighNobleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet, 0) {

    /**
     * Holds the message text, padding, background and marquee; fire() rewrites all of these on
     * each call.
     */
    val tvTitle = TextView(context)

    val img = ImageView(context)

    /**
     * Called from fire()'s completion handler after the banner is hidden, so a caller can queue
     * the next message.
     */
    var onNext: (() -> Unit)? = null

    init {
        tvTitle.apply {
            gravity = Gravity.CENTER_VERTICAL
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(Color.WHITE)
            isSingleLine = true
            // set as Marquee.
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // Scrolls the text once. Scrolling only begins when fire() sets isSelected to true.
            marqueeRepeatLimit = 1
            setHorizontallyScrolling(true)
            isFocusable = true
            isFocusableInTouchMode = true
            setTypeface(Typeface.DEFAULT_BOLD)
            // Text wider than 320dp doesn't widen the banner further; the marquee scrolls through
            // the rest.
            maxWidth = dpToPx(320)
            // The left padding reserves room for the icon, which sits over the label's left end.
            setPadding(dpToPx(38), 0, dpToPx(8), 0)
        }
        // The label is 26dp tall and vertically centered inside the 38dp height that onMeasure
        // forces.
        addView(tvTitle, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            dpToPx(26)
        ).apply { gravity = Gravity.CENTER_VERTICAL })

        addView(img, LayoutParams(dpToPx(38), dpToPx(38)).apply {
            leftMargin = dpToPx(10)
            gravity = Gravity.CENTER_VERTICAL
        })
    }

    /**
     * Runs the whole show-hold-hide sequence as one coroutine in the host activity. Inside
     * with(tvTitle), unqualified setPadding, background, text and isSelected refer to the label,
     * not this container.
     */
    fun fire(msg: MessageEntity) = getAppCompatActivity().launchInActivity({
        with(tvTitle) {
            val view = this@StreamBecomeHighNobleView
            val img = this@StreamBecomeHighNobleView.img
            // The banner is made invisible rather than gone, so it still goes through layout and
            // gets a width for the new content before anyone sees it.
            view.setInvisible()
            img.show()
            // Each branch returns how long the banner holds after sliding in.
            val showDuration = if (msg.ext?.get("type") == "lord_update") {
                (img.layoutParams as LayoutParams).apply {
                    width = dpToPx(26)
                    height = dpToPx(26)
                    leftMargin = dpToPx(10)
                }.let(img::setLayoutParams)
                // If level is missing or is not a Double, the icon for level 0 is used.
                val level = msg.ext!!["level"] as? Double
                img.setImageResource(getLevelIconRes((level ?: 0.0).toInt()))
                setPadding(dpToPx(40), 0, dpToPx(10), 0)
                background = MsgBgDrawable().apply {
                    setColors(msg.bg_colors, msg.border_colors, dpToPxFloat(13f))
                }
                // Rich HTML is preferred, and plain msg.text is the fallback.
                text = Html.fromHtml(
                        msg.ext!!["rich"] as? String ?: msg.text
                )
                view.setOnClickListener {
                    val user = msg.ext!!["user"] as? Map<String, Any?>
                    val id = user?.get("id") as? String
                    id?.let { userId ->
                        context.startActivity(
                            HomePageActivity.createIntentByUserId(context, userId)
                        )
                    }
                }
                3000L
            } else if (msg.ext?.get("type") == "new_red_packet") {
                (img.layoutParams as LayoutParams).apply {
                    width = dpToPx(30)
                    height = dpToPx(38)
                    leftMargin = dpToPx(5)
                }.let(img::setLayoutParams)
                val leftIcon = msg.ext!!["left_icon"] as? String
                // The image is cleared before the async load, so the previous message's icon
                // doesn't linger and stays empty when left_icon is absent.
                img.setImageDrawable(null)
                leftIcon?.let {
                    ImageLoader2.loadImage(context, img, it, ImageLoader2.smallThumbSize)
                }
                setPadding(dpToPx(48), 0, dpToPx(10), 0)
                text = msg.ext!!["text"] as? String
                val colors = intArrayOf(
                    0xFFFF7C00.toInt(),
                    0xFFFF1700.toInt()
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                drawable.cornerRadius = dpToPxFloat(13f)
                background = drawable
                view.setOnClickListener {
                    val toUserName = msg.ext!!["to_user_name"] as? String
                    val link = msg.ext!!["link"] as? String
                    // The notice opens only when both fields are present and the host activity is
                    // a StreamView.
                    if (toUserName != null && link != null) {
                        (view.getAppCompatActivity() as? StreamView)
                            ?.showNotice(toUserName, link)
                    }
                }
                3000L
            } else if (msg.ext?.get("type") == "big_gift") {
                (img.layoutParams as LayoutParams).apply {
                    width = dpToPx(38)
                    height = dpToPx(38)
                    leftMargin = dpToPx(10)
                }.let(img::setLayoutParams)
                val leftIcon = msg.ext!!["left_icon"] as? String
                img.setImageDrawable(null)
                leftIcon?.let {
                    ImageLoader2.loadImage(context, img, it, ImageLoader2.smallThumbSize)
                }
                setPadding(dpToPx(53), 0, dpToPx(10), 0)
                text = msg.ext!!["text"] as? String
                // The guard pattern takes precedence. Otherwise the message's own colors are used,
                // and the blue gradient applies only when bg_colors is null or empty.
                if (msg.ext!!["show_guard"] == true) {
                    background = MsgBgDrawable().apply {
                        setPattern()
                    }
                } else {
                    if (!msg.bg_colors.isNullOrEmpty()) {
                        background = MsgBgDrawable().apply {
                            setColors(msg.bg_colors, msg.border_colors, dpToPxFloat(13f))
                        }
                    } else {
                        background = createBlueGradient(dpToPx(13))
                    }
                }
                view.setOnClickListener {
                    val toUserName = msg.ext!!["to_user_name"] as? String
                    val link = msg.ext!!["link"] as? String
                    if (toUserName != null && link != null && view.getAppCompatActivity() is StreamView) {
                        (view.getAppCompatActivity() as? StreamView)
                            ?.showNotice(toUserName, link)
                    }
                }
                3000L
            } else if (msg.ext?.get("type") == "family_upgrade") {
                (img.layoutParams as LayoutParams).apply {
                    // A zero-size icon hides the image visually without changing its visibility.
                    width = 0
                    height = 0
                    leftMargin = dpToPx(5)
                }.let(img::setLayoutParams)
                val content = msg.ext?.get("content") as? String
                text = content ?: msg.text
                setPadding(dpToPx(8), 0, dpToPx(8), 0)
                val colors = intArrayOf(
                    0xFFA434F0.toInt(),
                    0xFF2B39D4.toInt()
                )
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                drawable.cornerRadius = dpToPxFloat(13f)
                background = drawable
                // Clears any click action left over from an earlier message.
                view.setOnClickListener(null)
                3000L
            } else {
                val leftIcon = msg.ext?.get("left_icon") as? String
                if (!leftIcon.isNullOrEmpty()) {
                    (img.layoutParams as LayoutParams).apply {
                        width = dpToPx(38)
                        height = dpToPx(38)
                        leftMargin = dpToPx(5)
                    }.let(img::setLayoutParams)
                    ImageLoader2.loadImage(context, img, leftIcon, ImageLoader2.smallThumbSize)
                    setPadding(dpToPx(48), 0, dpToPx(10), 0)
                } else {
                    img.hideIfVisible()
                    setPadding(dpToPx(10), 0, dpToPx(10), 0)
                }
                text = msg.ext?.get("text") as? String ?: msg.text
                // Short texts hold for less time. For example, "Welcome" has 7 characters and gets
                // 1500ms, while a 25-character text gets 3000ms.
                if (text.length < 20) {
                    1500L
                } else {
                    3000L
                }.also {
                    background = createBlueGradient(dpToPx(13))
                }
            }
            // The offset below reads view.width, so it must come after the new text and padding
            // have been laid out.
            awaitLayoutChange(view)
            view.show()

            // 插入动画
            val offset = context.getScreenWidth() / 2f + view.width / 2
            // Example: with a 1080px screen and a 400px-wide banner, offset = 540 + 200 = 740. The
            // banner enters from 740px right of its resting spot and later leaves to 740px left of
            // it.
            val animatorIn = ObjectAnimator.ofFloat(view, TRANSLATION_X, offset, 0f).apply {
                duration = 1000L
            }
            animatorIn.start()
            animatorIn.awaitAnimationEnd()

            // 可以开始滚动
            isSelected = true
            // The marquee scrolls during this hold. The exit animation then starts regardless of
            // whether scrolling has finished.
            delay(showDuration)

            // 退场
            val animator = ObjectAnimator.ofFloat(view, TRANSLATION_X, 0f, -offset).apply {
                duration = 1000L
            }
            animator.start()
            animator.awaitAnimationEnd()
        }
    }, onError = {
        it.printStackTrace()
    }, onComplete = {
        tvTitle.isSelected = false
        this.hideIfVisible()
        onNext?.invoke()
    })

    /**
     * Fetches the bitmap with Glide through submit().get(), which waits on the calling thread,
     * then resumes the coroutine with the result.
     */
    suspend fun loadBitmap(url: String): Bitmap =
        suspendCancellableCoroutine { continuation ->
            val bitmap = Glide.with(context).asBitmap()
                .load(url)
                .submit()
                .get()
            continuation.resume(bitmap)
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the measured width but fixes the height at 38dp whatever the parent's spec,
        // matching the icon's largest height.
        setMeasuredDimension(measuredWidth, dpToPx(38))
    }
}
