/*
 * Immutable suit record with a countdown, gains, gifts and tasks; Gson fills gifts from the JSON
 * key gift and tasks from task.
 */
package com.quadabex.magpie.model

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName

@Immutable
data class DataSuit(val suit_id: String, val name: String, val tilte: String, val sub_title: String, val countdown: Int,
                    val give: List<DataSuitGain>,
                    @SerializedName("gift") val gifts: List<Gift>,
                    @SerializedName("task") val tasks: List<DataSuitTask>)
