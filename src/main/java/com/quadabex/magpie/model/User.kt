/*
 * Holds a user profile that is read from JSON through Gson, passed between Android components as a
 * Parcelable, and placed as a span inside editable text for mentions. The secondary constructor
 * reads values from a Parcel in exactly the order that writeToParcel writes them. Each nullable
 * number, boolean or nested object there is preceded by a 0/1 presence flag. Most helpers derive
 * state from plain string fields (user_relation, status, gender) or from the remark map in
 * StickyStore. The companion builds level badge drawables and level progress numbers, and the
 * top-level map and extensions supply medal resources, age and a height/weight label.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.parcelableCreator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.storage.FriendCacheManager as StickyStore
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.widget.BadgeLabelsView
import app.text.binding.BindingSpan
import app.text.span.DirtySpan
import kotlin.math.pow
import android.text.TextUtils
import com.quadabex.magpie.R
import com.quadabex.magpie.util.DateFormatUtil
import java.util.Calendar

/**
 * The order of the constructor parameters matters: the Parcel constructor passes its values by
 * position, so adding, removing or moving a parameter means changing that constructor and
 * writeToParcel at the same position.
 */
class User(var id: String,
                var uid: Int,
                var nickname: String? = null,
                var gender: String? = null,
                var birthday: String? = null,
                var bio: String? = null,
                var avatar: String? = null,
                var im_id: String? = null,
                var im_token: String? = null,
                var auth_token: String? = null,
                var is_vip: Boolean? = null,
                var user_relation: String? = null,
                var city: String? = null,
                var city_name: String? = null,
                var constellation: String? = null,
                var hobbies: ArrayList<Int>? = null,
                var sports: ArrayList<Int>? = null,
                var job: Int? = null,
                var business: Int? = null,
                var relationship: Int? = null,
                var purpose: Int? = null,
                var last_active: Double? = null,
                var gift_count: Int? = null,
                var gifts: ArrayList<Gift>? = null,
                var invite_uid: Int? = null,
                var photos: ArrayList<String>? = null,
                var height: Int? = null,
                var weight: Int? = null,
                var media_count: Int? = null,
                var be_like_count: Int? = null,
                var like_count: Int? = null,
                var vip_swipe_count: Int? = null,
                var max_swipe_count: Int? = null,
                var available_swipe_count: Int? = null,
                var badges: ArrayList<String>? = null,
                var highlights: UserHighlight? = null,
                var id_authed: Boolean? = null,
                var wealth: Int? = null,
                var live: DataStream? = null,
                var distance: String? = null,
                var has_phone: Boolean? = null,
                var phone: String? = null,
                var phone_code: String? = null,
                var reg_invite_url: String? = null,
                var share: DataMineBanner? = null,
                var avchat: DataAvChatSetting? = null,
                var status: String? = null,
                var appointment_count: Int = 0,
                var appointment_by_count: Int = 0,
                var wim_url: String? = null,
                var groups: DataHomeUserGroups? = null,
                private var remark: String? = null,
                var mount: DataMount? = null,
                var pay_vip: String? = null,
                var pay_coin: String? = null,
                var rules: ReviewRulesAlert? = null,
                var host_level_data: Int? = null,
                var is_mystery: Boolean? = null,
                var hide_host_level: Boolean? = null,
                var card_bg: String? = null,
                var avatar_border: String? = null,
                var has_live_room: Boolean? = null,
                var hide_fans_club_level: Boolean? = null,
                var pk_mvp: Boolean? = null,
                var is_admin: Boolean? = null,
                var user_tags: List<String>? = null,
                var created_at: Int? = null,
                var r: Boolean = false,
                var in_review: DataInReview? = null,
                var avatar_real: Boolean? = null,
                var attachments: List<String>? = null) : Parcelable, BindingSpan, DirtySpan {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Delegates to the secondary constructor, which consumes the parcel in
                // writeToParcel order.
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The id "fake" is the exact value isFake() checks, so the two must change together.
         */
        fun fake(uid: Int = 0): User {
            return User("fake", uid)
        }

        /**
         * Builds a left-to-right gradient whose colours come from BadgeLabelsView.getNobleGradient
         * for the level; the default corner radius is dpToPxFloat(2f).
         */
        fun levelBg(level: Int, radiusF: Float = dpToPxFloat(2f)): Drawable {
            val bg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null)
            bg.cornerRadius = radiusF
            bg.colors = BadgeLabelsView.getNobleGradient(level)
            return bg
        }

        /**
         * Levels are grouped in bands of five (1–5, 6–10, 11–15, 16–20), each with its own
         * two-stop gradient; level 0 gets its own pair, and anything else, including negative
         * values and levels above 20, falls to the three-stop gradient.
         */
        fun liveLevelBg(level: Int, radiusF: Float = dpToPxFloat(2f)): Drawable {
            val bg = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null)
            bg.cornerRadius = radiusF
            when (level) {
                0 -> {
                    bg.colors = intArrayOf(0xffdadada.toInt(), 0xffdadada.toInt())
                }
                1, 2, 3, 4, 5 -> {
                    bg.colors = intArrayOf(0xFFFF8CCD.toInt(), 0xFFFF8CCD.toInt())
                }
                6, 7, 8, 9, 10 -> {
                    bg.colors = intArrayOf(0xFFFF69BE.toInt(), 0xFFFF61BB.toInt())
                }
                11, 12, 13, 14, 15 -> {
                    bg.colors = intArrayOf(0xFFFC20BE.toInt(), 0xFFFB2CF4.toInt())
                }
                16, 17, 18, 19, 20 -> {
                    bg.colors = intArrayOf(0xFFFF055E.toInt(), 0xFFFF1EBD.toInt())
                }
                else -> {
                    bg.colors = intArrayOf(0xFFFF055F.toInt(), 0xFFAD00FF.toInt(), 0xFF182D9D.toInt())
                }
            }
            return bg
        }

        /**
         * Returns a fraction, not a percentage. Level 1 spans 0..10, so value 4 gives 0.4. From
         * level 2 up, a level starts at 2^(level-2)*10 and is that wide: level 3 with value 30
         * gives add = 20 and (30 - 20) / 20 = 0.5.
         */
        fun nextLevelPercent(level: Int, value: Int): Float {
            if (level == 0) return 0f
            if (level == 1) return value * 1f / 10
            val add = 2.0.pow((level - 2).toDouble()).toInt() * 10
            return (value - add) * 1f / add
        }

        /**
         * Uses the same bands as nextLevelPercent: the next level starts at 2^(level-2)*20, so
         * level 3 with value 30 needs 40 - 30 = 10 more. Level 0 always reports 1 and level 1
         * reports 10 - value.
         */
        fun nextLevelValue(level: Int, value: Int): Int {
            if (level == 0) return 1
            if (level == 1) return 10 - value
            return 2.0.pow((level - 2).toDouble()).toInt() * 20 - value
        }
    }

    // The public accessor for the private constructor parameter remark, which is also parcelled.
    // It is separate from remarkName and localRemark, which read the remark map in StickyStore
    // instead.
    var innerRemark: String?
        get() = remark
        set(value) {
            remark = value
        }

    // Properties declared in the class body from here down are not written by writeToParcel, so a
    // copy rebuilt from a Parcel has them back at null or false. @Expose only has an effect when
    // the Gson instance excludes fields without that annotation.
    @Expose
    var swipeAction: SwipeAction? = null

    // When set, age() returns this value and does not compute one from birthday.
    @Expose
    var age: Int? = null

    @Expose
    var bg_colors: List<String>? = null

    @Expose
    var mute: LiveManagerSetting? = null

    @Expose
    var kick: LiveManagerSetting? = null

    // Gson reads and writes this property under the JSON key set_manager.
    @Expose
    @SerializedName("set_manager")
    var setManager: LiveManagerSetting? = null

    @Expose
    var super_guard: DataMyGuard? = null

    @Expose
    var fans_club: DataUserFC? = null

    var live_month_rank: Int? = null

    @Expose
    var guard: LiveGuardHonor? = null

    // Built anew on every access by UserBadge.from(this), so it reflects the current field values;
    // authIcon and authLogo below each build it again.
    val honor: UserBadge
        get() = UserBadge.from(this)
    val authIcon get() = honor.authIcon
    val authLogo get() = honor.authLogo

    @Expose
    var family: DataFamily? = null

    var family_member: UserFamilyMember? = null

    // 是否是配对中
    var isPaired: Boolean = false
        get() {
            return field
        }

    var wealth_card_bg: String? = null

    // Looks up the remark for this id in StickyStore.userRemarkMap. A non-empty remark wins, while
    // an empty or missing remark falls back to nickname, which may itself be null.
    val remarkName: String? get() {
        val remark = StickyStore.userRemarkMap[id]
        return remark?.let {
            if (remark.isEmpty()) nickname else remark
        } ?: nickname
    }

    // Unlike remarkName, this yields an empty string rather than the nickname when no remark is
    // stored.
    val localRemark: String get() = StickyStore.userRemarkMap[id] ?: ""

    // Clears the text so that only the background badge shows; a null gender is passed as an empty
    // string, and the age is 0 when it is unknown.
    fun decorateAG(textView: TextView) {
        textView.text = ""
        textView.background = BadgeLabelsView.createAgeGenderBadge(this.gender ?: "", this.age())
    }

    fun isBannedOrDisable(): Boolean {
        return isBanned() || isDisable()
    }

    // Relation values are compared as exact strings, so any other spelling counts as not banned.
    fun isBanned(): Boolean {
        return user_relation == "ban"
    }

    // True if a live object is present or status is "live_ing", the same status string whenStatus
    // treats as living.
    fun isLiving(): Boolean {
        return live != null || status == "live_ing"
    }

    // Covers both the one-way and the mutual block relation values.
    fun isBlock(): Boolean {
        return user_relation == "block" || user_relation == "mutual_block"
    }

    fun isDisable(): Boolean {
        return user_relation == "disabled"
    }

    fun isFake(): Boolean {
        return id == "fake"
    }

    // Only "b" and "g" get a label; null or any other value yields an empty string.
    fun genderText(): String = when (gender) {
        "b" -> {
            "男"
        }
        "g" -> {
            "女"
        }
        else -> {
            ""
        }
    }

    // Liking is a state change on user_relation. Setting true turns "be_like" into "pair" and any
    // other value into "like". Setting false turns "pair" back into "be_like" and any other value
    // into "", so unliking from, say, "block" also clears it.
    var liked: Boolean
        get() = user_relation == "like" || user_relation == "pair"
        set(value) {
            user_relation = if (value) {
                if (user_relation == "be_like") "pair" else "like"
            } else {
                if (user_relation == "pair") "be_like" else ""
            }
        }

    // Scores profile completeness from 18 (no bio) or 28 (bio present) up to exactly 100 when
    // every check passes. Numeric fields count only when positive, with null treated as 0.
    fun profileProgress(): Int {
        var progress: Int = if (bio?.isNotEmpty() == true) 28 else 18
        if (city_name?.isNotEmpty() == true) progress += 10
        if ((height ?: 0) > 0) progress += 5
        if ((weight ?: 0) > 0) progress += 5
        if (birthday?.isNotEmpty() == true) progress += 10
        if ((purpose ?: 0) > 0) progress += 7
        if ((relationship ?: 0) > 0) progress += 5
        if (hobbies?.isNotEmpty() == true) progress += 5
        if (sports?.isNotEmpty() == true) progress += 5
        if ((job ?: 0) > 0) progress += 5
        if ((business ?: 0) > 0) progress += 5
        if (user_tags?.isNotEmpty() == true) progress += 10
        return progress
    }

    // Unlike toSimpleJsonObject, this map includes birthday and keeps badges as the raw, possibly
    // null, list.
    fun toSimpleMap(): HashMap<String, Any?> {
        return hashMapOf(
                "id" to id,
                "uid" to uid,
                "nickname" to nickname,
                "avatar" to avatar,
                "gender" to gender,
                "im_id" to im_id,
                "birthday" to birthday,
                "badges" to badges
        )
    }

    // Gson's addProperty records a null string as JsonNull; badges is always written as an array,
    // which is empty when the list is null.
    fun toSimpleJsonObject(): JsonObject {
        val json = JsonObject()
        json.addProperty("id", id)
        json.addProperty("uid", uid)
        json.addProperty("nickname", nickname)
        json.addProperty("avatar", avatar)
        json.addProperty("gender", gender)
        json.addProperty("im_id", im_id)
        val bagArray = JsonArray()
        badges?.forEach {
            bagArray.add(it)
        }
        json.add("badges", bagArray)
        return json
    }

    // Carries only the id, nickname, gender, avatar and badges into the NimUser.
    fun toNimUser(): NimUser {
        return NimUser(id = id, nickname = nickname, gender = gender, avatar = avatar, badges = badges)
    }

    // Reports whether the text covered by this span no longer reads "@" + nickname + a trailing
    // space. For nickname "Ann", a span over "@Ann " is clean, while deleting a character to get
    // "@An " makes it dirty. A span not attached to the text gives -1 positions and counts as
    // clean.
    override fun isDirty(text: Spannable): Boolean {
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        if (start < 0 || end < 0) return false
        return text.subSequence(start, end).toString() != "@$nickname "
    }

    // Either the flag or a "live_mystery" badge is enough to count as mystery.
    fun isMystery() = is_mystery == true || badges?.contains("live_mystery") == true

    // False when UserMgr.user is null, because the null id never equals this non-null id.
    fun isMine(): Boolean {
        return UserMgr.user?.id == id
    }

    // Reads each value in writeToParcel's order. A nullable value reads its presence flag first
    // and treats 0 as null, and booleans come back from an int. The id uses !!, so a parcel whose
    // first string is null throws.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Reads the element count written after the presence flag, uses it as the initial
                // capacity, then reads that many ints.
                parcel.readInt().run {
                    ArrayList<Int>(this@run).apply {
                        repeat(this@run) {
                            add(parcel.readInt())
                        }
                    }
                }
            },
            if (parcel.readInt() == 0) null else {
                parcel.readInt().run {
                    ArrayList<Int>(this@run).apply {
                        repeat(this@run) {
                            add(parcel.readInt())
                        }
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // Each Gift is read straight through Gift.CREATOR with no class name in the
                // stream, matching writeToParcel, which calls each gift's writeToParcel directly.
                parcel.readInt().run {
                    ArrayList<Gift>(this@run).apply {
                        repeat(this@run) {
                            add(Gift.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else UserHighlight.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcelableCreator<DataStream>().createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DataMineBanner.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<DataAvChatSetting>().createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DataHomeUserGroups.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DataMount.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ReviewRulesAlert.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else DataInReview.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList()
    )

    // Must write values in the same order, and with the same flag layout, that the Parcel
    // constructor reads them; a single mismatch shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(uid)
        dest.writeString(nickname)
        dest.writeString(gender)
        dest.writeString(birthday)
        dest.writeString(bio)
        dest.writeString(avatar)
        dest.writeString(im_id)
        dest.writeString(im_token)
        dest.writeString(auth_token)
        // A nullable boolean is written as 0 for null, or as 1 followed by 1 or 0 for the value,
        // giving three states in up to two ints.
        if (is_vip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_vip == true) 1 else 0)
        }
        dest.writeString(user_relation)
        dest.writeString(city)
        dest.writeString(city_name)
        dest.writeString(constellation)
        // A nullable int list is written as a presence flag, then the size, then each element, so
        // three hobbies take five ints.
        if (hobbies == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(hobbies?.size ?: 0)
            hobbies?.forEach { dest.writeInt(it) }
        }
        if (sports == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(sports?.size ?: 0)
            sports?.forEach { dest.writeInt(it) }
        }
        if (job == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(job!!)
        }
        if (business == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(business!!)
        }
        if (relationship == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(relationship!!)
        }
        if (purpose == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(purpose!!)
        }
        if (last_active == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(last_active!!)
        }
        if (gift_count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(gift_count!!)
        }
        if (gifts == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(gifts?.size ?: 0)
            gifts?.forEach { it.writeToParcel(dest, flags) }
        }
        if (invite_uid == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(invite_uid!!)
        }
        // Parcel.writeStringList handles null itself, so no presence flag is written here;
        // createStringArrayList reads it back on the other side.
        dest.writeStringList(photos)
        if (height == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(height!!)
        }
        if (weight == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(weight!!)
        }
        if (media_count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(media_count!!)
        }
        if (be_like_count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(be_like_count!!)
        }
        if (like_count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(like_count!!)
        }
        if (vip_swipe_count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(vip_swipe_count!!)
        }
        if (max_swipe_count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(max_swipe_count!!)
        }
        if (available_swipe_count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(available_swipe_count!!)
        }
        dest.writeStringList(badges)
        if (highlights == null) dest.writeInt(0) else {
            dest.writeInt(1)
            highlights?.writeToParcel(dest, flags)
        }
        if (id_authed == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (id_authed == true) 1 else 0)
        }
        if (wealth == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(wealth!!)
        }
        if (live == null) dest.writeInt(0) else {
            dest.writeInt(1)
            live?.writeToParcel(dest, flags)
        }
        dest.writeString(distance)
        if (has_phone == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (has_phone == true) 1 else 0)
        }
        dest.writeString(phone)
        dest.writeString(phone_code)
        dest.writeString(reg_invite_url)
        if (share == null) dest.writeInt(0) else {
            dest.writeInt(1)
            share?.writeToParcel(dest, flags)
        }
        if (avchat == null) dest.writeInt(0) else {
            dest.writeInt(1)
            avchat?.writeToParcel(dest, flags)
        }
        dest.writeString(status)
        // These counts are non-null, so they are written without a presence flag and read back
        // with a plain readInt.
        dest.writeInt(appointment_count)
        dest.writeInt(appointment_by_count)
        dest.writeString(wim_url)
        if (groups == null) dest.writeInt(0) else {
            dest.writeInt(1)
            groups?.writeToParcel(dest, flags)
        }
        // The private remark is parcelled like any other constructor field.
        dest.writeString(remark)
        if (mount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            mount?.writeToParcel(dest, flags)
        }
        dest.writeString(pay_vip)
        dest.writeString(pay_coin)
        if (rules == null) dest.writeInt(0) else {
            dest.writeInt(1)
            rules?.writeToParcel(dest, flags)
        }
        if (host_level_data == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(host_level_data!!)
        }
        if (is_mystery == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (is_mystery == true) 1 else 0)
        }
        if (hide_host_level == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (hide_host_level == true) 1 else 0)
        }
        dest.writeString(card_bg)
        dest.writeString(avatar_border)
        if (has_live_room == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (has_live_room == true) 1 else 0)
        }
        if (hide_fans_club_level == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (hide_fans_club_level == true) 1 else 0)
        }
        if (pk_mvp == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (pk_mvp == true) 1 else 0)
        }
        if (is_admin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (is_admin == true) 1 else 0)
        }
        dest.writeStringList(user_tags)
        if (created_at == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(created_at!!)
        }
        dest.writeInt(if (r) 1 else 0)
        if (in_review == null) dest.writeInt(0) else {
            dest.writeInt(1)
            in_review?.writeToParcel(dest, flags)
        }
        if (avatar_real == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (avatar_real == true) 1 else 0)
        }
        // This is the last value in the stream; a new field can be appended here only if the
        // Parcel constructor also reads it as its last argument.
        dest.writeStringList(attachments)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    fun whenStatus(living: (String) -> Unit
                   , chatting: (String) -> Unit,
                   enable: (String) -> Unit,
                   disturb: (String) -> Unit) {
        // Calls exactly one of the callbacks, with a display label; null or any unrecognised
        // status goes to enable.
        when (status) {
            "chat_ing" -> {
                chatting("在聊")
            }
            "live_ing" -> {
                living("直播中")
            }
            "disturb_disabled" -> {
                disturb("勿扰")
            }
            else -> {
                enable("可接听")
            }
        }
    }
}

