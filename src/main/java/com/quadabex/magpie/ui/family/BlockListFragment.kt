/*
 * Shows a family's block list as a paged, searchable list and lets the user unblock members. Pages
 * come from getFamilyBlockList, keyed by the cursor held in nextCursor: a refresh asks for the
 * first page and replaces the adapter data, while load-more appends to it. users keeps the full
 * loaded list so the search box can filter it by nickname and later restore it. Unblocking runs
 * through a confirm dialog, the setFamilyBlock call, local removal and a success dialog, then
 * writes to the activity-scoped view model, whose "block" value makes this list reload.
 */
package com.quadabex.magpie.ui.family

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.SearchRefreshBinding as FragmentFamilyBlockListBinding
import app.databinding.FriendApplyItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient
import app.widget.DialogHelper

class BlockListFragment: LoadOnResumeActivity() {
    /**
     * Cursor for the next page, set from each response; null or empty means no further pages,
     * which ends load-more in both loadList and the search restore path.
     */
    var nextCursor: String? = null
    private val binding by viewBinding(FragmentFamilyBlockListBinding::bind)
    /**
     * Built lazily so the load-more listener is attached once; scrolling to the end requests the
     * page after nextCursor.
     */
    private val adapter by lazy {
        BlockUserAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
        }
    }
    /**
     * Unfiltered list of loaded users; while a search filter is shown, the adapter holds a
     * filtered copy and this keeps the rest.
     */
    private var users = mutableListOf<User>()
    private val familyId by lazy {
        // The id must be supplied through newInstance; a fragment created without it throws here
        // on first use.
        requireArguments().getString("familyId")!!
    }
    /**
     * Scoped to the host activity, so a value set by another screen under the same activity
     * reaches the observer in onViewCreated.
     */
    val viewModel by activityViewModels<FamilyInfoViewModel>()

    companion object {
        fun newInstance(id:String) = BlockListFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("familyId", id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_family_block_list, container, false)
    }

    private fun loadList(isRefresh: Boolean) {
        launchInFragment({
            // A refresh sends a null cursor to get the first page regardless of how far paging has
            // gone.
            val res = ApiClient.smApi.getFamilyBlockList(familyId, if (isRefresh) null else nextCursor).awaitSingle()
            val data = res.data!!
            nextCursor = data.next
            if (isRefresh) {
                adapter.setList(data.list)
            } else {
                adapter.addData(data.list!!)
            }
            if (nextCursor.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
            // The empty view is installed only once, after the first successful load, so it never
            // shows before data arrives.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(requireContext().createTitledView("暂无数据", textColor = Color.parseColor("#5E5E68")))
            }

            // Keeps a reference to the adapter's list so clearing the search can put the full set
            // back.
            this@BlockListFragment.users = adapter.data
        }, { e ->
            onLoadFailed(isRefresh, e)
        }, {
            onRefreshDone()
        })
    }

    override fun loadOnce() {
        super.loadOnce()
        // Shows the spinner for the first load; onRefreshDone clears it once the load finishes.
        binding.refreshLayout.isRefreshing = true
        loadList(true)
    }

    private fun onRefresh() {
        loadList(true)
    }

    private fun loadMore() {
        loadList(false)
    }

    private fun onLoadFailed(isRefresh: Boolean, e: Throwable) {
        // Only load-more failures are reported to the module, which lets the user retry; a failed
        // refresh just stops the spinner.
        if (!isRefresh) {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun onRefreshDone() {
        binding.refreshLayout.isRefreshing = false
    }

    private fun onRemoveError(e: Throwable) {
    }

    private fun removeBlock(userId:String) {
        initiallyLoadWithProgress({
            ApiClient.smApi.setFamilyBlock(familyId, mapOf("user_id" to userId, "block" to false)).awaitSingle()
            // Finds the row by id in whatever the adapter currently shows, filtered or not.
            val index = adapter.data.indexOfFirst { it.id == userId }
            adapter.removeAt(index)
            // Also drops the user from the unfiltered list, so clearing a search does not bring
            // the unblocked user back.
            users.removeAll { it.id == userId }
            showRemoveSuccess()
            // Tells other observers of the shared view model that a member was unblocked; this
            // fragment's own observer ignores this value.
            viewModel.info.value = "unblock"
        }, { e ->
            onRemoveError(e)
        })
    }

    private fun onBlockStateChanged(action: String?) {
        // Only a new block reloads the list, since an unblock has already removed the row locally.
        if (action == "block") {
            loadList(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.info.observe(viewLifecycleOwner) { onBlockStateChanged(it) }

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Before any data has loaded there is nothing to filter, so typing has no effect.
                if(users.isNotEmpty()){
                    val query = binding.etSearch.text.toString().trim()
                    if(query.isEmpty()){
                        adapter.setNewInstance(users)
                        // Restoring the full list also restores paging, ending it only when no
                        // cursor remains.
                        if (nextCursor.isNullOrEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    } else {
                        // Case-sensitive substring match, e.g. the query "an" matches "Dana" but
                        // not "ANNA".
                        val filtered = users.filter {
                            (it.nickname!!).contains(query)
                        }
                        adapter.setNewInstance(filtered.toMutableList())
                        // Filtered results are shown as one page, so load-more stays off until the
                        // query is cleared.
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    inner class BlockUserAdapter: BindingQuickAdapter<User, FriendApplyItemBinding>(R.layout.friend_apply_item),
        LoadMoreModule {
        override fun convertBinding(
            bind: FriendApplyItemBinding,
            helper: BaseViewHolder,
            item: User
        ) {
            ImageLoader2.loadImage(
                context,
                bind.ivAvatar,
                item.avatar,
                item.gender,
                ImageLoader2.smallThumbSize
            )
            bind.tvNickname.text = item.nickname
            bind.userBadges.setBadge(item)
            bind.btnReject.setOnClickListener {
                onRemoveClick(item)
            }
            bind.root.setOnClickListener {
                val intent = HomePageActivity.newIntent(context, item)
                startActivity(intent)
            }
        }

        private fun onRemoveClick(user: User) {
            showRemoveConfirm(user.id)
        }

        /**
         * Reuses the friend-apply row: the reject label is changed to the remove text and the
         * accept button is hidden.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateDefViewHolder(parent, viewType)
            val removeBtn = viewHolder.itemView.findViewById<TextView>(R.id.tv_reject)
            removeBtn.text = "移出"
            val rejectBtn = viewHolder.itemView.findViewById<View>(R.id.btn_accept)
            rejectBtn.hideIfVisible()
            return viewHolder
        }
    }

    /**
     * The right-hand button confirms and starts removeBlock; the left one only closes the dialog.
     */
    private fun showRemoveConfirm(id:String) {
        DialogHelper.createConfirmDialog(requireContext(),
                "确认将该用户移出家族黑名单吗？移出后，该成员可正常申请加入家族？",
                "",
                txtLeft = "我再想想",
                txtRight = "确认") {
            removeBlockCallback(id)
        }
    }

    private fun removeBlockCallback(id: String) {
        removeBlock(id)
    }

    private fun showRemoveSuccess() {
        showRemoveSuccessDialog()
    }

    /**
     * Shown only after the unblock request succeeds; its single button does nothing beyond closing
     * the dialog.
     */
    private fun showRemoveSuccessDialog() {
        DialogHelper.createConfirmDialog(requireContext(),
            "成功将该用户移出家族黑名单",
            "",
            txtLeft = "",
            txtRight = "我知道了",
        ) {
            noOp()
        }
    }

    private fun noOp() {
    }
}
