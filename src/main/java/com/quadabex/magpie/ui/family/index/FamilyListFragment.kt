/*
 * Shows a pull-to-refresh, load-more list of families fetched from ApiClient.smApi.familyList, 50
 * per page, with a cursor for paging. onViewCreated wires the adapter and refresh listener and
 * starts the first refresh load. getFamily is the single loading path for both refresh and
 * load-more. The cursor returned with each page is kept in nextPage and sent back on the next
 * load-more. A tap on a row opens that family's info screen, and a tap on a recent-liker avatar
 * opens either the user's live stream or their home page.
 */
package com.quadabex.magpie.ui.family.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.network.ApiClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding11 as FragmentFamilyListBinding
import app.databinding.RankItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.finishLoadMore
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.family.FamilyInfoActivity
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import kotlinx.coroutines.rx2.awaitFirst

class FamilyListFragment : DialogHostFragment() {

    private val binding by viewBinding(FragmentFamilyListBinding::bind)
    val adapter by lazy { createAdapter() }
    /**
     * Cursor for the next page, taken from the last successful response and handed to
     * finishLoadMore; it is never sent on a refresh.
     */
    var nextPage: String? = null

    private fun createAdapter(): FamilyAdapter {
        return FamilyAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { getFamily(false) }
        }
    }

    private fun onRefresh() = getFamily(true)

    /**
     * A failed refresh only shows the error toast; a failed load-more also marks the footer as
     * failed.
     */
    private fun onLoadFailed(isRefresh: Boolean, error: Throwable) {
        ToastUtil.showError(requireContext(), error.message)
        if (!isRefresh) adapter.loadMoreModule.loadMoreFail()
    }

    private fun onRefreshComplete() {
        binding.refreshLayout.isRefreshing = false
    }


    private fun onFamilyClicked(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        val family = adapter.getItem(pos) as DataFamily
        FamilyInfoActivity.start(requireContext(), family.id)
    }

    private fun getFamily(isRefresh: Boolean) {
        launchInFragment({
            // A refresh asks for the first page by passing a null cursor, and a load-more passes
            // the stored nextPage.
            val page = ApiClient.smApi.familyList("new", if (isRefresh) null else nextPage, 50).awaitFirst()
            // These non-null assertions throw inside the launched block when the response has no
            // data, or no list on load-more, so no page is applied.
            val data = page.data!!
            if (isRefresh) {
                // A refresh replaces every row, while a load-more appends rows after the existing
                // ones.
                adapter.setList(data.list)
            } else {
                adapter.addData(data.list!!)
            }
            nextPage = data.next
            adapter.finishLoadMore(nextPage)
        }, { onLoadFailed(isRefresh, it) }, ::onRefreshComplete)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_family_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener(::onFamilyClicked)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        // The spinner is switched on by hand because the first load is started in code, not by a
        // pull gesture.
        binding.refreshLayout.isRefreshing = true
        getFamily(true)
    }

    inner class FamilyAdapter : BindingQuickAdapter<DataFamily, RankItemBinding>(R.layout.rank_item), LoadMoreModule {
        override fun convertBinding(binding: RankItemBinding, holder: BaseViewHolder, item: DataFamily) {
            val context = context
            ImageLoader2.loadImageWithOptions(
                    context, binding.ivCover, item.cover, ImageLoader2.smallThumbSize,
                    R.mipmap.ic_family_cover_default, defaultResource = R.mipmap.ic_family_cover_default
            )
            binding.tvName.text = item.name
            binding.tvInfo.text = item.info
            // For example, member_count 12 and max_member_count 50 give "共12/50人".
            binding.tvCount.text = "共" + item.member_count + "/" + item.max_member_count + '人'

            //等级
            if (item.level > 0) {
                // Rows are recycled, so both branches set visibility to keep a badge from an
                // earlier family out of this row.
                binding.tvLevel.show()
                binding.tvLevel.background = item.levelBg()
                binding.tvLevel.text = item.level.toString()
            } else {
                binding.tvLevel.hideIfVisible()
            }

            //最近点赞前三名
            bindRankUser(binding.rankLayout1, R.mipmap.ic_rank_1, item.recent_like_users?.getOrNull(0))
            bindRankUser(binding.rankLayout2, R.mipmap.ic_rank_2, item.recent_like_users?.getOrNull(1))
            bindRankUser(binding.rankLayout3, R.mipmap.ic_rank_3, item.recent_like_users?.getOrNull(2))
        }

        /**
         * drawableLevel is the medal image resource for the slot, and the click listener is reset
         * on each bind so it targets the current user.
         */
        private fun bindRankUser(view: View, drawableLevel: Int, user: User?) {
            if (user != null) {
                view.show()
                val context = context
                ImageLoader2.loadImage(context, view.findViewById(R.id.iv_logo), user.avatar, user.gender, ImageLoader2.smallThumbSize)
                //直播中
                view.findViewById<View>(R.id.tag_live).showOrHide(user.live != null)
                val levelImage = view.findViewById<ImageView>(R.id.iv_medal)
                levelImage.setImageResource(drawableLevel)
                view.setOnClickListener {
                    val live = user.live
                    if (live != null)
                        AudienceActivity.start(context, live)
                    else
                        context.startActivity(HomePageActivity.start(context, user))
                }
            } else {
                view.hideIfVisible()
            }
        }
    }

}
