/*
 * Shows a paged list of pending join requests for one family and lets the viewer agree to, reject
 * or block each requester. The family id comes from the fragment arguments, and pages are fetched
 * through ApiClient.smApi using the cursor held in nextCursor. The inner adapter's load-more
 * listener calls back into loadRequests to fetch the next page. Each row action posts to the
 * server, then removes the row whose request id matches. The activity-scoped FamilyInfoViewModel
 * is set to "block" after a block, and a full reload runs when it holds "unblock".
 */
package com.quadabex.magpie.ui.family

import kotlinx.coroutines.rx2.awaitSingle
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.model.FamilyJoinRequest
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.FriendApplyItemBinding
import app.databinding.RefreshListBinding11 as FragmentListBinding
import app.network.ApiClient
import app.widget.DialogHelper
import kotlinx.coroutines.rx2.awaitSingle as await

//新家庭申请页面
class NewFamilyApplyFragment : DialogHostFragment() {

    private val binding by viewBinding(FragmentListBinding::bind)
    val adapter by lazy { ApplyAdapter() }
    /**
     * Cursor returned with the last page; a null or empty value means there are no further pages,
     * and it is ignored when refreshing.
     */
    var nextCursor: String? = null
    /**
     * Throws if the fragment was created without the "familyId" argument, so it must be built
     * through newInstance.
     */
    val familyId by lazy { requireArguments().getString("familyId")!! }

    /**
     * Scoped to the host activity, so values set by other screens of the same activity reach the
     * observer below.
     */
    val viewModel: FamilyInfoViewModel by activityViewModels()

