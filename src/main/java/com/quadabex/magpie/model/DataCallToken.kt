/*
 * Wraps a single token string as an immutable data class value.
 */
package com.quadabex.magpie.model

data class DataCallToken(val token: String)
