/*
 * Shows a like-action alert taken from LikeActionResponse.AlertProfile as a dialog fragment. The
 * alert travels in the arguments bundle, so a recreated fragment built with the no-arg constructor
 * can read it back. onViewCreated fills the avatar, texts and buttons. OK dismisses and opens
 * alert.ok_link through Router, and cancel only dismisses.
 */
package com.quadabex.magpie.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import app.databinding.ConfirmDialogBinding5 as DialogAlertProfileBinding
import com.quadabex.magpie.model.network.LikeActionResponse
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader

class ProfileAlertDialog() : DialogFragment() {

    /**
     * The payload must go into arguments rather than a field, because the framework rebuilds
     * fragments with the empty constructor.
     */
    constructor(alert: LikeActionResponse.AlertProfile) : this() {
        arguments = bundleOf("alert" to alert)
    }

    /**
     * Throws if the arguments lack an "alert" parcelable; it is read lazily, so only at first use
     * in onViewCreated or a click.
     */
    val alert by lazy { requireArguments().getParcelable<LikeActionResponse.AlertProfile>("alert")!! }

    /**
     * Binds to the view returned by onCreateView, so it is valid only between view creation and
     * destruction.
     */
    private val binding by viewBinding(DialogAlertProfileBinding::bind)

    override fun getTheme(): Int {
        return R.style.AppTheme_AlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_alert_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let { binding ->
            val user = UserMgr.user
            val avatar = alert.avatar
            // A null or empty avatar falls back to a placeholder chosen from the stored user's
            // gender; with no stored user, the "boy" icon is used.
            if (avatar != null && avatar.isNotEmpty()) {
                ImageLoader.loadImageWithOptions(requireContext(), binding.avatarImage, avatar,
                    ImageLoader.mediumThumbSize)
            } else {
                binding.avatarImage.setImageResource(
                    if (user?.gender == "g") {
                        R.drawable.ic_icon_girl_c_96
                    } else {
                        R.drawable.ic_icon_boy_c_96
                    }
                )
            }

            binding.titleText.text = alert.title
            binding.subtitleText.text = alert.subtitle
            binding.okButton.text = alert.ok
            binding.cancelButton.text = alert.cancel

            binding.okButton.setOnClickListener { onOkClick(it) }
            binding.cancelButton.setOnClickListener { onCancelClick(it) }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, alert: LikeActionResponse.AlertProfile) {
            // Shown under the fixed tag "profile_alert".
            ProfileAlertDialog(alert).show(fragmentManager, "profile_alert")
        }

        /**
         * Kept as extensions in the companion so they can reach instance members such as alert and
         * dismissAllowingStateLoss.
         */
        private fun ProfileAlertDialog.onOkClick(view: View) {
            // The state-loss variant still dismisses when the host state has already been saved,
            // where plain dismiss would throw.
            dismissAllowingStateLoss()
            Router.startUri(requireContext(), alert.ok_link)
        }
        private fun ProfileAlertDialog.onCancelClick(view: View) {
            dismissAllowingStateLoss()
        }
    }
}
