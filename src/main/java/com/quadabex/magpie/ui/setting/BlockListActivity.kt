/*
 * Shows blocked users as a paged, refreshable list and lets the user unblock one by long-pressing
 * its row. Pages come from BlockListViewModel's pageState, which is bound to the adapter together
 * with an empty-list view. Pull-to-refresh and load-more both call back into the view model.
 */
package com.quadabex.magpie.ui.setting

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInActivity
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.model.Block
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import app.databinding.UserCardBinding10 as ItemBlockBinding
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient
import app.widget.ActionSheetDialog
import app.widget.MenuItem

class BlockListActivity : BaseActivity() {

    val viewModel: BlockListViewModel by viewModels()
    private val binding: ActivitySimpleListBinding by viewBinding(ActivitySimpleListBinding::bind)
    /**
     * Built lazily, on first access, so it exists only once bindPageResult needs it.
     */
    private val emptyView: View by lazy { createTitledView("黑名单是空的") }
    var keyword: String? = null

    inner class BlockAdapter :
        BindingQuickAdapter<Block, ItemBlockBinding>(R.layout.item_block), LoadMoreModule {

        override fun convertBinding(
            binding: ItemBlockBinding, holder: BaseViewHolder, block: Block) {
            val user = block.to_user
            ImageLoader2.loadImage(
                context,
                binding.avatar,
                user.avatar,
                user.gender,
                ImageLoader2.smallThumbSize
            )
            binding.name.text = user.remarkName
            binding.userBadge.setBadge(user)
            // A tap opens the blocked user's home page, and a long press offers the unblock
            // action.
            binding.root.setOnClickListener {
                startActivity(HomePageActivity.newIntent(context, user))
            }
            binding.root.setOnLongClickListener {
                showRemoveDialog(block)
                // Returning true marks the long press as consumed.
                true
            }
        }
    }

    val adapter: BlockAdapter

    /**
     * The listener reads viewModel only when load-more fires, so setting it up during construction
     * does not touch the view model early.
     */
    init {
        adapter = BlockAdapter()
        adapter.loadMoreModule
            .setOnLoadMoreListener { viewModel.loadMore() }
    }

    fun showRemoveDialog(block: Block) {
        val activity = this
        ActionSheetDialog.show(
            this, arrayListOf(
                MenuItem(
                    getString(R.string.unblock)
                ) { //解除黑名单
                    // The row is removed only after awaitFirst returns, so the list changes once
                    // the unblock call has completed.
                    activity.launchInActivity({
                        ApiClient.smApi.unblockUser(block.to_user.id).awaitFirst()
                        adapter.remove(block)
                    })
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before binding is first used, since the binding attaches to this view.
        setContentView(R.layout.activity_simple_list)
        setTitle(getString(R.string.block_list))
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.adapter = adapter
        collectInActivity(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }
        // Shows the spinner for the first load, which starts in code rather than from a pull
        // gesture.
        binding.refreshLayout.setRefreshing(true)
        viewModel.refresh()
    }
}
