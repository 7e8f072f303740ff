/*
 * Tip dialog that hides its icon, negative button and spacer. It closes itself after a countdown
 * shown on the confirm button, or as soon as that button is pressed.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.os.Bundle
import android.view.View
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import kotlinx.coroutines.delay

class LotteryTipDialog : LotteryAlertFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivIcon.hideIfVisible()
        binding.tvTitle.text = "提示"
        binding.tvDesc.text = "根据刮出笑脸个数决定奖品最高可中北冥有鱼"
        binding.btnPositive.setOnClickListener(::dismissOnClick)
        val views = arrayOf(binding.ivIcon, binding.btnNegative, binding.space).map { it as View }
        for (view in views) {
            view.hideIfVisible()
        }
        // Count down on the confirm button, then close the dialog
        launchInFragment({
            // The countdown length is the number of hidden views. There are three, so the button
            // shows 3, 2, then 1 with a one second pause after each, and the dialog closes about
            // three seconds in.
            for (i in 0 until views.size) {
                binding.btnPositive.text = "确认(${views.size - i})"
                delay(1000)
            }
            dismissAllowingStateLoss()
        }, ::onError)
    }

    private fun onError(error: Throwable) {}

    private fun dismissOnClick(view: View) {
        dismissAllowingStateLoss()
    }
}
