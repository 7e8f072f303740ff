package com.quadabex.magpie.ui.user.rules

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quadabex.magpie.model.ReviewRulesAlert

/**
 * The content rules the user must accept before posting content of the given type (chat, post,
 * nickname…); accepting runs onPassed.
 */
class ContentRulesAlertDialog() : DialogFragment() {

    constructor(alert: ReviewRulesAlert, type: String, onPassed: () -> Unit) : this() {
        arguments = bundleOf("alert" to alert, "type" to type)
        this.onPassed = onPassed
    }

    val alert by lazy { requireArguments().getParcelable<ReviewRulesAlert>("alert")!! }
    val type by lazy { requireArguments().getString("type")!! }
    /** Not kept when the system re-creates the dialog: accepting a restored dialog runs nothing. */
    var onPassed: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(alert.title)
            .setMessage(alert.desc)
            .setNegativeButton("取消", null)
            .setPositiveButton(alert.button ?: "我知道了") { _, _ -> onPassed() }
            .create()
}
