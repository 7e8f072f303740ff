/*
 * Lets the user choose how many of the view model's current gift to send. The gift and angel box
 * come from a BaseAngelViewModel scoped to the activity. onViewCreated fills in the gift's image,
 * name and reward text, and the step buttons change the number shown in countText through
 * adjustCount. Confirm reads that text back, passes it to sendAngelGift and dismisses.
 */
package com.quadabex.magpie.ui.stream.angel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.quadabex.magpie.R
import app.databinding.GiftCountDialogBinding as DlgSendAngelGiftBinding
import com.quadabex.magpie.ui.stream.BaseAngelViewModel
import com.quadabex.magpie.util.ImageLoader2

class SendAngelGiftDialog : BaseAngelDialog() {
    /**
     * Binds to the view returned by onCreateView, so it can only be used from onViewCreated
     * onward.
     */
    val binding by viewBinding(DlgSendAngelGiftBinding::bind)
    private val viewModel by activityViewModels<BaseAngelViewModel>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dlg_send_angel_gift, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no gift in the view model, the image, name and text keep their layout values, but
        // the buttons below are still wired.
        viewModel.gift?.let {
            val context = requireContext()
            ImageLoader2.loadImageWithOptions(context, binding.giftThumbImage, it.thumb, ImageLoader2.hdSize)
            binding.giftNameText.text = it.name
            // If angelBox or its send_get_stone is null, the text falls back to 1 stone per gift.
            binding.descText.text = "每赠送1个${it.name}可获得${viewModel.angelBox?.send_get_stone ?: 1}个神石"
            // Only the single-step decrement is disabled here; decrement10Button keeps its layout
            // state until the first adjustCount call.
            binding.decrementButton.isEnabled = false
        }
        binding.okButton.setOnClickListener { onConfirmClick(this, it) }
        binding.closeImage.setOnClickListener { onCancelClick(this, it) }
        binding.incrementButton.setOnClickListener { addOne(this, it) }
        binding.increment10Button.setOnClickListener { addTen(this, it) }
        binding.decrementButton.setOnClickListener { subtractOne(this, it) }
        binding.decrement10Button.setOnClickListener { subtractTen(this, it) }
    }

    companion object {
        const val TAG = "send_gift"


        private fun onConfirmClick(dialog: SendAngelGiftDialog, view: View) {
            // The count is taken from the displayed text, so it matches what adjustCount last
            // wrote; toInt throws if the text is not a whole number.
            val count = dialog.binding.countText.text.toString().toInt()
            dialog.viewModel.sendAngelGift(count)
            dialog.dismissAllowingStateLoss()
        }

        private fun onCancelClick(dialog: SendAngelGiftDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }

        private fun addOne(dialog: SendAngelGiftDialog, view: View) {
            adjustCount(dialog, 1)
        }

        private fun addTen(dialog: SendAngelGiftDialog, view: View) {
            adjustCount(dialog, 10)
        }

        private fun subtractOne(dialog: SendAngelGiftDialog, view: View) {
            adjustCount(dialog, -1)
        }

        private fun subtractTen(dialog: SendAngelGiftDialog, view: View) {
            adjustCount(dialog, -10)
        }

        // Count never drops below 1; decrement buttons are only enabled above 1
        private fun adjustCount(dialog: SendAngelGiftDialog, count: Int) {
            // Example: at 5, subtracting 10 gives -5, which coerceAtLeast raises to 1; at 1,
            // adding 10 gives 11.
            val c = 1.coerceAtLeast(dialog.binding.countText.text.toString().toInt() + count)
            dialog.binding.countText.text = c.toString()
            // Both decrement buttons turn off at 1, and the clamp above still holds if one is
            // pressed anyway.
            dialog.binding.decrementButton.isEnabled = c > 1
            dialog.binding.decrement10Button.isEnabled = c > 1
        }

    }

}
