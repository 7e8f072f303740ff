package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which game and shop entries a live room shows. */
@Parcelize
data class ButtonConfig(
    val live_shop: Boolean? = null,
    val lode_runner: Boolean? = null,
    val star_trek: Boolean? = null,
    val treasure: Boolean? = null,
    val treasure_hunt: Boolean? = null,
    val wish_shop: Boolean? = null,
) : Parcelable
