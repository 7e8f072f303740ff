/*
 * Shows a full-screen match screen with both users' avatars, then lets the user open a chat with
 * the matched person or dismiss the screen. start uses the shared isShowing flag so that only one
 * instance is launched at a time, and onDestroy clears the flag. After a short delay, a spring
 * animation slides the two side views in from opposite screen edges until they meet at their
 * layout positions.
 */
package com.quadabex.magpie.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.quadabex.magpie.R
import app.databinding.ItemLikeBinding as DialogPairSuccessBinding
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.setTransparentStatusBar
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.NimUser
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.chat.ChatActivity
import com.quadabex.magpie.util.ImageLoader2

class PairSuccessActivity : BaseActivity() {

    private val binding by viewBinding(DialogPairSuccessBinding::bind)

    companion object {
        // Set only by start and cleared in onDestroy; intents built by createIntent do not set it.
        var isShowing: Boolean = false

        fun createIntent(context: Context, contactId: String, user: NimUser) =
            Intent(context, PairSuccessActivity::class.java)
                .putExtra("user", user)
                .putExtra("contact_id", contactId)

        fun start(context: Context, contactId: String, user: NimUser) {
            if (isShowing) {
                return
            }
            isShowing = true
            context.startActivity(
                Intent(context, PairSuccessActivity::class.java)
                    .putExtra("user", user)
                    .putExtra("contact_id", contactId)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            )
        }
    }

    /**
     * Both the "user" and "contact_id" extras must be present, or the non-null assertions throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view binding is read from the content view, so this must run before binding is first
        // used.
        setContentView(R.layout.dialog_pair_success)
        setTransparentStatusBar()
        val user = intent.getParcelableExtra<NimUser>("user")!!
        val contactId = intent.getStringExtra("contact_id")!!
        binding.btnIgnore.setOnClickListener {
            finish()
        }
        binding.btnSendMessage.setOnClickListener {
            startActivity(ChatActivity.createIntent(it.context, contactId, user))
            finish()
        }
        val mine = UserMgr.user
        val circleSize = ImageLoader2.mediumThumbSize
        // The current user's avatar goes on the right and the matched user's on the left, both at
        // the same thumbnail size.
        ImageLoader2.loadImage(this, binding.avatarRight, mine?.avatar, mine?.gender, circleSize)
        ImageLoader2.loadImage(this, binding.avatarLeft, user.avatar, user.gender, circleSize)
        binding.lblLikeText.text = getString(R.string.pair_success_like, user.nickname)
        scheduleEntranceAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    // 延迟执行入场动画
    private fun scheduleEntranceAnimation() {
        val viewLeft = binding.viewLeft
        val viewRight = binding.viewRight
        // Waits 200 ms before making the views visible and starting the animation.
        viewLeft.postDelayed({
            viewLeft.show()
            viewRight.show()
            val screenWidth = getScreenWidth(this@PairSuccessActivity)
            // Integer division: on a 1080 px wide screen the views start at -540 and +540, fully
            // offset to either side.
            viewLeft.translationX = (-screenWidth / 2).toFloat()
            viewRight.translationX = (screenWidth / 2).toFloat()
            SpringSystem.create().createSpring().apply {
                setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(10.0, 4.0))
                addListener(SpringListener(viewLeft, screenWidth, viewRight))
                // The spring runs from 0 toward 1, and SpringListener maps that value onto each
                // view's translation.
                setEndValue(1.0)
            }
        }, 200L)
    }

    class SpringListener(
        private val viewLeft: RelativeLayout,
        private val screenWidth: Int,
        private val viewRight: RelativeLayout
    ) :
        SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            val value = spring.currentValue.toFloat()
            // Offset scales with (1 - value): at 0.5 on a 1080 px screen the views sit at -270 and
            // +270, and at 1 both reach 0. A value above 1 moves each view past its resting place
            // toward the other side.
            viewLeft.translationX = (-screenWidth / 2) * (1 - value)
            viewRight.translationX = (screenWidth / 2) * (1 - value)
        }

        override fun onSpringAtRest(spring: Spring?) {
            // Detaches once the spring settles, so it stops moving the views.
            spring?.removeListener(this)
        }

    }
}
