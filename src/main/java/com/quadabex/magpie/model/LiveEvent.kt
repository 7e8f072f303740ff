/*
 * Event record whose created_at defaults to the current epoch time in fractional seconds.
 */
package com.quadabex.magpie.model

class LiveEvent(
    val event: String,
    val uid: String? = null,
    val extra: Map<String, Any>? = null,
    val created_at: Double = System.currentTimeMillis() / 1000.0
)
