/*
 * Shows one page-by-page ranking of a group's members by coins, either the income list or the
 * spending list depending on a boolean argument. The fragment takes the group id from its host
 * GroupMemberRankActivity and the flag from its arguments, and hands both to
 * GroupMemberRankViewModel. The view model's pageState is collected into the adapter through
 * bindPageResult, which shows a titled empty view when there are no rows. The adapter's load-more
 * callback calls viewModel.loadMore. Pull-to-refresh also asks the activity to reload its group
 * and rank info.
 */
package com.quadabex.magpie.ui.group.rank

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import app.databinding.LiveRoomItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setInvisibleOrVisible
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper

//群成员排行榜
class GroupMemberRankFragment : DialogHostFragment() {

	companion object {
		private const val PARAM_IS_INCOME = "isIncome"

		//isIncome:是否显示收入榜,否则显示支出榜
		fun newInstance(isIncome: Boolean) = GroupMemberRankFragment().apply {
			// Storing the flag in arguments lets it survive fragment recreation; onViewCreated
			// reads it back.
			arguments = bundleOf(PARAM_IS_INCOME to isIncome)
		}
	}

	class RankAdapter : BindingQuickAdapter<DataGiftRecord, LiveRoomItemBinding>(R.layout.group_member_rank_item), LoadMoreModule {

		override fun convertBinding(binding: LiveRoomItemBinding, holder: BaseViewHolder, item: DataGiftRecord) {
			// The rank comes from the item's position in the adapter list, so position 4 is shown
			// as "5".
			val position = getItemPosition(item)
			// The two calls take opposite conditions, so the first three rows flip imgNum and
			// tvNum the reverse way from every later row.
			binding.imgNum.setInvisibleOrVisible(position > 2)
			binding.tvNum.setInvisibleOrVisible(position <= 2)
			// Positions 0 to 2 each get their own badge drawable and avatar border colour; all
			// later rows get the number text and a transparent border.
			when (position) {
				0 -> {
					binding.imgNum.setImageResource(R.drawable.rank_first)
					binding.imgAvatar.setBorderColor(-0x26800)
				}
				1 -> {
					binding.imgNum.setImageResource(R.drawable.rank_second)
					binding.imgAvatar.setBorderColor(-0x37321a)
				}
				2 -> {
					binding.imgNum.setImageResource(R.drawable.rank_third)
					binding.imgAvatar.setBorderColor(-0x6496f)
				}
				else -> {
					binding.tvNum.text = "${position + 1}"
					binding.imgAvatar.setBorderColor(Color.TRANSPARENT)
				}
			}
			ImageLoader2.loadImage(context, binding.imgAvatar, item.user.avatar, item.user.gender, ImageLoader2.mediumThumbSize)
			binding.tvName.text = item.user.remarkName
			binding.tvIncome.text = "${item.coins}"
			// A null live object counts as not live; only a status of 1 counts as live.
			val isLiving = item.user.live?.status == 1
			binding.imgLiving.setInvisibleOrVisible(!isLiving)
			// The listener is set again on each bind, so a recycled row always acts on the item it
			// currently shows.
			binding.root.setOnClickListener {
				if (item.user.isMystery()) {
					ToastHelper.showError(context, "无法查看神秘人用户资料")
				} else {
					val intent = HomePageActivity.createIntent(context, item.user)
					context.startActivity(intent)
				}
			}
		}
	}

	private val viewModel by viewModels<GroupMemberRankViewModel>()
	/**
	 * The load-more listener is registered when the fragment is constructed, before any view
	 * exists.
	 */
	private val adapter = RankAdapter().apply { loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() } }
	private val binding by viewBinding(FragmentSimpleListBinding::bindView)
	/**
	 * Lazy creation defers requireContext until the view is first needed, when the fragment is
	 * attached.
	 */
	private val emptyView by lazy { requireContext().createTitledView("榜单空空，首榜的位置在等你") }

	override fun onFirstResume() {
		binding.refreshLayout.isRefreshing = true
		viewModel.refresh()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.simple_list, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.recyclerView.adapter = adapter
		// This cast throws if the fragment is hosted by any other activity.
		val activity = requireActivity() as GroupMemberRankActivity
		// groupId is lateinit, so it must be set before any refresh or loadMore reaches fetchPage.
		viewModel.groupId = activity.group.id
		viewModel.income = requireArguments().getBoolean(PARAM_IS_INCOME)

		binding.refreshLayout.setOnRefreshListener {
			activity.getGroupInfo()
			activity.getConsumeRankInfo()
			viewModel.refresh()
		}
		// Each emitted page result updates the adapter's list, load-more state and empty view.
		launchInFragment(viewModel.pageState) { adapter.bindPageResult(it, emptyView) }
	}
}
