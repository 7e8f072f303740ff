/*
 * Shows a bottom-sheet profile card for a user in a live room, with @-mention, report and kick or
 * mute actions. onViewCreated reads user, liveId and isBanned from the arguments, wires the
 * buttons, then reloads the user from the API. The reloaded kick and mute flags decide whether the
 * manager button shows and which entries showManageMenu builds. Menu entries lead through confirm
 * dialogs to kickUser or setBanned, which call the API inside withProgress; setBanned flips
 * isBanned and posts a BannedEvent only after a successful call.
 */
package com.quadabex.magpie.ui.stream

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataBPing
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ToastHelper
import app.databinding.MysteryInfoBinding
import event.BannedEvent
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import org.greenrobot.eventbus.EventBus
import app.widget.ActionSheetDialog
import app.widget.DialogHelper
import app.widget.MenuItem

class MysteryDialog : BottomSheetDialogFragment() {
    val binding by viewBinding(MysteryInfoBinding::bind)

    private lateinit var user: User
    /**
     * Starts from the argument and is toggled by each successful setBanned; it picks the mute menu
     * label and the ban value that is sent.
     */
    var isBanned = false
    private var liveId = ""

    companion object {
        /**
         * The three keys written here must match the ones onViewCreated reads back with !!. A
         * dialog created without these arguments throws there.
         */
        fun newInstance(user: User, liveId: String, isBanned: Boolean): MysteryDialog {
            return MysteryDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("user", user)
                    putString("liveId", liveId)
                    putBoolean("isBanned", isBanned)
                }
            }
        }
    }


    override fun getTheme(): Int = R.style.clearBottomSheetDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dlg_mystery_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bgMysteryInfo.background = createSolidRoundRect(8.dpToPx(), 0xff2d1801.toInt())

        user = requireArguments().getParcelable("user")!!
        liveId = requireArguments().getString("liveId")!!
        isBanned = requireArguments().getBoolean("isBanned")

        binding.btnReport.setOnClickListener(::onManageClick)

        // The @ button is shown only when the host activity is a StreamView, and onAtClick checks
        // the same condition.
        if (requireActivity() is StreamView) {
            binding.tvAt.show()
        } else {
            binding.tvAt.setInvisible()
        }


        binding.tvMysteryName.text = user.nickname
        binding.tvMysteryWealthLevel.text = "该用户财富等级已达到15级\n开启了神秘人身份的尊贵特权"

        binding.btnManager.setOnClickListener(::showManageMenu)


        binding.tvAt.apply {
            text = "@TA"
            background = createSolidRoundRect(28.dpToPx(), 0x1affffff)
            setOnClickListener(::onAtClick)
        }


        // Reload the user to find out which management actions are available
        launchInFragment({
            val api = ApiClient.smApi

            // Replaces the argument user with the server copy. If data is null, the !! throws into
            // onLoadError, so the argument user and the layout's own manager-button visibility
            // stay as they were.
            val it = api.getLiveUser(liveId, user.id).o()
            user = it.data!!
            binding.btnManager.showOrHide(user.kick?.show == true || user.mute?.show == true)
        }, ::onLoadError)
    }

    /**
     * The host activity must implement StreamPresenterView; any other host makes this cast throw.
     */
    private fun onManageClick(view: View) {
        (requireActivity() as StreamPresenterView).showUserMenu(user)
    }


    // Load failures are ignored
    private fun onLoadError(error: Throwable) {
    }

    private fun onAtClick(view: View) {
        // The dialog is dismissed before the message is shown. requireActivity still works here
        // because dismissal does not detach the fragment at once.
        dismissAllowingStateLoss()
        if (requireActivity() is StreamView) {
            (requireActivity() as StreamView).showError("@${user.nickname} 你好")
        }
    }

    private fun showManageMenu(view: View) {
        val items = arrayListOf<MenuItem>()
        user.kick?.let {
            // Disabled entries stay in the menu, grey and inert. For example, kick with show=true
            // and disable=true gives a grey entry whose tap does nothing, while show=false adds no
            // entry at all.
            val kickDisabled = it.disable
            if (it.show) items += MenuItem(
                "踢出直播间",
                if (it.disable) Color.parseColor("#999999") else null
            ) { if (!kickDisabled) kickUser() }
        }
        user.mute?.let {
            val muteDisabled = it.disable
            if (it.show) items += MenuItem(
                if (isBanned) "取消禁言" else "禁言",
                if (it.disable) Color.parseColor("#999999") else null
            ) { if (!muteDisabled) showMuteConfirm() }
        }
        // If neither kick nor mute is shown, the sheet opens with an empty item list.
        ActionSheetDialog.show(requireContext(), items)
    }

    private fun kickUser() {
        DialogHelper.createConfirmDialog(
            requireContext(),
            "您确定将${user.nickname}踢出直播间吗？",
            "踢出后，此用户6小时内不可进入此直播间。",
            "再想想"
        ) {
            withProgress {
                val api = ApiClient.smApi
                api.kickUser(liveId, user.id).o()
                ToastHelper.showCustomToast(requireContext(), "${user.nickname}被踢出直播间")
            }
        }
    }

    private fun showMuteConfirm() {
        // Only muting asks for confirmation; unmuting calls setBanned straight away.
        if (!isBanned) {
            DialogHelper.createConfirmDialog(
                requireContext(),
                "你确定将${user.nickname}禁言么?",
                "禁言后，此用户1天之内不可在此房间发言"
            ) { setBanned() }
        } else {
            setBanned()
        }
    }

    private fun setBanned() {
        withProgress {
            val api = ApiClient.smApi
            // The request asks for the opposite of the current state. For example, isBanned=false
            // sends ban=true. If the call throws, the lines below are skipped, so isBanned keeps
            // its old value.
            val it = api.banUser(
                mapOf(
                    "user_id" to user.id,
                    "ban" to !isBanned,
                    "live_id" to liveId
                )
            ).o()
            val ping: DataBPing = it.data!!

            isBanned = !isBanned
            // A null mutes list is posted as an empty list.
            EventBus.getDefault().post(BannedEvent(ping.mutes ?: emptyList()))
            ToastHelper.showCustomToast(
                requireContext(),
                if (isBanned) "禁言成功" else "解除禁言成功",
                R.drawable.ic_toast_success
            )
        }
    }
}
