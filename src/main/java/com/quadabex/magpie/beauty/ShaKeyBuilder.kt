package com.quadabex.magpie.beauty

/**
 * The FaceUnity licence key that initSdk registers with. No key can be had here and none is made: this hands
 * over an empty one, which the licence check refuses, so beauty stays off (BeautyManager.sdkReady false).
 */
object ShaKeyBuilder {
    fun buildKeyBytes(): ByteArray = ByteArray(0)
}
