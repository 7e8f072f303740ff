/*
 * Screen that lets the user edit one kind of name and hands the trimmed text back to the caller
 * through setResult. createIntent packs the starting text and an EditNameTypeEnum as extras.
 * onCreate reads them, sets the title, hint, length limit and tip for that type, and wires up the
 * confirm button. The button stays disabled while the input is empty. On click, the text is
 * checked against CopsMgr.copsConfig, when one is present, before the result is returned under
 * EXTRA_NICKNAME.
 */
package com.quadabex.magpie.ui.user.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quadabex.magpie.R
import app.databinding.NicknameBinding as ActivityEditNicknameBinding
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.ui.BaseActivity

/**
 * Edits a nickname, group name or group nickname and returns the entered text as the result.
 */

class EditNicknameActivity : BaseActivity() {
    companion object {

        /**
         * The same key carries the starting text in the launch intent and the edited text in the
         * result intent.
         */
        const val EXTRA_NICKNAME = "nickname"
        const val EXTRA_TYPE = "type"

        fun createIntent(
            context: Context,
            nickname: String?,
            type: EditNameTypeEnum = EditNameTypeEnum.Nickname
        ): Intent =
            Intent(context, EditNicknameActivity::class.java).apply {
                putExtra(EXTRA_NICKNAME, nickname)
                // The cast picks the Parcelable overload of putExtra, so the enum goes through its
                // own writeToParcel rather than being stored as a Serializable.
                putExtra(EXTRA_TYPE, type as Parcelable)
            }
    }

    val binding: ActivityEditNicknameBinding by viewBinding(ActivityEditNicknameBinding::bind)

    lateinit var nameType: EditNameTypeEnum



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_nickname)
        val nickname = intent.getStringExtra(EXTRA_NICKNAME)
        binding.nicknameInput.setText(nickname)
        // Throws if the intent lacks EXTRA_TYPE, so callers must launch through createIntent,
        // which always sets it and defaults to Nickname.
        nameType = intent.getParcelableExtra<EditNameTypeEnum>(EXTRA_TYPE)!!
        when (nameType) {
            EditNameTypeEnum.Nickname -> {
                binding.titleBar.title.text = getString(R.string.nickname_title)
                binding.nicknameInput.hint = getString(R.string.nickname_hint)
                binding.nicknameInput.maxEms = 15
                binding.tvTip.hideIfVisible()
            }
            EditNameTypeEnum.GroupName -> {
                binding.titleBar.title.text = "群组名称"
                binding.nicknameInput.hint = "请输入群组名称"
                binding.nicknameInput.maxEms = 10
                // LengthFilter caps the input at 10 characters, while maxEms only limits the width
                // of the view.
                binding.nicknameInput.filters = arrayOf(InputFilter.LengthFilter(10))
                binding.tvTip.text = "输入群组名称不能超过10个字"
                binding.tvTip.show()
            }
            EditNameTypeEnum.GroupNickname -> {
                binding.titleBar.title.text = "群昵称"
                binding.nicknameInput.hint = "请输入群昵称，控制在12个字以内"
                binding.nicknameInput.maxEms = 12
                binding.nicknameInput.filters = arrayOf(InputFilter.LengthFilter(12))
                binding.tvTip.show()
                binding.tvTip.text = "在这里可以设置你在这个群里的昵称，这个昵称只会在此群显示。"
            }
        }
        val confirmBtn = binding.titleBar.rightTv
        // RxTextView.textChanges emits the current text when subscribed, so a non-empty starting
        // nickname enables the button at once.
        confirmBtn.isEnabled = false
        confirmBtn.text = getString(R.string.confirm)
        confirmBtn.setOnClickListener {
            val nickname = binding.nicknameInput.text.toString().trim()
            // Validation runs only when a config is loaded; with a null copsConfig the trimmed
            // text is returned unchecked.
            CopsMgr.copsConfig?.let { config ->
                if (!config.nicknameIsValid(confirmBtn.context, nickname)) {
                    // An invalid name keeps the screen open with no result set.
                    return@setOnClickListener
                }
            }

            val data = Intent().putExtra(EXTRA_NICKNAME, nickname)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        RxTextView.textChanges(binding.nicknameInput).subscribe { cs: CharSequence ->
            confirmBtn.isEnabled = !cs.isEmpty()
        }
    }
}
