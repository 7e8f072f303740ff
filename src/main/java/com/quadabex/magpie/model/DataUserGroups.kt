/*
 * Holds a user's groups split into three lists by role.
 */
package com.quadabex.magpie.model

class DataUserGroups(
    var creators: List<DataGroup>,
    var admins: List<DataGroup>,
    var members: List<DataGroup>
) {

    /**
     * Recomputed on every read, so reassigning any list changes the count.
     */
    val groupCount: Int
        get() = creators.size + admins.size + members.size
}
