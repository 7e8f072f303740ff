/*
 * Plays a one-shot announcement that a user became a guard. The constructor builds the banner,
 * avatar, nickname, title and top icon in code. fire fills them from a message's ext map, slides
 * the whole view in from the right, holds it, and slides it out to the left. fire runs through
 * launchInActivity on the hosting activity and returns its Job. Its last block hides the view and
 * calls onNext, so a caller can chain announcements. Children anchor to banner's generated id;
 * property initialisers run before the constructor body, so banner and its id already exist.
 */
package com.quadabex.magpie.ui.stream

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.awaitLayoutChange
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class StreamBecomeGuardView : ConstraintLayout {
    private lateinit var avatar: RoundedImageView
    private lateinit var nicknameView: TextView
    private lateinit var guardTitle: TextView
    private val banner = ImageView(context).apply {
        id = View.generateViewId()
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, 70.dpToPx())
        // Width follows height: with a 70dp height the banner is 70 × 260 / 69 ≈ 263.8dp wide.
        lp.dimensionRatio = "w,260:69"
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        // The 50dp top margin leaves room above the banner for superIcon.
        lp.topMargin = 50.dpToPx()
        addView(this, lp)
    }
    private lateinit var superIcon: ImageView


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val avatarId = View.generateViewId()
        avatar = RoundedImageView(context).apply {
            id = avatarId
            isOval = true
            borderWidth = 0.5f.dpToPxFloat()
            borderColor = Color.parseColor("#FF99DA")
            val lp = ConstraintLayout.LayoutParams(42.dpToPx(), 42.dpToPx())
            // The avatar is vertically centred on the banner, 16dp in from its start.
            lp.topToTop = banner.id
            lp.bottomToBottom = banner.id
            lp.startToStart = banner.id
            lp.leftMargin = 16.dpToPx()
            addView(this, lp)
        }

        val nickNameId = View.generateViewId()
        nicknameView = TextView(context).apply {
            id = nickNameId
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            // Long nicknames are cut to one line with a trailing ellipsis at 100dp.
            maxWidth = 100.dpToPx()
            setTextColor(Color.WHITE)
            textSize = 12f
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            lp.topToTop = avatarId
            lp.startToEnd = avatarId
            lp.leftMargin = 8.dpToPx()
            lp.topMargin = 4.dpToPx()
            addView(this, lp)
        }
        guardTitle = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(Color.WHITE)
            textSize = 12f
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            lp.bottomToBottom = avatarId
            lp.startToEnd = avatarId
            lp.leftMargin = 8.dpToPx()
            lp.bottomMargin = 4.dpToPx()
            addView(this, lp)
        }

        superIcon = ImageView(context).apply {
            setImageResource(R.drawable.ic_guard_super)
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topToTop = banner.id
            // Constraining both top and bottom to the banner's top centres the icon on that edge,
            // so half of it sits above the banner.
            lp.bottomToTop = banner.id
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            addView(this, lp)
        }
    }

    /**
     * Called by fire's final block, after the view has been hidden.
     */
    var onNext: (() -> Unit)? = null

    fun fire(msg: MessageEntity): Job = getAppCompatActivity().launchInActivity({
        // The view is made invisible first, refilled, and shown again only after the layout wait
        // below.
        setInvisible(this@StreamBecomeGuardView)
        // Reset to the first-love banner, which stays in place if the level matches neither branch
        // below.
        banner.setImageResource(R.drawable.bg_guard_first_love)
        // ext and its "user" map must be present; the !! or the cast throws otherwise.
        val user = msg.ext!!["user"] as Map<String,Any>
        ImageLoader2.loadImage(
            context, avatar, user["avatar"] as? String,
            user["gender"] as? String ?: "b", ImageLoader2.smallThumbSize
        )
        nicknameView.text = user["nickname"] as? String
        // The super type takes priority, and the guard map is not read at all.
        if(msg.ext!!["type"] == "live_guard_new_super"){
            guardTitle.text = "成为至爱守护"
            banner.setImageResource(R.drawable.bg_guard_super)
            superIcon.show()
        }else{
            superIcon.hideIfVisible()
            val guard = msg.ext!!["guard"] as Map<String,Any>
            // The level is stored as a Double and truncated, e.g. 1.0 → 1 selects true love.
            val level = (guard["level"] as Double).toInt()
            when(level){
                0 -> {
                    guardTitle.text = "成为初爱守护"
                    banner.setImageResource(R.drawable.bg_guard_first_love)
                }
                1 -> {
                    guardTitle.text = "成为真爱守护"
                    banner.setImageResource(R.drawable.bg_guard_true_love)
                }
            }
        }
        // Waits for layout so that width reflects the new nickname before the slide offset is
        // computed.
        awaitLayoutChange(this@StreamBecomeGuardView)
        show()
        // Slide in from the right edge, hold, then slide out to the left
        val targetX = ((context.getScreenWidth()/2f) + width/2)
        ObjectAnimator.ofFloat(this@StreamBecomeGuardView, View.TRANSLATION_X, targetX, 0f).apply {
            duration = 1000
            start()
        }.awaitAnimationEnd()
        // Holds for 3.5s, so one announcement lasts about 5.5s in total.
        delay(3500)
        ObjectAnimator.ofFloat(this@StreamBecomeGuardView, View.TRANSLATION_X, 0f, -targetX).apply {
            duration = 1000
            start()
        }.awaitAnimationEnd()
    }, { e ->
        e.printStackTrace()
        LogUtils.logObjectError(this,e.message)
    }){
        // Hides the view before handing off, so the next fire starts from a hidden view.
        hideIfVisible()
        onNext?.invoke()
    }
}
