/*
 * Shows the angel tip panel from dialog_angel_tip with close and confirm buttons that both dismiss
 * it with state loss allowed. That way a click arriving after the activity has saved its state
 * does not throw.
 */
package com.quadabex.magpie.ui.stream.angel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadabex.magpie.R

class AngelTipDialog : BaseAngelDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_angel_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).setOnClickListener { onCloseClick(this, it) }
        // Confirm carries no action of its own; it is wired to the same dismissal as close.
        view.findViewById<View>(R.id.confirm).setOnClickListener { onCancelClick(this, it) }
    }

    companion object {
        private fun onCloseClick(dialog: AngelTipDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }

        private fun onCancelClick(dialog: AngelTipDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }
    }

}
