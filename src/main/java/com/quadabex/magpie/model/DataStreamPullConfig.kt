/*
 * Pull URL and record flag, parcelable so DataStream can carry it.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataStreamPullConfig(
  val url: String,
  val is_record: Boolean?
) : Parcelable
