/*
 * Result states for loading a set of string ids: idle, failed with the throwable, or succeeded.
 */
package com.quadabex.magpie.ui.family

sealed class IdSetResult {
    data class Error(val exception: Throwable) : IdSetResult()
    object Idle : IdSetResult()
    data class Success(val ids: Set<String>) : IdSetResult()
}
