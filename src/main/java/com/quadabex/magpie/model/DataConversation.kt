/*
 * Holds one conversation-list entry and derives three things from it: a one-line preview, a sort
 * key and whether it is a group. buildBriefSpan checks extension keys in a fixed order and returns
 * the first match, falling back to content. sortTime prefers an extension timestamp over time and
 * pushes pinned entries ahead, using either the extension flag or StickyStore's ID set. clear
 * resets every field except contactId, so the object can be reused for the same contact.
 */
package com.quadabex.magpie.model

import com.quadabex.magpie.storage.FriendCacheManager as StickyStore

data class DataConversation(var contactId: String = "",
                            var content: String = "",
                            var user: NimUser? = null,
                            var time: Long = 0,
                            var unread: Int = 0,
                            var extension: HashMap<String, Any>? = null) {

    fun buildBriefSpan(): CharSequence {
        try {
            // Gift wins over every other kind, e.g. a gift named Rose with count 3 yields
            // "[Rose]X3".
            val giftMap: HashMap<String, Any>? = this.extension?.get("gift") as HashMap<String, Any>?
            if (giftMap != null) {
                val gift = giftMap.toGift()
                return "[${gift.name}]X${gift.count}"
            }
            if (this.extension?.get("system_link")!=null){
                return (this.extension?.get("system_link") as HashMap<String,Any>)["description"] as String
            }
            // A safe cast lets a wrong-typed entry skip to the next kind, but a missing or
            // non-string call_type throws and is caught below.
            val avChat: HashMap<String, Any>? = this.extension?.get("av_chat") as? HashMap<String, Any>
            if (avChat!=null){
                val type = avChat["call_type"] as String
                // Any call_type other than "audio" is labelled as a video call.
                return "[${if (type == "audio" ) "语音" else "视频"}通话]"
            }
            val redPacket: HashMap<String, Any>? = this.extension?.get("red_packet") as? HashMap<String, Any>
            if (redPacket!=null){
                return "[${redPacket["name"]}]"
            }
            val giftWall: HashMap<String, Any>? = this.extension?.get("gift_wall") as? HashMap<String, Any>
            if (giftWall!=null){
                return giftWall["sub_title"] as String
            }
            val fansClub: HashMap<String, Any>? = this.extension?.get("fans_club") as? HashMap<String, Any>
            if (fansClub!=null){
                return fansClub["content"] as String
            }
            val shareLink: HashMap<String, Any>? = this.extension?.get("share_link") as? HashMap<String, Any>
            if (shareLink!=null){
                return shareLink["session_title"] as String
            }
            val common: HashMap<String, Any>? = this.extension?.get("common") as? HashMap<String, Any>
            if (common!=null){
                return common["info"] as String
            }

        } catch (e: Exception) {
        }
        // Reached when no known key matched or any lookup or cast threw.
        return content
    }

    /**
     * contactId is left as it was.
     */
    fun clear(){
        this.content = ""
        this.user = null
        this.time = 0
        this.unread = 0
        this.extension = null
    }

    val sortTime: Long
        /**
         * Pinned conversations get ten years added so they sort ahead of the rest.
         */
        get() {
            // An updated_at in extension overrides time entirely, even when time is newer.
            if (extension != null && extension!!.containsKey("updated_at")) {
                var updated = extension!!["updated_at"] as Long
                val stick = extension!!["stick"]
                if (stick == true) {
                    updated += 315360000000L
                }
                return updated
            }
            // Reached only when extension has no updated_at, so the sticky set is not consulted
            // then.
            if (StickyStore.stickyUserIds.contains(contactId)) {
                return time + 315360000000L
            }
            return time
        }

    val isGroup: Boolean
        get() {
            // Any ID containing "TEAM" anywhere, plus the group-applications entry, counts as a
            // group.
            return contactId.contains("TEAM") || contactId == "custom_group_applies";
        }
}
