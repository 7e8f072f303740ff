/*
 * Parcelable gift list plus a config that has no default and so must be passed explicitly, though
 * it may be null; the config nests tips, a price and an optional left/right button pair.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LuckyGifts(
    val list: List<Gift>? = null,
    val config: LuckyGiftsConfig?,
) : Parcelable {

    @Parcelize
    data class LuckyGiftsConfig(
        val button_tip: String,
        val title_tip: String,
        val buttons: ConfigButtons?,
        val price: String,
        val record: Boolean?,
    ) : Parcelable

    /**
     * Once a pair exists, both buttons are required.
     */
    @Parcelize
    data class ConfigButtons(
        val left: Button,
        val right: Button,
    ) : Parcelable

    @Parcelize
    data class Button(
        val id: String,
        val name: String,
        val tip: String,
    ) : Parcelable
}
