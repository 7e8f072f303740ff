/*
 * Pairs a nullable value of T with an optional StreamException, null by default.
 */
package com.quadabex.magpie.helper

class StreamResult<T>(
    val value: T?,
    val error: com.quadabex.magpie.helper.StreamException? = null
)
