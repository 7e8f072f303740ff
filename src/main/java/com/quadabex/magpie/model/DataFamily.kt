/*
 * Holds one family's profile, counters, ranking and manager list, and moves it between Android
 * components through Parcelable. writeToParcel and the CREATOR companion must stay in lockstep:
 * every field is written and read in the same sequence, and each nullable field is preceded by a
 * 0/1 presence flag. Adding or reordering a field therefore means editing both places. Nested
 * RankInfo and FamilyMember values are written inline by their own writeToParcel and read back
 * with parcelize creators. formatMonthPopularity and levelBg turn raw numbers into display text
 * and a rounded colored background.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.parcelableCreator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.quadabex.magpie.ext.dpToPxFloat
import java.math.BigDecimal
import java.math.RoundingMode

data class DataFamily(
        val id: String,
        val im_id: String?,
        var name: String?,
        val info: String?,
        val notice: String?,
        var join_wealth: Int?,
        var join_status: Int?,
        var status: Int?,
        var call_count: Int?,
        var call_coin: Int?,
        val cover: String?,
        val member_count: Int,

        val popularity: Int,//人气值
        val max_member_count: Int,
        var chat_badge: Boolean,
        var allow_badge: Boolean,
        val month_popularity: Int?,
        val is_rich: Boolean?,
        val is_chat: Boolean?,

        val level: Int,

        val role: Int?,
        val rank_info: RankInfo?,
        val manager_user:ArrayList<FamilyMember>?,
        val share_link:String?
) :Parcelable {
    /**
     * Not part of the parcel, so a copy rebuilt by createFromParcel always has this null. It is
     * also declared outside the constructor, so data class equals, hashCode and copy ignore it.
     */
    @Expose
    var recent_like_users: ArrayList<User>? = null;

    /**
     * Values under 10000, with null counted as 0, print as they are. Larger values print in units
     * of 10000 followed by 万. If the remainder below 10000 is at least 100, two decimals are kept
     * by truncation, e.g. 123456 gives 12.34万; otherwise the integer quotient is used, so 120050
     * gives 12万.
     */
    fun formatMonthPopularity() = if ((month_popularity
                    ?: 0) < 10000) (month_popularity ?: 0).toString() else
        if (month_popularity!! % 10000 >= 100) {
            //保留两位小数
            BigDecimal(month_popularity!!).movePointLeft(4).setScale(2, RoundingMode.DOWN).toString() + "万"
        } else {
            (month_popularity!! / 10000).toString() + "万"
        }

    //家族等级用的背景色
    fun levelBg(): Drawable {
        // A new drawable is built on every call; nothing is cached.
        val drawable = GradientDrawable()
        // cornerRadius takes pixels, so the value of 2 goes through dpToPxFloat first.
        drawable.cornerRadius = dpToPxFloat(2f)
        drawable.setColor(
                when {
                    level <= 5 -> Color.parseColor("#FFFF32B2")
                    level <= 10 -> Color.parseColor("#FFFF3284")
                    level <= 15 -> Color.parseColor("#FFFF3264")
                    level <= 20 -> Color.parseColor("#FFFF4744")
                    else -> Color.parseColor("#FFED0000")
                }
        )
        return drawable
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int or Boolean is written as 0 for null, or as 1 followed by the value;
     * booleans themselves go out as 1 or 0. The order here is the contract that createFromParcel
     * reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(im_id)
            writeString(name)
            writeString(info)
            writeString(notice)
            // The var property is copied to a local so the null check can smart-cast it to Int;
            // the same pattern repeats for each nullable field below.
            val join_wealth = this@DataFamily.join_wealth
            if (join_wealth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(join_wealth)
            }
            val join_status = this@DataFamily.join_status
            if (join_status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(join_status)
            }
            val status = this@DataFamily.status
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }
            val call_count = this@DataFamily.call_count
            if (call_count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(call_count)
            }
            val call_coin = this@DataFamily.call_coin
            if (call_coin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(call_coin)
            }
            writeString(cover)
            writeInt(member_count)
            writeInt(popularity)
            writeInt(max_member_count)
            writeInt((if (chat_badge) 1 else 0))
            writeInt((if (allow_badge) 1 else 0))
            val month_popularity = this@DataFamily.month_popularity
            if (month_popularity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(month_popularity)
            }
            val is_rich = this@DataFamily.is_rich
            if (is_rich == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (is_rich) 1 else 0)
            }
            val is_chat = this@DataFamily.is_chat
            if (is_chat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (is_chat) 1 else 0)
            }
            writeInt(level)
            val role = this@DataFamily.role
            if (role == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(role)
            }
            val roomtab_info = this@DataFamily.rank_info
            if (roomtab_info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested object writes itself inline into the same parcel, and
                // parcelableCreator<RankInfo>() reads it back from the same position.
                roomtab_info.writeToParcel(dest, flags)
            }
            val manager_user = this@DataFamily.manager_user
            if (manager_user == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes before the elements so the reader knows how many FamilyMember
                // records to consume.
                writeInt(manager_user.size)
                manager_user.forEach { member ->
                    member.writeToParcel(dest, flags)
                }
            }

            // share_link is written last, and the reader's final readString depends on it staying
            // in that position.
            writeString(share_link)

        }
    }

    /**
     * Named CREATOR so the Android framework finds it as the creator for this Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<DataFamily> {
        override fun createFromParcel(parcel: Parcel): DataFamily {
            // Kotlin evaluates arguments left to right, so the reads below consume the parcel in
            // the constructor's parameter order, matching writeToParcel. Each flag read is
            // followed by a value read only when the flag is nonzero. A null id in the parcel
            // makes readString()!! throw.
            return DataFamily(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<RankInfo>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // The size written just before the elements both bounds the loop and
                        // presizes the list.
                        val size = parcel.readInt()
                        ArrayList<FamilyMember>(size).apply {
                            (0 until size).forEach { index ->
                                add(parcelableCreator<FamilyMember>().createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()

            )
        }

        /**
         * Returns an array of nulls that the framework fills in.
         */
        override fun newArray(size: Int): Array<DataFamily?> {
            return arrayOfNulls(size)
        }
    }

}
