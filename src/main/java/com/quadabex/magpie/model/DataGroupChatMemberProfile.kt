/*
 * Describes a group chat member and derives display data from it. Remarks come from the shared
 * FriendCacheManager.userRemarkMap, keyed by id, and badges are parsed again from the JSON in
 * extra on every call. The name and avatar auth statuses are read from those badges and combined
 * into an icon resource, and toUser copies the fields into a User.
 */
package com.quadabex.magpie.model

import com.quadabex.magpie.R
import com.quadabex.magpie.storage.FriendCacheManager
import org.json.JSONObject

data class DataGroupChatMemberProfile(
    var avatar: String?,
    var gender:Int?,
    var id: String,
    var nickname: String?,
    var extra: String?=null
){

    /**
     * Returns null, not an empty string, when no remark is cached for this id.
     */
    fun getLocalRemark(): String? {
        val remark = FriendCacheManager.userRemarkMap[this.id]
        return if (remark != null && remark.isNotEmpty()) remark else null
    }

    /**
     * Falls back to nickname when the cached remark is missing or empty, so the result can still
     * be null.
     */
    fun getRemarkName():String?{
        val name = FriendCacheManager.userRemarkMap[this.id]
        return if (name.isNullOrEmpty()) this.nickname else name
    }

    /**
     * Expects extra shaped like {"badges":[...]}; a missing array or a parse failure gives an
     * empty list.
     */
    fun getBadges(): ArrayList<String> {
        val badges: ArrayList<String> = arrayListOf()
        if(this.extra!=null&&this.extra!!.isNotEmpty()){
            try {
                val jsonObject = JSONObject(this.extra!!)
                val badgesJsonArray = jsonObject.optJSONArray("badges")
                if(badgesJsonArray!=null){
                    for (i in 0 until badgesJsonArray.length()) {
                        val badge = badgesJsonArray.optString(i)
                        badges.add(badge)
                    }
                }
            } catch (e: Exception) {
                // malformed extra: no badges
            }
        }
        return badges
    }

    /**
     * Returns 0 when no icon applies; an avatar status of SUCCESS_IN counts only when the name
     * status is SUCCESS.
     */
    fun getAuthIcon(): Int {
        if(getNameAuthStatus()==UserAuthStatus.SUCCESS) {
            if (getAvatarAuthStatus() == UserAuthStatus.SUCCESS || getAvatarAuthStatus() == UserAuthStatus.SUCCESS_IN) {
                return R.drawable.ic_auth_name_avatar
            }
        }

        if(getAvatarAuthStatus()==UserAuthStatus.SUCCESS){
            return R.drawable.ic_auth_avatar
        }
        return 0
    }
    fun getNameAuthStatus(): Int {

        for (badge in getBadges()) {
            if (badge.startsWith("nameauth_")) {
                // A badge such as "nameauth_2" yields 2, and with no matching badge the status is
                // 0.
                return badge.split("_")[1].toInt()
            }
        }
        return 0
    }

    fun getAvatarAuthStatus(): Int {
        for (badge in getBadges()) {
            if (badge.startsWith("avatarauth_")) {
                return badge.split("_")[1].toInt()
            }
        }
        return 0
    }


    /**
     * gender is "b" only when gender is 1; null or any other value gives "g".
     */
    fun toUser(): User {
        return User(
            id = id,
            uid = 0,
            relationship = 0,
            nickname = this.nickname,
            gender =if(this.gender!=null && this.gender==1) "b" else "g",
            avatar = this.avatar,
            badges = this.getBadges(),
        )
    }
}
