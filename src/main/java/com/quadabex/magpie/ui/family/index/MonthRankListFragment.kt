/*
 * Shows a family ranking for the month chosen by the preMonth argument. onViewCreated wires the
 * app bar, pull-to-refresh and list click listeners, then calls getMonthRank. getMonthRank fetches
 * the ranking, puts the first three families into the fixed podium views and gives the rest to
 * RankAdapter. The podium and the list share one fetched list: its front entries are removed
 * before the adapter receives it, so adapter position 0 is overall rank 4. Every fetch ends by
 * stopping the refresh indicator, whether it succeeded or failed.
 */
package com.quadabex.magpie.ui.family.index

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.family.FamilyInfoActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import app.databinding.RankItemBinding2
import app.databinding.RankTop3Binding
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class MonthRankListFragment : DialogHostFragment() {

    private val binding: RankTop3Binding by viewBinding(RankTop3Binding::bind)
    private val adapter: RankAdapter by lazy { RankAdapter() }
    /**
     * Created once on first use and reused on later refreshes, with a 100dp top margin that places
     * the placeholder text below the podium area.
     */
    private val emptyView: View by lazy {
        requireContext().createTitledView("暂无数据", textColor = Color.parseColor("#4cffffff")).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 100.dpToPx()
            }
        }
    }
    /**
     * Falls back to 0 when the argument is missing and is passed unchanged to getFamilyMonthRank.
     */
    private val preMonth: Int by lazy {
        requireArguments().getInt(PRE_MONTH_KEY, 0)
    }

    companion object {
        const val PRE_MONTH_KEY = "preMonth"

        /**
         * @param preMonth 想要获取哪一个月的排行榜
         */
        fun newInstance(preMonth: Int): MonthRankListFragment {
            // The month is kept in the arguments bundle rather than a field, so it is still there
            // when the system recreates the fragment.
            val frag = MonthRankListFragment()
            val bundle = Bundle()
            bundle.putInt(PRE_MONTH_KEY, preMonth)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Can run more than once, from the first load and from each pull-to-refresh, and rewrites the
     * podium and the list every time.
     */
    private fun getMonthRank() {
        launchInFragment(block = {
            val res = ApiClient.smApi.getFamilyMonthRank(preMonth).o()
            val families = res.data!!.list!!.toMutableList()
            val views = arrayOf(
                    arrayOf(binding.ivCover1, binding.tvName1, binding.tvPopularity1, binding.llRank1),
                    arrayOf(binding.ivCover2, binding.tvName2, binding.tvPopularity2, binding.llRank2),
                    arrayOf(binding.ivCover3, binding.tvName3, binding.tvPopularity3, binding.llRank3)
            )
            // the first three families fill the podium, the rest go to the list
            for (i in 0..2) {
                val viewArr = views[i]
                // Podium slots past the end of the list are not touched; with two families, the
                // third slot keeps whatever it already showed.
                if (families.isNotEmpty()) {
                    // Taking from the front shrinks the list, so after the loop it holds only rank
                    // 4 onward; for example, 10 fetched families leave 7 for the adapter.
                    val family = families.removeAt(0)
                    ImageLoader2.loadImageWithOptions(requireContext(), viewArr[0] as ImageView, family.cover,
                            ImageLoader2.smallThumbSize, R.drawable.ic_default_cover, defaultResource = R.drawable.ic_default_cover)
                    (viewArr[1] as TextView)
                            .text = family.name
                    (viewArr[2] as TextView)
                            .text = "${family.formatMonthPopularity()}声望值"

                    // Each listener captures this slot's family, and a refresh replaces it with
                    // the listener for the new family.
                    viewArr[3].setOnClickListener {
                        FamilyInfoActivity.start(requireContext(), family.id)
                    }
                }
            }
            adapter.setList(families)
            if (families.isEmpty()) {
                // Set only when no family ranks below third, so a result of three or fewer shows
                // the placeholder under the podium.
                adapter.setEmptyView(emptyView)
            }
        }, onError = {
            // request errors are shown to the user
            ToastHelper.showError(requireContext(), it.message)
        }, onComplete = {
            binding.refreshLayout.isRefreshing = false
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_month_rank_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offset is 0 when the app bar is fully expanded and negative while it collapses, so
        // pull-to-refresh is allowed only at the top.
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        }
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val family = quickAdapter.getItem(position) as DataFamily
            FamilyInfoActivity.start(requireContext(), family.id)
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            getMonthRank()
        }
        // The indicator is switched on by hand for the first load, because only the onComplete
        // callback switches it off.
        binding.refreshLayout.isRefreshing = true
        getMonthRank()
    }

    inner class RankAdapter : BindingQuickAdapter<DataFamily, RankItemBinding2>(R.layout.item_month_rank) {
        override fun convertBinding(binding: RankItemBinding2, holder: BaseViewHolder, item: DataFamily) {
            binding.apply {
                ImageLoader2.loadImageWithOptions(context, avatar, item.cover, ImageLoader2.smallThumbSize,
                        R.drawable.ic_default_avatar, defaultResource = R.drawable.ic_default_avatar)
                name.text = item.name
                desc.text = "${item.formatMonthPopularity()}声望"
                count.text = item.info
                // Adds 4 because the podium takes ranks 1 to 3, so position 0 shows "4" and
                // position 2 shows "6".
                rankText.text = "${holder.bindingAdapterPosition + 4}"

                // The level badge is shown only for positive levels and hidden for 0 or below.
                if (item.level > 0) {
                    level.show()
                    level.background = item.levelBg()
                    level.text = item.level.toString()
                } else {
                    level.hideIfVisible()
                }
                // The rank icon and apply views are hidden on every row in this list.
                rankIcon.hideIfVisible()
                apply.hideIfVisible()
            }
        }
    }
}
