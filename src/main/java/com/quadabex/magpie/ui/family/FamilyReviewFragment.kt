/*
 * Shows one family's reviews of a given type as a two-column grid whose data comes from
 * cursor-paged API calls. The first page loads when loadOnce runs, pull-to-refresh reloads from
 * the start, and scrolling to the end appends the page named by nextCursor. Tapping a card opens
 * that review's image in a viewer, and tapping the like counter changes the like state on screen
 * at once, then reverts it if the request fails.
 */
package com.quadabex.magpie.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.CommentItemBinding2
import app.databinding.RefreshListBinding11 as FragmentListBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.applyDrawableRes
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.finishLoadMore
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ui.launchRequest
import com.quadabex.magpie.model.FamilyReview
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.viewer.ImageViewerLauncher
import com.quadabex.magpie.widget.viewer.ViewerItem
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class FamilyReviewFragment : LoadOnResumeActivity() {

    companion object {
        /**
         * Both values go into the arguments bundle, which the lazy properties below read, so
         * instances must be created here or given the same keys.
         */
        fun newInstance(familyId: String, type: String) =
            FamilyReviewFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE_ARG, type)
                    putString("familyId", familyId)
                }
            }

        const val TYPE_ARG = "type"
    }

    /**
     * Both keys are read with `!!`, so creating an instance without newInstance throws when the
     * property is first read.
     */
    private val reviewType: String by lazy { requireArguments().getString(TYPE_ARG)!! }
    private val familyId: String by lazy { requireArguments().getString("familyId")!! }
    private val binding: FragmentListBinding by viewBinding(FragmentListBinding::bind)

    // Creating the adapter also registers the listener that loads further pages
    private val adapter by lazy {
        val adapter = FamilyReviewAdapter()
        adapter.loadMoreModule.setOnLoadMoreListener { loadReviews(false) }
        adapter
    }
    /**
     * Cursor for the next page, or null when there are no more pages; refresh requests ignore it
     * and send null to get the first page.
     */
    private var nextCursor: String? = null
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener(this::onItemClick)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            loadReviews(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun loadOnce() {
        super.loadOnce()
        // Shows the spinner by hand, because the refresh listener only sets it when the user
        // pulls.
        binding.refreshLayout.isRefreshing = true
        loadReviews(true)
    }

    /**
     * isRefresh=true replaces the list and asks for the first page, while false appends the page
     * after nextCursor; the third block clears the spinner in both cases.
     */
    private fun loadReviews(isRefresh: Boolean) {
        launchInFragment({
            val result = ApiClient.smApi.getFamilyReviews(
                familyId,
                reviewType,
                if (isRefresh) null else nextCursor
            ).o().data!!
            if (isRefresh) {
                adapter.setList(result.list)
            } else {
                adapter.addData(result.list!!)
            }
            nextCursor = result.next
            // The empty view is added only once, after a refresh that returned nothing, and is
            // reused after that.
            if (isRefresh && adapter.data.isEmpty() && !adapter.hasEmptyView()) {
                adapter.setEmptyView(requireContext().createTitledView("暂无数据"))
            }
            adapter.finishLoadMore(nextCursor)
        }, {
            onLoadError(isRefresh, it)
        }, {
            stopRefreshing()
        })
    }

    private fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * A failed refresh only shows a toast, while a failed page load also marks load-more as
     * failed.
     */
    private fun onLoadError(isRefresh: Boolean, error: Throwable) {
        ToastHelper.showError(requireContext(), error.message)
        if (!isRefresh) {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The cast holds because this listener is only set on FamilyReviewAdapter.
        val review = adapter.getItem(position) as FamilyReview
        ImageViewerLauncher.show(
            requireContext(),
            listOf(
                ViewerItem(
                    ImageLoader2.buildUrl(review.img, ImageLoader2.hdSize),
                    ImageLoader2.buildUrl(review.img, ImageLoader2.smallThumbSize),
                    type = 0,
                    width = review.img_width,
                    height = review.img_height
                ).withViewBounds(view.findViewById(R.id.iv_img))
            )
        )
    }

    inner class FamilyReviewAdapter :
        BindingQuickAdapter<FamilyReview, CommentItemBinding2>(R.layout.item_family_review),
        LoadMoreModule {

        /**
         * Binds one card; the like click handler captures this item and holder, so it acts on the
         * model object and not on the row's position at click time.
         */
        override fun convertBinding(binding: CommentItemBinding2, holder: BaseViewHolder, item: FamilyReview) {
            val context = context
            ImageLoader2.loadImageWithOptions(
                context,
                binding.contentImage,
                item.img,
                ImageLoader2.smallThumbSize,
                requestOptions = RequestOptions.overrideOf(Int.MIN_VALUE)
            )
            val likeCount = binding.likeCount
            ImageLoader2.loadImage(
                context,
                binding.avatarImage,
                item.owner.avatar,
                item.owner.gender,
                ImageLoader2.smallThumbSize
            )
            binding.ownerNickname.text = item.owner.nickname
            binding.commentNickname.text = item.user.nickname + "提名"
            likeCount.text = item.like_count.toString()
            likeCount.applyDrawableRes(
                if (item.is_like) {
                    R.drawable.ic_liked
                } else {
                    R.drawable.ic_unliked
                }
            )
            likeCount.setOnClickListener {
                // The action is chosen before the local flip below, so it matches the state the
                // user saw.
                val action = if (item.is_like) "dislike" else  "like"
                launchRequest({
                    ApiClient.smApi.likeFamilyReview(
                        familyId,
                        mapOf(
                            "review_id" to item.id,
                            "action" to action
                        )
                    ).o()
                }, {
                    ToastHelper.showError(context, it.message)
                    // Rolls back the flip: if a like moved is_like to true and the count from 5 to
                    // 6, this sets it back to false and 5. The row is found again by indexOf,
                    // since the holder may have been recycled.
                    item.is_like = !item.is_like
                    item.like_count = if (item.is_like) item.like_count + 1 else item.like_count - 1
                    val position = data.indexOf(item)
                    if (position >= 0) notifyItemChanged(position)
                })
                // Updates the screen at once, without waiting for the server reply.
                item.is_like = !item.is_like;
                item.like_count = if (item.is_like) item.like_count + 1 else item.like_count - 1
                notifyItemChanged(holder.bindingAdapterPosition)
            }

        }
    }
}
