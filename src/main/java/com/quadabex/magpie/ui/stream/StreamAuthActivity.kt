/*
 * Shows an identity-verification prompt whose title and description depend on the entry type
 * passed in the intent, then opens the name verification screen and reacts to its result. start()
 * packs the auto-create flag and type into extras, and onCreate reads them back. When verification
 * returns OK for the stream type with auto-create on and the stored user is marked verified, it
 * opens the broadcaster screen; otherwise it refreshes the wallet for the "other" type. Every path
 * through the result callback ends in finish().
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.StartAuthBinding as ActivityStreamAuthBinding
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.auth.NameAuthActivity

class StreamAuthActivity : BaseActivity() {

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_AUTO_CREATE = "extra_auto_create"
        const val TYPE_STREAM = "stream"
        const val TYPE_ONE2ONE = "one2one"
        const val TYPE_OTHER = "other"
        /**
         * autoCreate defaults to true, but type must be given; any string other than the stream or
         * one2one constants takes the generic branch.
         */
        fun start(context: Context, autoCreate:Boolean=true, type:String) {
            context.startActivity(Intent(context, StreamAuthActivity::class.java).apply {
                putExtra(EXTRA_AUTO_CREATE,autoCreate)
                putExtra(EXTRA_TYPE,type)
            })
        }
    }

    private val binding: ActivityStreamAuthBinding by viewBinding(ActivityStreamAuthBinding::bind)
    private lateinit var launcher : ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stream_auth)
        // The true default matches start(), so an intent without this extra behaves as
        // auto-create.
        val autoCreate = intent.getBooleanExtra(EXTRA_AUTO_CREATE, true)
        // A missing type becomes TYPE_OTHER, which later also decides whether the wallet is
        // refreshed.
        val type = intent.getStringExtra(EXTRA_TYPE)?:TYPE_OTHER
        when(type){
            TYPE_STREAM -> {
                binding.descText.text = getString(R.string.stream_auth_desc)
                title = getString(R.string.stream_auth_title)
            }
            TYPE_ONE2ONE-> {
                binding.descText.text = getString(R.string.one2one_auth_desc)
                title = getString(R.string.one2one_auth_title)
            }
            else -> {
                title = "实名认证"
                binding.descText.text = "根据相关规定，需要进行实名认证后才能\n使用相关功能"
            }
        }

        // launcher is read only on tap, after onCreate has assigned it below; registration itself
        // has to happen during onCreate, before the activity is started.
        binding.startAuthButton.setOnClickListener {
            launcher.launch(NameAuthActivity.launcher.createIntent(this))
        }
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // A verified user coming from the stream entry goes straight on to broadcasting
            if(it.resultCode == RESULT_OK && autoCreate && type == TYPE_STREAM){
                // A null user counts as unverified, so the flow falls through to finish() without
                // opening the broadcaster.
                val authed = UserMgr.user?.id_authed ?: false
                if(authed){
                    BroadcasterActivity.LAUNCHER.launch(this)
                    finish()
                    return@registerForActivityResult
                }
            }
            // Runs for cancelled and successful results alike.
            if(type == TYPE_OTHER){
                WalletManager.refresh()
            }
            finish()
        }
    }
}
