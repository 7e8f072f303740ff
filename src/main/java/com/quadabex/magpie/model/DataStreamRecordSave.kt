/*
 * Wraps a single alert string; unlike its neighbours, it isn't Parcelable.
 */
package com.quadabex.magpie.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DataStreamRecordSave(
    val alert: String,
)
