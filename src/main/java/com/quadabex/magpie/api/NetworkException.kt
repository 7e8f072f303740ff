/*
 * Exception that carries a numeric error code and optional extra data; its string form is only the
 * message.
 */
package com.quadabex.magpie.api

import app.network.ErrorExtra

open class NetworkException(
    val code: Int,
    message: String,
    val extra: ErrorExtra? = null,
) : Exception(message)
{
    override fun toString(): String
    {
        return message!!
    }
}
