/*
 * Bottom-sheet dialog that pages through the ranking tabs of one stream. showRankDialog puts the
 * stream id, the broadcaster and the broadcast flag into the arguments and shows the dialog under
 * the tag "rank". onViewCreated builds the tab titles, adding a gift-record tab when broadcasting,
 * and maps each page position to a fragment created with the stream id. TabLayoutMediator labels
 * the tabs from the same list, so the order of the list must match the position branches in
 * createFragment.
 */
package com.quadabex.magpie.ui.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.findTaggedFragment
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.stream.guard.GuardRankFragment
import app.widget.PeekSheetDialogFragment

class StreamRankDialog : PeekSheetDialogFragment() {
    /**
     * Null when the argument is missing. In that case the `!!` in createFragment throws.
     */
    val streamId by lazy {
        requireArguments().getString(ARG_STREAM_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_stream_rank,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = arrayListOf(
            "在线用户",
            "本场贡献",
            "守护榜",
            "月贡献",
            "总贡献",
            "家族贡献榜",
        )

        // This literal key must match the one written in showRankDialog.
        val isBroadcast = requireArguments().getBoolean("isBroadcast")
        if (isBroadcast) {
            list.add("礼物记录")
        }

        val viewPager2 = view.findViewById<ViewPager2>(R.id.view_pager)
        // Passing the dialog ties the lifecycle of the page fragments to this dialog rather than
        // to the activity.
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            // The count is 6, or 7 when broadcasting, so position 6 (the gift record page) is
            // reachable only in broadcast mode.
            override fun getItemCount(): Int = list.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> OnlineFragment.newInstance(streamId!!, isBroadcast)
                    1 -> CurrentStreamConsumeRankFragment.newInstance(streamId!!)
                    2 -> GuardRankFragment.newInstance(streamId!!, isBroadcast)
                    3 -> MonthStreamConsumeRankFragment.newInstance(streamId!!)
                    4 -> UserRankFragment.newInstance(streamId!!)
                    5 -> FamilyConsumeRankFragment.newInstance(streamId!!)
                    6 -> GiftRecordFragment.newInstance(streamId!!)
                    else -> OnlineFragment.newInstance(streamId!!, isBroadcast)
                }
            }
        }

        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = list[position]
        }.attach()
    }

    companion object {
        const val TAG_ONLINE_RANK = "online_rank"
        const val ARG_STREAM_ID = "streamId"
        const val ARG_BROADCASTER = "broadcaster"

        fun dismissRankDialog(fragmentManager: FragmentManager) {
            // Uses the same "rank" tag as showRankDialog. The cast throws if another fragment
            // holds that tag.
            fragmentManager.findTaggedFragment("rank")?.also {
                (it as StreamRankDialog).dismissAllowingStateLoss()
            }
        }

        fun showRankDialog(
            fragmentManager: FragmentManager,
            streamId: String,
            broadcaster: User,
            isBroadcast: Boolean = false
        ) {
            val dialog = StreamRankDialog()
            dialog.arguments = Bundle().apply {
                putString(ARG_STREAM_ID, streamId)
                putParcelable(ARG_BROADCASTER, broadcaster)
                putBoolean("isBroadcast", isBroadcast)
            }

            // The "rank" tag lets dismissRankDialog find this instance later.
            dialog.show(
                fragmentManager,
                "rank"
            )
        }
    }
}
