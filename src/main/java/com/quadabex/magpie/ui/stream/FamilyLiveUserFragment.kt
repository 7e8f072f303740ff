/*
 * Shows a sheet that ranks the users for one family in one stream, with each row's value shown as
 * "钻", and loads the list from the API one page at a time using a cursor. newInstance stores the
 * family and stream id as arguments, and the fragment reads them lazily. onViewCreated starts a
 * refresh load, and the adapter's load-more listener asks for the following pages. Both paths
 * share nextCursor, which each successful load replaces with the page's next value.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.model.FamilyLiveUser
import app.databinding.UserBadgeBinding as FamilyLiveUserItemBinding
import app.databinding.ListPageBinding2 as FragmentFamilyLiveUserBinding
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.rx2.awaitSingle as o
import com.chad.library.adapter.base.module.LoadMoreModule

class FamilyLiveUserFragment : PeekSheetDialogFragment() {
    val binding by viewBinding(FragmentFamilyLiveUserBinding::bind)
    /**
     * The adapter is created lazily, so its load-more listener is attached only once; each trigger
     * appends the page that nextCursor points to.
     */
    val adapter: FamilyLiveUserAdapter by lazy {
        FamilyLiveUserAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                loadUsers(false)
            }
        }
    }
    val family: DataFamily by lazy {
        requireArguments().getParcelable(ARG_FAMILY)!!
    }
    val streamId: String by lazy {
        requireArguments().getString("streamId")!!
    }

    /**
     * Holds the cursor for the next page; a null or empty value means there are no more pages.
     */
    var nextCursor: String? = null


    /**
     * The sheet peeks at a fixed 500 dp, converted to pixels.
     */
    override fun computePeekHeight(): Int {
        return dpToPx(500)
    }

    /**
     * When isRefresh is true, the list is replaced and the first page is requested with a null
     * cursor; when false, the page is appended. A failure marks load-more as failed only for
     * appends, and onComplete stops the refresh spinner.
     */
    fun loadUsers(isRefresh: Boolean) {
        launchInFragment(onError = {
            if (!isRefresh) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }, onComplete = {
            binding.refreshLayout.isRefreshing = false
        }, block = {
            val resp = ApiClient.smApi.getFamilyLiveUsers(family.id, streamId, if (isRefresh) null else nextCursor).o()
            val page = resp.data!!
            if (isRefresh) {
                adapter.setList(page.list)
            } else {
                adapter.addData(page.list!!)
            }
            nextCursor = page.next
            adapter.loadMoreModule.let {
                // With no cursor left, load-more shows its end state instead of becoming ready to
                // load again.
                if (nextCursor.isNullOrEmpty()) {
                    it.loadMoreEnd()
                } else {
                    it.loadMoreComplete()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_family_live_user, container, false)
        root.background = ContextCompat.getDrawable(root.context, R.drawable.bg_bottom_sheet)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = "${family.name}贡献榜"
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { loadUsers(true) }
        // Shows the spinner for the first load, because that load is started by a direct call
        // rather than by a user's pull.
        binding.refreshLayout.isRefreshing = true
        loadUsers(true)
    }

    inner class FamilyLiveUserAdapter :
        com.quadabex.magpie.ext.BindingQuickAdapter<FamilyLiveUser, FamilyLiveUserItemBinding>(R.layout.family_live_user_item),
        LoadMoreModule {
        override fun convertBinding(binding: FamilyLiveUserItemBinding, holder: BaseViewHolder, item: FamilyLiveUser) {
            ImageLoader2.loadImage(context, binding.avatarImage, item.user.avatar, item.user.gender, ImageLoader2.smallThumbSize)
            binding.nicknameText.text = item.user.nickname
            binding.badgeView.setBadge(item.user)
            binding.extraText.text = "${item.value}钻"
            // Positions 0 to 2 (ranks 1 to 3) are highlighted; for example, position 3 shows rank
            // 4 in white.
            binding.rankText.setTextColor(if (holder.bindingAdapterPosition in 0..2) Color.parseColor("#F0304E") else Color.WHITE)
            binding.rankText.text = (holder.bindingAdapterPosition + 1).toString()
            binding.root.setOnClickListener {
                (requireActivity() as BaseOp).showUserInfo(item.user)
            }
        }
    }

    companion object {
        const val ARG_FAMILY = "family"

        /**
         * liveId is saved under the "streamId" key that the fragment reads back.
         */
        fun newInstance(family: DataFamily, liveId: String): FamilyLiveUserFragment {
            return FamilyLiveUserFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(ARG_FAMILY, family)
                    putString("streamId", liveId)
                }
            }
        }
    }
}
