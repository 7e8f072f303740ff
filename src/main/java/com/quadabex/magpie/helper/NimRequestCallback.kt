/*
 * Bridges an NIM SDK callback to a suspended coroutine. Code 200 resumes with NimResult(result).
 * Any other code logs, builds a NimException from the code and exception message, and either
 * resumes the coroutine with that exception thrown or returns it inside NimResult with a null
 * result, as throwOnFailure decides.
 */
package com.quadabex.magpie.helper

import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.quadabex.magpie.util.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class NimRequestCallback<D>(
    val operation: String,
    cont: Continuation<in NimResult<D>>,
    val throwOnFailure: Boolean = true
) :
    RequestCallbackWrapper<D>() {

    /**
     * The cast lets the in-projected continuation be resumed with NimResult<D> directly.
     */
    @Suppress("UNCHECKED_CAST")
    val continuation: Continuation<NimResult<D>> = cont as Continuation<NimResult<D>>

    override fun onResult(code: Int, result: D?, exception: Throwable?) {
        if (code == 200) {
            LogUtils.logTag("Nim", "$operation success")
            continuation.resume(NimResult(result))
            return
        }

        LogUtils.logTagError("Nim", "$operation failed: $code ${exception?.message}")
            // A null exception message becomes empty, e.g. "408 ".
            val e = NimException(code, "$code ${exception?.message.orEmpty()}")
            if (throwOnFailure) {
                continuation.resumeWithException(e)
            } else {
                continuation.resume(NimResult(null, e))
            }
    }
}
