/*
 * Base for the angel dialogs: it takes the dialog built by the parent class and makes it ignore
 * outside taps and the back key, so users close it through the subclasses' buttons.
 */
package com.quadabex.magpie.ui.stream.angel

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent

open class BaseAngelDialog : AngelPanelSize() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // Keys other than back return false and keep their default handling.
            setOnKeyListener(Companion::onBackKey)
        }
    }

    companion object {
        // Consumes the back key so it does not dismiss the dialog
        fun onBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
            keyCode == KeyEvent.KEYCODE_BACK
    }
}
