/*
 * Shows the angel info panel from dialog_angel_info, where close and confirm each just dismiss it.
 * BaseAngelDialog blocks outside taps and the back key, so these buttons are how the user leaves
 * the panel.
 */
package com.quadabex.magpie.ui.stream.angel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadabex.magpie.R

class AngelInfoDialog : BaseAngelDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_angel_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).setOnClickListener { onCloseClick(this, it) }
        view.findViewById<View>(R.id.confirm).setOnClickListener { onCancelClick(this, it) }
    }

    companion object {
        private fun onCloseClick(dialog: AngelInfoDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }

        /**
         * Confirm has no action of its own here; it closes the panel exactly as close does.
         */
        private fun onCancelClick(dialog: AngelInfoDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }

    }

}
