/*
 * Flattens a User and optional tag strings into display fields, from which getters derive auth
 * icons, guard honor and a dialog background. from() copies plain user fields and the guard object
 * first, then walks each tag in order. A tag may add a medal and set one field by its prefix, so
 * later tags overwrite earlier ones and also override the guard object.
 */
package com.quadabex.magpie.model

import com.quadabex.magpie.R

class UserBadge {
    companion object {
        fun from(
            user: User,
            userBadgeList: List<String>? = null,
            showDefaultMemberLevel: Boolean = false,
        ): UserBadge {
            val badges = user.badges ?: emptyList()
            // The user's own badges come first, so a matching tag in userBadgeList overrides them;
            // if both are null the loop does nothing.
            val dataList = badges + (userBadgeList ?: emptyList())
            val badge = UserBadge()
            badge.live_month_rank = user.live_month_rank ?: -1
            badge.chatBadge = user.family_member?.chat_badge ?: false
            badge.familyName = user.family_member?.family?.name ?: ""
            badge.pk_mvp = user.pk_mvp ?: false
            badge.gender = user.gender ?: ""
            badge.age = user.age()
            // 绑定守护信息
            user.guard?.let {
                badge.live_guard_level = it.level
                badge.live_guard_loop = it.loop
                badge.live_guard_badge = it.badge
                badge.live_guard_super = it.isSuper
            }

            // 通过 badges 绑定的tag信息

            dataList.forEach { it ->
                // 绑定勋章信息
                if (Medal_Map.containsKey(it)) {
                    // A repeated tag adds a repeated medal, and the tag still goes on to the
                    // prefix checks below.
                    badge.medals.add(Medal_Map.get(it)!!)
                }
                // 绑定特殊的tag信息
                when {
                    // Prefixed IDs
                    it.startsWith("wealth_") -> badge.level = it.split("_")[1].toInt()
                    it.startsWith("vip_") -> badge.vip = it.split("_")[1].toInt()
                    it.startsWith("nameauth_") -> badge.nameAuth = it.split("_")[1].toInt()
                    it.startsWith("avatarauth_") -> badge.avatarAuth = it.split("_")[1].toInt()
                    // This must stay above lord_, which would otherwise catch lord_ally and fail
                    // to parse ally as a number.
                    it.startsWith("lord_ally") -> badge.kingAlly = true
                    it.startsWith("lord_") -> badge.noble = it.split("_")[1].toInt()
                    it.startsWith("host_") -> badge.host = it.split("_")[1].toInt()
                    it.startsWith("live_mystery") -> badge.mystery = true
                    // For example, live_guard_3_2 sets level 3 and loop 2; because the parts are
                    // digits only, the split always yields two.
                    it.matches("""live_guard_\d+_\d+""".toRegex()) -> {
                        val parts = it.removePrefix("live_guard_").split("_")
                        if (parts.size == 2) {
                            badge.live_guard_level = parts.first().toInt()
                            badge.live_guard_loop = parts[1].toInt()
                        }
                    }
                    it == "live_guard_super" -> badge.live_guard_super = true
                    it == "true_love" -> badge.suitTrueLove = true
                    it.startsWith("live_guard_badge_") -> badge.live_guard_badge = it.removePrefix("live_guard_badge_")

                    // user.hide_fans_club_level ： 用户隐藏粉丝团等级
                    it.startsWith("fans_club") && user.hide_fans_club_level != true -> {  // check all "fans_club" prefixes include accompany
                        val parts = it.removePrefix("fans_club_").split("_")
                        if (parts.size > 1) {
                            if (parts[0] == "2") {
                                badge.accompany = parts[1].toInt()
                            } else {
                                badge.intimate_level = parts[1].toInt()
                            }
                        }
                    }
                }

                // Runs after each tag, so fans_club_1_0 ends as Int.MAX_VALUE; with no tags it
                // never runs, and the defaults already hold that value.
                if (showDefaultMemberLevel) {
                    // 不要清零，只要设置为无穷大
                    if (badge.intimate_level <= 0) badge.intimate_level = Int.MAX_VALUE
                    if (badge.accompany <= 0) badge.accompany = Int.MAX_VALUE
                }
            }
            return badge
        }
    }

    // icon
    var level: Int = 0
    var vip: Int = 0
    var noble: Int = 0
    var nameAuth: Int = 0
    var avatarAuth: Int = 0
    /**
     * from() never assigns these, so they stay -1 unless a caller sets them.
     */
    var familyMemberRole: Int = -1
    var familyMemberLevel: Int = -1

    var gender: String = ""
    var age: Int = 0

    var mystery: Boolean = false
    var intimate_level = Int.MAX_VALUE
    var accompany = Int.MAX_VALUE

    // 通过 badges 绑定的tag信息
    var kingAlly: Boolean = false
    var host: Int = 0
    val medals: MutableList<DataBadgeMedal> = ArrayList()
    var pk_mvp: Boolean = false
    var live_month_rank: Int = -1
    var familyName: String = ""
    var chatBadge: Boolean = false
    var suitTrueLove: Boolean = false

    // 直播守护
    var live_guard_level: Int? = null
    var live_guard_loop: Int? = null
    var live_guard_badge: String? = null
    var live_guard_super: Boolean = false

    /**
     * Either success status counts here; isNameAuthed also requires this, so name auth alone is
     * not enough.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val isAvatarAuthed get() = avatarAuth == UserAuthStatus.SUCCESS_IN || avatarAuth == UserAuthStatus.SUCCESS

    val isNameAuthed get() = isAvatarAuthed && nameAuth == UserAuthStatus.SUCCESS

    /**
     * Name auth takes precedence; the value is 0 when neither check passes.
     */
    val authIcon
        get() = when {
            isNameAuthed -> R.drawable.ic_auth_name
            isAvatarAuthed -> R.drawable.ic_auth_avatar
            else -> 0
        }

    val authLogo
        get() = when {
            isNameAuthed -> R.drawable.logo_auth_name
            isAvatarAuthed -> R.drawable.logo_auth_avatar
            else -> 0
        }

    /**
     * Null unless both level and loop were set; the badge string may still be null.
     */
    val guardHonor
        get() = if (live_guard_level == null || live_guard_loop == null) null
        else LiveGuardHonor(
            live_guard_level!!, live_guard_loop!!, live_guard_super, live_guard_badge
        )

    // the background of the user info dialog
    val nobleUserInfoDialogBg
        get() = if (kingAlly) R.drawable.bg_noble_dialog_8 else when (noble) {
            // kingAlly is checked first and uses the level-8 background whatever noble holds;
            // noble levels outside 3 to 8 give 0.
            3 -> R.drawable.bg_noble_dialog_3
            4 -> R.drawable.bg_noble_dialog_4
            5 -> R.drawable.bg_noble_dialog_5
            6 -> R.drawable.bg_noble_dialog_6
            7 -> R.drawable.bg_noble_dialog_7
            8 -> R.drawable.bg_noble_dialog_8
            else -> 0
        }
}
