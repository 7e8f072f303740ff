/*
 * Plays entrance banners and full-screen mount or gift effects one at a time, taking messages from
 * a first-in, first-out queue. Each enqueue call appends a message and calls playNext. playNext
 * starts something only when no entrance job and no effect job is running and the view is
 * attached. Entrance banners report back through finishEntrance. A banner for a user with a mount
 * calls play on this view partway through, so the queue waits for both jobs. Messages typed
 * effect_play skip the banners and go straight to play.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.google.gson.internal.LinkedTreeMap
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.model.DataMount
import com.quadabex.magpie.model.EnumNoble
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.stream.gifts.EffectContainerView
import kotlinx.coroutines.Job

/**
 * 座驾和特效播放
 */
class MountEffectsView(ctx: Context) : FrameLayout(ctx) {

    /**
     * Holds the full-screen effect playback; every play call routes VAP or SVGA playback through
     * it.
     */
    private val effectPlayer = EffectContainerView(context)
    /**
     * Each of the four banners gets the same callback, so any finished entrance clears entranceJob
     * and advances the queue.
     */
    private val mountEntrance = MountEntranceView(context) {
        finishEntrance()
    }
    private val nobleEntrance = NobleEntranceView(context) {
        finishEntrance()
    }
    private val guardEntrance = GuardEntranceView(context) {
        finishEntrance()
    }
    private val superGuardEntrance = SuperGuardEntranceView(context) {
        finishEntrance()
    }
    /**
     * Consumed from index 0. Messages added before the view is attached wait here until a later
     * enqueue or finishEntrance call reaches playNext while attached.
     */
    private val pendingMessages = arrayListOf<MessageEntity>()
    /**
     * Both jobs must be null before the next message starts. playJob can be set while an entrance
     * runs, because MountEntranceView calls play mid-animation.
     */
    private var entranceJob: Job? = null
    private var playJob: Job? = null

    init {
        // Added first, so the entrance banners added after it draw above the effect layer.
        addView(effectPlayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mountEntrance.hideIfVisible()
        addView(mountEntrance, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
            bottomMargin = 265.dpToPx
        })
        nobleEntrance.hideIfVisible()
        addView(nobleEntrance, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
            bottomMargin = 265.dpToPx
        })
        guardEntrance.hideIfVisible()
        addView(guardEntrance, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
            bottomMargin = 265.dpToPx
        })
        superGuardEntrance.hideIfVisible()
        addView(superGuardEntrance, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // The super guard banner sits centred near the top. The other three banners are
            // anchored 265dp above the bottom.
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            topMargin = 125.dpToPx
        })
    }

    fun enqueue(message: MessageEntity) {
        pendingMessages.add(message)
        playNext()
    }

    /**
     * Unlike enqueue, this filters the message first: it is dropped with no queueing when it has
     * no sender or fails the check below.
     */
    fun enqueueIfEligible(message: MessageEntity) {
        val user = message.fromUser
        if (user == null) {
            return
        }
        val badge = UserBadge.from(user, message.ext_badges)
        // A user qualifies with a mount, a noble rank of Duke or higher, the kingAlly flag, or any
        // guard honor; one alone is enough.
        val eligible = user.mount != null
                || badge.noble >= EnumNoble.Duke.value
                || badge.kingAlly
                || badge.guardHonor != null
        if (eligible) {
            pendingMessages.add(message)
            playNext()
        }
    }

    /**
     * Clears entranceJob before calling playNext, so the queue moves on as soon as no effect is
     * still playing either.
     */
    private fun finishEntrance() {
        entranceJob = null
        playNext()
    }

    private fun playNext() {
        if (entranceJob == null && playJob == null
            && pendingMessages.isNotEmpty()
            && isAttachedToWindow
        ) {
            val message = pendingMessages.removeAt(0)
            // An effect_play message is played as a bare effect built only from ext.effect.url and
            // the ext.effect.kw keyword map, with no banner shown.
            if (message.ext?.get("type") == "effect_play") {
                @Suppress("UNCHECKED_CAST")
                val effectMap = message.ext?.get("effect") as? LinkedTreeMap<String, Any?>
                @Suppress("UNCHECKED_CAST")
                val effectKeywords =
                    effectMap?.get("kw") as? LinkedTreeMap<String, String>
                val effectMount = DataMount(
                    "",
                    "",
                    "",
                    effectMap?.get("url") as? String,
                    effect_kw = effectKeywords
                )
                play(effectMount)
            } else {
                val user = message.fromUser!!
                val badge = UserBadge.from(user, message.ext_badges)
                val guardHonor = badge.guardHonor
                // A guard honor takes priority over noble rank: a super guard gets the top banner,
                // and any other guard gets the guard banner. Without a guard, a rank below Duke
                // with no kingAlly gets the mount banner. So a Duke with no guard gets the noble
                // banner.
                entranceJob = when {
                    guardHonor != null -> {
                        when {
                            guardHonor.isSuper -> {
                                superGuardEntrance.fire(message)
                            }
                            else -> {
                                guardEntrance.fire(message)
                            }
                        }
                    }
                    badge.noble < EnumNoble.Duke.value && !badge.kingAlly -> {
                        mountEntrance.fire(message)
                    }
                    else -> {
                        nobleEntrance.fire(message)
                    }
                }
            }
        }
    }

    fun play(mount: DataMount) {
        val activity = getAppCompatActivity(this)
        playJob = launchInActivity(activity, {
            // effect is tried before animation; a mount with neither starts no playback.
            when {
                !mount.effect.isNullOrEmpty() -> {
                    effectPlayer.playVap(mount.effect, mount.effect_kw)
                }
                !mount.animation.isNullOrEmpty() -> {
                    effectPlayer.playSvga(mount.animation)
                }
            }
        }, {
            it.printStackTrace()
        }, {
            playJob = null
            playNext()
        })
    }

    /**
     * Empties the queue before cancelling, so a completion callback that still reaches playNext
     * finds nothing to start.
     */
    fun release() {
        pendingMessages.clear()
        entranceJob?.cancel()
        entranceJob = null
        playJob?.cancel()
        playJob = null
        effectPlayer.release()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
}
