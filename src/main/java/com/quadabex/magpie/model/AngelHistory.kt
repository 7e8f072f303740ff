/*
 * Gson builds it through AngelHistoryDeserializer rather than by matching field names.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(AngelHistoryDeserializer::class)
class AngelHistory(
    val title: String,
    val created_at: Double,
    val type: Int,
    val srcThumb: String,
    val toThumb: String?,
)
