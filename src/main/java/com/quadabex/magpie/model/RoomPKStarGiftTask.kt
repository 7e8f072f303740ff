/*
 * Holds a PK star gift task's timers, display strings, outcome text and a list of supporters with
 * their counts, and can be passed as a Parcelable. Fields go into a Parcel in a fixed order, and
 * the secondary constructors, called through the CREATOR companions, read them back in the same
 * order. Nullable nested data is framed with int markers: the list gets a 0/1 flag followed by its
 * size and its elements, and each Result's count gets a flag of its own.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

/**
"countdown":465, 任务开始到结束的倒计时 秒
"duration":60, // 任务倒计时 秒
"info":"完成任务积分+8%", // 规则描述
"pre_seconds":5, // 任务结束倒计时提醒时间 秒
"progress":"/file/images/22.png", //进度样式 图片url
"icon":"/file/images/22.png", //PK发起者 图标
"result_countdown":405, // 下一轮 PK发起者 任务倒计时 秒
"list":[
{
"nickname":"nickname", // 支持礼物用户名
"count":1 // 成功个数
}
],
"result":"失败" // 成功或失败
 */
data class RoomPKStarGiftTask(
    val countdown: Long = 465,
    val duration: Long = 60,
    val pre_seconds: Long = 5,
    val info: String = "完成任务积分+8%",
    val progress: String? = null,
    val icon: String? = null,
    val result_countdown: Long = 405,
    val result: String? = null,
    val list: List<Result>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        when {
            // A 0 marker means the list was null. Otherwise the next int is the element count and
            // that many Results are read back to back, so an empty list comes back empty rather
            // than null.
            parcel.readInt()==0 -> null
            else -> arrayListOf<Result>().also {
                val size = parcel.readInt()
                for (i in 0 until size){
                    it.add(Result.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    data class Result(
        val nickname: String? = null,
        val count: Int? = 1
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            when {
                // A 0 flag gives a null count without reading further, and a 1 flag is followed by
                // the real count. So a stored count of 0 still comes back as 0, not null.
                parcel.readInt()==0 ->null
                else ->parcel.readInt()
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nickname)
            // a null count is written as a single 0; otherwise a 1 flag followed by the value
            when(count){
                null -> 0
                else ->{
                    parcel.writeInt(1)
                    count
                }
            }.let { parcel.writeInt(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(countdown)
        parcel.writeLong(duration)
        parcel.writeLong(pre_seconds)
        parcel.writeString(info)
        parcel.writeString(progress)
        parcel.writeString(icon)
        parcel.writeLong(result_countdown)
        parcel.writeString(result)
        when(list){
            null ->{
                parcel.writeInt(0)
            }
            else ->{
                parcel.writeInt(1)
                // For example, the entries ("a", 3) and ("b", null) are written as 1, 2, then "a",
                // 1, 3, then "b", 0.
                parcel.writeInt(list.size)
                list.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomPKStarGiftTask> {
        override fun createFromParcel(parcel: Parcel): RoomPKStarGiftTask {
            return RoomPKStarGiftTask(parcel)
        }

        override fun newArray(size: Int): Array<RoomPKStarGiftTask?> {
            return arrayOfNulls(size)
        }
    }
}
