/*
 * Shows a group's management screen from the DataGroup passed in the intent extra: the join-rule
 * text comes from invite_mode, and the join-rule button is shown only when the user is the
 * creator. Picking an option in the action sheet goes through setInviteMode to
 * GroupHelper.setMode. The text and the cached group change only when GroupHelper reports the
 * updated group through onGroupUpdated.
 */
package com.quadabex.magpie.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.JoinRuleBinding as ActivityGroupManagementBinding
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.ui.BaseActivity
import app.widget.ActionSheetDialog
import app.widget.MenuItem

class GroupManagementActivity : BaseActivity() {


    companion object {
        const val EXTRA_GROUP = "extra_group"


        /**
         * Callers must always supply a group, because onCreate reads EXTRA_GROUP with a non-null
         * assertion and crashes when it is missing.
         */
        fun start(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupManagementActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            context.startActivity(intent)
        }
    }


    private lateinit var group: DataGroup

    private lateinit var groupHelper: GroupHelper

    private val binding by viewBinding(ActivityGroupManagementBinding::bind)

    /**
     * Index 1 is shown when invite_mode is 0, and index 0 for any other value; toJoinRule relies
     * on the same pairing, so reordering the array would mislabel both the screen and the sheet.
     */
    private val inviteModeTexts = arrayOf(
        "邀请无需审核直接加群",
        "需要群主管理员审核",
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_management)
        title = "管理群组"

        group = intent.getParcelableExtra(EXTRA_GROUP)!!

        groupHelper = GroupHelper(this, object : GroupEventAdapter() {
            override fun onGroupUpdated(updateGroup: DataGroup) {
                group = updateGroup
                // Uses the same mapping as the initial render below, so the text stays consistent
                // after a server-side change.
                binding.tvJoinRule.text = if (group.invite_mode == 0) {
                    inviteModeTexts[1]
                } else {
                    inviteModeTexts[0]
                }
            }
        })

        binding.tvJoinRule.text = if (group.invite_mode == 0) {
            inviteModeTexts[1]
        } else {
            inviteModeTexts[0]
        }
        binding.btnJoinRule.showOrHide(group.is_creator)

    }

    /**
     * Each option sends the mode its label stands for: choosing index 0 sends 1, and choosing
     * index 1 sends 0.
     */
    fun toJoinRule(view: View) {
        val menuItems = ArrayList<MenuItem>()
        menuItems.add(MenuItem(
            title = inviteModeTexts[0],
            click = {
                setInviteMode(1)
            }
        ))

        menuItems.add(MenuItem(
            title = inviteModeTexts[1],
            click = {
                setInviteMode(0)
            }
        ))

        ActionSheetDialog.show(this, menuItems)
    }

    fun toMembersManagement(view: View) {
        MembersManagementActivity.start(this, group)
    }

    private fun setInviteMode(value: Int) {
        // Skips the request when the chosen mode is already current, so picking the option already
        // shown sends nothing.
        if (group.invite_mode == value) return

        groupHelper.setMode(group.id, value)
    }

}
