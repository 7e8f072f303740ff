/*
 * Alert shown when scratching is not possible. Cancel just closes it, while confirm tells the
 * parent LotteryFragment to start its lottery animation and then closes.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.os.Bundle
import android.view.View
import com.quadabex.magpie.ext.hideIfVisible

class GiftRequiredDialog : LotteryAlertFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivIcon.hideIfVisible()
        binding.tvTitle.text = "抱歉"
        binding.tvDesc.text = "当前刮卡次数不足，请赠送礼物获得刮卡机会"
        binding.btnNegative.text = "取消"
        binding.btnNegative.setOnClickListener(::cancelOnClick)
        binding.btnPositive.text = "去赠送"
        binding.btnPositive.setOnClickListener(::sendGift)
    }

    private fun cancelOnClick(view: View) {
        // Unlike dismiss, this does not throw if the host's state has already been saved.
        dismissAllowingStateLoss()
    }

    private fun sendGift(view: View) {
        // Needs a LotteryFragment parent: requireParentFragment throws without any parent, and the
        // cast throws for any other parent type.
        val lotteryFragment = requireParentFragment() as LotteryFragment
        lotteryFragment.startLotteryAnimation()
        dismissAllowingStateLoss()
    }
}
