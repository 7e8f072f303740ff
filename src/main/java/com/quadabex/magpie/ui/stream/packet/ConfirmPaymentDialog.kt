/*
 * Turns the send-confirmation dialog into a payment prompt: once the parent has built its views,
 * the button and message are replaced with a confirm label and count's diamond price.
 */
package com.quadabex.magpie.ui.stream.packet

import android.content.Context
import android.os.Bundle
import com.quadabex.magpie.ui.stream.SendConfirmDialog

class ConfirmPaymentDialog(ctx: Context,send:(Boolean)->Unit,val count:Int):SendConfirmDialog(ctx,send){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            sendButton.text = "确认"
            contentText.text = "本次消费你需要支付${count}钻石，确认支付吗？"
        }
    }
}
