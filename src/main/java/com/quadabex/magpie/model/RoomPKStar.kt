/*
 * Carries one round of a room PK match between Android components by flattening it into a Parcel
 * and rebuilding it. writeToParcel emits the fields in declaration order, and the secondary
 * constructor reads them back in that same order, so the two must change together. Each nullable
 * value is preceded by an int flag, 1 for present and 0 for null. Lists also write their size
 * before the elements. Nested task, user and MVP objects delegate to their own writeToParcel and
 * CREATOR.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults let an instance be built with no arguments. For example, duration and countdown both
 * start at 480 and refresh_tick at 10.
 */
data class RoomPKStar(
    var id: String = "",
    var target_room_id: String = "",
    val user: User? = null,
    var live_id: String = "",
    var live_room_id: String = "",
    val refresh_tick: Long = 10L,
    val duration: Long = 480L,
    val countdown: Long = 480L,
    val my_score: Int = 0,
    val other_score: Int = 0,
    val gift_task: RoomPKStarGiftTask? = null,
    val egg_task: RoomPKStarEggTask? = null,
    val kill_task: RoomPKStarKillTask? = null,
    val win_status: Int? = 0,
    val win_mvp: RoomPKStarMVP? = null,
    val my_props: List<RoomPKProps>? = null,
    val other_props: List<RoomPKProps>? = null,
    val my_wins: Int? = 0,
    val other_wins: Int? = 0,
) : Parcelable {
    /**
     * Reads values strictly in write order, so any mismatch shifts every later value. The !! on
     * readString holds because the four String fields are non-null and are always written as real
     * strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else RoomPKStarGiftTask.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RoomPKStarEggTask.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RoomPKStarKillTask.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else RoomPKStarMVP.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RoomPKProps>(size).apply {
                // The size read just before this sets the loop count. For example, the stream 1,
                // 2, propA, propB yields a two-element list, while a lone 0 yields null.
                repeat(size) {
                    add(RoomPKProps.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RoomPKProps>(size).apply {
                repeat(size) {
                    add(RoomPKProps.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Every field, nullable or not, is written here. A field added to the class but left out of
     * this method would not survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(target_room_id)
        // Writing 0 alone for null keeps the reader from consuming any nested object bytes.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(live_id)
        parcel.writeString(live_room_id)
        parcel.writeLong(refresh_tick)
        parcel.writeLong(duration)
        parcel.writeLong(countdown)
        parcel.writeInt(my_score)
        parcel.writeInt(other_score)
        if (gift_task == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gift_task.writeToParcel(parcel, flags)
        }
        if (egg_task == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            egg_task.writeToParcel(parcel, flags)
        }
        if (kill_task == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kill_task.writeToParcel(parcel, flags)
        }
        // A null win_status and a 0 win_status encode differently. Null becomes the single int 0,
        // and 0 becomes 1 then 0, so null is kept after the round trip.
        if (win_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(win_status)
        }
        if (win_mvp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            win_mvp.writeToParcel(parcel, flags)
        }
        // A null list and an empty list also stay distinct. Null writes 0, and empty writes 1 then
        // a size of 0.
        if (my_props == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(my_props.size)
            my_props.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (other_props == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(other_props.size)
            other_props.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (my_wins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(my_wins)
        }
        if (other_wins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(other_wins)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray returns an all-null
     * array of the requested length.
     */
    companion object CREATOR : Parcelable.Creator<RoomPKStar> {
        override fun createFromParcel(parcel: Parcel): RoomPKStar {
            return RoomPKStar(parcel)
        }

        override fun newArray(size: Int): Array<RoomPKStar?> {
            return arrayOfNulls(size)
        }
    }
}
