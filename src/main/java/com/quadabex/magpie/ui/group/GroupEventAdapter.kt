package com.quadabex.magpie.ui.group

import com.quadabex.magpie.model.DataGroup

/**
 * Empty defaults, so subclasses override only the callbacks they need.
 */
abstract class GroupEventAdapter : GroupEditCallback {
    override fun onRename(id: String) {}

    override fun onDelete(id: String) {}

    override fun onSelect(id: String) {}

    override fun onGroupUpdated(updateGroup: DataGroup) {}

}
