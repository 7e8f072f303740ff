/*
 * Shows the conversation list, with a network status banner and an optional appointment entry
 * header above the rows. The view is inflated in onCreateView, and onViewCreated then connects it
 * to live data from NimManager, UserMgr and NotificationProvider, scoped to the view lifecycle.
 * onHiddenChanged, onPause and onResume together keep NimManager.setChattingAccount2 set to "all"
 * only while the fragment is both resumed and not hidden.
 */
package com.quadabex.magpie.ui.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MsgService
import com.quadabex.magpie.R
import app.databinding.NetStatusListBinding as FragmentConversationBinding
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.push.NotificationProvider
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.msg.AppointmentEntryView
import com.quadabex.magpie.ui.msg.ConversationAdapter
import com.quadabex.magpie.util.LogUtils

class ConversationFragment : DialogHostFragment() {
    /**
     * Created once per fragment instance, so it outlives each view and is reattached to the new
     * list in onViewCreated.
     */
    private val adapter: ConversationAdapter = ConversationAdapter()
    private val binding by viewBinding(FragmentConversationBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_conversation, container, false)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.logTagError("ConversationFragment", "onHiddenChanged: $hidden")
        // Uses the same values as onPause and onResume: the none constant when hidden, "all" when
        // shown.
        NimManager.setChattingAccount2(if (hidden) MsgService.MSG_CHATTING_ACCOUNT_NONE else "all")
    }

    override fun onPause() {
        super.onPause()
        LogUtils.logTagError("ConversationFragment", "onPause")
        NimManager.setChattingAccount2(MsgService.MSG_CHATTING_ACCOUNT_NONE)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row so changes made while the fragment was paused are redrawn.
        adapter.notifyDataSetChanged()
        LogUtils.logTagError("ConversationFragment", "onResume")
        // A fragment hidden through a show/hide transaction still resumes, so the isHidden check
        // keeps it from setting "all" while invisible.
        if (!isHidden) NimManager.setChattingAccount2("all")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding
        binding.list.adapter = adapter
        binding.list.setHasFixedSize(true)
        val animator = binding.list.itemAnimator
        if (animator is SimpleItemAnimator) {
            // Turning off change animations stops rows that are updated in place from crossfading
            // when setList delivers new data.
            animator.supportsChangeAnimations = false
        }

        val nimManager = NimManager
        // LOGINED hides the banner; CONNECTING and LOGINING show a connecting message; every other
        // status, including null, shows a network-unavailable message.
        nimManager.getStatusLiveData().observe(viewLifecycleOwner) { status: StatusCode? ->
            when (status) {
                StatusCode.LOGINED -> binding.netStatusText.hideIfVisible()

                StatusCode.CONNECTING,
                StatusCode.LOGINING -> {
                    binding.netStatusText.show()
                    binding.netStatusText.text = "正在连接服务器"
                }

                else -> {
                    binding.netStatusText.show()
                    binding.netStatusText.text = "当前网络不可用，请检查您的网络设置"
                }
            }
        }

        val entryView = AppointmentEntryView(requireContext())
        // The entry header is hidden while calls are under review
        if (!UserMgr.inReviewState.value.review4Call) {
            adapter.addHeaderView(entryView)
        }

        nimManager.getConversationsLiveData().observe(viewLifecycleOwner) { conversations ->
            adapter.setList(conversations)
        }
        // The header's counts and unread badge are refreshed from separate sources, user data and
        // the notification refresh time, so each observer updates only its own part.
        UserMgr.userLiveData.observe(viewLifecycleOwner) { _ ->
            entryView.updateCounts()
        }
        NotificationProvider.lastRefreshTime.observe(viewLifecycleOwner) { _ ->
            entryView.updateUnreadBadge()
        }
    }
}
