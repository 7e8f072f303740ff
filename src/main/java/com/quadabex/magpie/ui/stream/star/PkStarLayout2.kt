/*
 * Hosts a draggable PkStarLayout pinned to the end edge and shows a short-lived versus banner when
 * a PK result arrives. updatePk is the entry point: it passes the pk and live id to the star, and
 * shows the banner only when star data first appears within the first 10 time units.
 * clampStarPosition keeps the star's vertical translation inside the padded area. It runs after
 * each drag and whenever the star's height changes. resultLayout holds the one banner on screen,
 * and a new banner or a null pk removes the old one.
 */
package com.quadabex.magpie.ui.stream.star

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.removeFromParent
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.springObservable
import com.quadabex.magpie.model.RoomPK
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.StatusBarUtils
import app.databinding.VersusItemBinding

class PkStarLayout2(context: Context) : RelativeLayout(context) {

    /**
     * Created in init. Its drag callback and layout-change listener both lead back to
     * clampStarPosition.
     */
    var star: PkStarLayout

    /**
     * The banner currently attached, or null. Each new banner replaces it, and the banner's
     * closing animation clears it.
     */
    private var resultLayout: FrameLayout? = null
    /**
     * The pk from the previous updatePk call, used to detect when star data first appears.
     */
    private var roomPk: RoomPK? = null

    init {
        // 顶部留出状态栏高度加偏移，底部留出偏移
        setPadding(0, StatusBarUtils.getStatusBarHeight(context) + 80.dpToPx(), 0, 60.dpToPx())

        star = PkStarLayout(context, null)
        addView(star, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.addRule(RelativeLayout.ALIGN_PARENT_END)
        })

        star.addOnLayoutChangeListener(this::onStarLayoutChanged)
        star.onDragFinished = { onDragFinished() }
    }

    private fun onDragFinished() {
        clampStarPosition()
    }

    /**
     * Translation is measured from the top padding edge, so the allowed range is 0 to height minus
     * vertical padding minus star height. With height 1000, padding 300 and star 200, the maximum
     * is 500, so a translationY of 600 animates back to 500.
     */
    fun clampStarPosition() {
        if (star.translationY < 0) {
            star.animate().translationY(0f).start()
        } else if (star.translationY + star.height > height - (paddingTop + paddingBottom)) {
            val padding = paddingTop + paddingBottom
            star.animate().translationY(height.toFloat() - padding - star.height).start()
        }
    }

    /**
     * Only a change in the star's height triggers clamping. Pure moves and width changes do not.
     */
    private fun onStarLayoutChanged(star: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val oldHeight = oldBottom - oldTop
        // This local shadows the view's own height inside this listener.
        val height = bottom - top
        if (oldHeight != height) {
            clampStarPosition()
        }
    }

    /**
     * Builds a new banner on each call. Both sides slide in over 700 ms, and after 400 ms the vs
     * icon springs in. Two seconds after the spring ends, the sides slide out, the icon shrinks
     * and fades, and the banner is removed.
     */
    fun showPkResult(self: User, other: User, pk: RoomPK) {
        resultLayout?.removeFromParent()
        val pkResultLayout = FrameLayout(context)
        resultLayout = pkResultLayout
        addView(pkResultLayout, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.addRule(RelativeLayout.CENTER_IN_PARENT)
        })

        val inflater = LayoutInflater.from(context)

        val binding = DataBindingUtil.inflate<VersusItemBinding>(
            inflater, R.layout.versus_item, pkResultLayout, true)

        val thumbSize = ImageLoader2.mediumThumbSize
        ImageLoader2.loadAvatar(context, binding.vsSelfAvatar, self.avatar,
            self.gender, thumbSize)
        ImageLoader2.loadAvatar(context, binding.vsOtherAvatar, other.avatar,
            other.gender, thumbSize)

        binding.vsSelfName.text = self.remarkName
        binding.vsOtherName.text = other.remarkName

        val screenWidth = context.getScreenWidth()

        // Both sides start a full screen width off screen on opposite sides, so the slide-in ends
        // at their laid-out positions.
        binding.selfLayout.translationX = -screenWidth.toFloat()
        binding.otherLayout.translationX = screenWidth.toFloat()

        // The icon starts invisible and at zero size, and the spring below grows it.
        binding.vsIcon.alpha = 0f
        binding.vsIcon.scaleX = 0f
        binding.vsIcon.scaleY = 0f

        val star = pk.star

        binding.winsSelfText.setHiddenOrVisible(star?.my_wins == null)
        binding.winsSelfText.text = "${star?.my_wins}连胜"

        binding.winsOtherText.setHiddenOrVisible(star?.other_wins == null)
        binding.winsOtherText.text = "${star?.other_wins}连胜"

        binding.selfLayout.animate().setDuration(700L).setInterpolator(FastOutSlowInInterpolator())
            .translationX(0f).start()
        binding.otherLayout.animate().setDuration(700L).setInterpolator(FastOutSlowInInterpolator())
            .translationX(0f).start()

        postDelayed({
            springObservable(20.0, 4.0)
                .doFinally {
                    postDelayed({
                        binding.selfLayout.animate().setDuration(400L)
                            .translationX(-screenWidth.toFloat()).start()
                        binding.otherLayout.animate().setDuration(400L)
                            .translationX(screenWidth.toFloat()).start()

                        binding.vsIcon.animate()
                            .scaleX(0.2f)
                            .scaleY(0.2f)
                            .alpha(0f)
                            .withEndAction {
                                resultLayout?.removeFromParent()
                                resultLayout = null
                            }
                            .start()

                    }, 2000L)
                }
                .subscribe{
                    // Each spring value drives alpha and both scales together, so the icon grows
                    // and appears in one motion.
                    binding.vsIcon.alpha = it.toFloat()
                    binding.vsIcon.scaleX = it.toFloat()
                    binding.vsIcon.scaleY = it.toFloat()
                }
        }, 400)
    }


    /**
     * Call this on every pk update. A null pk also removes any banner on screen.
     */
    fun updatePk(stream: StreamEntity?, pk: RoomPK?) {
        star.pk = pk
        star.liveId = stream?.id ?: ""

        val notifiedPkWin = pk?.star

        // Only an update that carries star data after one without it can show a banner. Repeated
        // updates with the same star data do nothing, because roomPk already has star by then.
        if (roomPk?.star == null
            && pk != null && notifiedPkWin != null
        ) {

            // Elapsed time is duration minus countdown. Duration 60 with countdown 52 gives 8, so
            // the banner shows. Countdown 45 gives 15, so it is skipped.
            if (notifiedPkWin.duration - notifiedPkWin.countdown <= 10) {
                // show pk result
                val otherUser: User? = notifiedPkWin.user
                if (otherUser != null && stream != null) {
                    // The broadcaster is the self side and the star's user is the opponent. If
                    // either is missing, no banner is shown.
                    val selfUser = stream.broadcaster
                    if (selfUser != null) {
                        showPkResult(selfUser, otherUser, pk)
                    }
                }
            }
        }

        if (pk == null) {
            resultLayout?.removeFromParent()
            resultLayout = null
        }

        // Stored last, because the check above needs the previous value.
        roomPk = pk
    }
}
