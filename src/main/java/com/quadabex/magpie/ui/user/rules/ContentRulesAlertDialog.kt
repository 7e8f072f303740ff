package com.quadabex.magpie.ui.user.rules

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quadabex.magpie.model.ReviewRulesAlert

/**
 * The content rules the user must accept before posting content of the given type (chat, post,
 * nickname…); accepting runs onPassed.
 */
class ContentRulesAlertDialog(
    val alert: ReviewRulesAlert,
    val type: String,
    val onPassed: () -> Unit,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(alert.title)
            .setMessage(alert.desc)
            .setNegativeButton("取消", null)
            .setPositiveButton(alert.button ?: "我知道了") { _, _ -> onPassed() }
            .create()
}
