/*
 * Generic reply envelope: status code, optional message, command, seq and typed payload.
 */
package com.quadabex.magpie.model

data class WSResBody<T>(
    val code: Int,
    val msg: String?,
    val cmd: String,
    var seq: String?,
    var data: T? = null
)