/**
 * Maps badge keys to a drawable resource and two integers per medal; looking up a key that isn't
 * listed returns null.
 */
val Medal_Map = mapOf<String, DataBadgeMedal>(
    "magic" to DataBadgeMedal(R.drawable.medal_magic, 58, 14),
    "sea" to DataBadgeMedal(R.drawable.medal_sea, 58, 14),
    "warm_cat" to DataBadgeMedal(R.drawable.medal_warm_cat, 58, 14),
    "cat" to DataBadgeMedal(R.drawable.medal_cat, 58, 14),
    "kongfu" to DataBadgeMedal(R.drawable.medal_kongfu, 58, 14),
    "build_dream" to DataBadgeMedal(R.drawable.medal_build_dream, 58, 14),
    "tea" to DataBadgeMedal(R.drawable.medal_tea, 58, 14),
    "medal_colorful" to DataBadgeMedal(R.drawable.medal_colorful, 28, 14),
    "angel_super_power" to DataBadgeMedal(R.drawable.medal_angel_super_power, 43, 14),
    "new_lottery" to DataBadgeMedal(R.drawable.medal_new_lottery, 14, 14),
    "wish_shop_0" to DataBadgeMedal(R.drawable.medal_wish_shop_0, 58, 14),
    "wish_shop_1" to DataBadgeMedal(R.drawable.medal_wish_shop_1, 58, 14),
    "wish_shop_2" to DataBadgeMedal(R.drawable.medal_wish_shop_2, 58, 14),
    "wish_shop_3" to DataBadgeMedal(R.drawable.medal_wish_shop_3, 58, 14),
)

