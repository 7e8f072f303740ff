/*
 * Shows the angel entry panel: its close button only dismisses it, while confirm opens a
 * SendAngelGiftDialog and then dismisses this panel. Outside taps and the back key do not close
 * it, because BaseAngelDialog blocks them, so these two buttons are how the user leaves.
 */
package com.quadabex.magpie.ui.stream.angel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadabex.magpie.R

class AngelEntryDialog : BaseAngelDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_angel_entry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).setOnClickListener { onCloseClick(this, it) }
        view.findViewById<View>(R.id.confirm).setOnClickListener { onOpenGiftClick(this, it) }
    }

    companion object {

        private fun onCloseClick(dialog: AngelEntryDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }

        private fun onOpenGiftClick(dialog: AngelEntryDialog, view: View) {
            with(SendAngelGiftDialog()) {
                // The gift dialog goes on the activity's fragment manager, not this dialog's own,
                // so it is not tied to this panel, which is dismissed on the next line.
                show(dialog.requireActivity().supportFragmentManager, SendAngelGiftDialog.TAG)
            }
            dialog.dismissAllowingStateLoss()
        }
    }
}
