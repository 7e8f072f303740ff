/*
 * Models one packet as Parcelable data that can be passed between Android components. Integer
 * codes for type, task, status, coin type and source stay raw and are mapped to enums only when a
 * getter is called. getSign combines the packet with the logged-in user and the app's version code
 * into a signature string.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.stream.packet.EnumPacketCoinType
import com.quadabex.magpie.ui.stream.packet.EnumPacketFrom
import com.quadabex.magpie.ui.stream.packet.EnumPacketStatus
import com.quadabex.magpie.ui.stream.packet.EnumPacketTask
import com.quadabex.magpie.ui.stream.packet.EnumPacketType
import com.quadabex.magpie.util.CipherUtils
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize generates the Parcel code; task_kw values are marked RawValue, so each must be a type
 * Parcel can write generically or parceling fails at runtime.
 */
@Parcelize
data class DataPacket(
    val id: String,
    val type: Int,
    val name: String,
    val total_count: Int,           // 总个数
    val total_coin: Int = 0,        // 总红包值
    val task: Int,                  // 任务类型
    val user: User,                 // 发布者
    val status: Int,                // 红包状态
    var countdown: Int,             // 完成倒计时
    var task_status: Boolean = false,
    var is_join: Boolean = false,   // 是否参与过
    var join_count: Int = 0,        // 参与人数
    val task_kw: Map<String, @RawValue Any>? = null,               // 任务参数
    val coin_type: Int,             // 货币类型
    val obj_id: String,
    val obj_from: Int,              // 来源类型
    val icon: String,
    val msg: String?,
    val global_type: Boolean? = false,
    val family: DataFamily? = null,
    var isFamilyMember: Boolean = false,
) : Parcelable {
    /**
     * Like the four getters below, the result is nullable, so callers must handle a code with no
     * enum match.
     */
    fun getCoinTypeEnum(): EnumPacketCoinType? {
        return EnumPacketCoinType.fromValue(coin_type)
    }

    fun getFromEnum(): EnumPacketFrom? {
        return EnumPacketFrom.fromValue(obj_from)
    }

    fun getStatusEnum(): EnumPacketStatus? {
        return EnumPacketStatus.fromValue(status)
    }

    fun getTaskEnum(): EnumPacketTask? {
        return EnumPacketTask.fromValue(task)
    }

    fun getTypeEnum(): EnumPacketType? {
        return EnumPacketType.fromValue(type)
    }

    fun getSign(): String {
        val pm = SmApplication.getInstance().packageManager
        val packageInfo = pm.getPackageInfo(SmApplication.getInstance().packageName, 0)
        // Parts join with '#'; a missing source or user shows as the text null, e.g.
        // null#1000000000#p1#null#42.
        val content: String = "${getFromEnum()?.name}#1000000000#${id}#${UserMgr.user?.id}#${packageInfo.versionCode}"
        return CipherUtils.get3DesString(content)
    }
}
