/*
 * Edits one text field of a family and saves it to the server. onCreate sets the layout, hint and
 * save click, then calls the overridable setupViews. save trims the input and rejects empty text.
 * When requiresChineseOnly is true it also rejects any character outside U+4E00–U+9FA5, then sends
 * mapOf(fieldKey to name) to updateFamily inside launchCatching. On success it copies the returned
 * name into family and shows the audit dialog, whose confirm button sets RESULT_OK with family and
 * finishes. Subclasses change behaviour by overriding setupViews, showAuditDialog,
 * requiresChineseOnly, nameHint and fieldKey.
 */
package com.quadabex.magpie.ui.family.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.EditContentBinding as ActivityEditFamilyNameBinding
import com.quadabex.magpie.model.DataFamily
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchCatching
import com.quadabex.magpie.util.ToastHelper
import app.network.ApiClient
import app.widget.DialogHelper
import kotlinx.coroutines.rx2.awaitFirst

open class EditFamilyNameActivity : BaseActivity() {
    val binding by viewBinding(ActivityEditFamilyNameBinding::bindView)
    /**
     * Read once on first access; the !! makes the activity throw if started without a "family"
     * parcelable extra.
     */
    val family by lazy { intent.getParcelableExtra<DataFamily>("family")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_family_name)

        binding.contentEdit.hint = nameHint
        binding.saveView.setOnClickListener { save() }
        // Runs after the save listener is attached, so a subclass can replace that listener here.
        setupViews()
    }

    open fun save() {
        val name = binding.contentEdit.text.toString().trim()
        if (name.isEmpty()) return ToastHelper.showError(this, nameHint)
        if (requiresChineseOnly() && !name.matches("^[\\u4e00-\\u9fa5]+$".toRegex())) {
            ToastHelper.showError(this, "家族昵称只允许是纯文字哟！")
            return
        }
        launchCatching(
            {
                val resp =
                    ApiClient.smApi.updateFamily(family.id, mapOf(fieldKey to name)).awaitFirst()
                val data = resp.data
                family.name = data!!.name
                showAuditDialog()
            })
    }

    open fun showAuditDialog() {
        DialogHelper.createConfirmDialog(
            this,
            "审核中",
            "已进入人工审核阶段，1个工作日左右完成审核，审核通过之前暂时使用当前昵称",
            "",
            "确认",
            rightClick = { finishWithResult() }
        )
    }

    open fun requiresChineseOnly() = true

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK, Intent().putExtra("family", family))
        finish()
    }
    open fun setupViews() {
        binding.titleView.text = "家族昵称"
        // Input is capped at 5 characters before the Chinese-only check in save runs.
        binding.contentEdit.filters = arrayOf(InputFilter.LengthFilter(5))
        binding.contentEdit.setText(family.name)
            }
    open val nameHint = "请输入家族昵称"

    open val fieldKey = "name"
}
