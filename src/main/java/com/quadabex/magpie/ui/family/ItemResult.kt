/*
 * Result states for loading a single untyped item: idle, failed with the throwable, or succeeded
 * with it.
 */
package com.quadabex.magpie.ui.family

sealed class ItemResult {
    data class Error(val error: Throwable) : ItemResult()
    object Idle : ItemResult()
    data class Success(val item: Any) : ItemResult()
}
