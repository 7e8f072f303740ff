/*
 * Parcelable wallet snapshot with earnings, balance, invitation count, WeChat ID, VIP status and
 * badges, so it can be passed between Android components.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Wallet(
        var income: Int, // 此会话收益
        var balance: Int,// 我的余额
        val wealth: Int, // 有效邀请数
        val withdraw: String?, // 微信号

        val vip_expire: String?, // VIP有效期
        val vip_product: String?, // VIP商品说明
        val can_renew: Boolean = false, // 是否支持续费
        val hide_mimic_box: Boolean = false,
        var badges: ArrayList<String>?
) : Parcelable {
    /**
     * Two wallets are equal only when all nine properties match; badges compare as lists, element
     * by element in order, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is Wallet) {
            return income == other.income && balance == other.balance && wealth == other.wealth
                    && vip_expire == other.vip_expire && vip_product == other.vip_product
                    && can_renew == other.can_renew && withdraw == other.withdraw
                    && hide_mimic_box == other.hide_mimic_box && badges == other.badges
        }
        return false
    }
}
