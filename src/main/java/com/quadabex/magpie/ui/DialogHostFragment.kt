/*
 * Holds at most one dialog from DialogFactory, shows or dismisses it on request, and calls
 * onFirstResume once per instance from onResume.
 */
package com.quadabex.magpie.ui

import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.quadabex.magpie.util.DialogFactory

/**
 * Fragment that can show a shared dialog and gets a one-time callback on its first resume.
 */
open class DialogHostFragment : Fragment() {

    var currentDialog: Dialog? = null

    var firstResume: Boolean = true

    fun dismissDialog() {
        currentDialog?.dismiss()
    }

    fun showDialog() {
        currentDialog?.dismiss()
        // Reuses the existing dialog after dismissing it; otherwise it asks DialogFactory, whose
        // result may be null.
        val dialog = currentDialog ?: DialogFactory.createDialog(requireActivity())
        currentDialog = dialog
        dialog?.show()
    }

    fun updateDialogVisibility(visible: Boolean) {
        if (visible) showDialog() else dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        // Fires only while lifecycle reports STARTED; firstResume is cleared first so the hook
        // runs once.
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstResume) {
            firstResume = false
            onFirstResume()
        }
    }

    open fun onFirstResume() {}
}
