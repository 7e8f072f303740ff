/*
 * Shows a group's diamond ranking screen: a header with the group's avatar, name, total and rank,
 * a two-page pager of member rankings, and a footer with the signed-in user's own consume rank.
 * onCreate reads the group from the intent, wires the buttons, pager and tab navigator, then
 * starts the async footer fetch and binds the header. The group property is state shared by every
 * click handler, the header binder and getGroupInfo, which replaces it and rebinds the header.
 */
package com.quadabex.magpie.ui.group.rank

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.GroupRankBinding as ActivityGroupMemberRankBinding
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.formatCount
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataConsumeRankInfo
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.group.GroupInfoActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.widget.indicator.NavigatorCreator
import com.quadabex.magpie.widget.indicator.SubNavigator
import com.quadabex.magpie.widget.indicator.SubNavigatorUiParam
import app.widget.DialogHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import indicator.ViewPagerIndicatorBinder

class GroupMemberRankActivity : BaseActivity() {

    private val binding by viewBinding(ActivityGroupMemberRankBinding::bind)

    lateinit var group: DataGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_member_rank)

        // The caller must put a DataGroup under "group". A missing extra makes the !! throw, and a
        // different Parcelable type makes the cast throw, before any view is wired.
        group = intent.getParcelableExtra<Parcelable>("group")!! as DataGroup
        binding.titleText.setOnClickListener { showRules() }
        binding.groupRankButton.setBackground(createBlueGradient(dpToPx(20)))

        binding.groupRankButton.setOnClickListener {
            GroupRankActivity.start(this@GroupMemberRankActivity, group)
        }

        binding.sendGiftButton.setOnClickListener {
            // Returns RESULT_OK with no data intent and closes, so the launching screen decides
            // what sending a gift does.
            setResult(RESULT_OK, null)
            finish()
        }

        binding.groupInfoLayout.setOnClickListener {
            GroupInfoActivity.startWithGroup(this, group)
        }

        // The value 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
        // only the visible page is resumed.
        binding.viewPager.adapter =
            RankPagerAdapter(supportFragmentManager, 1)
        // With only two pages, a limit of 2 keeps both fragments alive while swiping back and
        // forth.
        binding.viewPager.offscreenPageLimit = 2

        // These labels must stay in the same order as the adapter's titles, because a tapped tab
        // index is used directly as the pager position.
        val tabs = listOf(
            "消费",
            "收入",
        )
        val subParam = SubNavigatorUiParam(
            defaultTextSize = 14f,
            selectTextScale = 1f,
            indicatorWidth = dpToPx(15),
            indicatorHeight = dpToPx(2),
            indicatorBottomMargin = dpToPx(40),
        )
        val subDataImpl = NavigatorCreator.create(subParam)
        val subNavigator = SubNavigator(this, tabs, creator = subDataImpl) {
            binding.viewPager.currentItem = it
        }

        binding.tabIndicator.setNavigator(subNavigator)
        // Keeps the indicator in step when the page changes by swiping rather than by tapping a
        // tab.
        ViewPagerIndicatorBinder.bind(binding.tabIndicator, binding.viewPager)

        getConsumeRankInfo()

        bindGroupHeader()
    }

    fun getConsumeRankInfo() {
        launchInActivity {
            // A null data field makes the !! throw inside the coroutine, and the footer then stays
            // hidden.
            val info: DataConsumeRankInfo =
                ApiClient.smApi.getGroupConsumeRankInfo(group.id).o().data!!
            // The footer becomes visible only after the rank info has loaded.
            binding.footerLayout.show()
            ImageLoader2.loadImage(
                this@GroupMemberRankActivity,
                binding.avatarImage,
                UserMgr.user?.avatar,
                UserMgr.user?.gender,
                ImageLoader2.smallThumbSize
            )

            binding.rankTipText.text = info.text
            binding.consumeText.text = "钻石数：" + info.consume_coins.formatCount()
            // Zero coins hides the count line instead of showing "0".
            binding.consumeText.showOrHide(info.consume_coins > 0)
            // A rank of -1 means the user is unranked and shows "-". For example, rank 3 shows
            // "3".
            binding.selfRankText.text =
                if (info.rank == -1) "-" else info.rank.toString()
        }
    }

    private fun bindGroupHeader() {
        ImageLoader2.loadImageWithFallback(this, binding.groupAvatarImage, group.avatar, ImageLoader2.smallThumbSize)
        binding.groupNameText.text = group.name
        // A null total counts as 0 before it is formatted.
        binding.coinText.text = "钻石数：" + (group.total_gift_count ?: 0).formatCount()

        // In the group header, 0 marks an unranked group, unlike the -1 used for the user's own
        // rank in the footer.
        if (group.rank == 0) {
            binding.rankText.text = "-"
            binding.rankImage.setImageResource(R.drawable.ic_rank_unranked)
        } else {
            binding.rankText.text = group.rank.toString()
            binding.rankImage.setImageResource(R.drawable.ic_rank_ranked)
        }
    }

    fun getGroupInfo() {
        launchInActivity {
            // Reassigning group means later button clicks pass the refreshed group to the screens
            // they open.
            group = ApiClient.smApi.getGroup(group.id).o().data!!
            bindGroupHeader()
        }
    }

    private fun showRules() {
        DialogHelper.createConfirmDialog(
            this,
            title = "钻石榜规则说明",
            desc = "消费榜按照群成员入群后累计消费钻石额进行排序；收入榜按照群成员入群后累计收入钻石额进行排序；\n" +
                    "榜单展示前10名用户；若用户中途退群，则停止累计钻石，再次进群，恢复累计",
            txtLeft = "",
            txtRight = "确定",
            rightClick = { }
        )
    }

    inner class RankPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {

        val titles = arrayOf(
            "消费",
            "收入",
        )

        /**
         * Positions are used as direct indexes, so only 0 and 1 are valid.
         */
        override fun getPageTitle(position: Int): CharSequence? = titles[position]

        override fun getCount(): Int = titles.size

        // The second page shows the income ranking
        override fun getItem(position: Int): Fragment {
            return GroupMemberRankFragment.newInstance(
                position == 1,
            )
        }
    }
}
