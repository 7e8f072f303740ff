/*
 * Parcelable gift wall header: user, mutable rank and custom gift info.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataGiftWallInfo(val user: User, var rank: Int, val custom_gift: DataCustomGiftInfo) : Parcelable {

}
