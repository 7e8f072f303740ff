package com.quadabex.magpie.model

class DataGroupMembers(
    var creators: ArrayList<User>,
    var admins: ArrayList<User>,
    var members: ArrayList<User>
){
    // 删除自己
    fun removeMine() {
        // Searches creators, then admins, then members, and stops at the first list containing the
        // current user, so at most one entry is removed.
        var index = creators.removeMineAt()
        if (index == -1) {
            index = admins.removeMineAt()
            if (index == -1) {
                members.removeMineAt()
            }
        }
    }

    // Removes the first user that is the current user; returns its former index or -1
    private fun ArrayList<User>.removeMineAt() : Int{
        val index = indexOfFirst { it.isMine() }
        if (index > -1) {
            removeAt(index)
        }
        return index
    }
}