    companion object {
        fun newInstance(familyId: String) = NewFamilyApplyFragment().apply {
            arguments = Bundle().apply {
                putString("familyId", familyId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup RecyclerView
        binding.recyclerView.adapter = adapter
        // Setup SwipeRefreshLayout
        binding.refreshLayout.setOnRefreshListener {
            loadRequests(true)
        }
        // Initially load data
        binding.refreshLayout.isRefreshing = true
        loadRequests(true)

        viewModel.info.observe(viewLifecycleOwner) {
            if (it == "unblock") {//有解除拉黑，直接进行刷新
                loadRequests(true)
            }
        }

    }

    /**
     * With refresh true it sends a null cursor and replaces the list; otherwise it sends
     * nextCursor and appends. For example, a page returning next "abc" marks load-more complete,
     * and a later page returning null marks it ended.
     */
    fun loadRequests(refresh: Boolean) {
        launchInFragment(block = {
            val apiFamily = ApiClient.smApi
            val resp = apiFamily.getFamilyJoinRequests(
                familyId, if (refresh) null else nextCursor
            ).awaitSingle().data!!
            nextCursor = resp.next
            if (refresh) {
                adapter.setList(resp.list)
            } else {
                // Appending needs a non-null list, while setList on the refresh path is passed the
                // list as it stands.
                adapter.addData(resp.list!!)
            }
            val loadMoreModule = adapter.loadMoreModule
            if (nextCursor.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(
                    requireContext().createTitledView(
                        "暂无数据",
                        textColor = Color.parseColor("#5E5E68")
                    )
                )
            }
        }, onComplete = {
            binding.refreshLayout.isRefreshing = false
        }, onError = {
            if (!refresh) {
                adapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    /**
     * Declared inner so that its row handlers can call the fragment's loadRequests, dialogs and
     * startActivity.
     */
    inner class ApplyAdapter :
        BindingQuickAdapter<FamilyJoinRequest, FriendApplyItemBinding>(R.layout.item_new_family_apply), LoadMoreModule {
        init {
            // Reaching the end of the list requests the next page using the stored cursor.
            loadMoreModule.setOnLoadMoreListener {
                loadRequests(false)
            }
        }

        override fun convertBinding(binding: FriendApplyItemBinding, holder: BaseViewHolder, item: FamilyJoinRequest) {
            val user = item.user
            binding.run {
                ImageLoader2.loadImage(
                    context,
                    ivAvatar,
                    user.avatar,
                    user.gender,
                    ImageLoader2.mediumThumbSize
                )
                tvNickname.text = user.nickname
                // 绑定用户徽章
                userBadges.setBadge(user)
                // Listeners are set again on every bind because row views are recycled for other
                // requests.
                btnAgree.setOnClickListener {
                    showAgreeDialog(item)
                }
                btnReject.setOnClickListener {//弹窗拒绝、拉黑、取消
                    showOptionsDialog(item)
                }
                root.setOnClickListener {
                    startActivity(HomePageActivity.createIntent(context, item.user))
                }
            }
        }

        private fun showOptionsDialog(item: FamilyJoinRequest) {
            val dialog =
                Dialog(requireContext(), R.style.DialogTheme)
            // Not cancelable, so the dialog closes only through its three buttons.
            dialog.setCancelable(false)

            val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_apply_options, null)

            // 圆角白色背景
            val bgDrawable = createSolidRoundRect(12.dpToPx(), Color.WHITE)
            view.background = bgDrawable

            // 按钮绑定
            view.findViewById<TextView>(R.id.tv_reject).setOnClickListener {
                // The dialog is dismissed before the server call so the progress shown by the
                // action is not covered.
                dialog.dismiss()
                rejectApply(item)
            }

            view.findViewById<TextView>(R.id.tv_block).setOnClickListener {
                dialog.dismiss()
                blockApply(item)
            }

            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.dismiss()
            }

            dialog.setContentView(view)

            // 设置弹窗布局参数（宽度 75%）
            dialog.window?.apply {
                setGravity(Gravity.CENTER)
                val params = attributes
                // For example, a 1080 px wide screen gives a dialog 810 px wide.
                params.width = (context.resources.displayMetrics.widthPixels * 0.75).toInt()
                attributes = params
            }

            dialog.show()
        }
    }

    /**
     * Blocks by user id rather than request id, removes the row, then sets the shared value to
     * "block" so other observers can react.
     */
    fun blockApply(item: FamilyJoinRequest) {
        initiallyLoadWithProgress(block = {
            ApiClient.smApi.setFamilyBlock(
                familyId,
                mapOf("user_id" to item.user.id, "block" to true)
            ).awaitSingle()
            val index = adapter.data.indexOfFirst {
                it.id == item.id
            }
            adapter.removeAt(index)
            showBlockedHint()
            viewModel.info.value = "block"
        }, onError = {
        })
    }

    /**
     * Single-button notice: the left button text is empty and the right button only closes the
     * dialog.
     */
    fun showBlockedHint() {
        DialogHelper.createConfirmDialog(
            requireContext(),
            title = "已成功将该用户拉入黑名单，不会收到该用户的申请，如需移出请在「黑名单管理」中操作",
            desc = "",
            txtLeft = "",
            txtRight = "我知道了",
            rightClick = {})
    }


    /**
     * Sends the request id with action "reject" and drops the row once the server has replied.
     */
    fun rejectApply(item: FamilyJoinRequest) {
        initiallyLoadWithProgress(block = {
            ApiClient.smApi.handleFamilyJoinList(
                familyId,
                mapOf("request_id" to item.id, "action" to "reject")
            ).awaitSingle()
            val index = adapter.data.indexOfFirst {
                it.id == item.id
            }
            adapter.removeAt(index)
        }, onError = {
        })
    }


    /**
     * Nothing is sent until the right-hand "确认" button is pressed.
     */
    fun showAgreeDialog(item: FamilyJoinRequest) {
        // 创建确认对话框
        DialogHelper.createConfirmDialog(
            requireContext(),
            title = "确认同意该用户加入吗？",
            desc = "同意后该成员正式进入加入，并且本条申请记录将会消失",
            txtLeft = "我再想想",
            txtRight = "确认",
            rightClick = {
                agreeApply(item)
            },
        )
    }

    /**
     * Same flow as rejectApply, but with action "allow"; the row is removed only after the server
     * accepts the request.
     */
    fun agreeApply(item: FamilyJoinRequest) {
        initiallyLoadWithProgress(block = {
            ApiClient.smApi.handleFamilyJoinList(
                familyId,
                mapOf("request_id" to item.id, "action" to "allow")
            ).awaitSingle()
            val index = adapter.data.indexOfFirst {
                it.id == item.id
            }
            adapter.removeAt(index)
        }, onError = {
        })
    }
}
