/*
 * Shows the groups screen: a list of the user's own groups from GroupRepository sits above a
 * four-page ViewPager, and each page is a GroupsFragment keyed by one entry of tabKeys. The tab
 * buttons and the pager keep each other in sync. Pull-to-refresh reloads both the repository list
 * and the view model data for the current tab. LiveData observers drive error toasts, the refresh
 * spinner, the my-groups section and the VIP button. The binding is first read only after
 * setContentView, which the bind-based delegate needs in order to find the inflated views.
 */
package com.quadabex.magpie.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.quadabex.magpie.R
import app.databinding.RankPageBinding2 as ActivityGroupsBinding
import app.databinding.GroupItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.repayment.OpenVipFragment
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import app.widget.DialogHelper

class GroupsActivity : BaseActivity() {
    companion object {
        /**
         * The order here must match the button array and the pager positions, because a page index
         * picks its key; for example, page 1 maps to "week_rank".
         */
        private val tabKeys = arrayOf("hot", "week_rank", "total_rank", "latest")

        fun tabs(): Array<String> = tabKeys

        fun start(context: Context) {
            context.startActivity(Intent(context, GroupsActivity::class.java))
        }
    }

    private val adapter by lazy { GroupAdapter(this) }
    val viewModel by lazy { ViewModelProvider(this).get(GroupViewModel::class.java) }
    private val binding by viewBinding(ActivityGroupsBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_groups)
        title = "群组"
        binding.titleBar.rightTv.text = "创建群组"
        binding.titleBar.rightTv.setOnClickListener { createGroup() }
        binding.btnSearch.setOnClickListener(::toSearchGroup)
        // The current pager position picks the tab key, so a refresh while on page 3 loads
        // "latest".
        binding.refreshLayout.setOnRefreshListener {
            GroupRepository.INSTANCE.loadGroups()
            viewModel.loadGroups(tabKeys[binding.viewPager.currentItem], null)
        }

        // Refresh is enabled only when the app bar is fully expanded (offset 0), so a downward
        // drag on a collapsed bar scrolls it open instead of refreshing.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset == 0
        })

        binding.recyclerView.adapter = adapter
        binding.viewPager.adapter = GroupsPagerAdapter(supportFragmentManager, 1)
        val buttons = arrayOf(binding.btnHot, binding.btnWeekRank, binding.btnTotalRank, binding.btnLatest)
        // The pager starts on page 0, so the first button is marked selected by hand; after that,
        // onPageSelected keeps the marking in step with the page.
        buttons[0].isSelected = true
        buttons.forEachIndexed { i, btn ->
            btn.setOnClickListener {
                binding.viewPager.setCurrentItem(i, true)
            }
        }
        // With four pages and a limit of 4, every page that has been created stays attached
        // instead of being recreated on swipe.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Exactly one button ends up selected, the one whose index equals the new page.
                buttons.forEachIndexed { i, it -> it.isSelected = position == i }
            }
        })

        viewModel.error.observe(this) {
            if (it != null) {
                ToastHelper.showError(this, it.message)
            }
        }

        viewModel.loading.observe(this) {
            if (it != null) {
                // Null values are ignored, so the spinner keeps its last state.
                binding.refreshLayout.isRefreshing = it
            }
        }

        binding.myGroupLayout.setOnClickListener {
            val user = UserMgr.user
            // With no logged-in user the click does nothing.
            if (user != null) {
                UserGroupsActivity.start(this, user, 1)
            }
        }

        GroupRepository.groups.observe(this) { list ->
            if (list != null) {
                // An empty list only hides the section and leaves the adapter's old items in
                // place.
                if (list.isEmpty()) {
                    binding.myGroupLayout.hideIfVisible()
                } else {
                    binding.myGroupLayout.show()
                    adapter.setList(list)
                }
            }
        }

        UserMgr.userLiveData.observe(this) {
            if (it != null) {
                // The button is hidden only when is_vip is true, so a null or false value leaves
                // it visible.
                binding.btnOpenVip.setHiddenOrVisible(it.is_vip == true)
            }
        }

        binding.btnOpenVip.setOnClickListener {
            OpenVipFragment.newInstance(7).showIn(this)
        }

        // The spinner is shown at once, and only the repository list is requested here.
        binding.refreshLayout.isRefreshing = true
        GroupRepository.INSTANCE.loadGroups()
    }

    fun createGroup() {
        // CreateGroupActivity opens only through the callback that checkAndShowRules runs for the
        // "group" key.
        DialogHelper.checkAndShowRules(this, "group") {
            CreateGroupActivity.start(this)
        }
    }

    fun toSearchGroup(view: View) {
        SearchGroupActivity.start(this)
    }

    inner class GroupAdapter(context: Context) :
        BindingQuickAdapter<DataGroup, GroupItemBinding>(R.layout.group_item) {
        override fun convertBinding(binding: GroupItemBinding, helper: BaseViewHolder, item: DataGroup) {
            ImageLoader2.loadImageWithFallback(context, binding.groupAvatar, item.avatar, ImageLoader2.smallThumbSize)
            binding.groupNameView.text = item.name
            // A member_count of 12 shows as "12人加入".
            binding.memberCountView.text = "${item.member_count}人加入"
            binding.root.setOnClickListener {
                GroupInfoActivity.startWithGroup(context, item)
            }
        }
    }

    inner class GroupsPagerAdapter(
            fm: FragmentManager,
            behavior: Int
    ) : FragmentStatePagerAdapter(fm, behavior) {
        override fun getItem(position: Int): Fragment {
            // The page position indexes the same key array, so page 0 gets "hot".
            return GroupsFragment.newInstance(tabs()[position])
        }

        /**
         * The count equals the key array size, which is 4, matching the four buttons.
         */
        override fun getCount(): Int = tabs().size
    }
}
