/*
 * Shows one type of group in a paged list, with the type read from the fragment arguments under
 * "type" and the data taken from a GroupViewModel. On the first load it observes the current user
 * and the view model's result and error streams, then requests the first page. Each result carries
 * its type, so results for other types are ignored. A matching page replaces or extends the
 * adapter data and stores the next cursor, which the load-more listener later sends back. Group
 * edits reported through GroupEditCallback replace the matching row in place.
 */
package com.quadabex.magpie.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import app.databinding.UserCardBinding2 as ItemGroupBinding
import com.quadabex.magpie.ext.formatCount
import com.quadabex.magpie.ext.getColorCompat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setLeftDrawable
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.LoadOnResumeActivity
import java.util.ArrayList
import java.util.HashMap

class GroupsFragment : LoadOnResumeActivity(), GroupEditCallback {

    private val binding by viewBinding(FragmentSimpleListBinding::bindView)
    /**
     * Scoped to the activity, so other fragments of that activity share this instance; that is why
     * onGroupsLoaded checks the type.
     */
    val viewModel by activityViewModels<GroupViewModel>()
    val type by lazy { readType() }
    val adapter: GroupListAdapter by lazy { createAdapter() }

    /**
     * Next-page token from the last accepted result; null before the first page, and null or empty
     * once no more pages remain.
     */
    var cursor: String? = null

    companion object {
        /**
         * The type must be set here, because readType throws through !! if the argument is
         * missing.
         */
        fun newInstance(type: String): GroupsFragment {
            return GroupsFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    private fun createAdapter(): GroupListAdapter {
        // The hosting activity must be a BaseActivity or this cast throws; this fragment is passed
        // in as the edit callback.
        return GroupListAdapter(GroupHelper(requireActivity() as BaseActivity, this)).apply {
            loadMoreModule.setOnLoadMoreListener {
                onLoadMore()
            }
        }
    }

    private fun onLoadMore() {
        loadData(false)
    }

    private fun readType(): String {
        return requireArguments().getString("type")!!
    }

    private fun loadData(refresh: Boolean) {
        // A refresh sends a null cursor to ask for the first page; otherwise the stored cursor
        // asks for the following page.
        viewModel.loadGroups(type, if (refresh) null else cursor)
    }

    private fun updateVipState(user: User?) {
        if (user != null) {
            // A user whose is_vip is false or null gets join mode, and every row is redrawn; a
            // null user leaves the current mode unchanged.
            adapter.joinMode = user.is_vip != true
            adapter.notifyDataSetChanged()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onGroupsLoaded(result: HashMap<String, Any>?) {
        if (result == null) return
        val theType = result["type"] as String
        if (type != theType) return
        val refresh = result["refresh"] as Boolean
        val list = result["result"] as DataList<DataGroup>
        if (refresh) {
            // Throws if the page has a null list; the copy gives the adapter its own list.
            adapter.setList(ArrayList(list.list!!))
        } else {
            adapter.addData(ArrayList(list.list!!))
        }
        cursor = list.next
        // Load more stops when there is no next cursor (null or "") or in join mode; otherwise the
        // footer resets for the next page.
        if (cursor.isNullOrEmpty() || adapter.joinMode) {
            adapter.loadMoreModule.isEnableLoadMore = false
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun onLoadFailed(error: Throwable?) {
        // Null errors are skipped; any other error marks the pending load-more as failed.
        if (error == null) return
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun loadOnce() {
        super.loadOnce()
        // Observed with the fragment as owner, while the view model streams below use the view
        // lifecycle.
        UserMgr.userLiveData.observe(this) {
            updateVipState(it)
        }
        viewModel.result.observe(viewLifecycleOwner) {
            onGroupsLoaded(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            onLoadFailed(it)
        }
        loadData(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off, so only loadOnce loads the first page.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.adapter = adapter
    }

    override fun onGroupUpdated(updateGroup: DataGroup) {
        // Ids with no matching row are ignored; a match keeps its loaded hot value, because the
        // update's own hot is overwritten.
        val index = adapter.data.indexOfFirst {
            it.id == updateGroup.id
        }
        if (index != -1) {
            updateGroup.hot = adapter.data[index].hot
            adapter.setData(index, updateGroup)
        }
    }

    override fun onQuit(id: String) {

    }

    override fun onDisband(id: String) {

    }

    override fun onKick(id: String) {

    }

    inner class GroupListAdapter(groupHelper: GroupHelper? = null)
        : GroupAdapter(groupHelper) {

        override fun convertBinding(
                binding: ItemGroupBinding, holder: BaseViewHolder, item: DataGroup) {
            super.convertBinding(binding, holder, item)
            val roleText = binding.roleText
            roleText.setTextColor(roleText.context.getColorCompat(R.color.group_label_text))
            // All three ranked types show hot, with null shown as 0, each with its own label and
            // icon; other types hide the label.
            when(type) {
                "hot" -> {
                    binding.roleText.show()
                    binding.roleText.text = "活跃度：${(item.hot ?: 0).formatCount()}"
                    binding.roleText.setLeftDrawable(R.drawable.ic_activity)
                }
                "total_rank" -> {
                    binding.roleText.show()
                    binding.roleText.text = "总钻石数：${(item.hot ?: 0).formatCount()}"
                    binding.roleText.setLeftDrawable(R.drawable.ic_diamond)
                }
                "week_rank" -> {
                    binding.roleText.show()
                    binding.roleText.text = "周钻石数：${(item.hot ?: 0).formatCount()}"
                    binding.roleText.setLeftDrawable(R.drawable.ic_diamond)
                }
                else -> {
                    binding.roleText.hideIfVisible()
                }
            }
        }

    }

}
