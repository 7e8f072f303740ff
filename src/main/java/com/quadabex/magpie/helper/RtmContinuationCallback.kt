/*
 * Adapts an Agora RTM result callback to a suspended coroutine. Success resumes with a
 * StreamResult holding the value; failure is logged, then either thrown as a StreamException or
 * returned as the result's error.
 */
package com.quadabex.magpie.helper

import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import com.quadabex.magpie.util.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 包装io.agora.rtm.ResultCallback为协程形式
 */
class RtmContinuationCallback<D>(
    private val operation: String,
    private val continuation: Continuation<StreamResult<D>>,
    private val throwOnError: Boolean = true,
) : ResultCallback<D> {

    override fun onFailure(info: ErrorInfo?) {
        LogUtils.logTagError(
            "LiveManager",
            "$operation failed: ${info?.errorCode} ${info?.errorDescription}"
        )
        // A null ErrorInfo still yields an exception, with code -99 and a generic description.
        val exception = StreamException(
            info?.errorCode ?: -99,
            info?.errorDescription ?: "rtm Unknown error"
        )
        // When throwOnError is false, callers check the StreamResult error instead of catching.
        if (throwOnError)
            continuation.resumeWithException(exception)
        else
            continuation.resume(StreamResult(value = null, error = exception))
    }

    override fun onSuccess(value: D?) {
        // Success logging is skipped only for this operation name.
        if (operation != "updateRtmChannelAttrs") {
            LogUtils.logTagVerbose("LiveManager", "$operation success")
        }
        continuation.resume(StreamResult(value = value))
    }
}
