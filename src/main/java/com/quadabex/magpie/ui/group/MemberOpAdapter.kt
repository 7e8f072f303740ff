/*
 * Supplies empty GroupMemberListener callbacks so a subclass overrides only the member changes it
 * reacts to.
 */
package com.quadabex.magpie.ui.group

abstract class MemberOpAdapter : GroupMemberListener {
    override fun onRemove(userId: String) {

    }

    override fun onJoin(userId: String) {
    }

    override fun onMuteChanged(userId: String, isMuted: Boolean) {
    }

    override fun onAdminChanged(userId: String, isAdmin: Boolean) {
    }
}
