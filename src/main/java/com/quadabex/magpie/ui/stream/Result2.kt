package com.quadabex.magpie.ui.stream

/**
 * The state of one request as the stream view models emit it: not started, loading, failed with its error,
 * or done with its data.
 */
abstract class Result2 {
    object Idle : Result2()
    object Loading : Result2()
    data class Failure(val throwable: Throwable) : Result2()
    data class Success(val data: Any?) : Result2()
}
