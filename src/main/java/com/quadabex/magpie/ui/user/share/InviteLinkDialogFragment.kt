/*
 * Shows a dialog that offers the current user's invite link either as a QR code card or as text
 * copied to the clipboard. buildViews inflates the layout into the base dialog's container, styles
 * the panel and the QR button, fills the text from the user's share title and wires three click
 * handlers. The QR button opens InviteQrCodeFragment and then dismisses this dialog, while the
 * copy button leaves it open.
 */
package com.quadabex.magpie.ui.user.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BasePresentDialog
import app.databinding.ShareDialogBinding2
import app.widget.DialogHelper

class InviteLinkDialogFragment : BasePresentDialog() {

    override fun buildViews() {
        super.buildViews()
        // Passing true attaches the inflated view straight to container, so the binding stays
        // local and is only captured by the listeners below.
        val binding = DataBindingUtil.inflate<ShareDialogBinding2>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_invite_link,
            container,
            true
        )

        // 屏蔽点击空白区域消失
        binding.dialogLayout.setOnClickListener(null)

        binding.dialogLayout.background = GradientDrawable().apply {
            // 设置圆角
            cornerRadius = dpToPxFloat(16f)
            setColor(Color.WHITE)
        }

        binding.closeButton.setOnClickListener { onCloseClick(it) }

        // 设置按钮渐变背景
        binding.qrCodeButton.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                0xFFA434F0.toInt(),
                0xFF2B39D4.toInt()
            )
        ).apply {
            cornerRadius = dpToPxFloat(2f)
        }

        // When either the user or its share is null, the text is set to null and the view shows
        // nothing.
        binding.contentText.text = UserMgr.user?.share?.title

        binding.apply {
            qrCodeButton.setOnClickListener { onShareQrCodeClick(it) }
            copyLinkButton.setOnClickListener { onCopyLinkClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        // dismissAllowingStateLoss still closes the dialog after the host's state has been saved,
        // instead of throwing.
        dismissAllowingStateLoss()
    }

    // 分享二维码
    private fun onShareQrCodeClick(view: View) {
        // The QR dialog is shown first, from the button's context, and only then is this dialog
        // closed.
        InviteQrCodeFragment().showIn(view.context)
        dismissAllowingStateLoss()
    }

    //复制按钮
    private fun onCopyLinkClick(view: View) {
        // 复制链接到剪贴板
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is built from reg_invite_url as it is at click time; the confirmation below
        // appears whether or not that URL was set.
        val clip = ClipData.newPlainText("label", UserMgr.user?.reg_invite_url)
        clipboard.setPrimaryClip(clip)
        // The confirmation's callback is empty, and this dialog is not dismissed, so the user can
        // still choose the QR option.
        DialogHelper.createConfirmDialog(
            requireContext(),
            "链接已复制到剪贴板",
            "链接在微信中可能无法打开，可提示对方使用浏览器打开",
            "",
            "好的",
            false
        ) {}
    }
}
