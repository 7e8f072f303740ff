/*
 * Shows one list of families, chosen by the source string given to newInstance, and opens a
 * family's detail screen when a row is tapped. The first load and each pull-to-refresh fetch up to
 * 50 entries from the API and replace the adapter's data, with the refresh spinner on until the
 * request ends. An activity-scoped view model shares join results, and on success the matching
 * loaded rows are flagged so their review-status label appears. The inner adapter binds each row.
 */
package com.quadabex.magpie.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding11 as FragmentListBinding
import app.databinding.RoomApplyItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class AllFamilyFragment : LoadOnResumeActivity() {
    private val mBinding by viewBinding(FragmentListBinding::bind)
    private val adapter by lazy { FamilyAdapter() }
    /**
     * Read lazily, so arguments must be set, as newInstance does, before first use; a missing key
     * gives an empty string.
     */
    private val source by lazy { requireArguments().getString(SOURCE, "") }

    companion object {
        const val SOURCE = "source"
        const val RECOMMEND = "recommend"
        const val POPULARITY = "popularity"
        const val ACTIVE = "active"
        fun newInstance(source: String) = AllFamilyFragment().apply {
            arguments = Bundle().apply { putString(SOURCE, source) }
        }
    }

    private val viewModel: AllFamilyViewModel by activityViewModels()

    override fun loadOnce() {
        // The spinner is switched on here because getFamilyList only switches it off, in its last
        // block.
        mBinding.refreshLayout.isRefreshing = true
        getFamilyList(true)
    }

    private fun getFamilyList(isRefresh: Boolean) {
        launchInFragment({
            // Every call sends the same arguments, null and a page size of 50; data!! throws when
            // the response carries no data, before the list is touched.
            val res = ApiClient.smApi.familyList(source, null, 50).awaitSingle().data!!
            if (isRefresh) {
                adapter.setList(res.list)
            } else {
                adapter.addData(res.list!!)
            }
        }, {
            // Only the load-more footer is told of a failure; a failed refresh leaves the old rows
            // and just ends with the spinner cleared below.
            if (!isRefresh) adapter.loadMoreModule.loadMoreFail()
        }, {
            mBinding.refreshLayout.isRefreshing = false
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as DataFamily
            FamilyInfoActivity.start(requireContext(), item.id)
        }
        mBinding.recyclerView.background = null
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { getFamilyList(true) }

        // The view model is shared across the activity, so a success from any screen using it
        // marks the loaded families it applied to; join_status 1 then shows the review-status label.
        collectInFragment(viewModel.state) {
            if (it is IdSetResult.Success) {
                adapter.data.forEach { data ->
                    if (data.id in it.ids) data.join_status = 1
                }
                // Rebinds every row, since any number of loaded families may have matched the ids.
                adapter.notifyDataSetChanged()
            }
        }
    }

    inner class FamilyAdapter :
        BindingQuickAdapter<DataFamily, RoomApplyItemBinding>(R.layout.item_family_list_1) {
        override fun convertBinding(
            binding: RoomApplyItemBinding, holder: BaseViewHolder, item: DataFamily
        ) {
            binding.run {
                ImageLoader2.loadImageWithOptions(
                    context,
                    ivCover,
                    item.cover,
                    size = ImageLoader2.smallThumbSize,
                    placeholder = R.drawable.cover_placeholder,
                    defaultResource = R.drawable.cover_placeholder
                )
                tvName.text = item.name
                // The == true checks treat a null flag as false, so the icon is hidden.
                ivRich.showOrHide(item.is_rich == true)
                ivChat.showOrHide(item.is_chat == true)
                //审核状态
                tvApplyStatus.showOrHide(item.join_status == 1)

                // Shows the minimum wealth level needed to join; join_wealth 5 reads as a limit of
                // wealth level ≥5.
                tvJoinWealth.text = "加入限制：财富等级≥${item.join_wealth}级"
                //家族等级
                if (item.level > 0) {
                    tvLevel.show()
                    tvLevel.background = item.levelBg()
                    tvLevel.text = item.level.toString()
                } else {
                    tvLevel.hideIfVisible()
                }
            }
        }
    }
}
