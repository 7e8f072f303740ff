/*
 * Keeps two gift product lists in memory and four on/off flags in the default MMKV store, each
 * read back as false until it has been set. Each flag getter and setter pair uses the same string
 * key.
 */
package com.quadabex.magpie.storage

import com.tencent.mmkv.MMKV
import com.quadabex.magpie.model.Product

object GiftStorage {
    /**
     * These lists live only in this object for the process's lifetime and are never written to
     * MMKV, unlike the flags below.
     */
    var giftBoxProducts: List<Product> = emptyList()

    var giftPackageProducts: List<Product> = emptyList()

    fun isGiftBoxRead(): Boolean = MMKV.defaultMMKV().decodeBool("giftBoxRead", false)

    fun setGiftBoxRead(read: Boolean) {
        MMKV.defaultMMKV().encode("giftBoxRead", read)
    }

    fun isGiftPackageRead(): Boolean = MMKV.defaultMMKV().decodeBool("giftPackageRead", false)

    fun setGiftPackageRead(read: Boolean) {
        MMKV.defaultMMKV().encode("giftPackageRead", read)
    }

    fun isMinGiftSendChecked(): Boolean = MMKV.defaultMMKV().decodeBool("minGiftSendCheck", false)

    fun setMinGiftSendCheck(checked: Boolean) {
        MMKV.defaultMMKV().encode("minGiftSendCheck", checked)
    }

    fun isPacketSendChecked(): Boolean = MMKV.defaultMMKV().decodeBool("packetSendCheck", false)

    fun setPacketSendCheck(checked: Boolean) {
        MMKV.defaultMMKV().encode("packetSendCheck", checked)
    }
}
