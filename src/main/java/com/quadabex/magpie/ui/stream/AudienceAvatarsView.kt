/*
 * Shows up to three overlapping round avatars, anchored to the left or right edge depending on
 * isLeft. setUsers fills the slots from a user list and records it. updateRanks later re-marks
 * only the first user's rank and reads that recorded list. The layout side and border color are
 * fixed at construction.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxF
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.User
import com.quadabex.magpie.util.ImageLoader2

class AudienceAvatarsView(
    context: Context,
    var isLeft: Boolean
) : FrameLayout(context) {

    /**
     * mainAvatar always sits in the slot nearest the edge and is never hidden. With an empty list
     * it shows a placeholder image instead.
     */
    private val mainAvatar = RankBadgeView(context, isLeft)
    private val secondAvatar = RankBadgeView(context, isLeft)
    private val thirdAvatar = RankBadgeView(context, isLeft)
    /**
     * This is the last list given to setUsers, with null stored as empty. updateRanks relies on
     * its size.
     */
    private var users = emptyList<User>()

    init {
        // Slot index is the distance from the edge: index 0 is mainAvatar, and indexes 1 and 2 are
        // further in.
        val avatars = arrayListOf(mainAvatar, secondAvatar, thirdAvatar)
        // Added last-to-first so the first avatar is drawn on top.
        for (index in avatars.size - 1 downTo 0) {
            addView(avatars[index], makeLayoutParams(index))
            // isLeft is read only here and in makeLayoutParams during init, so changing it later
            // does not restyle or move existing avatars.
            avatars[index].setBorderColor(if (isLeft) 0xFFFF358D.toInt() else 0xFF3D97FE.toInt())
            avatars[index].setBorderWidth(1f.dpToPxF())
            avatars[index].setOval(true)
        }
    }

    /**
     * Each avatar is 28 dp square, spaced every 32 dp, which leaves a 4 dp gap. Example: index 2
     * gets a margin of 2×32+10 = 74 dp from its edge.
     */
    private fun makeLayoutParams(index: Int): LayoutParams {
        return FrameLayout.LayoutParams(
            28.dpToPx(),
            28.dpToPx()
        ).apply {
            if (isLeft) {
                gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                leftMargin = index * 32.dpToPx() + 10.dpToPx()
            } else {
                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                rightMargin = index * 32.dpToPx() + 10.dpToPx()
            }
        }
    }

    /**
     * The first user in the list always goes to the slot furthest from the edge and gets rank 1.
     * Later users move toward the edge and get higher rank numbers. Example with two users:
     * secondAvatar (42 dp in) shows list[0] with rank 1, and mainAvatar shows list[1] with rank 2.
     * Lists longer than three take the else branch, which shows only the first three users.
     */
    fun setUsers(list: List<User>? = null) {
        users = list ?: emptyList()
        if (list.isNullOrEmpty()) {
            thirdAvatar.hideIfVisible()
            secondAvatar.hideIfVisible()
            // With no users the border is removed and rank -1 is set. The non-empty branches set
            // the 1 dp border back.
            mainAvatar.setBorderWidth(0f)
            mainAvatar.setImageResource(if (isLeft) R.drawable.empty_avatar_left else R.drawable.empty_avatar_right)
            mainAvatar.setRank(-1)
        } else {
            when (list.size) {
                1 -> {
                    thirdAvatar.hideIfVisible()
                    secondAvatar.hideIfVisible()
                    mainAvatar.setRank(1)
                    mainAvatar.setBorderWidth(1f.dpToPxF())
                    val smallThumbSize = ImageLoader2.smallThumbSize
                    ImageLoader2.loadImage(context, mainAvatar, list[0].avatar, list[0].gender, smallThumbSize)
                }

                2 -> {
                    thirdAvatar.hideIfVisible()
                    secondAvatar.show()
                    secondAvatar.setRank(1)
                    mainAvatar.setRank(2)
                    mainAvatar.setBorderWidth(1f.dpToPxF())
                    val smallThumbSize = ImageLoader2.smallThumbSize
                    ImageLoader2.loadImage(context, secondAvatar, list[0].avatar, list[0].gender, smallThumbSize)
                    ImageLoader2.loadImage(context, mainAvatar, list[1].avatar, list[1].gender, smallThumbSize)
                }

                else -> {
                    thirdAvatar.show()
                    secondAvatar.show()
                    thirdAvatar.setRank(1)
                    secondAvatar.setRank(2)
                    mainAvatar.setRank(3)
                    mainAvatar.setBorderWidth(1f.dpToPxF())
                    val smallThumbSize = ImageLoader2.smallThumbSize
                    ImageLoader2.loadImage(context, thirdAvatar, list[0].avatar, list[0].gender, smallThumbSize)
                    ImageLoader2.loadImage(context, secondAvatar, list[1].avatar, list[1].gender, smallThumbSize)
                    ImageLoader2.loadImage(context, mainAvatar, list[2].avatar, list[2].gender, smallThumbSize)
                }
            }
        }
    }

    /**
     * Only lists of one to three users change any rank. In each case the first user's rank becomes
     * 0 when left is true and 1 otherwise, and the other ranks are set again to their setUsers
     * values.
     */
    fun updateRanks(left: Boolean) {
        when (users.size) {
            1 -> {
                mainAvatar.setRank(if (left) 0 else 1)
            }
            2 -> {
                secondAvatar.setRank(if (left) 0 else 1)
                mainAvatar.setRank(2)
            }
            3 -> {
                thirdAvatar.setRank(if (left) 0 else 1)
                secondAvatar.setRank(2)
                mainAvatar.setRank(3)
            }
        }
    }

}
