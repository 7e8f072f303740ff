/*
 * Collects a family name and description, then creates the family on the server after the user
 * confirms. Both text fields share one rule: the create button is enabled only while each trimmed
 * field is non-empty. Confirming calls createFamily, which sends the request inside launchSafely
 * and sends failures to onCreateError. On success a second dialog appears, and its callback opens
 * MyFamilyInfoActivity with the returned family and closes this screen.
 */
package com.quadabex.magpie.ui.family

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ActivityCreateFamilyBinding
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient
import app.widget.DialogHelper

class CreateFamilyActivity : BaseActivity() {

    /**
     * Binds to the inflated content view, so it must be read only after setContentView in
     * onCreate.
     */
    val binding by viewBinding(ActivityCreateFamilyBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_family)

        // Each watcher re-checks both fields, not just the one it is attached to, so editing
        // either field updates the button. For example, a name of two spaces with a description of
        // "a" trims to empty and disables it.
        arrayOf(binding.nameEdit, binding.descEdit).forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.createButton.isEnabled = binding.nameEdit.text.trim().isNotEmpty()
                            && binding.descEdit.text.trim().isNotEmpty()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        binding.createButton.setOnClickListener {
            confirmCreate()
        }
    }

    fun confirmCreate() {
        // The trimmed values taken here are the ones shown in the dialog and sent, so edits made
        // while the dialog is open are ignored.
        val name = binding.nameEdit.text.trim().toString()
        val desc = binding.descEdit.text.trim().toString()
        DialogHelper.createConfirmDialog(
            this, "确认创立${name}？", "点击确认后，家族将正式成立",
            txtLeft = "我再想想",
            txtRight = "确认",
            rightColor = Color.parseColor("#F0304E")
        ) {
            // The request starts only from this dialog callback.
            createFamily(name, desc)
        }
    }

    private fun createFamily(name: String, info: String) {
        launchSafely({
            val resp = ApiClient.smApi.createFamily(mapOf("name" to name, "info" to info)).awaitSingle()
            // A response with null data throws here, so the success dialog never appears for it.
            val myFamily = resp.data!!
            showCreateSuccessDialog(name, myFamily)
        }, ::onCreateError)
    }

    // Failures are shown to the user here.
    private fun onCreateError(it: Throwable) {
        ToastHelper.showError(this, it.message)
    }

    private fun showCreateSuccessDialog(name: String, myFamily: DataFamily) {
        DialogHelper.createConfirmDialog(
            this, "创立成功", "恭喜您，已成功创立【${name}】家族去看看家族资料吧",
            txtLeft = "",
            txtRight = "好的"
        ) {
            openFamilyInfoAndFinish(myFamily)
        }
    }

    private fun openFamilyInfoAndFinish(myFamily: DataFamily) {
        MyFamilyInfoActivity.start(this, myFamily)
        // Finishing after the launch means Back from the family info page does not return to the
        // filled-in form.
        finish()
    }
}
