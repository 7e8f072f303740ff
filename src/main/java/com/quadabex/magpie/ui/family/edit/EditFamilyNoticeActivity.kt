package com.quadabex.magpie.ui.family.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import app.widget.DialogHelper

/**
 * Reuses the name editor for the family notice. setupViews allows up to 200 characters, prefills
 * the current notice and shows a live character count. It also replaces the save listener so a
 * confirm dialog comes before the inherited save. With requiresChineseOnly false and fieldKey
 * "notice", save sends any non-empty trimmed text under that key. This class's own audit dialog
 * then finishes with the family as result.
 */
class EditFamilyNoticeActivity : EditFamilyNameActivity() {

    override fun setupViews() {
        binding.titleView.text = "家族公告"
        binding.contentEdit.filters = arrayOf(InputFilter.LengthFilter(200))
        binding.contentEdit.setClearIcon(false)
        binding.contentEdit.setText(family.notice)
        // The first count uses the untrimmed stored notice, while the watcher counts trimmed text,
        // so a notice of "ab " shows 3/200 at first and 2/200 after any edit.
        binding.tipsView.text = "${family.notice?.length ?: 0}/200个字"
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val len = binding.contentEdit.text.toString().trim().length
                binding.tipsView.text = "${len}/200个字"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Overrides the listener set in onCreate, which runs before setupViews.
        binding.saveView.setOnClickListener { onPublishClick(it) }
    }

    override fun showAuditDialog() {
        DialogHelper.createConfirmDialog(
            this,
            desc = "家族公告已进入审核，审核通过后将在家族资料页中展示",
            txtLeft = "",
            txtRight = "我知道了",
            rightClick = { finishWithNotice() }
        )
    }

    private fun onPublishClick(view: View) {
        DialogHelper.createConfirmDialog(
            this,
            "",
            "公告发布前需要进行审核，审核通过后将通知全部家族成员，是否发布？",
            "取消",
            "发布",
            rightClick = { save() }
        )
    }

    override fun requiresChineseOnly(): Boolean = false

    private fun finishWithNotice() {
        setResult(Activity.RESULT_OK, Intent().putExtra("family", family))
        finish()
    }
    override val nameHint = "家族公告字数不得超过200字"

    override val fieldKey = "notice"
}
