package com.quadabex.magpie.widget

import android.content.Context
import app.widget.DialogHelper
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.repayment.OpenVipFragment

/**
 * Tells the user that today's likes are used up, and offers VIP for more.
 */
object LikeCountTipDialog {

    fun show(context: Context) {
        DialogHelper.createConfirmDialog(
            context,
            "今日喜欢次数已用完",
            "开通VIP，每天获得更多喜欢次数",
            txtRight = "开通VIP"
        ) {
            OpenVipFragment.newInstance(1).showIn(context)
        }
    }

    /**
     * Shows the tip when the user has no likes left. Returns true when it did, and the like is
     * then not sent.
     */
    fun showIfLimitReached(context: Context): Boolean {
        if ((UserMgr.user?.available_swipe_count ?: 0) > 0) return false
        show(context)
        return true
    }
}
