/*
 * Generic response wrapper that pairs a status code and message with optional payload data.
 */
package com.quadabex.magpie.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ResBody<T>(
    val code: Int,
    val message: String,
    var data : T? = null,
) {

}