// Uses the stored age if present, otherwise derives it from the birthday; 0 when unknown or unparsable.
fun User.age(): Int {
    // A stored age is returned as is.
    age?.let { return it }
    // A null or empty birthday gives 0 without any parsing.
    if (TextUtils.isEmpty(birthday)) return 0
    try {
        // The birthday must match "yyyy-MM-dd"; any exception from parsing or from Calendar is
        // caught below, and the result becomes 0.
        val birth = DateFormatUtil.parseDate(birthday!!, "yyyy-MM-dd")
        val birthInstance = Calendar.getInstance().apply { setTime(birth) }
        val current = Calendar.getInstance()
        // Subtracts the birth year from the current year, then subtracts one if this year's
        // birthday has not come yet. For a birthday on day 15 of a month, checked on day 10 of the
        // same month, a year difference of 24 becomes 23. Calendar's months count from zero, but
        // both sides use the same scale, so the comparison still holds.
        var age = current.get(Calendar.YEAR) - birthInstance.get(Calendar.YEAR)
        if (current.get(Calendar.MONTH) < birthInstance.get(Calendar.MONTH)) age--
        else if (current.get(Calendar.MONTH) == birthInstance.get(Calendar.MONTH) && current.get(Calendar.DAY_OF_MONTH) < birthInstance.get(Calendar.DAY_OF_MONTH)) --age
        return age
    } catch (e: Exception) {
    }
    // Reached only when parsing or date handling threw.
    return 0
}

/**
 * Only positive values are shown: 170 and 60 give "170cm/60kg", a height alone gives "170cm", and
 * neither gives an empty string.
 */
fun User.heightWeight(): String {
    val infoList = ArrayList<String>()
    if ((height ?: 0) > 0) {
        infoList.add("${height}cm")
    }
    if ((weight ?: 0) > 0) {
        infoList.add("${weight}kg")
    }
    return infoList.joinToString("/")
}
