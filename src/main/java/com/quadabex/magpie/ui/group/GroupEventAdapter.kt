/*
 * Gives each GroupEditCallback method an empty body so subclasses override only the group events
 * they need.
 */
package com.quadabex.magpie.ui.group

import com.quadabex.magpie.model.DataGroup

abstract class GroupEventAdapter : GroupEditCallback {
    override fun onQuit(id: String) {}

    override fun onKick(id: String) {}

    override fun onDisband(id: String) {}

    override fun onGroupUpdated(updateGroup: DataGroup) {}

}
