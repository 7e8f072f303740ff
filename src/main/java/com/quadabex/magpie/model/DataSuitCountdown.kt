/*
 * Named countdown entry whose gifts list may be null, unlike in DataSuit, so check it before use.
 */
package com.quadabex.magpie.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class DataSuitCountdown(val id: String, val name: String, val countdown: Int, val gifts: List<Gift>?)
