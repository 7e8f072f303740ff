/*
 * Shows a bottom sheet, peeking at 500 dp, with two tabbed pages for privilege exchange and guard
 * details. It is opened through show with a live id and a GuardInfo in its arguments.
 * onViewCreated reads the GuardInfo back and publishes it in guardInfoLiveData, builds the pager,
 * and lets TabLayoutMediator title each tab through setTabTitle. The back icon dismisses the sheet
 * and the rule icon opens the guard rules dialog as a child.
 */
package com.quadabex.magpie.ui.stream.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.model.GuardInfo
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import app.databinding.RuleTabBinding
import app.widget.PeekSheetDialogFragment

class MyGuardFragment : PeekSheetDialogFragment() {
    /**
     * Holds the GuardInfo from the arguments. It is set in onViewCreated, so it has no value
     * before the view exists.
     */
    val guardInfoLiveData = MutableLiveData<GuardInfo>()
    /**
     * Read on first access. It throws if the sheet was created without show, because the argument
     * is then missing.
     */
    val liveId: String by lazy {
        requireArguments().getString(KEY_LIVE_ID)!!
    }

    private val binding by viewBinding(RuleTabBinding::bind)
    override fun computePeekHeight(): Int = 500.dpToPx

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_guard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val guardInfo = requireArguments().getParcelable<GuardInfo>(KEY_GUARD_INFO)!!
        guardInfoLiveData.value = guardInfo
        // Both page fragments are built on each view creation and handed out by position, and the
        // adapter's item count follows the array size.
        val fragments = arrayOf(
            PrivilegeExchangeFragment(),
            GuardDetailFragment()
        )
        binding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        // Each tab gets its title by position from setTabTitle, whose two titles match the two
        // pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::setTabTitle).attach()
        binding.ivBack.setOnClickListener(::onCloseClicked)
        binding.ivRule.setOnClickListener(::onRuleClicked)
    }

    private fun onCloseClicked(view: View) {
        // Allowing state loss lets the close click dismiss the sheet even after the host has saved
        // its state.
        dismissAllowingStateLoss()
    }

    private fun onRuleClicked(view: View) {
        StreamWebDialog.showGuardRules(childFragmentManager)
    }

    companion object {
        const val TAG = "my_guard"

        const val KEY_LIVE_ID = "liveId"
        const val KEY_GUARD_INFO = "guardInfo"

        fun show(manager: FragmentManager, liveId: String, guardInfo: GuardInfo) {
            MyGuardFragment().let {
                val bundle = Bundle()
                bundle.putString(KEY_LIVE_ID, liveId)
                bundle.putParcelable(KEY_GUARD_INFO, guardInfo)
                it.arguments = bundle
                it.show(manager, TAG)
            }
        }

        private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
            val titles = arrayOf("特权兑换", "守护详情")
            tab.text = titles[position]
        }
    }
}
