/*
 * Reminder alert with a title, a description and a single acknowledge button; the icon and the
 * negative button are hidden.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.os.Bundle
import android.view.View
import com.quadabex.magpie.ext.hideIfVisible

class ReminderDialog : LotteryAlertFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = "提醒"
        binding.tvDesc.text = "请刮开剩余卡片"
        binding.btnPositive.text = "知道了"
        binding.ivIcon.hideIfVisible()
        binding.btnNegative.hideIfVisible()
    }
}
