/*
 * Shows a paged list of fan clubs in one of two modes set by the "need_active" argument: expired
 * clubs awaiting activation, or joined clubs. The fragment passes the mode to the view model's
 * filter and refreshes on every resume. It feeds each emitted page state to the adapter together
 * with a mode-specific empty view. The inner adapter reads the fragment's flag for row styling and
 * the action button. In joined mode the button toggles between applying to leave and cancelling
 * that application through the API, updating the item in place.
 */
package com.quadabex.magpie.ui.club

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.R
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.DataFCMember
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.BadgeLabelDrawable
import com.quadabex.magpie.ui.withProgress
import app.network.ApiClient
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import app.databinding.ClubMemberItemBinding
import kotlinx.coroutines.rx2.awaitSingle as o

/**
 * 粉丝团分类列表
 */
class TypedFCsFragment : DialogHostFragment() {
    /**
     * Binds the view inflated in onCreateView rather than inflating its own.
     */
    private val binding by viewBinding(FragmentSimpleListBinding::bindView)
    private val viewModel by viewModels<TypedFCsViewModel>()
    /**
     * Built with the fragment, so scrolling to the end of the list asks the view model for the
     * next page.
     */
    private val adapter = FCAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { loadMoreData() }
    }
    /**
     * Set in onViewCreated and read live by the adapter and by createEmptyView, so both see the
     * mode from the arguments.
     */
    private var needActive = false
    /**
     * Lazy, so the view is created on first use, after onViewCreated has set needActive and the
     * fragment has a context.
     */
    private val emptyView by lazy { createEmptyView(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Shows the spinner first because every resume, including a return from a launched
        // activity, reloads from the first page.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key yields false, which selects joined-clubs mode.
        needActive = arguments?.getBoolean("need_active") == true
        if (needActive) {
            // onResume runs after this, so its first refresh already carries the filter.
            viewModel.filterType = "need_active"
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        binding.recyclerView.apply {
            setPadding(20.dpToPx(), 0, 20.dpToPx(), 0)
            // The divider is a transparent 20dp square, so rows are separated by empty space only.
            val divider = DividerItemDecoration(this@TypedFCsFragment.context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(GradientDrawable().apply {
                setColor(0x00000000)
                setSize(20.dpToPx(), 20.dpToPx())
            })
            addItemDecoration(divider)
        }
        binding.recyclerView.adapter = adapter

        // Passes each paging state, with the mode's empty view, to bindPageResult.
        collectInFragment(viewModel.pageState) { pagingState ->
            adapter.bindPageResult(pagingState, emptyView)
        }
    }

    private fun loadMoreData() {
        viewModel.loadMore()
    }

    private fun refreshData() {
        viewModel.refresh()
    }

    inner class FCAdapter : BindingQuickAdapter<DataFCMember, ClubMemberItemBinding>(R.layout.club_member_item),
        LoadMoreModule {

        /**
         * A getter rather than a copied value, so it always reflects the fragment's current flag.
         */
        private val isNeedActive get() = this@TypedFCsFragment.needActive

        /**
         * Live users open the audience screen; everyone else opens the home page.
         */
        private fun openUserPage(user: User) {
            if (user.isLiving()) {
                AudienceActivity.launch(context, user)
            } else {
                context.startActivity(HomePageActivity.createIntent(context, user))
            }
        }

        /**
         * In activation mode the button always opens the audience screen, whether or not the user
         * is live.
         */
        private fun openLivingAudience(user: User) {
            AudienceActivity.launch(context, user)
        }


        override fun convertBinding(
            binding: ClubMemberItemBinding,
            holder: BaseViewHolder,
            item: DataFCMember
        ) {
            //基础属性
            val user = item.club.user
            ImageLoader.loadImage(context, binding.imgAvatar, user.avatar, user.gender, ImageLoader.AVATAR_STYLE)
            // An empty club name falls back to the user's remark name.
            binding.tvName.text = item.club.name.ifEmpty { null } ?: user.remarkName
            binding.tvIntimate.background =
                BadgeLabelDrawable("intimate").apply { value = item.intimacy_level }
            binding.imgLiving.showOrHide(user.isLiving())
            binding.imgAvatar.setOnClickListener { openUserPage(user) }
            //进度
            val level = kotlin.math.abs(item.intimacy_level)
            binding.tvCurLevel.text = "Lv.$level"
            binding.tvNextLevel.text = "Lv.${level + 1}"
            binding.progress.setLevel(level, item.intimacy)
            // Rows are recycled, so both branches set the text and listener again on every bind.
            if (isNeedActive) {
                binding.btnAction.text = "马上激活"
                binding.btnAction.setOnClickListener { openLivingAudience(user) }
            } else {
                refreshAction(binding.btnAction, item)
            }
        }

        /**
         * Styling depends only on the mode, not on the item.
         */
        override fun onViewBound(binding: ClubMemberItemBinding) {
            if (isNeedActive) {
                binding.root.background = createSolidRoundRect(8.dpToPx(),AppConfig.instance.dimenBorder)
                binding.progress.apply {
                    bgColor = 0xFF100E1C.toInt()
                    progressColor = 0xFFCECECE.toInt()
                }
                binding.btnAction.background = createBlueGradient(2.dpToPx())
            } else {
                binding.root.background = createBlueGradient(8.dpToPx())
                binding.progress.apply {
                    bgColor = 0x40FFFFFF.toInt()
                    progressColor = AppConfig.instance.dimenLarge
                }
                // The status view is hidden only in joined mode.
                binding.tvStatus.hideIfVisible()
                //按钮
                binding.btnAction.background =
                    2.dpToPx().createStrokedDrawable(0x40FFFFFF, 1)
            }
        }

        /**
         * A positive leave_time marks a pending leave application; null counts as 0, meaning no
         * application.
         */
        private fun refreshAction(btnAction: TextView, item: DataFCMember) {
            if ((item.leave_time ?: 0.0) > 0.0) {
                btnAction.text = "撤销退团"
                btnAction.setOnClickListener {
                    this@TypedFCsFragment.withProgress {
                        // Sends the request with cancel set to true. Once it completes, leave_time
                        // is cleared and the same button is redrawn, which swaps its text and
                        // listener.
                        ApiClient.smApi.leaveFansClub(item.club.id, mapOf("cancel" to true)).o()
                        item.leave_time = null
                        refreshAction(btnAction, item)
                        ToastHelper.showInfo(this@FCAdapter.context, "退团申请已撤销")
                    }
                }
            } else {
                btnAction.text = "申请退团"
                btnAction.setOnClickListener {
                    this@TypedFCsFragment.withProgress {
                        this@TypedFCsFragment.withProgress {
                            // Sends the leave request with an empty body. Storing the current time
                            // in milliseconds makes leave_time positive, so the redraw switches
                            // the button to the cancel state.
                            ApiClient.smApi.leaveFansClub(item.club.id, emptyMap()).o()
                            item.leave_time = System.currentTimeMillis().toDouble()
                            refreshAction(btnAction, item)
                            ToastHelper.showInfo(this@FCAdapter.context, "退团申请已提交")
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Use this rather than the constructor so the mode argument exists before onViewCreated
         * reads it.
         */
        fun newInstance(needActive: Boolean): TypedFCsFragment {
            val fragment = TypedFCsFragment()
            val bundle = Bundle()
            bundle.putBoolean("need_active", needActive)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Chooses the empty-list message by mode. requireContext throws if the fragment is not
         * attached.
         */
        private fun createEmptyView(fragment: TypedFCsFragment): View {
            val context = fragment.requireContext()
            return if (fragment.needActive) context.createTitledView("暂无过期待激活的粉丝团")
            else context.createTitledView("暂无已加入的粉丝团")
        }

    }
}
