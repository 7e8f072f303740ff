/*
 * Shows a bottom sheet, peeking at 500 dp, for opening a guard across three tabs. The first two
 * tabs hold product pages built from the live id, the GuardInfo and their position, and the third
 * lists privileges. show packs the live id, GuardInfo and starting tab index into the arguments.
 * onViewCreated reads them back, builds the pager adapter on the child fragment manager, links the
 * TabLayout and jumps to the requested tab. The header icons either dismiss the sheet or open the
 * guard rules dialog.
 */
package com.quadabex.magpie.ui.stream.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.GuardInfo
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import app.databinding.TabsPagerBinding
import app.widget.PeekSheetDialogFragment

class OpenGuardFragment : PeekSheetDialogFragment() {

    private val binding by viewBinding(TabsPagerBinding::bindView)

    override fun computePeekHeight(): Int {
        return 500.dpToPx
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_open_guard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backImage.setOnClickListener(::onCloseClicked)
        binding.ruleImage.setOnClickListener(::onHelpClicked)
        binding.backImage.setOnClickListener(::onDismissClicked)
        // Both arguments are required, so a sheet built without show fails here with a
        // null-pointer exception.
        val guardInfo = requireArguments().getParcelable<GuardInfo>(KEY_GUARD_INFO)!!
        val liveId = requireArguments().getString(KEY_LIVE_ID)!!
        binding.viewPager.adapter = OpenGuardPagerAdapter(
            liveId,
            guardInfo,
            childFragmentManager,
        )
        // setupWithViewPager takes the tab count from the adapter and each tab's title from
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val index = requireArguments().getInt(KEY_INDEX, 0)
        // Jumps without animation, so the sheet opens directly on the requested page instead of
        // scrolling to it.
        binding.viewPager.setCurrentItem(index, false)
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onHelpClicked(view: View) {
        StreamWebDialog.showGuardRules(childFragmentManager)
    }

    private fun onDismissClicked(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * The adapter is given the sheet's child fragment manager, so its page fragments belong to
     * this sheet and not to the host.
     */
    class OpenGuardPagerAdapter(
        private val liveId: String,
        private val guardInfo: GuardInfo,
        manager: FragmentManager
    ) : FragmentPagerAdapter(manager, 1) {
        override fun getCount(): Int = 3

        // The last page shows the privilege list instead of a product page.
        override fun getItem(position: Int): Fragment {
            return if (position == 2) {
                GuardPrivilegeFragment()
            } else {
                // Positions 0 and 1 pass their own index to the product page, so each page knows
                // which of the first two titles it sits under.
                GuardProductFragment.newInstance(liveId, guardInfo, position)
            }
        }

        /**
         * The three titles match getCount, and a position outside 0..2 would throw an index
         * exception.
         */
        override fun getPageTitle(position: Int): CharSequence {
            val titles = arrayOf("初爱守护", "真爱守护", "至爱守护")
            return titles[position]
        }
    }

    companion object {
        const val TAG = "open_guard"

        const val KEY_GUARD_INFO = "guardInfo"
        const val KEY_LIVE_ID = "liveId"
        const val KEY_INDEX = "index"

        /**
         * index picks the starting page. Example: show(manager, id, info, 1) opens on the second
         * title, and leaving it out opens on the first.
         */
        fun show(manager: FragmentManager, liveId: String, guardInfo: GuardInfo, index: Int = 0) {
            OpenGuardFragment().let {
                val bundle = Bundle()
                bundle.putString(KEY_LIVE_ID, liveId)
                bundle.putParcelable(KEY_GUARD_INFO, guardInfo)
                bundle.putInt(KEY_INDEX, index)
                it.arguments = bundle
                it.show(manager, TAG)
            }
        }
    }
}
