/*
 * Lets the user edit a personal or group bio passed in through the intent and returns the trimmed
 * text as the activity result. createIntent packs the starting bio and a group flag, and onCreate
 * reads both to pick the title and hint. onSave checks the text against CopsMgr.currentConfig when
 * one is loaded, and only an accepted bio is returned with RESULT_OK under EXTRA_BIO.
 */
package com.quadabex.magpie.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ActivityEditBioBinding
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.ui.BaseActivity

class EditBioActivity : BaseActivity() {
    
    companion object {
        const val EXTRA_BIO = "bio"
        const val EXTRA_IS_GROUP = "is_group"

        fun createIntent(context: Context, bio: String?, isGroup: Boolean = false) =
            Intent(context, EditBioActivity::class.java).apply {
                putExtra(EXTRA_BIO, bio)
                putExtra(EXTRA_IS_GROUP, isGroup)
            }
    }

    private val binding: ActivityEditBioBinding by viewBinding(ActivityEditBioBinding::bind)
    var isGroup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before binding is read, because the delegate binds to the
        // inflated content view.
        setContentView(R.layout.activity_edit_bio)
        
        val bio = intent.getStringExtra(EXTRA_BIO)
        isGroup = intent.getBooleanExtra(EXTRA_IS_GROUP, false)
        
        if (isGroup) {
            title = "群介绍"
            binding.etBio.hint = "请输入群介绍"
        } else {
            title = getString(R.string.edit_bio)
            CopsMgr.currentConfig?.let {
                // With no loaded config the layout's own hint stays; a config without a bio
                // section clears it to null.
                binding.etBio.hint = it.bio?.hint
            }
        }
        binding.actionBar.rightTv.text = getString(R.string.save)
        binding.etBio.setText(bio)
        
        binding.actionBar.rightTv.setOnClickListener { onSave() }
    }

    private fun onSave() {
        // Trimming turns a whitespace-only entry into an empty string, which is what gets
        // validated and returned.
        val newBio = binding.etBio.text.toString().trim()

        // Stay on the screen when the configured rules reject the bio
        val config = CopsMgr.currentConfig
        // When no config is loaded, any text, including an empty one, is accepted.
        if (config != null && !config.bioIsValid(this, newBio)) return
        setResult(RESULT_OK, Intent().putExtra(EXTRA_BIO, newBio))
        finish()

    }
}
