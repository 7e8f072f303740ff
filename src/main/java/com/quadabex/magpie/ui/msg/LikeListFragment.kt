/*
 * Shows a paged, pull-to-refresh list of users for one relation type ("like", "be_like" or "pair")
 * that is passed in through the fragment arguments. The type is copied into PairingViewModel in
 * onViewCreated. The view model's page state is then pushed into the adapter, which asks the view
 * model for further pages when the list is scrolled to its end. The first resume starts the
 * initial refresh. While its view exists, the fragment listens on the default EventBus for
 * UserLikeEvent. Tapping a row opens a chat for the "pair" list and the user's home page for the
 * other lists.
 */
package com.quadabex.magpie.ui.msg

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import app.databinding.UserInfoBinding2 as UserInfoBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.isFragmentActive
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.age
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.chat.ChatActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.TimeFormatter
import event.UserLikeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LikeListFragment : DialogHostFragment() {
    companion object {
        const val ARG_TYPE = "type"

        /**
         * Stores the relation type under ARG_TYPE, where onViewCreated reads it back into the view
         * model.
         */
        fun newInstance(type: String): LikeListFragment {
            val fragment = LikeListFragment()
            val arguments = Bundle()
            arguments.putString(ARG_TYPE, type)
            fragment.arguments = arguments
            return fragment
        }
    }

    private val viewModel: PairingViewModel by this.viewModels<PairingViewModel>()
    private val binding: FragmentSimpleListBinding by this.viewBinding(FragmentSimpleListBinding::bindView)

    /**
     * Built lazily on first use, so requireContext() and relationType are read only after
     * onViewCreated has set the type; the text follows the list's relation type.
     */
    private val emptyView : TextView by lazy {
        TextView(requireContext()).apply {
            text = when(viewModel.relationType) {
                "like" -> "暂无喜欢的人"
                "be_like" -> "暂无粉丝"
                "pair" -> "暂无配对"
                else -> "暂无数据"
            }
            textSize = 14f
            setTextColor(0xffa0a1ac.toInt())
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    /**
     * Created during field initialisation; the load-more callback reads viewModel only when it
     * fires, after the fragment is attached.
     */
    private val adapter = LikeAdapter().also {
        it.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    override fun onFirstResume() {
        // Shows the spinner before the first load; the refresh listener set in onViewCreated is
        // not involved in this call.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // fragment's view exists.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }



    @Subscribe
    fun onStreamUserLikeAction(event: UserLikeEvent) {
        if (!isFragmentActive()) return
        // Only the "like" list reacts, and only to cancelled likes; a user not among the
        // loaded rows is left alone.
        if (event.isCancelled && viewModel.relationType == "like") {
            // Rows are matched by user id, and only the first match is removed.
            val index = adapter.data.indexOfFirst { it.id == event.userId }
            if (index != -1) {
                adapter.removeAt(index)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.relationType = requireArguments().getString(ARG_TYPE)!!

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        // Each emitted page state is handed to bindPageResult, with emptyView as the placeholder
        // for an empty list.
        observeWhenFragment(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
        }
    }

    inner class LikeAdapter : BindingQuickAdapter<User, UserInfoBinding>(R.layout.item_user_info),
        LoadMoreModule {
        /**
         * Builds the info line by appending to the age text. For height 170, weight 60 and
         * media_count 3, it becomes the age text, then ",170cm/60kg", then "," followed by the
         * plural text for 3.
         */
        override fun convertBinding(binding: UserInfoBinding, holder: BaseViewHolder, user: User) {
            binding.avatar.bindUser(user)
            binding.nameText.text = user.remarkName
            binding.userInfoText.text = context.getString(R.string.USER_AGE, user.age())
            // Height and weight are shown only when both are positive; a null value counts as not set.
            if (user.height?.let { it > 0 } == true && user.weight?.let { it > 0 } == true) {
                binding.userInfoText.append(",${user.height}cm/${user.weight}kg")
            }
            // A null media_count is treated as zero, so nothing is appended.
            if ((user.media_count ?: 0) > 0) {
                val mediaCount = user.media_count ?: 0
                binding.userInfoText.append(
                    ",${
                        resources.getQuantityString(
                            R.plurals.MEDIA_COUNT,
                            mediaCount,
                            mediaCount
                        )
                    }"
                )
            }
            // A missing last_active is formatted as 0.0.
            binding.lastActiveText.text = TimeFormatter.formatTimeAgo(user.last_active ?: 0.0)
            binding.userBadge.setBadge(user)
            // The pair tag follows the user's own user_relation field, whichever list is being
            // shown.
            binding.pairText.showOrHide(user.user_relation == "pair")
            binding.root.setOnClickListener {
//                配对列表--》进入到聊天页面
//                否则--》用户主页
                if (viewModel.relationType == "pair") {
                    startActivity(
                        ChatActivity.createIntent(
                            context, user.im_id!!,
                            user.toNimUser()
                        )
                    )
                } else {
                    startActivity(
                        HomePageActivity.createIntentWithSource(context, user, viewModel.relationType)
                    )
                }
            }
        }
    }
}
