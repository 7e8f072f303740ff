/*
 * Shows two tabs for a family, new-member applications and blocklist management, both built from
 * the familyId intent extra. Each fragment is created once in onCreate with that id, and the pager
 * hands back those instances by position. The screen can be opened plainly or for a result tagged
 * with REQUEST_CODE.
 */
package com.quadabex.magpie.ui.family

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadabex.magpie.R
import app.databinding.TabPagerBinding3 as ActivityNewFamilyApplyBinding
import com.quadabex.magpie.ui.BaseActivity

class NewFamilyApplyActivity : BaseActivity() {

    private val binding by viewBinding(ActivityNewFamilyApplyBinding::bind)

    val viewModel by viewModels<FamilyInfoViewModel>()

    companion object {

        // startForResult passes this code, so the calling activity can match it in
        // onActivityResult.
        const val REQUEST_CODE = 23

        const val EXTRA_FAMILY_ID = "familyId"

        fun startActivity(context: Context, id: String) {
            context.startActivity(
                Intent(context, NewFamilyApplyActivity::class.java)
                    .putExtra(EXTRA_FAMILY_ID, id)
            )
        }

        fun startForResult(activity: Activity, id: String) {
            activity.startActivityForResult(
                Intent(activity, NewFamilyApplyActivity::class.java)
                    .putExtra(EXTRA_FAMILY_ID, id), REQUEST_CODE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_family_apply)

        // Both companion starters set this extra. Opening the screen any other way without it
        // makes the !! throw here.
        val familyId = intent.getStringExtra(EXTRA_FAMILY_ID)!!

        val titles = arrayOf("新成员申请", "黑名单管理")

        val fragments = arrayOf(
            NewFamilyApplyFragment.newInstance(familyId), BlockListFragment.newInstance(familyId)
        )

        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {

            // createFragment indexes fragments by position, so titles and fragments must keep the
            // same length and order.
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int) = fragments[position]
        }

        // The mediator labels each tab from titles at the same position as its page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()

    }
}
