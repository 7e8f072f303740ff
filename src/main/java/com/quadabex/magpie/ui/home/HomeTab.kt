/*
 * Describes one home-page tab as a type key, a localized title and the fragment it shows, with an
 * optional indicator view attached later. The companion create maps each known type constant to a
 * title string and a newly built fragment, so every call yields a new fragment instance.
 */
package com.quadabex.magpie.ui.home

import android.content.Context
import androidx.fragment.app.Fragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.feed.list.PostListFragment
import com.quadabex.magpie.ui.msg.ConversationFragment
import com.quadabex.magpie.ui.msg.LikeListFragment
import com.quadabex.magpie.widget.indicator.TitleView

class HomeTab(
    val type: String,
    val title: String,
    val fragment: Fragment,
) {

    /**
     * This stays null until a caller assigns a TitleView; the factory never sets it.
     */
    var indicator: TitleView? = null

    companion object TabFactory {
        const val TYPE_MATCH = "match"
        const val TYPE_NEARBY = "nearby"

        // 新人
        const val TYPE_NEWER = "newer"

        const val TYPE_CALL = "call"
        const val TYPE_POST_LIKED = "post_liked"
        const val TYPE_POST_HOT = "post_hot"
        const val TYPE_PAIR = "pair"
        const val TYPE_CONVERSATION = "conversation"

        fun create(context: Context, type: String): HomeTab {
            val titleId: Int
            // It is declared as DialogHostFragment, so every fragment chosen below must be a
            // subclass of it for this to compile.
            val fragment: DialogHostFragment
            // Any type not listed here, an empty string included, throws IllegalArgumentException,
            // so callers must pass one of the TYPE constants above.
            when (type) {
                TYPE_NEWER -> {
                    titleId = R.string.home_tab_newer
                    fragment = NewerFragment()
                }

                TYPE_NEARBY -> {
                    titleId = R.string.home_tab_nearby
                    fragment = NearbyFragment()
                }

                TYPE_MATCH -> {
                    titleId = R.string.home_tab_match
                    fragment = MatchFragment()
                }

                TYPE_CONVERSATION -> {
                    titleId = R.string.home_tab_conversation
                    fragment = ConversationFragment()
                }

                TYPE_CALL -> {
                    titleId = R.string.home_tab_call
                    fragment = OneOneListFragment()
                }

                TYPE_POST_LIKED -> {
                    titleId = R.string.home_tab_post_liked
                    // The liked-posts tab reuses PostListFragment with the "follow" list, while
                    // the hot tab below passes "hot".
                    fragment = PostListFragment.newInstance("follow")
                }

                TYPE_POST_HOT -> {
                    titleId = R.string.home_tab_post_hot
                    fragment = PostListFragment.newInstance("hot")
                }

                TYPE_PAIR -> {
                    titleId = R.string.home_tab_pair
                    fragment = LikeListFragment.newInstance("pair")
                }

                else -> throw IllegalArgumentException("unknown usb tab type")
            }
            return HomeTab(
                type = type,
                title = context.getString(titleId),
                fragment = fragment,
            )
        }
    }
}
