/*
 * Four load states: idle, loading, success with its value, and failure with its throwable.
 */
package com.quadabex.magpie.ui.stream

sealed class LoadResult {
    object Idle : LoadResult()

    object Loading : LoadResult()

    data class Success<T>(val result: T) : LoadResult()

    data class Failure(val throwable: Throwable) : LoadResult()
}
