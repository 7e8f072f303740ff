/*
 * Inline helpers that run a callback only when a Result2 is in the matching Success, Failure or
 * Loading case. onSuccess casts data to the reified type T.
 */
package com.quadabex.magpie.ui.stream

internal inline fun <reified T> Result2.onSuccess(success: (data: T) -> Unit) {
    if (this is Result2.Success) {
        success(this.data as T)
    }
}

internal inline fun Result2.onFailure(failure: (error: Throwable) -> Unit) {
    if (this is Result2.Failure) {
        failure(this.throwable)
    }
}

internal inline fun Result2.onLoading(loading: () -> Unit) {
    if (this is Result2.Loading) {
        loading()
    }
}
