/*
 * Lists the groups ranked for one ranking type and shows where the host group stands. newInstance
 * stores the type and group in the arguments, and the lazy properties read them back.
 * onViewCreated attaches the RankAdapter and pull-to-refresh, and loadOnce starts the first fetch.
 * loadRanks fills the adapter, then bindRankView searches the loaded list for the group's id to
 * fill the footer. Each row compares its displayed rank with last_rank to pick an up, same or down
 * marker.
 */
package com.quadabex.magpie.ui.group.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RankGroupBinding as FragmentGroupRankBinding
import app.databinding.GroupRankItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.clipToRoundOutline
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.formatCount
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setTextDrawable
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.ui.group.GroupInfoActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import app.network.ApiClient

class GroupRankFragment : LoadOnResumeActivity() {
    val binding by viewBinding(FragmentGroupRankBinding::bind)
    /**
     * Read lazily from the arguments, so the first access must come after newInstance has set
     * them; a missing key throws.
     */
    val type by lazy {
        requireArguments().getString("type")!!
    }
    val group by lazy {
        requireArguments().getParcelable<DataGroup>("group")!!
    }

    companion object {
        fun newInstance(type: String, group: DataGroup): GroupRankFragment {
            val fragment = GroupRankFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putParcelable("group", group)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binds one ranked group per row, and the row's index in the adapter data gives its displayed
     * rank.
     */
    inner class RankAdapter : BindingQuickAdapter<DataGroup, GroupRankItemBinding>(
        R.layout.group_rank_item
    ) {
        override fun convertBinding(binding: GroupRankItemBinding, holder: BaseViewHolder, item: DataGroup) {
            val size = ImageLoader2.smallThumbSize
            ImageLoader2.loadImage(context, binding.avatar, item.avatar, null, size)
            binding.groupNameText.text = item.name
            if (type == "week_rank") {
                // A null hot count is shown as 0.
                binding.coinsText.text = "周钻石数：${(item.hot ?: 0).formatCount()}"
            } else if (type == "total_rank") {
                binding.coinsText.text = "总钻石数：${(item.hot ?: 0).formatCount()}"
            }
            // This is the zero-based index in the adapter's data: the first three rows use it to
            // pick a medal icon, and later rows show position + 1 as text.
            val position = getItemPosition(item)
            if (position < 3) {
                binding.rankText.hideIfVisible()
                binding.rankIcon.show()
                val rankIcon = arrayOf(
                    R.drawable.ic_rank_first, R.drawable.ic_rank_second, R.drawable.ic_rank_third
                )
                binding.rankIcon.setImageResource(rankIcon[position])
            } else {
                binding.rankText.text = (position + 1).toString()
                binding.rankText.show()
                binding.rankIcon.hideIfVisible()
                // Compare the displayed rank with the previous one
                if (position + 1 > item.last_rank ?: 0) {
                    binding.rankText.setTextDrawable(
                        top = R.drawable.ic_rank_down
                    )
                } else if (position + 1 == item.last_rank ?: 0) {
                    binding.rankText.setTextDrawable(
                        top = R.drawable.ic_rank_same
                    )
                } else {
                    binding.rankText.setTextDrawable(
                        top = R.drawable.ic_rank_up
                    )
                }
            }
            binding.roleLayout.clipToRoundOutline(dpToPx(10))
            // The click does nothing when creator is null, and in that case the layout is also
            // hidden below.
            binding.roleLayout.setOnClickListener {
                item.creator?.let {
                    val intent = HomePageActivity.start(context, it)
                    context.startActivity(intent)
                }
            }
            val creator = item.creator
            if (creator != null) {
                ImageLoader2.loadImage(
                    context,
                    binding.selfAvatar,
                    creator.avatar,
                    creator.gender,
                    size
                )
                binding.roleLayout.show()
            } else {
                binding.roleLayout.hideIfVisible()
            }
            // Tapping the row opens that group's info page.
            binding.root.setOnClickListener {
                GroupInfoActivity.startWithGroup(context, item)
            }
        }
    }

    override fun loadOnce() {
        super.loadOnce()
        binding.refreshLayout.isRefreshing = true
        loadRanks()
    }

    private fun loadRanks() {
        // Requests the ranking for this fragment's type; the transformer unwraps the result and
        // delivers it on the main thread.
        ApiClient.smApi.getGroupRank(type, null, true)
            .compose(RxTransformers.unwrapToMain())
            .subscribe({ dataList: DataList<DataGroup> ->
                if (view == null) return@subscribe
                binding.refreshLayout.isRefreshing = false
                // Replaces the adapter's whole list, so the footer search that follows sees only
                // the newly loaded ranks.
                adapter.setList(dataList.list!!)
                bindRankView()
            }, { throwable: Throwable ->
                if (view == null) return@subscribe
                binding.refreshLayout.isRefreshing = false
                ToastHelper.showError(requireContext(), throwable.message)
            })
    }

    /**
     * Runs a linear search by id. A group found at index 0 shows "TOP.1", and a group that is not
     * found shows noRankText instead of the rank row.
     */
    fun bindRankView() {
        binding.footer.show()
        var pos = -1
        val id = group.id
        for ((i, item) in adapter.data.withIndex()) {
            if (item.id == id) {
                pos = i
                break
            }
        }
        if (pos == -1) {
            binding.noRankText.show()
            binding.rankGroup.hideIfVisible()
        } else {
            binding.rankGroup.show()
            binding.noRankText.hideIfVisible()
            val context = requireContext()
            val size = ImageLoader2.smallThumbSize
            ImageLoader2.loadImage(context, binding.avatar, group.avatar, null, size)
            binding.groupName.text = group.name
            binding.groupRank.text = "TOP." + (pos + 1)
        }
    }

    /**
     * Created once with the fragment and reused across every refresh.
     */
    private val adapter: RankAdapter = RankAdapter()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_group_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = binding.recyclerView
        list.adapter = adapter
        // Each pull refetches through loadRanks, which clears the spinner on both the success and
        // the error path.
        binding.refreshLayout.setOnRefreshListener { loadRanks() }
    }
}
