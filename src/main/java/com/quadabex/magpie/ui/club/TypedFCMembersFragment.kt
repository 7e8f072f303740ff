/*
 * Shows a paged list of fan-club members in one of two modes, chosen by a boolean argument:
 * expired members waiting to be reactivated, or members who asked to leave. The flag is stored in
 * the arguments by newInstance and read back in onViewCreated. From there it sets the view model's
 * filter, the empty-list text and the action each row's button sends. The view model's page state
 * is collected into the adapter, and scrolling to the end asks the view model for the next page.
 */
package com.quadabex.magpie.ui.club

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.ActionItemBinding
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.DataFCMember
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.chat.ChatActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitFirst

class TypedFCMembersFragment : DialogHostFragment() {

    companion object {
        private const val SPACING_DP = 8

        /**
         * The key "need_active" must match the one read in onViewCreated.
         */
        fun newInstance(needActive: Boolean): TypedFCMembersFragment {
            val fragment = TypedFCMembersFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("need_active", needActive)
            }
            return fragment
        }
    }

    /**
     * Stays false until onViewCreated reads the argument, so anything that uses it must run after
     * that.
     */
    private var needActive: Boolean = false

    private val binding by viewBinding { FragmentSimpleListBinding.bindView(requireView()) }
    private val viewModel: TypedFCMembersViewModel by viewModels()
    /**
     * Lazy, so the text is chosen on first use, which happens only after needActive has been set
     * from the arguments.
     */
    private val emptyView: TextView by lazy {
        TextView(requireContext()).apply {
            setTextColor(-0x5f5e54)
            setTextSize(14f)
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.text = when (needActive) {
                true -> "暂无过期待激活的团成员"
                false -> "暂无申请退团的成员"
            }
        }
    }

    /**
     * Built when the fragment is constructed; the listener touches viewModel only when a load-more
     * fires, once the fragment is attached.
     */
    private val adapter = FCFansAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    inner class FCFansAdapter : BindingQuickAdapter<DataFCMember, ActionItemBinding>(R.layout.item_fc_member), LoadMoreModule {

        /**
         * Gives each row's root view a rounded, solid background with an 8 dp radius.
         */
        override fun onViewBound(binding: ActionItemBinding) {
            binding.root.background = createSolidRoundRect(
                dpToPx(SPACING_DP), AppConfig.dimenBorder
            )
        }

        override fun convertBinding(binding: ActionItemBinding, holder: BaseViewHolder, item: DataFCMember) {
            ImageLoader2.loadImage(
                context,
                binding.imgAvatar,
                item.user.avatar,
                item.user.gender,
                ImageLoader2.smallThumbSize
            )
            binding.tvName.text = item.user.remarkName
            // Copies the intimacy level from the member into the badge data, then asks the badge
            // view to show only the "intimate" badge.
            binding.badgeView.setBadge(
                UserBadge.from(item.user).apply {
                    intimate_level = item.intimacy_level
                    accompany = Int.MAX_VALUE
                },
                arrayOf("intimate")
            )
            binding.imgAvatar.setOnClickListener {
                context.startActivity(HomePageActivity.createIntent(context, item.user))
            }

            binding.tvDesc.text = item.info ?: ""
            // needActive is read when the button is tapped, so a true flag sends "recall" and a
            // false flag sends "leave".
            binding.btnAction.setOnClickListener {
                withProgress {
                    ApiClient.smApi.recallFansClubMember(
                        item.club.id, mapOf(
                            "user_id" to item.user.id,
                            "action" to when (needActive) {
                                true -> "recall"
                                false -> "leave"
                            }
                        )
                    ).awaitFirst()
                    ToastHelper.showInfo(context, "已通知用户")
                    //尝试创建会话
                    context.startActivity(
                        ChatActivity.createIntent(
                            requireContext(),
                            item.user.im_id!!,
                            item.user.toNimUser()
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_simple_list,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to false, which gives the leave mode.
        needActive = arguments?.getBoolean("need_active") ?: false
        binding.recyclerView.setPadding(dpToPx(20), 0, dpToPx(20), 0)
        // The transparent 20 × 20 dp drawable draws nothing and only leaves a 20 dp vertical gap
        // between rows.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(
                    GradientDrawable().apply {
                        setColor(Color.TRANSPARENT)
                        setSize(dpToPx(20), dpToPx(20))
                    }
                )
            }
        )
        binding.recyclerView.adapter = adapter
        // Must be set before the first refresh so the first page is loaded with the right filter:
        // true gives "need_active", false gives "leave".
        viewModel.filterType = if (needActive) "need_active" else "leave"
        // Shows the refresh spinner for the first load, which is started by hand and not by a
        // pull.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // Each page state is passed to the adapter together with emptyView, which is created here
        // on first use with the mode-specific text.
        collectInFragment(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }
    }
}
