/*
 * Shows a non-cancelable dialog where the user types how many of one gift to send to a given user,
 * and updates the total coin cost as they type. A text watcher keeps a local count in step with
 * the input. The send button reads that count, copies the caller's params with the count set, and
 * sends the gift through GiftsManager inside the hosting BaseActivity. It then reports to the
 * callback and closes. show() resizes the window once the base dialog is shown.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.focusAndShowKeyboard
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.castGiftId
import com.quadabex.magpie.model.castToGift
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.runInActivity
import com.quadabex.magpie.util.loadImage
import com.quadabex.magpie.util.showError
import app.databinding.GiftSendBinding

/**
 * On the send path shown, callback gets the gift, code 0, the params actually sent, the send
 * result and a null error.
 */
class ComboInputDialog(
    ctx: Context,
    val user: User,
    val gift: Any,
    val params: HashMap<String, Any>,
    val callback: ((gift: Any, code: Int, params: Map<String, Any>, result: Any?, error: Throwable?) -> Unit)? = null
) : Dialog(ctx, R.style.DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back and outside taps do not close it, so the close button and a successful send are the
        // exits.
        setCancelable(false)

        val binding = DataBindingUtil.inflate<GiftSendBinding>(LayoutInflater.from(context), R.layout.dialog_combo_input, null, false)
        setContentView(binding.root)
        binding.container.setBackground(createSolidRoundRect(8.dpToPx, 0xffffffff.toInt()))

        val giftModel = gift.castToGift()
        loadImage(context, binding.imgGift, giftModel.thumb)
        binding.editText.setBackground(createSolidRoundRect(2.dpToPx, 0xFFF6F5F9.toInt()))
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvToUser.setText("送给" + user.remarkName)
        binding.tvGift.setText(giftModel.name)

        // The watcher and the send button both capture count, and 0 means no valid amount is
        // entered.
        var count = 0
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) count = 0
                else {
                    // A leading zero is not allowed: clear the input
                    if (s.startsWith("0")) {
                        // Clearing the text fires afterTextChanged again with empty text, which
                        // sets count to 0 as well.
                        binding.editText.setText("")
                        count = 0
                    } else {
                        // Non-numeric text, or a value too large for Int, falls back to 0 through
                        // toIntOrNull, while "12" gives 12.
                        count = s.toString().toIntOrNull() ?: 0
                    }
                }
                // With count 3 and coin_count 20 the label shows 60.
                val costCoin = count * giftModel.coin_count!!
                binding.tvTotalCoin.setText(costCoin.toString() + "钻")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.editText.setFocusableInTouchMode(true)
        // This triggers the watcher, so the total label starts from 0 instead of its layout
        // default.
        binding.editText.setText("")
        binding.editText.postDelayed({ binding.editText.focusAndShowKeyboard() }, 100)
        binding.btnSend.setBackground(createBlueGradient(2.dpToPx))
        binding.btnSend.setOnClickListener {
            if (count == 0) {
                context.showError("数量不能为0")
                return@setOnClickListener
            }
            // Copying leaves the caller's map unchanged, and the combo keys are dropped so only
            // the typed count is sent.
            val map = HashMap(params)
            map.remove("combo_count")
            map.remove("combo_seq")
            map["count"] = count

            (context.findActivity() as? BaseActivity)?.runInActivity({
                val result = GiftsManager.sendGift(gift.castGiftId(), map, gift, context = context)
                callback?.invoke(gift, 0, map, result, null)
                dismiss()
            })
        }
    }

    /**
     * The width is set after super.show(), so on a 1080 px wide screen the dialog becomes 702 px
     * wide.
     */
    override fun show() {
        super.show()
        window!!.apply {
            val params = WindowManager.LayoutParams().apply {
                copyFrom(getWindow()!!.attributes)
                width = (context.resources.displayMetrics.widthPixels * 0.65).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            attributes = params
        }
    }
}
