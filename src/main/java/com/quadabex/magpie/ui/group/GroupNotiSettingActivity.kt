/*
 * Lets the user mute or unmute a group's message notifications by tapping one of two images, and
 * shows which state is current. The group arrives in the intent extra. setClose and setOpen change
 * the local settings object, report the new mute value to the caller through EXTRA_GROUP_NOTI with
 * RESULT_OK, and finish either way.
 */
package com.quadabex.magpie.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.ImageToggleBinding as ActivityGroupNotiSettingBinding
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.BaseActivity

class GroupNotiSettingActivity : BaseActivity() {


    companion object {
        const val EXTRA_GROUP = "extra_group"
        const val EXTRA_GROUP_NOTI = "extra_group_noti"
    }


    private lateinit var group: DataGroup


    private val binding by viewBinding(ActivityGroupNotiSettingBinding::bind)

    private fun updateMuteIcons() {
        // A null settings object counts as not muted, so the open image is shown.
        if (group.settings?.mute == true) {
            binding.closeImage.show()
            binding.openImage.hideIfVisible()
        } else {
            binding.closeImage.hideIfVisible()
            binding.openImage.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_noti_setting)
        title = "群组消息提示"

        group = intent.getParcelableExtra(EXTRA_GROUP)!!

        updateMuteIcons()
    }


    /**
     * A result is set only when settings exist and mute is false; with null settings or an already
     * muted group, the activity finishes without one and the caller gets the default canceled
     * result.
     */
    fun setClose(view: View) {
        if (group.settings?.mute == false) {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_GROUP_NOTI, true))
            group.settings!!.mute = true
            updateMuteIcons()
        }
        finish()
    }

    fun setOpen(view: View) {
        // Mirrors setClose: a result is reported only on a real change from muted to unmuted.
        if (group.settings?.mute == true) {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_GROUP_NOTI, false))
            group.settings!!.mute = false
            updateMuteIcons()
        }
        finish()
    }

}
