package home.swipe

import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.home.LikeType

/**
 * What HomeSwipeView asks of its host: the cards to show, and what a swipe, a tap, an undo or a
 * retry does.
 */
interface HomeSwipeCallback {
    val currentUser: User?
    val nextUser: User?

    fun openProfile(position: Int)

    fun onLikeAction(type: LikeType)

    /** The card put back on top by an undo, or null when there is none. */
    fun undoLastSwipe(): User?

    fun loadMoreCards()

    /** Called once an undone card is back on top. */
    fun reloadCards()
}
