/*
 * Confirms a paid send with a "don't remind me" box. The flag flips on each tap, and the send
 * button closes the dialog and reports the flag's state.
 */
package com.quadabex.magpie.ui.stream

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.databinding.MinGiftDialogBinding
import com.quadabex.magpie.R

/**
 * Asks before a paid send; send receives whether "don't remind me" was ticked.
 */
open class SendConfirmDialog(ctx: Context, private val send: (Boolean) -> Unit) : Dialog(ctx, R.style.DialogStyle) {

    lateinit var binding: MinGiftDialogBinding

    /**
     * Starts false for each dialog instance; the checkbox state is never read from elsewhere.
     */
    private var dontRemind = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MinGiftDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.checkText.setOnClickListener {
            dontRemind = !dontRemind
            it.isSelected = dontRemind
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.sendButton.setOnClickListener {
            // The dialog is dismissed before send runs, so whatever send opens is not closed with
            // it.
            dismiss()
            send(dontRemind)
        }
    }
}
