/*
 * Shows a sheet listing the family's members, other than the current user, so one can be picked
 * for a transfer. The first page loads when the view is created, pull-to-refresh reloads from the
 * start, and the adapter's load-more listener fetches further pages using the cursor kept in
 * nextCursor. Each row's action opens a confirmation dialog; confirming sends the transfer
 * request, posts FamilyChangedEvent and finishes the host activity.
 */
package com.quadabex.magpie.ui.family.edit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.SimpleRefreshListBinding as FragmentTransferFamilierBinding
import app.databinding.FanCardBinding as ItemFamilyMemberBinding
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.FamilyMember
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.family.FamilyMemberAdapter
import com.quadabex.magpie.ui.initiallyLoadWithProgress

import event.FamilyChangedEvent

import kotlinx.coroutines.rx2.awaitSingle as o

import app.network.ApiClient

import org.greenrobot.eventbus.EventBus

import app.widget.PeekSheetDialogFragment
import app.widget.DialogHelper

class TransferFamilierFragment : PeekSheetDialogFragment() {

    override fun computePeekHeight() = dpToPx(500)

    val binding by viewBinding(FragmentTransferFamilierBinding::bind)
    /**
     * Read on first access; the !! throws if the fragment was built without a familyId argument,
     * which newInstance supplies.
     */
    private val familyId by lazy { requireArguments().getString("familyId")!! }
    /**
     * Paging cursor from the last response; it is ignored on refresh, which always passes null.
     */
    var nextCursor: String? = null

    val adapter by lazy {
        MemberAdapter().apply {
            // A load-more call is never a refresh, so it appends the page fetched with the stored
            // cursor.
            loadMoreModule.setOnLoadMoreListener { loadFamilyMembers(false) }
        }
    }

    private fun loadFamilyMembers(isRefresh: Boolean) {
        launchInFragment({
            val list = ApiClient.smApi.familyMembers(familyId, "-week_active", if (isRefresh) null else nextCursor, 18, 0
            ).o().data!!
            // Leave out the current user
            val filterdList = list.list!!.filter { it.user.id != UserMgr.user?.id }
            binding.refreshLayout.isRefreshing = false
            // Rows are filtered on the client, so a first page holding only the current user also
            // counts as empty. The empty view is set at most once.
            if (isRefresh && filterdList.isEmpty() && !adapter.hasEmptyView()) {
                adapter.setEmptyView(requireContext().createTitledView("很抱歉，无法转让", "当前家族没有更多财富等级18级以上的成员"))
            }
            if (isRefresh) adapter.setList(filterdList) else adapter.addData(filterdList)
            // A null or empty cursor ends paging with loadMoreEnd; any other value lets the next
            // load-more run.
            nextCursor = list.next
            when {
                nextCursor.isNullOrEmpty() -> adapter.loadMoreModule.loadMoreEnd()
                else -> adapter.loadMoreModule.loadMoreComplete()
            }
        }, {
            binding.refreshLayout.isRefreshing = false
            // Only load-more failures reach the load-more module; a failed refresh just stops the
            // spinner and keeps the old list.
            if (!isRefresh) {
                adapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    inner class MemberAdapter : FamilyMemberAdapter() {

        override fun convertBinding(binding: ItemFamilyMemberBinding, holder: BaseViewHolder, item: FamilyMember) {
            super.convertBinding(binding, holder, item)
            // Rebound on every bind so a recycled row's button targets the member it now shows.
            binding.btnManage.setOnClickListener { showTransferDialog(item) }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Done once per created holder, since the action button's visibility, label and
            // background are the same for every row.
            return super.onCreateDefViewHolder(parent, viewType).apply {
                itemView.findViewById<TextView>(R.id.tv_action).apply {
                    show()
                    text = "转让"
                    background = ContextCompat.getDrawable(context, R.drawable.bg_action_button)
                }
            }
        }

    }

    fun showTransferDialog(member: FamilyMember) {
        DialogHelper.createConfirmDialog(requireContext(),
            "确认要把族长身份转让给${member.user.nickname}吗？",
            "转让成功以后将自动退出家族",
            "我再想想",
            "确认转让",
            rightColor = Color.parseColor("#F0304E"),
            rightClick = {
                initiallyLoadWithProgress({
                    ApiClient.smApi.manageFamilyMember(familyId, mapOf("user_id" to member.user.id, "transfer" to true)).o()
                    // Runs only after the awaited transfer request returns, so the event and the
                    // activity finish both follow the server call.
                    EventBus.getDefault().post(FamilyChangedEvent(familyId))
                    requireActivity().finish()
                }, { })
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_transfer_familier, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { dismissAllowingStateLoss() }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            loadFamilyMembers(true)
        }
        // The spinner is set by hand because the first load is started directly, not through the
        // refresh listener.
        binding.refreshLayout.isRefreshing = true
        loadFamilyMembers(true)
    }

    companion object {
        fun newInstance(familyId: String): TransferFamilierFragment {
            return TransferFamilierFragment().apply {
                // Uses the same key that the lazy familyId property reads.
                arguments = Bundle().apply { putString("familyId", familyId) }
            }
        }
    }

}
