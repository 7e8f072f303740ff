/*
 * Overlays a stream with gift animations: two entrance slots show gift bullets, a full-size player
 * plays vap or svga effects, and a cannon view plays queued bonuses. An incoming gift first merges
 * into a matching queued bullet, then stacks onto a matching on-screen one, and otherwise joins
 * the bullets queue. fireGift moves queued bullets into free entrances, and each entrance gets
 * fireGift as a callback. Cannon bonuses wait in their own queue and are drained one at a time by
 * fireCannonBonus. clearAll empties every queue and slot, and it runs on detach.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.User
import kotlinx.coroutines.CancellationException

class GiftEffectsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val bullets = arrayListOf<GiftBullet>()
    private val effectPlayer = EffectContainerView(context)
    private val firstEntrance = GiftEntranceView(context, ::fireGift)
    private val secondEntrance = GiftEntranceView(context, ::fireGift)
    private val cannonBonusQueue = arrayListOf<CannonBonus>()
    private val cannonBonusView = CannonBonusView(context, ::fireCannonBonus)
    private val matryoshkaBgView = MatryoshkaBgView(context)

    init {
        addView(firstEntrance, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = 180.dpToPx() })
        firstEntrance.resetPosition()
        addView(secondEntrance, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = 240.dpToPx() })
        secondEntrance.resetPosition()

        // FrameLayout draws later children on top, so the effect player, background and cannon
        // view cover both entrances.
        addView(effectPlayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(matryoshkaBgView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        addView(cannonBonusView, LayoutParams(LayoutParams.MATCH_PARENT, 240.dpToPx()).apply { topMargin = 130.dpToPx() })
    }

    fun addGiftBullet(user: User, gift: Gift, message: String? = null) {
        // && binds tighter than ||, so finish alone marks the bullet shown, while my_effect counts
        // only for the current user's gifts.
        val isShown = gift.finish == true || gift.my_effect.isNullOrEmpty().not() && user.isMine()
        val myMessage = gift.message
        val repeatCount = gift.count ?: 1
        val bullet = GiftBullet(gift, user, myMessage, isShown, repeatCount, message)
        // The queue is checked before the entrances, so a gift matching both adds to the queued
        // bullet.
        if (mergeBullet(bullet)) return
        if (tryStackBullet(firstEntrance, bullet)) return
        if (tryStackBullet(secondEntrance, bullet)) return
        bullets.add(bullet)
        fireGift()
    }

    fun enqueueCannonBonus(data: CannonBonus) {
        cannonBonusQueue.add(data)
        fireCannonBonus()
    }

    fun addGifts(user: User, gifts: List<Gift>) {
        gifts.forEach {
            addGiftBullet(user, it)
        }
    }

    fun addBullets(bullets: List<GiftBullet>) {
        this.bullets.addAll(bullets)
        fireGift()
    }

    private fun tryStackBullet(view: GiftEntranceView, newBullet: GiftBullet): Boolean {
        val bullet = view.bullet ?: return false
        // Only an on-screen bullet that is not yet shown, from the same user and with the same
        // gift id, takes the new count.
        if (bullet.shown.not() && bullet.user.id == newBullet.user.id && bullet.gift.id == newBullet.gift.id) {
            view.addCount(newBullet.repeatCount)
            return true
        }
        return false
    }

    private fun mergeBullet(newBullet: GiftBullet): Boolean {
        for (it in bullets) {
            // Only the first match is used; for example, a queued count of 2 plus a new gift of 3
            // becomes 5, and shown takes the newer value.
            if (it.shown.not() && it.user.id == newBullet.user.id && it.gift.id == newBullet.gift.id) {
                it.repeatCount += newBullet.repeatCount
                it.shown = newBullet.shown
                return true
            }
        }
        return false
    }

    fun clearOthersBullets() {
        // Keeps only the current user's queued bullets, in their order.
        bullets.filter { it.user.isMine() }.apply {
            bullets.clear()
            bullets.addAll(this)
        }

        matryoshkaBgView.stop()

        arrayOf(firstEntrance, secondEntrance).forEach {
            val bullet = it.bullet
            // A null bullet also fails this test, so empty entrances are reset too.
            if(bullet?.user?.isMine() != true) {
                it.reset()
            }
        }
        cannonBonusQueue.clear()
        cannonBonusView.cancelAnimations()
    }

    fun fireCannonBonus() {
        if (isAttachedToWindow.not() || cannonBonusQueue.isEmpty()) return
        val cannonFiringData = cannonBonusQueue[0]
        // The head stays queued when fire returns false; the view holds fireCannonBonus as a
        // callback and can call it again.
        if (cannonBonusView.fire(cannonFiringData)) {
            cannonBonusQueue.remove(cannonFiringData)
        }
    }

    private fun fireGift() {
        if (isAttachedToWindow.not() || bullets.isEmpty()) return
        // An exclusive bullet on either entrance holds back the queue
        if (firstEntrance.bullet?.hasEffect() == true) return
        if (secondEntrance.bullet?.hasEffect() == true) return
        // removeAt(0) keeps bullets in arrival order.
        if (firstEntrance.bullet == null) firstEntrance.fire(bullets.removeAt(0))
        if (secondEntrance.bullet == null && bullets.isNotEmpty()) {
            // If the bullet just placed in the first entrance has an effect, the second entrance
            // stays empty.
            if (firstEntrance.bullet?.hasEffect() == true) return
            secondEntrance.fire(bullets.removeAt(0))
        }
    }

    fun reset() {
        clearAll()
    }

    suspend fun playEffect(vap: String?, svga: String?) {
        try {
            when {
                // A non-empty vap wins over svga, and nothing plays when both are empty.
                !vap.isNullOrEmpty() -> {
                    effectPlayer.playVap(vap)
                }
                !svga.isNullOrEmpty() -> {
                    effectPlayer.playSvga(svga)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; other errors are only
            // printed.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearAll() {
        effectPlayer.release()
        firstEntrance.reset()
        secondEntrance.reset()
        bullets.clear()
        matryoshkaBgView.stop()
        cannonBonusQueue.clear()
        cannonBonusView.cancelAnimations()
    }

    fun stopBackground() {
        matryoshkaBgView.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // While detached, fireGift and fireCannonBonus return early, so anything added then stays
        // queued until a later call.
        clearAll()
    }
}
