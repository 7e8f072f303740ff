/*
 * Shows a stack of two swipeable user cards, a like/dislike button row, and searching and retry
 * overlays. It turns horizontal drags or button taps into spring-animated swipes that it reports
 * to a HomeSwipeCallback delegate. onInterceptTouchEvent claims horizontal drags, and onTouchEvent
 * moves the top card, then on release chooses between swiping it out and springing it back in
 * animateSwipe. currentViewOrNull is the top card and nextViewOrNull the one beneath; after a
 * swipe the next card is promoted and a fresh one is bound from delegate.nextUser. The delegate's
 * results come back through onSwipeResult, which switches overlays and brings the cards back,
 * while inDisableTouch blocks new gestures during animations.
 */
package home.swipe

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LikeButtonsBinding
import app.prefs.SimuPrefs
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.animateSpringDefault
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.fadeTo
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.removeFromParent
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.SwipeAction
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.home.LikeType
import com.quadabex.magpie.ui.home.UiState
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.widget.LikeCountTipDialog
import kotlin.math.abs

class HomeSwipeView(
    context: Context,
) : ViewGroup(context) {
    /**
     * Supplies current and next users and receives like/dislike, undo, reload and profile-open
     * calls; when null those calls are skipped and bindNextUser treats the next user as absent.
     */
    var delegate: HomeSwipeCallback? = null

    /**
     * Cards are inserted at index 0, so each newly created card sits beneath the existing ones.
     */
    private val cardContainer = RelativeLayout(context)
    private val controlOrNull: LinearLayout
    private val binding: LikeButtonsBinding
    private val noMoreCardsView: SearchingView
    private val likeResultView: RetryView
    /**
     * When false, button likes and dislikes only show the like-count tip, and a released drag
     * shows the tip and always springs back.
     */
    public var canLike: Boolean = true

    /**
     * Null once advanceCard finds no current user, which makes onTouchEvent refuse new gestures.
     */
    private var currentViewOrNull: HomeCardView? = null
    private var nextViewOrNull: HomeCardView? = null

    /**
     * Creates and attaches a card on first access, so reading this never returns null but may add
     * a view.
     */
    val currentView: HomeCardView
        get() = currentViewOrNull ?: createHomeCardView().also { currentViewOrNull = it }

    /**
     * Every read resets the card's scale to 0, so binding a user through it also hides the card
     * until a drag or swipe scales it up.
     */
    val nextView: HomeCardView
        get() = (nextViewOrNull ?: createHomeCardView().also { nextViewOrNull = it }).also {
            it.animateScale(0f)
        }
    /**
     * Height of the bottom button row, set in init from dpToPx(88).
     */
    private val bottomControlsHeight: Int
    private var touchDownPoint: Point = Point(0, 0)
    /**
     * Obtained once and reused for every gesture; cleared on each ACTION_DOWN.
     */
    private val velocityTracker = VelocityTracker.obtain()
    /**
     * Horizontal drag distance as a signed fraction of this view's width; negative means dragging
     * left.
     */
    private var dragProgress: Float = 0f
    private var dragging = false
    /**
     * Card padding as left, top, right, bottom; all zero at first, so cards created in init have
     * no padding until onLayout calls applyPaddings.
     */
    private var paddings: ArrayList<Int>
    var inDisableTouch: Boolean = false
    /**
     * Snapshot of inDisableTouch at ACTION_DOWN, so interception for the whole gesture follows the
     * state when it began.
     */
    private var downInDisableTouch = false

    init {
        bottomControlsHeight = dpToPx(88)
        controlOrNull = LinearLayout(context).apply {
            // The inflated layout becomes the LinearLayout's only child, which getChildAt(0) then
            // binds.
            LayoutInflater.from(context).inflate(R.layout.like_buttons, this)
        }
        val viewSubTree = controlOrNull.getChildAt(0)
        binding = DataBindingUtil.bind<LikeButtonsBinding>(viewSubTree)!!
        binding.likeImage.setOnClickListener(::onLikeButtonClick)
        binding.dislikeImage.setOnClickListener(::onDislikeButtonClick)
        // revokeImage routes to superLikeCard, which undoes the last swipe.
        binding.revokeImage.setOnClickListener(::onSuperLikeButtonClick)
        noMoreCardsView = SearchingView(context)
        likeResultView = RetryView(context, ::onRetryClick)

        paddings = ArrayList(intArrayOf(0, 0, 0, 0).asList())

        // Child order sets drawing order: cards first, then buttons, then the searching and retry
        // overlays on top.
        addView(cardContainer)
        addView(controlOrNull)
        controlOrNull.hideIfVisible()
        addView(noMoreCardsView)
        addView(likeResultView)
        likeResultView.hideIfVisible()
        // Cards and buttons start hidden with only the searching overlay visible until
        // onSwipeResult reports Success.
        cardContainer.hideIfVisible()
        // These getter reads create both cards; the second is inserted under the first.
        currentView.visibility = View.VISIBLE
        nextView.visibility = View.VISIBLE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            val touchPoint = Point(ev.x.toInt(), ev.y.toInt())
            when {
                ev.action == MotionEvent.ACTION_DOWN -> {
                    touchDownPoint = touchPoint
                    downInDisableTouch = inDisableTouch
                }
                ev.action == MotionEvent.ACTION_MOVE -> {
                    val slop = ViewConfiguration.get(context).scaledTouchSlop
                    val dx = abs(touchDownPoint.x - touchPoint.x)
                    val dy = abs(touchDownPoint.y - touchPoint.y)
                    // Claims the gesture once movement exceeds touch slop and is more horizontal
                    // than vertical, e.g. with slop 16 a move of 30px sideways and 10px down is
                    // intercepted, while 10 sideways and 30 down is left to children.
                    if (!downInDisableTouch && (dx > slop || dy > slop) && dx > dy) {
                        return true
                    }
                }
            }
        }
        // An IllegalArgumentException from the superclass counts as not intercepting.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            false
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val fullWidth = r - l
        val fullHeight = b - t

        layoutChild(cardContainer, 0, 0, fullWidth, fullHeight)

        val paddingHorizontal = dpToPx(15)
        val defaultPadding = 10

        // Example: width 1000 and height 2000 give a 1500px card area at a 1.5 ratio, leaving 500;
        // if dpToPx(160) is 480, paddingVertical is 20 and y is 1520.
        val heightRatio = fullHeight.toDouble()
        val suggestedHeightMin = 1.5 * fullWidth
        val residualHeight = heightRatio - suggestedHeightMin

        if (residualHeight > dpToPx(160)) {
            val paddingVertical = residualHeight - dpToPx(160)
            val y = paddingVertical + suggestedHeightMin
            paddings = arrayListOf(
                paddingHorizontal,
                paddingVertical.toInt(),
                paddingHorizontal,
                (heightRatio - y).toInt(),
            )
            layoutChild(controlOrNull, 0, y.toInt(), fullWidth, fullHeight)
        } else {
            paddings = arrayListOf(
                paddingHorizontal,
                defaultPadding,
                paddingHorizontal,
                bottomControlsHeight,
            )
            layoutChild(controlOrNull, 0, fullHeight - bottomControlsHeight, fullWidth, fullHeight)
        }
        // These values replace those chosen above, so cards always get the horizontal inset, a
        // 10px top and the button-row height as bottom padding, and the buttons sit in the bottom
        // bottomControlsHeight pixels.
        paddings = arrayListOf(paddingHorizontal, defaultPadding, paddingHorizontal, bottomControlsHeight)
        layoutChild(controlOrNull, 0, fullHeight - bottomControlsHeight, fullWidth, fullHeight)
        // Pushes the paddings onto both existing cards; cards created later read paddings in
        // createHomeCardView.
        applyPaddings()

        layoutChild(noMoreCardsView, 0, 0, fullWidth, fullHeight)
        layoutChild(likeResultView, 0, 0, fullWidth, fullHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()

        if (event.action == MotionEvent.ACTION_DOWN) {
            // Returning false refuses the gesture, so no later MOVE or UP events arrive for it.
            if (currentViewOrNull == null) return false
            if (inDisableTouch) {
                return false
            }
            touchDownPoint = Point(x, y)
            dragging = true
            dragProgress = 0f

            velocityTracker.clear()
            velocityTracker.addMovement(event)
            // The next card starts fully shrunk and grows with the drag.
            nextViewOrNull?.animateScale(0f)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            velocityTracker.addMovement(event)
            // Units of 1 give velocity in pixels per millisecond, the unit of the 2.5 threshold
            // below.
            velocityTracker.computeCurrentVelocity(1)

            val dx = x - touchDownPoint.x
            val dxProgress = dx / width.toFloat()

            // On a 1000px-wide view a 400px drag left gives dxProgress -0.4: the card shifts
            // -400px, drops 20px, tilts -4 degrees, and the next card scales to 0.4.
            val dragY = 50 * abs(dxProgress)
            dragProgress = dxProgress
            val dragRotation = 10 * dxProgress

            currentViewOrNull?.rotation = dragRotation
            currentViewOrNull?.translationX = dx.toFloat()
            currentViewOrNull?.translationY = dragY
            currentViewOrNull?.updateSwipeIcons(dxProgress)
            currentViewOrNull?.removeLoadingView()
            nextViewOrNull?.animateScale(abs(dxProgress))
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            val isLeft = dragProgress < 0

            val areadyPass = abs(dragProgress) > 0.3
            val velocityX = velocityTracker.xVelocity
            // A fling against the drag direction always cancels; otherwise a velocity above 2.5
            // px/ms or passing 30% of the width swipes, e.g. dragged 10% left and released at -3
            // px/ms swipes left, while at +0.5 px/ms it springs back.
            val shouldSwipe = if (isLeft) {
                if (velocityX > 0) false else abs(velocityX) > 2.5 || areadyPass
            } else {
                if (velocityX < 0) false else abs(velocityX) > 2.5 || areadyPass
            }
            if (!canLike) {
                showLikeCountTip()
            }
            // Without a swipe, or whenever canLike is false, animateSwipe springs the card back to
            // the centre.
            animateSwipe(canLike && shouldSwipe, !isLeft)
        }
        return true
    }

    private fun onLikeButtonClick(view: View) {
        likeCard()
    }

    private fun onDislikeButtonClick(view: View) {
        dislikeCard()
    }

    private fun onSuperLikeButtonClick(view: View) {
        superLikeCard()
    }

    /**
     * Results of the reload arrive later through onSwipeResult.
     */
    private fun onRetryClick() {
        delegate?.loadMoreCards()
    }

    private fun superLikeCard() {
        // Nothing happens unless the delegate returns the undone user.
        val user = delegate?.undoLastSwipe() ?: return
        animateSuperLike(user)
    }

    private fun animateSuperLike(user: User) {
        disableTouchFor()
        val currentCartView = currentView

        val rotationStart = 0f
        // The card starts off-screen on the side of the user's recorded swipe, tilted 18 degrees,
        // and springs back to centre through CardSpringListener.
        val rotationEnd = if (user.swipeAction == SwipeAction.Right) 18f else -18f
        val xStart = 0f
        val xEnd = width * 1.3f * if (user.swipeAction == SwipeAction.Right) 1 else -1
        val yStart = 0f
        val yEnd = dpToPx(50)
        val nextView = nextViewOrNull
        // The top card's present user moves down to the next card and the returned user takes the
        // top, so the undone card reappears in front.
        nextView?.bindUser(currentCartView.user!!)

        currentCartView.bindUser(user)

        val s1 = SpringSystem.create().createSpring()
        // Bouncier and faster than the swipe-out spring, for a quick return with overshoot.
        s1.springConfig = SpringConfig.fromBouncinessAndSpeed(10.0, 100.0)
        s1.addListener(
            CardSpringListener(
                currentCartView,
                rotationStart,
                rotationEnd,
                xStart,
                xEnd,
                yStart,
                yEnd,
            ),
        )
        s1.endValue = 1.0

        nextViewOrNull?.animateScale(1f, animate = true)
        // With no next card, bindNextUser creates one and binds it from delegate.nextUser.
        if (nextViewOrNull == null) bindNextUser()
        delegate?.reloadCards()
    }

    /**
     * Blocks input for ms milliseconds by posting enableInput; each call posts its own re-enable.
     */
    fun disableTouchFor(ms: Long = 300) {
        setInputEnabled(false)
        postDelayed(::enableInput, ms)
    }

    private fun enableInput() {
        setInputEnabled(true)
    }

    /**
     * inDisableTouch gates new gestures; the enabled flags cover this view, both containers and
     * the like and dislike buttons.
     */
    fun setInputEnabled(enabled: Boolean) {
        inDisableTouch = !enabled
        isEnabled = enabled
        cardContainer.isEnabled = enabled
        controlOrNull.isEnabled = enabled
        binding.likeImage.isEnabled = enabled
        binding.dislikeImage.isEnabled = enabled
    }

    private fun onEntranceEnd() {
        promptLikeLimit()
    }

    /**
     * Adds the loading view to the top card only while the SimuPrefs flag is unset, then sets it;
     * the first drag movement removes that view.
     */
    private fun promptLikeLimit() {
        val swipeShown = SimuPrefs.getSwipeTipShown(context)
        if (!swipeShown) {
            currentViewOrNull?.addLoadingView()
            SimuPrefs.setSwipeTipShown(context)
        }
    }

    fun onSwipeResult(result: UiState) {
        LogUtils.logTag("HomeSwipeView", "result: $result")
        when (result) {
            is UiState.Loading -> {
                cardContainer.hideIfVisible()
                likeResultView.hideIfVisible()
                noMoreCardsView.show()
                controlOrNull.hideIfVisible()
            }
            is UiState.Success -> {
                // Success rebinds the cards and blocks gestures for two seconds; restoreControls
                // then runs animateEntrance, whose disableTouchFor clears inDisableTouch 300ms
                // later.
                advanceCard()
                inDisableTouch = true
                postDelayed(::restoreControls, 2000L)
            }
            else -> {
                postDelayed({
                    showResultOverlay(result)
                }, 2000L)
            }
        }
    }

    private fun restoreControls() {
        cardContainer.show()
        // Cards scale and fade in while the buttons fade in.
        animateEntrance()

        noMoreCardsView.hideIfVisible()
        likeResultView.hideIfVisible()
        controlOrNull.show()
    }

    private fun showResultOverlay(result: UiState) {
        cardContainer.hideIfVisible()
        noMoreCardsView.hideIfVisible()

        likeResultView.show()
        likeResultView.showErrorState(result is UiState.Empty)
        controlOrNull.hideIfVisible()
    }

    /**
     * Measures with exact width and height before positioning, so the child fills the rectangle
     * whatever its own layout params say.
     */
    private fun layoutChild(v: ViewGroup, left: Int, top: Int, right: Int, bottom: Int) {
        v.measure(
            MeasureSpec.makeMeasureSpec(
                right - left,
                MeasureSpec.EXACTLY,
            ),
            MeasureSpec.makeMeasureSpec(
                bottom - top,
                MeasureSpec.EXACTLY,
            ),
        )
        v.layout(left, top, right, bottom)
    }

    private fun createHomeCardView(): HomeCardView = HomeCardView(context).also { newView ->
        newView.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        newView.onUserClick = ::onAvatarClick
        newView.setPadding(paddings[0], paddings[1], paddings[2], paddings[3])
        // Index 0 places the card behind all others, so a promoted next card is on top once the
        // old top card is removed.
        cardContainer.addView(newView, 0)
    }

    private fun onAvatarClick(userId: Int) {
        delegate?.openProfile(userId)
    }

    private fun applyPaddings() {
        currentViewOrNull?.setPadding(paddings[0], paddings[1], paddings[2], paddings[3])
        nextViewOrNull?.setPadding(paddings[0], paddings[1], paddings[2], paddings[3])
    }

    private fun animateSwipe(shouldDeleteTopView: Boolean, swipeLikeToRight: Boolean) {
        // Only a real swipe-out blocks input; a spring-back leaves touches enabled.
        if (shouldDeleteTopView) disableTouchFor()
        currentViewOrNull?.let { cardToSwipeOut ->
            val rotationStart = cardToSwipeOut.rotation
            val xStart = cardToSwipeOut.translationX
            val yStart = cardToSwipeOut.translationY

            // A card that is not swiped out springs back to the centre
            val rotationEnd = if (shouldDeleteTopView) if (swipeLikeToRight) 18f else -18f else 0f
            // The swipe-out target lies 1.3 widths away, e.g. ±1300px for width 1000, so the
            // tilted card fully leaves the screen.
            val xEnd = if (shouldDeleteTopView) if (swipeLikeToRight) width * 1.3 else -width * 1.3 else 0.0
            // A swiped-out card drops a further dpToPx(50) below where the drag left it.
            val yEnd = if (shouldDeleteTopView) cardToSwipeOut.translationY + dpToPx(50) else 0f

            if (shouldDeleteTopView) {
                val progress = if (swipeLikeToRight) 1f else -1f
                cardToSwipeOut.updateSwipeIcons(progress)
            } else {
                cardToSwipeOut.updateSwipeIcons(0f, animate = true)
            }

            // The spring runs from 0 to 1 and the listener maps that onto the card's start and end
            // values.
            val s1 = SpringSystem.create().createSpring()
            s1.springConfig = SpringConfig.fromBouncinessAndSpeed(2.0, 10.0)
            s1.addListener(
                CardExitSpringListener(
                    cardToSwipeOut,
                    rotationEnd.toFloat(),
                    rotationStart,
                    xEnd.toFloat(),
                    xStart,
                    yEnd,
                    yStart,
                    shouldDeleteTopView,
                ),
            )
            s1.endValue = 1.0

            // The top reference moves to the next card and the delegate hears the action before
            // bindNextUser reads nextUser; the old card stays in the container until its spring
            // rests.
            if (shouldDeleteTopView) {
                nextViewOrNull?.animateScale(1f, animate = true)
                currentViewOrNull = nextViewOrNull
                clearSwipeState()
                delegate?.onLikeAction(if (swipeLikeToRight) LikeType.Like else LikeType.DisLike)
                // Cleared so the nextView read in bindNextUser creates a fresh card beneath the
                // new top.
                nextViewOrNull = null
                bindNextUser()
            } else {
                nextViewOrNull?.animateScale(0f, animate = true)
            }
        }
    }

    /**
     * With no next user, any remaining next card is detached and only the top card is left.
     */
    private fun bindNextUser() {
        val newNext = delegate?.nextUser
        if (newNext != null) {
            nextView.bindUser(newNext)
        } else {
            nextViewOrNull?.removeFromParent()
            nextViewOrNull = null
        }
    }

    /**
     * Swipes the top card right without a drag, unless canLike is false.
     */
    fun likeCard() {
        if (!canLike) {
            showLikeCountTip()
            return
        }
        animateSwipe(true, true)
    }

    private fun showLikeCountTip() {
        LikeCountTipDialog.show(context)
    }

    fun dislikeCard() {
        if (!canLike) {
            showLikeCountTip()
            return
        }
        animateSwipe(true, false)
    }

    private fun clearSwipeState() {
    }

    /**
     * With no current user the top card is removed, so onTouchEvent refuses drags until a later
     * Success brings one.
     */
    private fun advanceCard() {
        val currentUser = delegate?.currentUser
        if (currentUser != null) {
            currentView.bindUser(currentUser)
            currentView.show()
            clearSwipeState()
            bindNextUser()
            return
        }
        currentViewOrNull?.removeFromParent()
        currentViewOrNull = null
    }

    private fun animateEntrance() {
        // Input stays off for the first 300ms of the entrance.
        disableTouchFor(ms = 300)

        controlOrNull.alpha = 0f
        controlOrNull.fadeTo(1f, 600L)

        cardContainer.scaleX = 0.6f
        cardContainer.scaleY = 0.6f
        cardContainer.alpha = 0f

        // onEntranceEnd runs once the container's spring finishes.
        cardContainer.animateSpringDefault(action = ::onEntranceEnd)
    }

    /**
     * Inner, so that at rest it can remove a swiped-out card from cardContainer.
     */
    inner class CardExitSpringListener(
        private val cardToSwipeOut: HomeCardView?,
        private val rotationEnd: Float,
        private val rotationStart: Float,
        private val xEnd: Float,
        private val xStart: Float,
        private val yEnd: Float,
        private val yStart: Float,
        private val swipeOut: Boolean,
    ) : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            // At spring value 0 the card is at its start values, at 1 at its end, e.g. xStart 400
            // and xEnd 1300 give 850 at 0.5; overshoot above 1 carries past the end.
            cardToSwipeOut?.rotation = ((rotationEnd - rotationStart) * spring.currentValue + rotationStart).toFloat()
            cardToSwipeOut?.translationX = ((xEnd - xStart) * spring.currentValue + xStart).toFloat()
            cardToSwipeOut?.translationY =
                ((yEnd - yStart) * spring.currentValue + yStart.toDouble()).toFloat()
        }

        override fun onSpringAtRest(spring: Spring?) {
            // Detaches this listener from the spring; only a swiped-out card is then removed from
            // the container.
            spring?.removeListener(this)
            if (!swipeOut) return
            if (cardToSwipeOut != null) {
                cardContainer.removeView(cardToSwipeOut)
            }
        }
    }

    /**
     * Nested rather than inner, so it only moves the card and never removes it.
     */
    class CardSpringListener(
        private val currentCartView: HomeCardView,
        private val rotationStart: Float,
        private val rotationEnd: Float,
        private val xStart: Float,
        private val xEnd: Float,
        private val yStart: Float,
        private val yEnd: Int,
    ) : SimpleSpringListener() {
        override fun onSpringAtRest(spring: Spring?) {
            spring?.removeListener(this)
        }

        override fun onSpringUpdate(spring: Spring) {
            // Reversed mapping: value 0 gives the end values and 1 the start values, so the card
            // travels from off-screen back to its start pose.
            currentCartView.rotation = ((rotationStart - rotationEnd) * spring.currentValue + rotationEnd).toFloat()
            currentCartView.translationX = ((xStart - xEnd) * spring.currentValue + xEnd).toFloat()
            currentCartView.translationY = ((yStart - yEnd) * spring.currentValue + yEnd).toFloat()
        }
    }
}
